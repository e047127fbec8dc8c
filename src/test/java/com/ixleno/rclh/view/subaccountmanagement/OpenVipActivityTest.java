/*
 * Checks the validation order of the membership request form: the contact name is checked first,
 * then whether a phone is given, then its format. Each refusal is a toast and stores nothing, and
 * a valid form stores one memberRequests row with the signed-in account's humanId, the contact as
 * nickname and the phone as telephone.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OpenVipActivityTest extends AppTest {

    @Test
    public void membershipRequestWithoutContactIsRefusedWithOneItIsStored() {
        Store.Row account = signIn();
        OpenVipActivity screen = Robolectric.buildActivity(OpenVipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenVipActivity.class)).setup().get();
        // The company name comes from the company's record (another area serves it): wait for the
        // answer, whatever it is, before acting.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                || ((EditText) screen.findViewById(R.id.et_company_name)).length() > 0);

        // Each click is followed by settle so the toast has been posted before its text is read.
        screen.findViewById(R.id.btn_ok).performClick();
        settle(600);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_relation_person)).setText("王经理");
        screen.findViewById(R.id.btn_ok).performClick();
        settle(600);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_relation_person_phone)).setText("12345");
        screen.findViewById(R.id.btn_ok).performClick();
        settle(600);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        // All three refused attempts must leave the request table untouched.
        assertTrue(server.store.table("memberRequests").isEmpty());

        ((EditText) screen.findViewById(R.id.et_relation_person_phone)).setText("13912345678");
        screen.findViewById(R.id.btn_ok).performClick();
        // The request is sent asynchronously, so the test waits on the table rather than on a
        // toast.
        waitFor(() -> !server.store.table("memberRequests").isEmpty());
        Store.Row request = server.store.table("memberRequests").get(0);
        assertEquals(account.str("humanId"), request.str("humanId"));
        assertEquals("王经理", request.str("nickname"));
        assertEquals("13912345678", request.str("telephone"));
    }
}
