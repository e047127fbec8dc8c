/*
 * Gives part of a main account's balance to a sub-account through the distribution screen and
 * checks the outcome both on screen and in the store. An amount of zero is refused with a toast,
 * and an amount larger than the balance is refused with a dialog. A valid amount finishes the
 * screen and moves the money between the two account rows.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static com.ixleno.rclh.view.subaccountmanagement.DataTransferActivityTest.sub;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BalanceDistributionActivityTest extends AppTest {

    @Test
    public void partOfTheMainBalanceIsGivenToTheSubAccount() {
        // The main row's balance and the balancemoney preference are both set to 500, so the label
        // and the server agree on the starting amount.
        Store.Row main = member("3");
        main.put("balance", "500");
        SharedPre.setString("balancemoney", "500");
        Store.Row sub = sub(main, "13900000031", "郑爽");
        // The sub-account's humanId is passed as the extra that tells the screen which account
        // receives the money.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceDistributionActivity.class).putExtra("subHumanId", sub.str("humanId"));
        BalanceDistributionActivity screen = Robolectric.buildActivity(BalanceDistributionActivity.class, intent).setup().get();
        assertEquals("账户余额：500元", text(screen.getWindow().getDecorView(), R.id.tv_balance));
        EditText money = screen.findViewById(R.id.et_money);

        money.setText("0");
        // Zero is rejected by the screen itself with a toast, and the test does not wait for the
        // server.
        screen.findViewById(R.id.tv_determine).performClick();
        assertEquals("分配金额需大于0", ShadowToast.getTextOfLatestToast());

        money.setText("800");
        settle(600);
        screen.findViewById(R.id.tv_determine).performClick();
        // 800 exceeds the balance of 500, so the refusal arrives in a dialog. Its button is
        // pressed to dismiss it before the next try.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("账户余额不足", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        money.setText("200");
        settle(600);
        screen.findViewById(R.id.tv_determine).performClick();
        waitFor(screen::isFinishing);
        // 200 moves to the sub-account: its row shows 200.00 and the main row 500 − 200 = 300.00,
        // both written with two decimals.
        assertEquals("200.00", sub.str("balance"));
        assertEquals("300.00", main.str("balance"));
    }
}
