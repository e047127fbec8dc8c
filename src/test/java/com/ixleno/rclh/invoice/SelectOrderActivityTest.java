/*
 * Checks that the invoice screen lists only paid recharge orders and totals the ticked ones.
 * Orders are inserted unpaid and paid through ShopApi where asked. The wallet's invoice entry
 * opens the screen, whose nested order list is laid out by hand so its rows can be clicked.
 */
package com.ixleno.rclh.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.ShopApi;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SelectOrderActivityTest extends AppTest {

    /** A recharge order as the payment calls make it (unpaid); paid only when the test says so. */
    private static Store.Row recharge(Store.Row account, String money, boolean paid) {
        Map<String, Object> row = new LinkedHashMap<>();
        // The order number joins "T", the amount and the humanId, so each amount gives one number
        // per account.
        row.put("orderNo", "T" + money + account.str("humanId"));
        row.put("humanId", account.str("humanId"));
        row.put("kind", "recharge");
        row.put("typeDesc", "余额充值");
        row.put("money", money);
        row.put("state", "unpaid");
        // The day digit runs from 1 to 9 by the current order count: with 0 orders it is 1, with 3
        // it is 4, and with 9 it wraps back to 1.
        row.put("createTime", "2024-05-0" + (server.store.table("orders").size() % 9 + 1) + " 10:00:00");
        Store.Row order = server.store.insert("orders", row);
        if (paid) {
            ShopApi.pay(server, order.str("orderNo"));
        }
        return order;
    }

    private static View layout(View view) {
        // Rows are bound only after measure and layout, and findViewHolderForAdapterPosition
        // returns null before that; the fixed 1080 by 1920 size gives the rows room.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    @Test
    public void invoiceTotalsOnlyTheTickedPaidOrders() {
        Store.Row account = signIn();
        recharge(account, "100.00", true);
        recharge(account, "50.50", true);
        recharge(account, "20.00", true);
        recharge(account, "999.00", false);

        // 我的钱包 -> 开发票
        RuiSeRechargeActivity wallet = Robolectric.buildActivity(RuiSeRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuiSeRechargeActivity.class)).setup().get();
        wallet.findViewById(R.id.ll_invoice).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SelectOrderActivity.class.getName(), next.getComponent().getClassName());
        SelectOrderActivity screen = Robolectric.buildActivity(SelectOrderActivity.class, next).setup().get();
        RecyclerView groups = screen.findViewById(R.id.recyclerView);
        waitFor(() -> groups.getAdapter() != null);
        layout(screen.getWindow().getDecorView());
        RecyclerView orders = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.child_recyclerView);
        // The inner list is laid out again once the outer list has bound the group row that holds
        // it.
        layout(orders);
        // Three rows are listed because the unpaid 999.00 order is left out.
        assertEquals(3, orders.getAdapter().getItemCount());

        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        orders.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The screen's own total and count (the rows use the same ids).
        TextView money = screen.tv_money;
        TextView count = screen.tv_orderNum;
        // Rows 0 and 2 add up to 120.0, which is shown with one decimal.
        assertEquals("共 120.0 元", money.getText().toString());
        assertEquals("2个订单", count.getText().toString());

        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Unticking row 0 leaves 100.0, so row 0 held 20.00 and row 2 held 100.00; the last
        // inserted order is listed first.
        assertEquals("共 100.0 元", money.getText().toString());
        assertEquals("1个订单", count.getText().toString());
    }
}
