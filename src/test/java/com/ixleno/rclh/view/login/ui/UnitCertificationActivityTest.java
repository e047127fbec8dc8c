/*
 * Fills in the unit certification form as a signed-in user. It first shows that submitting without
 * a business licence photo is refused with a toast, then supplies a photo through the action
 * sheet's 拍照 item. Once the upload lands in the server's files table, a second submit must open
 * the audit progress screen. It must also store an enterprise row, keyed by the account's humanId,
 * with the typed name, the picked nature, the chosen industry and the uploaded file's URL.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.CertificationActivityTest.pick;
import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.tapInDialog;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UnitCertificationActivityTest extends AppTest {

    @Test
    public void certificationWithLicencePhotoIsStoredAndOpensTheAuditProgress() {
        Store.Row account = signIn();
        // The permission is granted before the screen is built, because the photo step below
        // expects the camera item to start an activity whose result the test then hands back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UnitCertificationActivity screen = Robolectric.buildActivity(UnitCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitCertificationActivity.class)).setup().get();
        type(screen, R.id.danweirenzhengmingcheng, "杭州云帆科技");
        type(screen, R.id.farenxingming, "李明");
        pick(screen, R.id.danweixingzhi);
        click(screen, R.id.zhuyaohangye);
        // The industry picker's reply is delivered straight to the screen; its twoNameId "301" is
        // what later appears as enterIndustryId.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 250,
                new Intent().putExtra("name", "互联网").putExtra("twoNameId", "301"));
        click(screen, R.id.tijiaoshenhe);
        assertEquals("请上传营业执照!", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.upphotogrid);
        tapInDialog("拍照");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !server.store.table("files").isEmpty());
        // Gives the upload reply time to reach the form and lets the submit button's tap guard
        // pass before the second submit.
        settle(600);
        click(screen, R.id.tijiaoshenhe);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(AuditProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The same account row is read after the submit, so a change the server makes to
        // enterCondition shows here without a reload.
        assertEquals("0", account.str("enterCondition"));
        Store.Row company = server.store.find("enterprises", "humanId", account.str("humanId"));
        assertEquals("杭州云帆科技", company.str("enterName"));
        assertEquals("15", company.str("enterNatureId"));
        assertEquals("301", company.str("enterIndustryId"));
        assertEquals(server.store.table("files").get(0).str("url"), company.str("enterBusimes"));
    }
}
