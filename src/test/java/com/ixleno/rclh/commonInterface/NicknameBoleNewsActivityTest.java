/*
 * Follows one recommendation through its message screens. It covers the candidate's details and
 * messages, agreeing to an interview, and the recommendation list on its interviewing page. It
 * then records a result and changes it. The job, help, recommendation and message rows go straight
 * into the store. After each click the test checks the recommendation's stored status and, where
 * one opens, the next screen.
 */
package com.ixleno.rclh.commonInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivityTest;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NicknameBoleNewsActivityTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recommendationMessagesShowTheCandidateAndTheJobAndInterviewAsAgreedListsThemAsInterviewing() {
        Store.Row job = HasRecommendedActivityTest.postJob(signIn());
        // The stored job's attribute is set to "2", while the interview screen below is opened
        // with jobAttribute "1".
        job.put("jobAttribute", "2");
        // A bole helping with the hunting job recommended a candidate, who accepted an interview
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "201");
        values.put("jobWanfedId", job.str("jobWanfedId"));
        values.put("status", "1");
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", "钱多多");
        values.put("sex", "0");
        values.put("age", "30");
        values.put("diplomaName", "硕士");
        values.put("workYearName", "6");
        values.put("status", "3");
        // Status "3" is the recommendation before the interview is agreed; the clicks below move
        // it to "5", then "7", then "6".
        Store.Row recommendation = server.store.insert("recommendations", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpListId", recommendation.str("id"));
        values.put("createTime", "2024-03-10 09:30:00");
        values.put("newsDescribe", "邀请您参加面试");
        values.put("newsInvite", "2");
        server.store.insert("helpNews", values);

        // As the recommended candidate of a helping bole opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NicknameBoleActivity.class)
                .putExtra("boleHelpListId", recommendation.str("id"));
        NicknameBoleActivity first = Robolectric.buildActivity(NicknameBoleActivity.class, intent).setup().get();
        waitFor(() -> ((ListView) first.findViewById(R.id.news_details_bole)).getCount() == 1);
        // The title shows the helping bole's name, reached through boleId 201.
        assertEquals("王海峰", text(first.getWindow().getDecorView(), R.id.title_biaoti));
        // The line is built from sex "0" shown as 男, age 30, the diploma and 6 years, joined with
        // " | ".
        assertEquals("男 | 30岁 | 硕士 | 6年", text(first.getWindow().getDecorView(), R.id.qzxxxqgongsi21));

        // As an interview message opens it: 如约面试
        intent = new Intent(RuntimeEnvironment.getApplication(), NicknameBoleNewsActivity.class)
                .putExtra("boleHelpListId", recommendation.str("id")).putExtra("jobAttribute", "1");
        NicknameBoleNewsActivity screen = Robolectric.buildActivity(NicknameBoleNewsActivity.class, intent).setup().get();
        ListView news = screen.findViewById(R.id.news_details2_myListView);
        waitFor(() -> news.getChildCount() == 1);
        View root = screen.getWindow().getDecorView();
        assertEquals("钱多多", text(root, R.id.news_details2_name));
        // The job name and salary come from the job that postJob stored.
        assertEquals("Java开发工程师 | 8K-15K", text(root, R.id.news_details2_position_salary));
        assertEquals("邀请您参加面试", text(news.getChildAt(0), R.id.news_details2_item1_description));
        news.getChildAt(0).findViewById(R.id.news_details2_item1_interview_as_agreed).performClick();
        // The status is read only after the screen has finished.
        waitFor(screen::isFinishing);
        assertEquals("5", recommendation.str("status"));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyRecomListActivity.class.getName(), list.getComponent().getClassName());

        // The list opens on its page 3 (面试中), where the candidate now is
        MyRecomListActivity interviewing = Robolectric.buildActivity(MyRecomListActivity.class, list).setup().get();
        // Page "3" picks the interviewing tab, which the row shows as 【面试中】.
        assertEquals("3", list.getStringExtra("page"));
        ListView rows = interviewing.findViewById(R.id.listview_all);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // getView with no recycled view builds the row straight from the adapter, so no layout
        // pass is needed.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("钱多多", text(row, R.id.candidate_name));
        assertEquals("【面试中】", text(row, R.id.candidate_process));

        // The recommendation's messages ask for the result: 通过, then changed to 未通过 on the
        // same message, whose buttons stay shown
        intent = new Intent(RuntimeEnvironment.getApplication(), NicknameBoleActivity.class)
                .putExtra("boleHelpListId", recommendation.str("id"));
        NicknameBoleActivity result = Robolectric.buildActivity(NicknameBoleActivity.class, intent).setup().get();
        ListView messages = result.findViewById(R.id.news_details_bole);
        // The single inserted message has become two; the result buttons sit on the message at
        // position 1.
        waitFor(() -> messages.getCount() == 2);
        messages.getAdapter().getView(1, null, messages).findViewById(R.id.tongguo).performClick();
        waitFor(result::isFinishing);
        // 通过 stores status "7".
        assertEquals("7", recommendation.str("status"));
        NicknameBoleActivity changed = Robolectric.buildActivity(NicknameBoleActivity.class, intent).setup().get();
        ListView again = changed.findViewById(R.id.news_details_bole);
        // Reopening lists a third message, yet the message at position 1 keeps its buttons, so the
        // result can still be changed.
        waitFor(() -> again.getCount() == 3);
        View pending = again.getAdapter().getView(1, null, again);
        assertEquals(View.VISIBLE, pending.findViewById(R.id.weitongguo).getVisibility());
        pending.findViewById(R.id.weitongguo).performClick();
        waitFor(changed::isFinishing);
        // 未通过 on that same message stores "6".
        assertEquals("6", recommendation.str("status"));
    }
}
