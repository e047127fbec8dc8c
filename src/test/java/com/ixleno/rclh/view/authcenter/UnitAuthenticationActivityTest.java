/*
 * Covers unit certification. The form, opened from the centre, gets a unit name, a legal person, a
 * nature chosen on a wheel dialog, an industry returned as an activity result and a licence photo
 * returned by the camera, and is then submitted. The test checks the enterprise row stored for the
 * account, including that the licence URL leads to a file row with content. It then checks that
 * the centre's unit entry reads 认证中 and opens the audit screen. Once the account's enterCondition
 * is set to "2", the entry reads 去认证 and its intent carries the "Certified" extra.
 */
package com.ixleno.rclh.view.authcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.company.CompanyDetailsActivityTest;
import com.ixleno.rclh.widget.WheelListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class UnitAuthenticationActivityTest extends AppTest {

    @Test
    public void unitCertificationWithLicencePhotoIsStoredAndCentreShowsItInReview() {
        Store.Row account = signIn();
        // The camera permission is granted before the form is built, so choosing the 拍照 item goes
        // straight to a camera intent that can be answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<AuthenticationCenterActivity> centre = Robolectric.buildActivity(AuthenticationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationCenterActivity.class)).setup();
        PersonalAuthenticationActivityTest.answered();
        centre.get().findViewById(R.id.qurenzheng).performClick();
        UnitAuthenticationActivity form = Robolectric.buildActivity(UnitAuthenticationActivity.class,
                PersonalAuthenticationActivityTest.next()).setup().get();

        ((TextView) form.findViewById(R.id.danweirenzhengmingcheng)).setText("杭州云帆科技有限公司");
        ((TextView) form.findViewById(R.id.farenxingming)).setText("李明");
        settle(600);
        form.findViewById(R.id.danweixingzhi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelListDialog);
        // Confirms the wheel with its default choice: the label shows 民营 and, as checked after
        // submission, the stored enterNatureId is "15".
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        assertEquals("民营", ((TextView) form.findViewById(R.id.jbxxbjzhang)).getText().toString());

        settle(600);
        form.findViewById(R.id.zhuyaohangye).performClick();
        // The industry picker is not run; its intent is taken from the form's started-for-result
        // queue and answered directly.
        Intent industries = shadowOf(form).getNextStartedActivityForResult().intent;
        // Result code 250 with the extras "name" and "twoNameId" is the reply the form takes up,
        // and "10101" is what later appears as enterIndustryId.
        shadowOf(form).receiveResult(industries, 250, new Intent().putExtra("name", "软件开发").putExtra("twoNameId", "10101"));

        settle(600);
        form.findViewById(R.id.upphotogrid).performClick();
        CompanyDetailsActivityTest.clickText(ShadowDialog.getLatestDialog(), "拍照");
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Bitmap licence = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera's reply carries an 8 by 8 bitmap in the "data" extra, the extra in which a
        // thumbnail capture returns its image.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", licence));

        settle(600);
        form.findViewById(R.id.tijiaoshenhe).performClick();
        waitFor(form::isFinishing);
        Store.Row company = server.store.find("enterprises", "humanId", account.str("humanId"));
        assertEquals("杭州云帆科技有限公司", company.str("enterName"));
        assertEquals("李明", company.str("enterLegalPerson"));
        assertEquals("15", company.str("enterNatureId"));
        assertEquals("10101", company.str("enterIndustryId"));
        // The licence URL is the server base followed by "/files/" and a key, so cutting that
        // prefix leaves the key: for base B, "B/files/k" gives "k".
        String key = company.str("enterBusimes").substring(server.base().length() + "/files/".length());
        assertTrue(server.store.find("files", "key", key).str("bytes").length() > 0);

        centre.pause().resume();
        TextView unit = centre.get().findViewById(R.id.qurenzheng);
        // Resuming the centre makes it reload, and the entry's text changes to 认证中 once it sees
        // the pending submission.
        waitFor(() -> unit.getText().toString().equals("认证中"));
        settle(600);
        unit.performClick();
        assertEquals(CertificationAuditActivity.class.getName(), PersonalAuthenticationActivityTest.next().getComponent().getClassName());

        // refused: not certified, the button opens the form with the stored data
        account.put("enterCondition", "2");
        centre.pause().resume();
        waitFor(() -> unit.getText().toString().equals("去认证"));
        settle(600);
        unit.performClick();
        // The intent started by the unit entry carries "Certified" under the key "Certified".
        assertEquals("Certified", PersonalAuthenticationActivityTest.next().getStringExtra("Certified"));
    }
}
