/*
 * Checks the older evaluation screen for a delivered candidate. It loads the delivery by centreId
 * C3001 and shows the candidate's name and a summary line. A rating without text is refused. Once
 * text is added, the evaluation is stored with an empty label list and the rating is copied onto
 * the delivery.
 */
package com.ixleno.rclh.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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

public class AnonymousEvaluationActivityTest extends AppTest {

    @Test
    public void candidateIsShownAndTheEvaluationNeedsItsTextBeforeItIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        signIn();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("centreId", "C3001");
        values.put("jobWanfedId", "7001");
        values.put("humanName", "孙悦");
        values.put("humanSex", "1");
        values.put("age", "26");
        values.put("humanDiploma", "本科");
        values.put("personJobWork", "3");
        values.put("status", "6");
        Store.Row delivery = server.store.insert("deliveries", values);

        // The evaluation icon of the older news details
        AnonymousEvaluationActivity screen = Robolectric.buildActivity(AnonymousEvaluationActivity.class,
                new Intent(app, AnonymousEvaluationActivity.class).putExtra("centreId", "C3001")).setup().get();
        TextView name = screen.findViewById(R.id.miming_company_name);
        GridView labels = screen.findViewById(R.id.gridview);
        // The screen counts as loaded once the name is shown and the label grid has an adapter.
        waitFor(() -> "孙悦".equals(name.getText().toString()) && labels.getAdapter() != null);
        // The summary joins age, humanDiploma and personJobWork with a bar: 26 becomes 26岁, 本科
        // stays as it is, and 3 becomes 3年.
        assertEquals("26岁 | 本科 | 3年", ((TextView) screen.findViewById(R.id.miming_company_tixi)).getText().toString());
        // HRpingfen stays hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.HRpingfen).getVisibility());

        ((RatingBar) screen.findViewById(R.id.ratingbar)).setRating(2.5f);
        // A rating alone is not enough; the click is refused until anony_description has text.
        screen.findViewById(R.id.mspjanniu).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.anony_description)).setText("面试迟到，准备不足");
        settle(600);
        screen.findViewById(R.id.mspjanniu).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.niming_qztdcgqianwang) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.niming_qztdcgqianwang).performClick();
        assertTrue(screen.isFinishing());

        Store.Row evaluation = server.store.find("candidateEvaluations", "centreId", "C3001");
        assertEquals("2.5", evaluation.str("perSinc"));
        // No label was tapped, so labelList reads back as an empty string.
        assertEquals("", evaluation.str("labelList"));
        assertEquals("面试迟到，准备不足", evaluation.str("scoreDesc"));
        // The delivery row read back now shows the 2.5 rating as its score.
        assertEquals("2.5", delivery.str("score"));
    }
}
