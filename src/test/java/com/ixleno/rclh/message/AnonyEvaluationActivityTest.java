/*
 * Checks the candidate evaluation screen reached from an interview's news details. Rows for a
 * bole, a delivery and an interview are inserted and tied together by boleId and centreId C2001.
 * The activity is opened with only that centreId and has to find the rest. The test submits two
 * ratings, labels and text, checks what server.store holds, and then reopens the screen to show
 * that a second evaluation is refused.
 */
package com.ixleno.rclh.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AnonyEvaluationActivityTest extends AppTest {

    @Test
    public void evaluationWithTwoRatingsLabelsAndTextIsStoredForTheInterviewOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        // A résumé a bole holds, delivered, interviewed and passed
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "209");
        values.put("boleHumanId", "20009");
        values.put("boleName", "周伯乐");
        values.put("boleImage", "http://img.example/bole209.png");
        values.put("boleGrade", "3");
        server.store.insert("boles", values);
        values = new LinkedHashMap<>();
        values.put("centreId", "C2001");
        values.put("jobWanfedId", "7001");
        values.put("humanName", "孙悦");
        values.put("boleId", "209");
        values.put("status", "7");
        // The delivery row is kept because submitting writes its score field, and the test reads
        // that field from this same row afterwards.
        Store.Row delivery = server.store.insert("deliveries", values);
        values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("centreId", "C2001");
        values.put("keyType", "1");
        values.put("auTime", "2030-05-06 10:00:00");
        // This interview supplies the id that the stored evaluation must point to through
        // interviewId.
        Store.Row interview = server.store.insert("interviews", values);

        // 立即评价 in the news details of the candidate
        Intent intent = new Intent(app, AnonyEvaluationActivity.class).putExtra("centreId", "C2001");
        AnonyEvaluationActivity screen = Robolectric.buildActivity(AnonyEvaluationActivity.class, intent).setup().get();
        GridView labels = screen.findViewById(R.id.not_evaluated_gridview);
        // Loading counts as done once the label grid has six entries and the bole's name from the
        // boles row is shown.
        waitFor(() -> labels.getAdapter() != null && labels.getAdapter().getCount() == 6
                && "周伯乐".equals(((TextView) screen.findViewById(R.id.not_evaluated_name)).getText().toString()));
        // With neither rating set, the submit is refused with a toast before anything is stored.
        screen.findViewById(R.id.not_evaluated_evaluate).performClick();
        assertEquals("求职评分不能为空", ShadowToast.getTextOfLatestToast());

        ((RatingBar) screen.findViewById(R.id.not_evaluated_ratingBar_one)).setRating(4f);
        ((RatingBar) screen.findViewById(R.id.not_evaluated_ratingBar_two)).setRating(3.5f);
        // Positions 0, 2 and 3 are tapped, then 3 again, which clears it; only the first two end
        // up in labelList, as 11701,11703.
        labels.performItemClick(null, 0, 0);
        labels.performItemClick(null, 2, 2);
        labels.performItemClick(null, 3, 3);
        labels.performItemClick(null, 3, 3);
        ((EditText) screen.findViewById(R.id.not_evaluated_input)).setText("沟通顺畅，准时到场");
        screen.findViewById(R.id.not_evaluated_evaluate).performClick();
        // A successful submit brings up a dialog holding niming_qztdcgqianwang; pressing it
        // finishes the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.niming_qztdcgqianwang) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.niming_qztdcgqianwang).performClick();
        assertTrue(screen.isFinishing());

        Store.Row evaluation = server.store.find("candidateEvaluations", "centreId", "C2001");
        assertEquals(interview.str("id"), evaluation.str("interviewId"));
        // The first bar's 4 is stored as perSinc and the second bar's 3.5 as boleScore, both as
        // decimal text.
        assertEquals("4.0", evaluation.str("perSinc"));
        assertEquals("3.5", evaluation.str("boleScore"));
        assertEquals("11701,11703", evaluation.str("labelList"));
        assertEquals("沟通顺畅，准时到场", evaluation.str("scoreDesc"));
        // The delivery's score takes the first rating, 4.0, not the second.
        assertEquals("4.0", delivery.str("score"));

        // Once evaluated, the screen says so and closes
        AnonyEvaluationActivity again = Robolectric.buildActivity(AnonyEvaluationActivity.class, intent).setup().get();
        // Opening the screen again for the same centreId makes it finish on its own with a toast,
        // and no second evaluation row is added.
        waitFor(again::isFinishing);
        assertEquals("您已评价过该候选人", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.where("candidateEvaluations", "centreId", "C2001").size());
    }
}
