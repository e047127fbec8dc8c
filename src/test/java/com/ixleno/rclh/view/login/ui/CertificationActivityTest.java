/*
 * Runs the enterprise certification for a signed-in account. The licence image is picked from the
 * gallery and recognized into the company's name and legal person. It is then completed on the
 * qualification form and stored as an enterprise in review. The helpers stand in for the gallery
 * and the wheel picker, and pick is shared with the unit-registration test.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.tapInDialog;
import static com.ixleno.rclh.view.login.ui.Screens.text;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CertificationActivityTest extends AppTest {

    /** Picks the file in the gallery that the screen opens, and taps "提交". */
    private static void upload(CertificationActivity screen, File file) {
        click(screen, R.id.ll_uploadImage);
        // Choosing the gallery starts the picture selector; its result is handed straight back
        // with one LocalMedia pointing at the file.
        tapInDialog("从相册选择");
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The picked file is only sent on 提交.
        click(screen, R.id.bt_postData);
    }

    /** Opens the wheel picker behind the row and takes the item it shows first. */
    static void pick(Activity screen, int row) {
        click(screen, row);
        // The dialog must be showing with its OK button laid out before the tap, or findViewById
        // would return null.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
    }

    @Test
    public void uploadedLicenceIsParsedAndTheFormWithNatureIndustryAndSizeIsStored() throws IOException {
        Store.Row account = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)).setup().get();
        // Submitting with no picture only toasts.
        click(screen, R.id.bt_postData);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // A four-byte file with no licence fields in it: recognition fails with a toast and the
        // screen stays open.
        File blank = new File(screen.getCacheDir(), "blank.jpg");
        Files.write(blank.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        upload(screen, blank);
        waitFor(() -> "营业执照识别失败，请上传清晰的营业执照".equals(ShadowToast.getTextOfLatestToast()));

        // The licence file is plain UTF-8 text with one labelled field per line; the name, legal
        // person and credit code are taken from it, as the checks below show.
        File licence = new File(screen.getCacheDir(), "licence.jpg");
        Files.write(licence.toPath(), ("名称：杭州云帆科技有限公司\n类型：有限责任公司\n法定代表人：李明\n"
                + "统一社会信用代码：91330106MA2H0K3X1A\n注册资本：100万元\n住所：杭州市西湖区文三路1号\n"
                + "成立日期：2018年05月20日\n经营范围：软件开发\n营业期限：长期\n").getBytes(StandardCharsets.UTF_8));
        upload(screen, licence);
        // A recognized licence finishes the screen and starts the qualification form with the
        // parsed fields.
        waitFor(screen::isFinishing);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(QualificationInformationActivity.class.getName(), intent.getComponent().getClassName());

        QualificationInformationActivity form = Robolectric.buildActivity(QualificationInformationActivity.class, intent).setup().get();
        assertEquals("杭州云帆科技有限公司", text(form, R.id.danweirenzhengmingcheng));
        assertEquals("李明", text(form, R.id.tv_legal_person));
        // These two typed fields are separate from the legal person shown from the licence.
        type(form, R.id.farenxingming, "王芳");
        type(form, R.id.zhiwu, "人事经理");
        pick(form, R.id.danweixingzhi);
        click(form, R.id.zhuyaohangye);
        // The industry picker is answered with result code 250 and the chosen name and twoNameId.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 250,
                new Intent().putExtra("name", "互联网").putExtra("twoNameId", "301"));
        pick(form, R.id.man_lin);
        assertEquals("民营", text(form, R.id.jbxxbjzhang));
        assertEquals("1-100", text(form, R.id.man_txt));
        click(form, R.id.bt_sure);
        // Submitting sets the account to review state "0"; waiting on that means the rows below
        // are written.
        waitFor(() -> "0".equals(account.str("enterCondition")));

        Store.Row company = server.store.find("enterprises", "humanId", account.str("humanId"));
        assertEquals("杭州云帆科技有限公司", company.str("enterName"));
        assertEquals("91330106MA2H0K3X1A", company.str("creditCode"));
        // 15 and 26 are the ids stored for the nature and size picks shown as 民营 and 1-100; 301
        // comes from the industry result.
        assertEquals("15", company.str("enterNatureId"));
        assertEquals("301", company.str("enterIndustryId"));
        assertEquals("26", company.str("enterNumberId"));
        // The licence address kept on the company names a stored file.
        assertNotNull(server.store.find("files", "url", company.str("enterBusimes")));
        // After submitting, a dialog with a confirm button stays open.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
