/*
 * Covers the wallet page two ways. Opened with the recharge extra, it shows its amount sheet, and
 * paying 200 through the ll_zfb option creates an unpaid recharge order while the balance and
 * started activities stay untouched. The balance reads 200.00, with a +200.00 wallet record, only
 * after the server marks the order paid and the page resumes. A refund needs the agreement box
 * ticked. The refund screen then refuses 150 against 100.00, storing nothing, and accepts 60,
 * storing 60.00 and showing its confirmation dialog.
 */
package com.ixleno.rclh.view.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.ShopApi;
import com.ixleno.rclh.server.Store;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RuiSeRechargeActivityTest extends AppTest {

    /**
     * getLatestDialog only sees the newest dialog, so this scans every shown dialog from newest to
     * oldest. It returns the first one still showing that holds the view, skipping closed ones, or
     * null when none matches.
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

    @Test
    public void rechargeStaysUnpaidUntilThePaymentSaysPaidThenTheBalanceShowsIt() {
        Store.Row account = signIn();
        // 去充值 (InterviewInvitationActivity) opens the page with its recharge sheet.
        ActivityController<RuiSeRechargeActivity> controller = Robolectric.buildActivity(RuiSeRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuiSeRechargeActivity.class).putExtra("recharge", true)).setup();
        RuiSeRechargeActivity wallet = controller.get();
        TextView balance = wallet.findViewById(R.id.rui_recharge);
        // Waiting for "0.00" makes sure the page has loaded the balance before the sheet is used.
        waitFor(() -> balance.getText().toString().equals("0.00"));
        Dialog sheet = dialogWith(R.id.recharg_juanccccdsa);
        assertNotNull(sheet);
        ((EditText) sheet.findViewById(R.id.recharg_juanccccdsa)).setText("200");
        sheet.findViewById(R.id.ll_zfb).performClick();
        sheet.findViewById(R.id.recharege_fuqian).performClick();
        // The toast marks that the order request has returned, so the store can be read without
        // racing it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        Store.Row order = server.store.find("orders", "humanId", account.str("humanId"));
        assertEquals("recharge", order.str("kind"));
        assertEquals("unpaid", order.str("state"));
        // Placing the order leaves the stored balance as signIn left it; money arrives only
        // through payment.
        assertEquals("", account.str("balance"));
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // The payment service says paid (only a test can): back on the page the balance shows it.
        ShopApi.pay(server, order.str("orderNo"));
        // Pausing and resuming runs the page's resume path, and the wait below shows that this is
        // where the paid balance is picked up.
        controller.pause().resume();
        waitFor(() -> balance.getText().toString().equals("200.00"));
        assertEquals("+200.00", server.store.find("walletRecords", "humanId", account.str("humanId")).str("money"));
    }

    @Test
    public void refundLargerThanTheBalanceIsRefusedByTheScreen() {
        Store.Row account = signIn();
        account.put("balance", "100.00");
        RuiSeRechargeActivity wallet = Robolectric.buildActivity(RuiSeRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuiSeRechargeActivity.class)).setup().get();
        TextView balance = wallet.findViewById(R.id.rui_recharge);
        waitFor(() -> balance.getText().toString().equals("100.00"));
        wallet.findViewById(R.id.ll_tuikuan).performClick();
        Dialog agreement = dialogWith(R.id.bt_refund);
        agreement.findViewById(R.id.bt_refund).performClick();
        // Without the ticked box the refund button only toasts and starts nothing, so
        // getNextStartedActivity below sees just the second tap's intent.
        assertEquals("请阅读并勾选退款协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.cb_refund_agreement)).setChecked(true);
        agreement.findViewById(R.id.bt_refund).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());

        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, next).setup().get();
        // Lets the refund screen load the available balance before it is read.
        settle(300);
        assertEquals("100.00", ((TextView) refund.findViewById(R.id.tv_mBalance)).getText().toString());
        EditText amount = refund.findViewById(R.id.et_money);
        amount.setText("150");
        refund.findViewById(R.id.bt_t).performClick();
        settle(300);
        // 150 is larger than the 100.00 shown, so the screen refuses on its own; the empty refunds
        // table proves no request reached the server.
        assertEquals("输入金额不能大于可用金额！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("refunds").isEmpty());

        amount.setText("60");
        refund.findViewById(R.id.bt_t).performClick();
        // The bt_call dialog appears once the refund reply comes back, so the stored row can be
        // read after it.
        waitFor(() -> dialogWith(R.id.bt_call) != null);
        Store.Row stored = server.store.find("refunds", "humanId", account.str("humanId"));
        assertEquals("60.00", stored.str("money"));
    }
}
