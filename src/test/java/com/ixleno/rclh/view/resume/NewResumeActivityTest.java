/*
 * Drives the résumé detail screen in Robolectric against the test server's stored candidates and
 * checks what it shows for the two ways it is opened. The first test starts the screen directly
 * with a résumé id and the recommmend extra. It reads header fields and row 0 of each section
 * list, then opens a second résumé that has no projects or certificates. The second test reaches
 * the screen through the recruitment feedback list, so the intent carries the yituijian extra, and
 * there the phone field shows the number and dials it.
 */
package com.ixleno.rclh.view.resume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.shadows.ShadowToast;

public class NewResumeActivityTest extends AppTest {

    /**
     * Reads a view's text by id. The cast throws if the id names a view that is not a TextView,
     * and an id absent from this tree leads to a NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a résumé section as its adapter draws it. */
    static View entry(View screen, int list, int i) {
        // Passing null as the recycled view makes the adapter build a fresh row, so a row can be
        // inspected without the list laying it out. The index i must be below the adapter's count.
        ListView view = screen.findViewById(list);
        return view.getAdapter().getView(i, null, view);
    }

    @Test
    public void aCandidatesResumeShowsItsEducationWorkProjectsAndCertificates() {
        signIn();
        // As the sub-account's delivered and recommended lists open a résumé
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewResumeActivity.class)
                .putExtra("personJobId", "5001").putExtra("recommmend", "recommmend");
        NewResumeActivity screen = Robolectric.buildActivity(NewResumeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Setup returns before the résumé has loaded. Waiting for a non-empty name means the later
        // fields are asserted only after the response has filled the screen.
        waitFor(() -> !text(root, R.id.grjlcsname).isEmpty());

        assertEquals("张伟", text(root, R.id.grjlcsname));
        assertEquals("28岁 | 本科 | 5年", text(root, R.id.grjlcsbiaoqian));
        assertEquals("积极找工作", text(root, R.id.resume_qiuzhi));
        assertEquals("Java开发工程师 | 15K", text(root, R.id.shouyeqzqiwang));
        assertEquals("2024-04-01", text(root, R.id.shouyeqzriqi1));

        // Each résumé section is a ListView, and only row 0 of each list is checked.
        View school = entry(root, R.id.jiaoyujingliList, 0);
        assertEquals("西北大学", text(school, R.id.grjlwsxuexiao1));
        assertEquals("2014-09~2018-07", text(school, R.id.grjlwsshijian1));
        assertEquals("计算机科学与技术", text(school, R.id.grjlwszhuanye1));
        View work = entry(root, R.id.handsonback, 0);
        assertEquals("西安云途科技有限公司", text(work, R.id.grjlwsgongsi1));
        assertEquals("Java开发工程师  2018-07~2023-12", text(work, R.id.grjlwszhiwei1));
        assertEquals("工作简介: 负责订单与支付系统的后端开发", text(work, R.id.grjlwsgzjj1));
        View project = entry(root, R.id.xiangmuitemListView, 0);
        assertEquals("云途订单中心", text(project, R.id.grjlwsxianmu1));
        assertEquals("项目描述: 订单拆分、支付回调与对账", text(project, R.id.grjlwsxmms1));
        // The certificate row uses the grjlwszhuanye1 id that the education row uses for the
        // major, so the same id reads a different field in each list.
        assertEquals("获得时间: 2019-11", text(entry(root, R.id.hdzsListView, 0), R.id.grjlwszhuanye1));

        // Opened by its résumé id the screen offers no delivery actions; the phone waits for an invitation
        assertEquals(View.GONE, root.findViewById(R.id.yitoudibuheshi).getVisibility());
        // Opened by résumé id with the recommmend extra, the phone field only answers with a toast
        // and starts no dial.
        root.findViewById(R.id.grjlcsshoujiicon).performClick();
        assertEquals("对方还未接受面试邀请", ShadowToast.getTextOfLatestToast());

        // A résumé without projects or certificates hides those sections
        intent = new Intent(RuntimeEnvironment.getApplication(), NewResumeActivity.class)
                .putExtra("personJobId", "5002").putExtra("recommmend", "recommmend");
        NewResumeActivity other = Robolectric.buildActivity(NewResumeActivity.class, intent).setup().get();
        // Waiting for this exact name ties the checks that follow to résumé 5002 having loaded on
        // the second screen.
        waitFor(() -> "李娜".equals(text(other.getWindow().getDecorView(), R.id.grjlcsname)));
        assertEquals(View.GONE, other.findViewById(R.id.expandLayout5).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.expandLayout6).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.news_resume_daogang).getVisibility());
    }

    @Test
    public void theResumeOfACandidateInTheRecruitmentFeedbackShowsTheNameAndDialsThePhone() {
        Application app = RuntimeEnvironment.getApplication();
        // postJob gives the signed-in HR a job. Its jobWanfedId links the delivery inserted below
        // to that job, so the delivery appears in that HR's feedback list.
        Store.Row job = HasRecommendedActivityTest.postJob(signIn());
        // A résumé delivered to the HR's job that passed screening
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("centreId", "C5001");
        values.put("jobWanfedId", job.str("jobWanfedId"));
        values.put("resumeId", "5001");
        values.put("status", "6");
        values.put("updateTime", "2024-03-10 09:00:00");
        server.store.insert("deliveries", values);

        // 消息 → 招聘反馈 (as the message tab opens it) → the candidate's 查看简历
        MyRecomListActivity feedback = Robolectric.buildActivity(MyRecomListActivity.class,
                new Intent(app, MyRecomListActivity.class).putExtra("page", "5")).setup().get();
        ListView list = feedback.findViewById(R.id.listview_all);
        // The adapter is set only once the list has loaded. Both the null check and a count of
        // exactly one row are needed before row 0 is used.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.fujianjianli).performClick();
        // getNextStartedActivity returns the intent that the row's click started. Building the
        // résumé screen from that same intent keeps the extras the feedback list put on it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("yituijian", intent.getStringExtra("yituijian"));
        NewResumeActivity screen = Robolectric.buildActivity(NewResumeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.grjlcsname).isEmpty());
        assertEquals("张伟", text(root, R.id.grjlcsname));
        // In this mode the phone field holds the number itself, unlike the first test, where
        // clicking it only shows a toast.
        assertEquals("13800001111", text(root, R.id.grjlcsshoujiicon));
        root.findViewById(R.id.grjlcsshoujiicon).performClick();
        // The dial is checked by the tel: URI of the next started intent; no call is placed in the
        // test.
        assertEquals("tel:13800001111", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
