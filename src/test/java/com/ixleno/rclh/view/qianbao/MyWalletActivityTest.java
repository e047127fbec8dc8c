/*
 * Checks the wallet screens against a seeded account. wallet stores and pays an 80.00 recharge
 * order and binds a WeChat name; open then waits until both the balance and the binding text are
 * shown. The first test follows the change records to one record's details. The second drives the
 * withdrawal screen with no amount, then an amount above the balance, then a valid amount, using
 * dialogWith to find each result dialog. wallet must run before open, because open waits for text
 * that only appears once the store holds this data.
 */
package com.ixleno.rclh.view.qianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.ShopApi;
import com.ixleno.rclh.server.Store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyWalletActivityTest extends AppTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Walks the shown dialogs from the newest back and returns the first that is still showing and
     * contains id, or null. Dismissed dialogs stay in ShadowDialog's list, so the isShowing check
     * skips them.
     */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A wallet with 80.00 from a paid recharge and a bound WeChat account. */
    private static Store.Row wallet() {
        Store.Row account = signIn();
        Map<String, Object> order = new LinkedHashMap<>();
        // The order number is "W80" followed by the humanId, and the same number is passed to
        // ShopApi.pay below, so the payment settles this order.
        order.put("orderNo", "W80" + account.str("humanId"));
        order.put("humanId", account.str("humanId"));
        order.put("kind", "recharge");
        order.put("money", "80.00");
        order.put("state", "unpaid");
        order.put("createTime", "2024-05-01 10:00:00");
        server.store.insert("orders", order);
        ShopApi.pay(server, "W80" + account.str("humanId"));
        Map<String, Object> binding = new LinkedHashMap<>();
        // The binding is keyed by "W" plus the humanId, and its weChatName is what the wallet and
        // withdrawal screens show as 小李.
        binding.put("walletId", "W" + account.str("humanId"));
        binding.put("weChatName", "小李");
        server.store.insert("wechatBindings", binding);
        return account;
    }

    /** 我的钱包 as the membership centre opens it. */
    private static MyWalletActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class);
        MyWalletActivity screen = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
        // Both texts are awaited, since waiting for only one could let the assertions run before
        // the other has loaded.
        waitFor(() -> text(screen, R.id.yue).length() > 0 && text(screen, R.id.wx).endsWith("授权管理"));
        return screen;
    }

    @Test
    public void walletShowsTheStoredBalanceAndItsChangeRecords() {
        wallet();
        MyWalletActivity screen = open();
        assertEquals("80.00", text(screen, R.id.yue));
        assertEquals("小李 授权管理", text(screen, R.id.wx));

        screen.findViewById(R.id.lingqianmingxi_wode).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        DetailsOfChangeActivity records = Robolectric.buildActivity(DetailsOfChangeActivity.class, next).setup().get();
        ListView list = records.findViewById(R.id.listView);
        // Exactly one record is expected: the recharge that wallet paid.
        waitFor(() -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("+80.00", ((TextView) row.findViewById(R.id.money)).getText().toString());
        // Clicking the row's layout starts the detail screen, whose intent is taken next.
        row.findViewById(R.id.layout).performClick();

        Intent detail = shadowOf(records).getNextStartedActivity();
        DetailsOfChangeDetilsActivity one = Robolectric.buildActivity(DetailsOfChangeDetilsActivity.class, detail).setup().get();
        waitFor(() -> text(one, R.id.money).length() > 0);
        assertEquals("+80.00", text(one, R.id.money));
        assertEquals("充值", text(one, R.id.type));
        // The balance after this single +80.00 recharge is 80.00.
        assertEquals("80.00", text(one, R.id.balance));
    }

    @Test
    public void withdrawalNeedsAnAmountAndNoMoreThanTheBalance() {
        Store.Row account = wallet();
        MyWalletActivity screen = open();
        screen.findViewById(R.id.tixianbtn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        CashWithdrawalActivity cash = Robolectric.buildActivity(CashWithdrawalActivity.class, next).setup().get();
        assertEquals("小李", text(cash, R.id.lqtxweixinhao));

        // The screen's own check: an amount must be given.
        settle(600);
        cash.findViewById(R.id.lqtxtixiananniu).performClick();
        settle(600);
        // The empty-amount check only shows a toast, so no dialog appears and nothing is sent.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // More than the balance: the server refuses and the screen shows the failure.
        EditText amount = cash.findViewById(R.id.lingqiantixian);
        // 500 is more than the 80.00 balance, so the server refuses the withdrawal.
        amount.setText("500");
        cash.findViewById(R.id.lqtxtixiananniu).performClick();
        waitFor(() -> dialogWith(R.id.textcc) != null);
        assertEquals("提交失败", ((TextView) dialogWith(R.id.textcc).findViewById(R.id.textcc)).getText().toString());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the withdrawals table empty.
        assertTrue(server.store.table("withdrawals").isEmpty());

        // The failure dialog is dismissed first so that dialogWith skips it, and the next wait can
        // only be met by the new dialog.
        dialogWith(R.id.textcc).dismiss();
        settle(600);
        amount.setText("50");
        cash.findViewById(R.id.lqtxtixiananniu).performClick();
        waitFor(() -> dialogWith(R.id.textcc) != null);
        assertEquals("提交成功", ((TextView) dialogWith(R.id.textcc).findViewById(R.id.textcc)).getText().toString());
        // The typed "50" is stored as "50.00" against this account's humanId.
        assertEquals("50.00", server.store.find("withdrawals", "humanId", account.str("humanId")).str("money"));
    }
}
