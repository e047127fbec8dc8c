/*
 * Drives the second step of the hunting wizard in Robolectric, with a signed-in account. It first
 * checks that the next button holds back until an education is picked. It then follows the flow
 * through the address search, the region picker and the highlights screen. The shared preferences
 * written at each hand-over are checked, so the test also pins which values the step stores before
 * leaving.
 */
package com.ixleno.rclh.view.hiring.ui;

import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.back;
import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.next;
import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.pick;
import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.DizhiActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * The older hunting wizard's second step, started as the first step's 下一步 starts it (that step
 * stays hidden on the form: it looks its salary up in a list that nothing fills).
 */
public class EnterpriseHuntingYinDao2ActivityTest extends AppTest {

    @Test
    public void secondStepNeedsAnEducationAndGoesOnThroughTheAddressToTheHighlights() {
        // A session is needed first; the intent below carries no extras.
        signIn();
        EnterpriseHuntingYinDao2Activity two = Robolectric.buildActivity(EnterpriseHuntingYinDao2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseHuntingYinDao2Activity.class)).setup().get();
        assertEquals("企业猎聘", text(two, R.id.title_biaoti));
        pick(two, R.id.liepingongzuonianxian, R.id.btOk);
        assertEquals("5-10年", text(two, R.id.liepingongzuonianxian));
        settle(600);
        // With the work years set but no education, 下一步 only toasts and starts nothing.
        two.findViewById(R.id.qyliepinxiayibuyindao2).performClick();
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(two).getNextStartedActivity());

        pick(two, R.id.liepinxueliyaoqiu, R.id.btOk);
        assertEquals("硕士", text(two, R.id.liepinxueliyaoqiu));
        // next taps the button and hands back the controller of the screen it started, here the
        // address search.
        SeachAddressActivity search = next(two, R.id.qyliepinxiayibuyindao2, SeachAddressActivity.class, null).get();
        // Leaving the step stores two ids and the education's label text.
        assertEquals("204", SharedPre.gethuntingxueliID());
        assertEquals("484", SharedPre.getworkJobLifeId());
        assertEquals("硕士", SharedPre.geteducationJobhuntingId());

        // One-slot holder: next puts the region request made by the search screen into it, so back
        // can answer that same request.
        IntentForResult[] regionRequest = new IntentForResult[1];
        DizhiActivity region = next(search, R.id.tv_region, DizhiActivity.class, regionRequest).get();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // once the regions have come
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        // The district list inside the popup is filled after the popup shows, so its three entries
        // are awaited on their own.
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        // Taps the third district (position 2, id 2); its name becomes the start of the stored
        // address, as the last check shows.
        districts.performItemClick(null, 2, 2);
        // Returns the picker's result to the search screen under the recorded request.
        back(search, regionRequest[0], region);
        ((EditText) search.findViewById(R.id.et_address)).setText("科技路10号");
        HighlightsOfGeneralRecruitmentPositionsActivity highlights = next(search, R.id.tv_save, HighlightsOfGeneralRecruitmentPositionsActivity.class, null).get();
        assertEquals("企业猎聘", text(highlights, R.id.title_biaoti));
        // The stored address is the district name followed straight by the typed street, with no
        // separator.
        assertEquals("雁塔区科技路10号", SharedPre.getworkArdessDed());
    }
}
