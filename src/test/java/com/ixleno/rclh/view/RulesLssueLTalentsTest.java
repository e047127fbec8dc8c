/*
 * Covers three rules screens in turn. The welcome screen's agreement dialog opens RestActivity
 * with the privacy text. The settings agreements screen opens H5webview, which shows a title and
 * loads the url extra in the Tencent SDK WebView. The posting rules sheet, started with the
 * recruitmentrules extra, stores its acceptance through SharedPre and closes.
 */
package com.ixleno.rclh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.RestActivity;
import com.ixleno.rclh.view.shezhi.AgreementsAndRulesActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RulesLssueLTalentsTest extends AppTest {

    @Test
    public void rulesPagesShowPrivacyTextWebPagesAndStoreTheAcceptance() {
        Application app = RuntimeEnvironment.getApplication();

        // The first-run agreement dialog opens the full privacy text.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The dialog appears some time after the welcome screen's start-up, so the test waits
        // until one exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        RestActivity rest = Robolectric.buildActivity(RestActivity.class, privacy).setup().get();
        assertTrue(((TextView) rest.findViewById(R.id.iv_xiangqing)).getText().toString().startsWith("一、前言"));

        // Settings' agreements open as web pages with their title.
        AgreementsAndRulesActivity rules = Robolectric.buildActivity(AgreementsAndRulesActivity.class,
                new Intent(app, AgreementsAndRulesActivity.class)).setup().get();
        rules.findViewById(R.id.ll_user_agreement).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        H5webview web = Robolectric.buildActivity(H5webview.class, page).setup().get();
        assertEquals("用户服务协议", ((TextView) web.findViewById(R.id.title_biaoti)).getText().toString());
        // The page's WebView is taken as the first child of flayPrivacy, so nothing else may be
        // added before it.
        WebView view = (WebView) ((FrameLayout) web.findViewById(R.id.flayPrivacy)).getChildAt(0);
        // The loaded URL equals the url extra, so the page passes it on unchanged.
        assertEquals(page.getStringExtra("url"), view.getUrl());

        // The posting rules sheet stores the acceptance that its caller asked for.
        RulesLssueLTalents sheet = Robolectric.buildActivity(RulesLssueLTalents.class,
                new Intent(app, RulesLssueLTalents.class).putExtra("recruitmentrules", "recruitmentrules")).setup().get();
        // With the recruitmentrules extra, toNext sets the value read by getrecruitmentrules,
        // leaves getrecruitmens empty and finishes the sheet.
        sheet.findViewById(R.id.toNext).performClick();
        assertEquals("1025368", SharedPre.getrecruitmentrules());
        assertEquals("", SharedPre.getrecruitmens());
        assertTrue(sheet.isFinishing());
    }
}
