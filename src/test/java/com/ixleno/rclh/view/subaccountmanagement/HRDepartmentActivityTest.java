/*
 * Exercises a department page opened with an accountId and department name: adding an HR person
 * through a dialog that checks the phone format and an SMS code, listing that person with their
 * open job count, and deleting them. The department cannot be deleted while it has members. The
 * first delete sheet only shows a notice to remove everyone, and once the member and their jobs
 * are gone, a reopened page lets the department itself be deleted. open waits until the list's
 * adapter is set, and sheet reads the top action sheet's title and clicks one of its entries by
 * position.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HRDepartmentActivityTest extends AppTest {

    /** The department row's page, with the extras that SubaccountAdapter puts. */
    private static HRDepartmentActivity open(Store.Row department) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HRDepartmentActivity.class)
                .putExtra("accountId", department.str("accountId")).putExtra("enterDepartment", department.str("enterDepartment"));
        HRDepartmentActivity screen = Robolectric.buildActivity(HRDepartmentActivity.class, intent).setup().get();
        // The adapter is set once the member list has been answered, so this also works for an
        // empty department, where the child count would never change.
        waitFor(() -> ((ListView) screen.findViewById(R.id.hr_department)).getAdapter() != null);
        return screen;
    }

    /** Picks an entry of the action sheet on top, counted from 0; returns its title. */
    private static String sheet(int item) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The title is read before the click, since clicking an entry may dismiss the sheet.
        String title = text(sheet.getWindow().getDecorView(), R.id.txt_title);
        ((ViewGroup) sheet.findViewById(R.id.lLayout_content)).getChildAt(item).performClick();
        return title;
    }

    @Test
    public void hrIsAddedToADepartmentAndDeletedBeforeTheDepartmentIs() {
        Store.Row main = member("3");
        Store.Row department = server.store.insert("departments", Map.of("enterDepartment", "技术部", "humanId", main.str("humanId")));
        // The department's accountId is set to its own generated id; this is the value the page
        // passes along and that a newly added HR account must carry.
        department.put("accountId", department.str("id"));
        HRDepartmentActivity screen = open(department);
        assertEquals("技术部", text(screen.getWindow().getDecorView(), R.id.title_biaoti));

        screen.findViewById(R.id.add_hr_department).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_get_name)).setText("许晴");
        ((EditText) add.findViewById(R.id.et_get_son_count)).setText("1370000");
        ((EditText) add.findViewById(R.id.et_verification_code)).setText("123456");
        // A seven-digit number is refused with a toast before any code is checked, so nothing is
        // created yet.
        add.findViewById(R.id.tv_confirm_to_add).performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_get_son_count)).setText("13700000071");
        add.findViewById(R.id.tv_get_verification_code).performClick();
        // Requesting a code makes the server store a row in codes, and the test types back the
        // code actually issued.
        waitFor(() -> server.store.find("codes", "phone", "13700000071") != null);
        ((EditText) add.findViewById(R.id.et_verification_code)).setText(server.store.find("codes", "phone", "13700000071").str("code"));
        add.findViewById(R.id.tv_confirm_to_add).performClick();
        // The success dialog is recognised by its lijifukuan button, which leads back to the
        // management list.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lijifukuan) != null);
        Store.Row hr = server.store.find("accounts", "phone", "13700000071");
        assertEquals(department.str("accountId"), hr.str("accountId"));
        assertEquals(main.str("humanId"), hr.str("parentHumanId"));
        ShadowDialog.getLatestDialog().findViewById(R.id.lijifukuan).performClick();
        assertEquals(SubaccountManagementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // One open posting for the new HR person, so the reopened list shows a job count of 1.
        server.store.insert("jobs", Map.of("humanId", hr.str("humanId"), "jobCondition", "1", "jobAttribute", "0"));
        // A fresh page instance is needed so the list is loaded again from the store.
        HRDepartmentActivity again = open(department);
        ListView list = again.findViewById(R.id.hr_department);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("许晴", text(row, R.id.hrdepartment_name));
        assertEquals("在招职位:1", text(row, R.id.hr_department_job));
        // Clicking the job count opens that person's postings, passing their humanId as
        // subHumanId.
        row.findViewById(R.id.hr_department_job).performClick();
        assertEquals(hr.str("humanId"), shadowOf(again).getNextStartedActivity().getStringExtra("subHumanId"));

        settle(600);
        again.findViewById(R.id.hr_department_delete).performClick();
        // While a member remains, the department's delete sheet carries only the notice, and
        // clicking its first entry leaves the department in place.
        assertEquals("请先删除完该部门所有人员", sheet(0));
        settle(600);
        row.findViewById(R.id.holder).performClick();
        // The per-person delete sheet warns that the account's postings go with it, and its first
        // entry deletes both the account and its jobs, as the store checks below show.
        assertEquals("删除该账号后会删除该账号发布的所有职位", sheet(0));
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertNull(server.store.account(hr.str("humanId")));
        assertEquals(0, server.store.where("jobs", "humanId", hr.str("humanId")).size());

        HRDepartmentActivity emptied = open(department);
        settle(600);
        emptied.findViewById(R.id.hr_department_delete).performClick();
        // The reopened, emptied page now asks for confirmation instead, and the first entry
        // deletes the department and finishes the page.
        assertEquals("是否确认删除该部门", sheet(0));
        waitFor(emptied::isFinishing);
        assertNull(server.store.find("departments", "accountId", department.str("accountId")));
    }
}
