/*
 * Covers the company registration form in two situations. With a signed-in account it uploads the
 * licence and submits the company for review; with no session the same form also creates the
 * account from phone, code and password. The licence upload goes to the file store under a key
 * prefix naming the uploader, and fillCompany checks the stored bytes before any submit. A
 * network-failure round checks the failure message, and the last step confirms that the new
 * password works on the password login.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.CertificationActivityTest.pick;
import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.dialogText;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.tapInDialog;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterUnitCertificationActivityTest extends AppTest {

    /** The form as 企业注册 opens it, filled in with the licence uploaded; the stored licence file. */
    private static Store.Row fillCompany(RegisterUnitCertificationActivity screen, String uploader) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        type(screen, R.id.danweirenzhengmingcheng, "杭州云帆科技有限公司");
        pick(screen, R.id.danweixingzhi);
        click(screen, R.id.zhuyaohangye);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 250,
                new Intent().putExtra("name", "软件开发").putExtra("twoNameId", "101"));
        pick(screen, R.id.man_lin);
        type(screen, R.id.farenxingming, "李明");
        type(screen, R.id.zhiwu, "人事经理");

        // Seven-byte file; only its bytes matter, since they are compared after the upload.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9};
        File licence = new File(screen.getCacheDir(), "licence.jpg");
        Files.write(licence.toPath(), jpeg);
        click(screen, R.id.upphotogrid);
        tapInDialog("从相册选择");
        LocalMedia media = new LocalMedia();
        media.setPath(licence.getPath());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Upload keys start with license/ and the uploader: the humanId when signed in, anonymous
        // otherwise.
        String prefix = "license/" + uploader + "/";
        // The upload runs once the picture is chosen, before any submit, so its row is awaited
        // here.
        waitFor(() -> server.store.table("files").stream().anyMatch(f -> f.str("key").startsWith(prefix)));
        Store.Row file = server.store.table("files").stream().filter(f -> f.str("key").startsWith(prefix)).findFirst().get();
        // The store keeps the file's bytes base64 encoded; decoded, they must equal what was
        // written.
        assertArrayEquals(jpeg, Base64.getDecoder().decode(file.str("bytes")));
        return file;
    }

    private static RegisterUnitCertificationActivity open() {
        return Robolectric.buildActivity(RegisterUnitCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterUnitCertificationActivity.class)).setup().get();
    }

    @Test
    public void licenceUploadedWithTheOssSdkIsStoredAndTheFormGoesToTheAuditProgress() throws IOException {
        Store.Row account = signIn();
        RegisterUnitCertificationActivity screen = open();
        // The upload is keyed by this account's humanId.
        Store.Row file = fillCompany(screen, account.str("humanId"));

        // with the network down the loading dialog closes with a message
        String base = System.getProperty("rclh.server");
        // Points the app at a local port with no server on it, so the submit cannot connect.
        System.setProperty("rclh.server", "http://127.0.0.1:1");
        try {
            click(screen, R.id.register);
            waitFor(() -> "连接服务失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored in finally so that later requests and tests reach the test server again.
            System.setProperty("rclh.server", base);
        }
        // The same filled form is submitted again, now with the server reachable.
        click(screen, R.id.register);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(AuditProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", account.str("enterCondition"));
        Store.Row company = server.store.find("enterprises", "humanId", account.str("humanId"));
        // The company's licence address is the bucket's public host followed by the stored key.
        assertEquals("https://rclh-files.oss-cn-beijing.aliyuncs.com/" + file.str("key"), company.str("enterBusimes"));
        assertEquals("15", company.str("enterNatureId"));
        assertEquals("26", company.str("enterNumberId"));
    }

    /** With no session, the form's phone, code and password sign up, store the company and sign in. */
    @Test
    public void firstRunSignsUpWithAPasswordOnlyWithTheCompanyInReviewAndThePasswordSignsInLater() throws IOException {
        String phone = "13655530001";
        RegisterUnitCertificationActivity screen = open();
        type(screen, R.id.zcshoujihao, phone);
        // This form sends the code from its own button.
        click(screen, R.id.yanzhengma_tvC);
        type(screen, R.id.verification_yan, sentCode(server, phone));
        // Without a session, the upload key uses anonymous.
        fillCompany(screen, "anonymous");
        // no password: the sign-up is refused in the screen's dialog, nothing is stored
        click(screen, R.id.register);
        waitFor(() -> "请输入密码".equals(dialogText()));
        assertNull(server.store.find("accounts", "phone", phone));
        ShadowDialog.getLatestDialog().dismiss();

        // Adding the password lets the same filled form sign up.
        type(screen, R.id.zcmima, "abc12345");
        click(screen, R.id.register);
        waitFor(screen::isFinishing);
        // Sign-up finishes the form and starts first setup, as plain registration does.
        assertEquals(OutputEducationalBirthday.class.getName(), next());
        Store.Row account = server.store.find("accounts", "phone", phone);
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
        // The company entered before sign-up is stored against the new account, already in review.
        assertEquals("0", account.str("enterCondition"));
        assertEquals("杭州云帆科技有限公司", server.store.find("enterprises", "humanId", account.str("humanId")).str("enterName"));

        // Password login for the new account lands on audit progress, since the company is still
        // in review.
        waitFor(PwdLoginActivityTest.signIn(phone, "abc12345")::isFinishing);
        assertEquals(AuditProgressActivity.class.getName(), next());
    }
}
