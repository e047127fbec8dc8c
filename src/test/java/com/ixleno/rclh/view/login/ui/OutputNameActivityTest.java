/*
 * Walks a newly signed-in account through first setup: name and sex, then head image and position,
 * then the real-name check, ending on the main screen. Each activity is built from the intent the
 * previous screen started. The camera, gallery and crop steps are answered by hand. Each stage is
 * checked against the account row the server keeps.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.tapInDialog;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OutputNameActivityTest extends AppTest {

    /**
     * Writes a real 40×40 PNG to the file and returns its file Uri, so decoding and upload get
     * genuine image data.
     */
    private static Uri photo(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void firstSetupStoresNameSexHeadImageAndPositionThenTheRealName() throws IOException {
        Store.Row account = signIn();
        OutputNameActivity name = Robolectric.buildActivity(OutputNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OutputNameActivity.class)).setup().get();
        type(name, R.id.ydy1name, "王芳");
        click(name, R.id.ydy1nvno);
        click(name, R.id.ydy1xiayibu);
        // Waits for the next screen to start before reading the saved name and sex.
        waitFor(() -> shadowOf(name).peekNextStartedActivity() != null);
        assertEquals("王芳", account.str("humanName"));
        // The female option stores sex as "1".
        assertEquals("1", account.str("humanSex"));
        Intent intent = shadowOf(name).getNextStartedActivity();
        assertEquals(OutputEducationalBirthday.class.getName(), intent.getComponent().getClassName());

        OutputEducationalBirthday setup = Robolectric.buildActivity(OutputEducationalBirthday.class, intent).setup().get();
        // the camera gets the app's provider Uri to write the photo to
        click(setup, R.id.ydy2touxiang);
        // Taking a photo starts the camera; only its intent is inspected.
        tapInDialog("拍照");
        Uri shot = shadowOf(setup).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", shot.getScheme());
        assertEquals("com.ixleno.rclh.fileProvider", shot.getAuthority());
        // Gallery path: the pick result starts a crop, and the crop activity never runs here.
        click(setup, R.id.ydy2touxiang);
        tapInDialog("从相册选择");
        Intent pick = shadowOf(setup).getNextStartedActivity();
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(new File(setup.getCacheDir(), "picked.png"))));
        Intent crop = shadowOf(setup).getNextStartedActivity();
        // The test writes the cropped image itself to the path the crop intent asked for, then
        // returns that Uri as the crop result.
        Uri cropped = photo(new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath()));
        shadowOf(setup).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // These fields get the name and the position; the position is the value that gets stored.
        type(setup, R.id.ydy2xueli, "王芳");
        type(setup, R.id.ydy2shengri, "人事经理");
        click(setup, R.id.qiyewancheng);
        waitFor(setup::isFinishing);
        assertEquals("1", account.str("isNot"));
        assertEquals("人事经理", account.str("enterPosition"));
        Store.Row head = server.store.find("files", "url", account.str("headImage"));
        // The stored head image file has a positive size.
        assertTrue(Integer.parseInt(head.str("size")) > 0);

        intent = shadowOf(setup).getNextStartedActivity();
        assertEquals(RealNameAuthentActivity.class.getName(), intent.getComponent().getClassName());
        // Finishing setup starts the real-name screen.
        RealNameAuthentActivity realName = Robolectric.buildActivity(RealNameAuthentActivity.class, intent).setup().get();
        type(realName, R.id.real_name_name, "王芳");
        type(realName, R.id.real_name_id_number, "11010519491231002X");
        click(realName, R.id.real_name_btn);
        // Authentication marks nameAuthent "1" and keeps the id number as humanCard.
        waitFor(() -> "1".equals(account.str("nameAuthent")));
        assertEquals("11010519491231002X", account.str("humanCard"));
        // The completion dialog's button leads on to the main screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.shimingrenzheng_wancheng) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.shimingrenzheng_wancheng).performClick();
        assertEquals(SecondMainActivity.class.getName(), next());
    }
}
