/*
 * Walks one candidate through the process detail screen. Its timeline RecyclerView lists the
 * stored steps, and its last row carries the buttons for the next step. Each action writes a new
 * status, checked directly on the stored Store.Row, and adds a step. The tests also open the
 * résumé preview, the video call and the chat with the bole, and check that the feedback tabs
 * follow the new status. Jobs and candidates come from RecruitmentFeedbackActivityTest's helpers.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import static com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivityTest.candidate;
import static com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivityTest.job;
import static com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivityTest.shown;
import static com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyEndFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyPassFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.InterviewInterviewFragment;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.videocall.login.UserModel;
import com.ixleno.rclh.videocall.ui.TRTCVideoCallActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tall screen keeps every timeline row laid out for steps() and last().
 */
@Config(qualifiers = "w400dp-h2000dp")
public class TechnologicalProcessActivityTest extends AppTest {

    /** The step names the timeline shows, oldest first. */
    private static List<String> steps(TechnologicalProcessActivity screen) {
        RecyclerView list = screen.findViewById(R.id.news_details2_myListView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_one);
            // A row shows its step name in tv_one or, when it has none, in tv_text_one, so both
            // row layouts are read.
            names.add(name == null ? ((TextView) row.findViewById(R.id.tv_text_one)).getText().toString() : name.getText().toString());
        }
        return names;
    }

    /**
     * Takes the view from the last laid-out timeline row, where the current step's buttons are;
     * with no rows, getChildAt(-1) yields null and the call throws, so callers wait for the steps
     * first.
     */
    private static View last(TechnologicalProcessActivity screen, int id) {
        RecyclerView list = screen.findViewById(R.id.news_details2_myListView);
        return list.getChildAt(list.getChildCount() - 1).findViewById(id);
    }

    private static String text(TechnologicalProcessActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signed in and logged in to IM, as the start leaves the app. */
    private static Store.Row signInWithIm() {
        Store.Row account = signIn();
        // The result is ignored; the login id is the human id plus Constants.IMEnterIdentifer, the
        // same form ChatActivityTest asserts.
        TIMManager.getInstance().login(account.str("humanId") + Constants.IMEnterIdentifer, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        return account;
    }

    /** The process detail as a row of the feedback lists opens it. */
    private static TechnologicalProcessActivity open(Store.Row candidate) {
        // The values are nested in a Bundle under the data extra: the recommendation id as
        // boleHelpListId, resumeType 2, and the commission as text.
        Bundle data = new Bundle();
        data.putString("boleHelpListId", candidate.str("id"));
        data.putInt("resumeType", 2);
        data.putString("commission", "1500.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TechnologicalProcessActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(TechnologicalProcessActivity.class, intent).setup().get();
    }

    @Test
    public void theProcessDetailShowsTheStoredStepsAndEachActionMovesTheCandidateOn() {
        Store.Row account = signInWithIm();
        Store.Row hunting = job(account, "2", "产品经理");
        Store.Row li = candidate(hunting, "李娜", "3");
        // Setting auTime and timingTime on the stored row gives the interview step the time shown
        // after 面试时间.
        li.put("auTime", "2030-05-06 10:00:00");
        li.put("timingTime", "2030-05-06 10:00:00");

        // The interview tab opens the process of a hunting job's candidate
        ActivityController<RecruitmentFeedbackActivity> feedback = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class).putExtra("page", 1)).setup();
        InterviewInterviewFragment interview = tab(feedback.get(), InterviewInterviewFragment.class);
        waitFor(() -> shown(interview).size() == 1);
        RecyclerView rows = interview.getView().findViewById(R.id.rc_myRecyclerView);
        rows.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent opened = shadowOf(feedback.get()).getNextStartedActivity();
        assertEquals(TechnologicalProcessActivity.class.getName(), opened.getComponent().getClassName());

        TechnologicalProcessActivity screen = Robolectric.buildActivity(TechnologicalProcessActivity.class, opened).setup().get();
        waitFor(() -> steps(screen).size() == 2);
        assertEquals("李娜", text(screen, R.id.tv_interview_name));
        assertEquals("待面试", text(screen, R.id.news_details2_position_salary));
        assertEquals(List.of("已推荐", "待面试"), steps(screen));
        assertEquals("面试时间：2030-05-06 10:00:00", ((TextView) last(screen, R.id.tv_time_Interview)).getText().toString());

        // The résumé preview page is loaded over https
        screen.findViewById(R.id.ll_go_homepage_one).performClick();
        // Only the url's scheme is checked.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").startsWith("https://"));
        settle(600);

        // The online résumé's candidate can be called with the bole (video), the bole chatted with
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.iv_video_interview).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        List<UserModel> called = (List<UserModel>) call.getSerializableExtra("user_list");
        // The first callee is 20001_bole, the same IM id the chat below opens.
        assertEquals("20001_bole", called.get(0).userId);
        settle(600);
        screen.findViewById(R.id.ll_affiliated_enterprises).performClick();
        ChatInfo chat = (ChatInfo) shadowOf(screen).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals("20001_bole", chat.getId());

        // 已到场
        last(screen, R.id.tv_arrived).performClick();
        waitFor(() -> steps(screen).size() == 3);
        // Arrival moves status 3 to 5 and adds a third step.
        assertEquals("5", li.str("status"));
        assertEquals("已到场", text(screen, R.id.news_details2_position_salary));

        // 通过: the entry time is picked, then the candidate waits to join
        last(screen, R.id.tv_pass).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content root has a bar as its first child; clicking the third child of the
        // bar's first child ends the pick and stores the step.
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> steps(screen).size() == 4);
        // Passing moves status 5 to 7, shown as 待入职.
        assertEquals("7", li.str("status"));
        assertEquals(List.of("已推荐", "待面试", "已到场", "待入职"), steps(screen));

        // 已入职: the trial starts
        last(screen, R.id.tv_entry).performClick();
        waitFor(() -> steps(screen).size() == 5);
        // Joining sets status 11, shown as 试岗期.
        assertEquals("11", li.str("status"));
        assertEquals("试岗期", text(screen, R.id.news_details2_position_salary));

        // Back on the feedback screen the candidate is under 已通过 only
        feedback.pause().resume();
        AlreadyPassFragment passed = tab(feedback.get(), AlreadyPassFragment.class);
        waitFor(() -> shown(interview).isEmpty() && shown(passed).size() == 1);
        assertEquals(List.of("李娜 试岗期"), shown(passed));
    }

    @Test
    public void anUrgentJobsArrivedCandidateHasNoResultButtonsAndAnAbsentOneEnds() {
        Store.Row account = signInWithIm();
        Store.Row urgent = job(account, "1", "Java开发工程师");
        Store.Row zhang = candidate(urgent, "张伟", "3");
        Store.Row li = candidate(urgent, "李娜", "3");

        // 已到场 on an urgent job: the result is not the HR's to give here
        TechnologicalProcessActivity screen = open(zhang);
        waitFor(() -> steps(screen).size() == 2);
        last(screen, R.id.tv_arrived).performClick();
        waitFor(() -> steps(screen).size() == 3);
        // On an urgent job the new last row hides tv_pass and tv_no_pass, whereas on the hunting
        // job above tv_pass was clicked after arrival.
        assertEquals(View.GONE, last(screen, R.id.tv_pass).getVisibility());
        assertEquals(View.GONE, last(screen, R.id.tv_no_pass).getVisibility());

        // 未到场 ends the process: the candidate is under 已结束
        TechnologicalProcessActivity other = open(li);
        waitFor(() -> steps(other).size() == 2);
        last(other, R.id.tv_absent).performClick();
        waitFor(() -> steps(other).size() == 3);
        // Absence sets status 8, and the timeline ends with 未到场 as its third step.
        assertEquals("8", li.str("status"));
        assertEquals(List.of("已推荐", "待面试", "未到场"), steps(other));
        // With no page extra the screen still lists the absent candidate under the ended tab; the
        // other candidate, at status 5, is not there.
        RecruitmentFeedbackActivity feedback = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class)).setup().get();
        AlreadyEndFragment ended = tab(feedback, AlreadyEndFragment.class);
        waitFor(() -> shown(ended).size() == 1);
        assertEquals(List.of("李娜 未到场"), shown(ended));
    }
}
