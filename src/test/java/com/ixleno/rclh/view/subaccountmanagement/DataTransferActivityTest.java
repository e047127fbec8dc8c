/*
 * Drives the deletion of a sub-account from its information page with Robolectric against the
 * in-process test server's store. When the leaving account still holds postings, the server
 * refuses with a message asking for the data to be transferred first, and the page then opens
 * DataTransferActivity. There a sibling sub-account is chosen, the postings and balance move to
 * it, and the leaving account is removed. An account without postings is removed directly, and no
 * further screen is started. The static sub helper builds sub-accounts under a main account and is
 * reused by the other tests of this package.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DataTransferActivityTest extends AppTest {

    /**
     * Adds an account with an empty password, links it to the main account by copying the main
     * humanId into parentHumanId, and gives it a display name and position. The live row is
     * returned so callers can add fields such as balance afterwards.
     */
    public static Store.Row sub(Store.Row main, String phone, String name) {
        Store.Row sub = server.store.addAccount(phone, "");
        sub.put("parentHumanId", main.str("humanId"));
        sub.put("humanName", name);
        sub.put("enterPosition", "招聘专员");
        return sub;
    }

    @Test
    public void deletingASubAccountThatHoldsPostingsMovesThemToTheChosenOne() {
        Store.Row main = member("3");
        Store.Row leaving = sub(main, "13900000011", "孙丽");
        // The balance is stored as a plain string here and is expected to reappear on the chosen
        // account with two decimals, as the final assertions check.
        leaving.put("balance", "100");
        Store.Row staying = sub(main, "13900000012", "周杰");
        // Two open postings give the information page its count of 2, and they are what sends the
        // deletion down the transfer path instead of deleting at once.
        for (int i = 0; i < 2; i++) {
            server.store.insert("jobs", Map.of("humanId", leaving.str("humanId"), "jobCondition", "1", "jobAttribute", "0"));
        }

        // the sub-account's page, as the list opens it; deleting it leads to the transfer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubAccountInformationActivity.class).putExtra("subHumanId", leaving.str("humanId"));
        SubAccountInformationActivity info = Robolectric.buildActivity(SubAccountInformationActivity.class, intent).setup().get();
        // The count arrives asynchronously from the server, so the name is read only after it is
        // shown.
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.tv_recruitment).equals("2"));
        assertEquals("孙丽", text(info.getWindow().getDecorView(), R.id.tv_name));
        info.findViewById(R.id.tv_delete_account).performClick();
        settle(600);
        // The first confirmation only asks whether to delete; the server's refusal then comes back
        // as a second dialog, whose positive button leads to the transfer screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg).contains("请先转移数据"));
        settle(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent transfer = shadowOf(info).getNextStartedActivity();
        assertEquals(leaving.str("humanId"), transfer.getStringExtra("subHumanId"));

        DataTransferActivity screen = Robolectric.buildActivity(DataTransferActivity.class, transfer).setup().get();
        RecyclerView list = screen.findViewById(R.id.recruitment_recycler);
        // The list offers only the siblings of the leaving account, so exactly one row is
        // expected, matching the count line below.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("当前已有子账户数量：1", text(screen.getWindow().getDecorView(), R.id.tv_sub_account_count));
        assertEquals("周杰", text(list.getChildAt(0), R.id.tv_name));
        // Selecting a row and then tv_determine opens a confirmation dialog, and its
        // btn_to_deal_with performs the transfer together with the deletion.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        settle(600);
        screen.findViewById(R.id.tv_determine).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_deal_with).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_status) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("删除成功", text(done.getWindow().getDecorView(), R.id.tv_status));
        // All three effects are checked in the store: both jobs now belong to the staying account,
        // the balance moved with two-decimal formatting, and the leaving account no longer exists.
        assertEquals(2, server.store.where("jobs", "humanId", staying.str("humanId")).size());
        assertEquals("100.00", staying.str("balance"));
        assertNull(server.store.account(leaving.str("humanId")));
        done.findViewById(R.id.tv_determine).performClick();
        assertEquals(SubaccountManagementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptySubAccountIsDeletedAtOnce() {
        Store.Row main = member("3");
        Store.Row empty = sub(main, "13900000021", "吴磊");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubAccountInformationActivity.class).putExtra("subHumanId", empty.str("humanId"));
        SubAccountInformationActivity info = Robolectric.buildActivity(SubAccountInformationActivity.class, intent).setup().get();
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.tv_name).equals("吴磊"));
        info.findViewById(R.id.tv_delete_account).performClick();
        settle(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // With no postings, the single confirmation deletes the account and finishes the
        // information page.
        waitFor(info::isFinishing);
        assertNull(server.store.account(empty.str("humanId")));
        // No transfer screen or other activity may be started on this path.
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
