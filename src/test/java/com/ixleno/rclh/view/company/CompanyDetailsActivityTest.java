/*
 * Tests the company details screen and the screens it opens. company() seeds an enterprise row for
 * a signed-in owner and puts its enterId in SharedPre, which the details screen loads. The first
 * test edits the unit scale on MyUnitActivity and the profile text on CompanyProfileActivity, and
 * checks both the server row and the refreshed details text. The second test picks a photo from
 * the album, then checks that the upload is stored byte for byte, that it appears in the banner,
 * and that deleting it from the full-size viewer removes the row and empties the banner. clickText
 * and find locate dialog items by their visible label and are shared with other tests.
 */
package com.ixleno.rclh.view.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.sendZhiwei.utils.ShowBigPicPhotoActivity;
import com.ixleno.rclh.widget.WheelListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CompanyDetailsActivityTest extends AppTest {

    /** A signed-in owner's company as registration left it; the home page keeps its enterId. */
    static Store.Row company() {
        // Signs in, then inserts an enterprise row owned by that account with fixed nature, scale,
        // industry and description values.
        Store.Row account = signIn();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("enterName", "杭州云帆科技有限公司");
        values.put("enterNatureId", "15");
        values.put("enterNumberId", "26");
        values.put("enterIndustryId", "101");
        values.put("enterDescride", "做招聘软件");
        Store.Row company = server.store.insert("enterprises", values);
        // enterId copies the id the store generated, so tables queried by enterId, such as
        // enterprisePhotos, match this company.
        company.put("enterId", company.str("id"));
        // The details screens read the company from this SharedPre value, so it has to be set
        // before any of them is built.
        SharedPre.setString("enterId", company.str("enterId"));
        return company;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view of a dialog (action sheet item, button) that shows the text. */
    public static void clickText(Dialog dialog, String label) {
        // Searches the dialog's whole decor view tree; a label that is not found fails the test
        // with an AssertionError that names the label, instead of a NullPointerException on click.
        View view = find(dialog.getWindow().getDecorView(), label);
        if (view == null) {
            throw new AssertionError("no " + label);
        }
        view.performClick();
    }

    /**
     * Depth-first search that visits children in index order and returns the first TextView
     * (buttons included, being TextViews) whose text exactly equals the label, so with duplicate
     * labels the earliest one wins; returns null when nothing matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the text of a view by id; the cast fails if that id belongs to a view that is not a
     * TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unitScaleAndProfileEditedAreStoredAndShownOnDetails() {
        Store.Row company = company();
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isShowSubAccount", true);
        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)).setup().get();
        waitFor(() -> text(details, R.id.enterName).length() > 0);
        assertEquals("杭州云帆科技有限公司", text(details, R.id.enterName));
        // The summary joins the nature, scale and industry labels with " | "; the seeded
        // enterNatureId, enterNumberId and enterIndustryId produce the text asserted here.
        assertEquals("民营 | 1-100人 | 软件开发", text(details, R.id.contentNumber));
        assertEquals("做招聘软件", text(details, R.id.companyDetils_txt));

        details.findViewById(R.id.gsxxjinru2).performClick();
        MyUnitActivity unit = Robolectric.buildActivity(MyUnitActivity.class, next()).setup().get();
        // The scale screen shows 1-100, matching the seeded enterNumberId "26", once its data has
        // loaded.
        waitFor(() -> text(unit, R.id.myunitguimo).equals("1-100"));
        settle(600);
        unit.findViewById(R.id.danweiguimo).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelListDialog);
        // Confirming the wheel's default choice changes the scale; after the screen is left below,
        // the row holds "29" and the details read 1000-5000人.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        settle(600);
        // Leaving the screen through this view still leaves the new scale stored, which the
        // assertion after the finish checks.
        unit.findViewById(R.id.ll_cancle).performClick();
        waitFor(unit::isFinishing);
        assertEquals("29", company.str("enterNumberId"));
        waitFor(() -> text(details, R.id.contentNumber).equals("民营 | 1000-5000人 | 软件开发"));

        settle(600);
        details.findViewById(R.id.gsxxjinrucompanyjianjie).performClick();
        CompanyProfileActivity profile = Robolectric.buildActivity(CompanyProfileActivity.class, next()).setup().get();
        waitFor(() -> text(profile, R.id.qingshurujianli).equals("做招聘软件"));
        ((TextView) profile.findViewById(R.id.qingshurujianli)).setText("专注人才招聘服务");
        settle(600);
        profile.findViewById(R.id.gsjjbaocun).performClick();
        waitFor(profile::isFinishing);
        assertEquals("专注人才招聘服务", company.str("enterDescride"));
        waitFor(() -> text(details, R.id.companyDetils_txt).equals("专注人才招聘服务"));
    }

    @Test
    public void companyPhotoPickedIsUploadedStoredListedAndDeleted() throws Exception {
        Store.Row company = company();
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isShowSubAccount", true);
        // Storage permissions are granted so that the album item starts the picker for a result
        // that the test can answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)).setup().get();
        waitFor(() -> text(details, R.id.enterName).length() > 0);

        details.findViewById(R.id.add_banner_company).performClick();
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent gallery = shadowOf(details).getNextStartedActivityForResult().intent;
        // Seven bytes that start with the JPEG start marker 0xFFD8 and end with the end marker
        // 0xFFD9, written to a temp file that becomes the only picked LocalMedia.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File file = File.createTempFile("office", ".jpg");
        Files.write(file.toPath(), jpeg);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // PictureSelector.putIntentResult packs the list into the result intent in the form the
        // picker's callers read it back.
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The banner's first child is its ViewPager, and the adapter's count gives the number of
        // photos shown, one after the upload and zero after the delete.
        ViewPager pager = (ViewPager) ((Banner) details.findViewById(R.id.banner_company)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        List<Store.Row> photos = server.store.where("enterprisePhotos", "enterId", company.str("enterId"));
        assertEquals(1, photos.size());
        String key = photos.get(0).str("url").substring(server.base().length() + "/files/".length());
        // The file row holds the upload Base64-encoded, so decoding it has to give back exactly
        // the seven bytes that were written.
        assertArrayEquals(jpeg, Base64.getDecoder().decode(server.store.find("files", "key", key).str("bytes")));

        // Clicking the first page opens the full-size viewer, whose page label reads 1/1 for a
        // single photo.
        pager.getChildAt(0).performClick();
        Intent big = next();
        assertEquals(ShowBigPicPhotoActivity.class.getName(), big.getComponent().getClassName());
        ShowBigPicPhotoActivity viewer = Robolectric.buildActivity(ShowBigPicPhotoActivity.class, big).setup().get();
        assertEquals("1/1", text(viewer, R.id.tv_page));
        settle(600);
        viewer.findViewById(R.id.tv_delete).performClick();
        // The confirmation dialog's 删除 item removes the photo row; the viewer finishes and the
        // banner of the details screen drops to no pages.
        clickText(ShadowDialog.getLatestDialog(), "删除");
        waitFor(viewer::isFinishing);
        assertTrue(server.store.where("enterprisePhotos", "enterId", company.str("enterId")).isEmpty());
        waitFor(() -> pager.getAdapter().getCount() == 0);
    }
}
