/*
 * Checks that the credit screen reads the signed-in company's enterCredit from the server store
 * and shows it as a number, a band label and a gauge progress. It also checks that opening the
 * credit introduction is recorded on the company row. The company is found through the enterId
 * saved in SharedPre. A pause/resume cycle reloads the data, which is how the second score and the
 * "已了解" state appear.
 */
package com.ixleno.rclh.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class CreditActivityTest extends AppTest {

    private static String text(CreditActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void storedScoreShowsOnGaugeWithBandCappedAt100AndReadingIntroIsStored() {
        Store.Row account = signIn();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("enterName", "杭州云帆科技有限公司");
        values.put("enterCredit", 85);
        Store.Row company = server.store.insert("enterprises", values);
        // The generated row id is copied into enterId, so the row and the value placed in
        // SharedPre match.
        company.put("enterId", company.str("id"));
        SharedPre.setString("enterId", company.str("enterId"));

        ActivityController<CreditActivity> controller = Robolectric.buildActivity(CreditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditActivity.class)).setup();
        CreditActivity credit = controller.get();
        waitFor(() -> text(credit, R.id.title_num).equals("85"));
        assertEquals("信用良好", text(credit, R.id.title_text));
        // progress is read by reflection from the gauge view, and a score of 85 gives a progress
        // of 85.
        assertEquals(85.0, (double) ReflectionHelpers.getField(credit.findViewById(R.id.progressbar), "progress"), 0);
        assertEquals("去了解", text(credit, R.id.BoleCredit_txt));

        credit.findViewById(R.id.liaojie).performClick();
        Intent intro = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5webview.class.getName(), intro.getComponent().getClassName());
        // Opening the introduction sets understandCredit to "1" on the company row asynchronously,
        // hence the wait.
        waitFor(() -> company.str("understandCredit").equals("1"));

        company.put("enterCredit", 130);
        // Only pause and resume are driven, so the new score must be picked up on resume rather
        // than by recreating the screen.
        controller.pause().resume();
        // A stored 130 is shown as 100, the gauge stops at 100, and the band label moves to the
        // top band.
        waitFor(() -> text(credit, R.id.title_num).equals("100"));
        assertEquals("信用极好", text(credit, R.id.title_text));
        assertEquals(100.0, (double) ReflectionHelpers.getField(credit.findViewById(R.id.progressbar), "progress"), 0);
        assertEquals("已了解", text(credit, R.id.BoleCredit_txt));
    }
}
