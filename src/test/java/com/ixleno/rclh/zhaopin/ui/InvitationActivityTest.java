/*
 * Walks a one-key interview invitation from the general-hiring message list to the stored
 * interview and the balance charge. A job and a delivery in status 6 are seeded, and the row's
 * invite button opens InvitationActivity. The place comes from the address search through
 * pickPlace, and the time is moved a year on through the picker's first wheel. pickPlace is static
 * and package-visible, and InterviewInvitationActivityTest uses it for the same search.
 */
package com.ixleno.rclh.zhaopin.ui;

import static com.ixleno.rclh.videocall.ui.videolayout.ChooseInterviewMethodActivityTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.GeneralEmployActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class InvitationActivityTest extends AppTest {

    /**
     * Depth-first search for the first NumberPicker under the view, or null. In the time picker
     * this is the wheel the test moves a year on.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void oneKeyInvitationFromAPassedDeliveryRowIsChargedAndStoredWithThePickedTimeAndPlace() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        account.put("balance", "500.00");
        // The balance starts at 500 on the account row and in SharedPre. The pay dialog below
        // shows 500, and the server row is checked for the charge.
        SharedPre.setString("balancemoney", "500.00");
        // The HR's general job (commission 50 a person, as posted) and a résumé delivered to it
        // (as the candidates' app posts it) that passed the screening
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("jobAttribute", "0");
        values.put("commission", "50");
        Store.Row job = server.store.insert("jobs", values);
        // The store assigns the id, and the delivery refers to the job by that id as jobWanfedId.
        job.put("jobWanfedId", job.str("id"));
        values = new LinkedHashMap<>();
        values.put("centreId", "C1001");
        values.put("jobWanfedId", job.str("id"));
        values.put("resumeId", "5003");
        values.put("status", "6");
        // The delivery's status must still be 6 after the invitation, as checked at the end.
        Store.Row delivery = server.store.insert("deliveries", values);

        // 消息中心 -> 普聘消息: the passed row's 一键约面
        GeneralEmployActivity news = Robolectric.buildActivity(GeneralEmployActivity.class, new Intent()).setup().get();
        ListView rows = news.findViewById(R.id.be_viewedccc);
        // Exactly one row is expected: the seeded delivery.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.onekey_inter).performClick();
        // The screen is built from the intent the button started, so it carries the row's extras.
        InvitationActivity screen = Robolectric.buildActivity(InvitationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The address search hands back the place picked (district from the region picker) with
        // its coordinates; the address id stays in SharedPre
        pickPlace(screen);
        ((EditText) screen.findViewById(R.id.input_edit)).setText("3楼");
        ((EditText) screen.findViewById(R.id.lianxiren)).setText("王经理");
        ((EditText) screen.findViewById(R.id.lianxidianhua)).setText("13912345678");
        ((EditText) screen.findViewById(R.id.mianshibeizhu)).setText("请带上身份证");
        // A year later on the time picker
        settle(600);
        screen.findViewById(R.id.qyzhaopinjinrugongzuozhaopin).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = firstWheel(picker.getWindow().getDecorView());
        year.setValue(year.getValue() + 1);
        // NumberPicker.setValue does not notify the listener, so the change callback is called by
        // hand with the old and the new value.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() - 1, year.getValue());
        assertTrue(clickText(picker.getWindow().getDecorView(), "确定"));
        // The text shows the time to the minute; the stored auTime adds :00.
        String time = ((TextView) screen.findViewById(R.id.nianxianzhaopin)).getText().toString();

        settle(600);
        screen.findViewById(R.id.querenbingfasongtoudi).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog asks for 200 and shows the balance as 500, without decimals.
        assertEquals("200元", ((TextView) pay.findViewById(R.id.urgent_emplot_money)).getText().toString());
        assertEquals("500", ((TextView) pay.findViewById(R.id.urgent_emplot_yue)).getText().toString());
        pay.findViewById(R.id.urgent_emplot_fuqian).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview).performClick();
        // After the success dialog the app starts MyRecomListActivity and closes the invitation
        // screen.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(MyRecomListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        List<Store.Row> interviews = server.store.where("interviews", "centreId", "C1001");
        assertEquals(1, interviews.size());
        assertEquals(time + ":00", interviews.get(0).str("auTime"));
        // This screen joins district and street to the floor with a space, unlike the résumé-page
        // screen.
        assertEquals("碑林区南大街1号 3楼", interviews.get(0).str("workArdessDe"));
        assertEquals("王经理", interviews.get(0).str("auPeople"));
        // The coordinates are those the address search hands back with the place.
        assertEquals("108.934", interviews.get(0).str("auAddressX"));
        assertEquals("34.231", interviews.get(0).str("auAddressY"));
        assertEquals("6", delivery.str("status"));
        assertEquals("0", delivery.str("keyInvite"));
        // keyInvite stays 0, and the balance falls from 500.00 to 300.00 by the 200 charged.
        assertEquals("300.00", account.str("balance"));
    }

    /** The interview place through the address search: 碑林区 from the region picker, then the street. */
    static void pickPlace(Activity screen) {
        // The place field starts SeachAddressActivity for a result, and the search screen is built
        // from that intent.
        screen.findViewById(R.id.qyzhaopinjinrugongzuodidianzhaopin).performClick();
        IntentForResult place = shadowOf(screen).getNextStartedActivityForResult();
        SeachAddressActivity search = Robolectric.buildActivity(SeachAddressActivity.class, place.intent).setup().get();
        settle(600);
        search.findViewById(R.id.tv_region).performClick();
        IntentForResult region = shadowOf(search).getNextStartedActivityForResult();
        // The region picker's answer is fed back by hand with result code 2, the district name and
        // its id.
        shadowOf(search).receiveResult(region.intent, 2, new Intent().putExtra("name", "碑林区").putExtra("id", "610103"));
        ((EditText) search.findViewById(R.id.et_address)).setText("南大街1号");
        settle(600);
        search.findViewById(R.id.tv_save).performClick();
        // The search screen's own result code and intent are passed back to the calling screen,
        // which then shows district and street with no space.
        shadowOf(screen).receiveResult(place.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("碑林区南大街1号", ((TextView) screen.findViewById(R.id.jbxxbjzhanggongzuodidian)).getText().toString());
    }
}
