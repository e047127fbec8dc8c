/*
 * Drives the job-news screens with Robolectric against a seeded store to check how one delivery's
 * messages appear and change. The first test follows a delivery from the main screen's unread
 * count and tab badge to the news list under the delivered tab, then into the details screen. It
 * then checks that reading the delivery clears the red dot, the count and the badge, and that a
 * later invite arrives already read. The second test writes a delivery's status straight into its
 * row, then accepts the interview and passes it from the details screen. After each click it
 * checks the stored status, the list screen that was started and the entries the details screen
 * shows. The details and entry helpers share the timeline list id, and details must return before
 * entry is called so that the adapter holds the rows being read.
 */
package com.ixleno.rclh.view.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.jpeng.jptabbar.JPTabBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class NewsDetails2ActivityTest extends Messages {

    /**
     * Finds the view by id under root and casts it to TextView, so an id that is missing or names
     * another kind of view fails the test with an exception rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds and sets up the details screen from the given intent, then waits until its timeline
     * adapter exists and holds exactly entries rows. Passing the count lets a caller wait for the
     * entry a step has just added, as the second test does with 1, then 2, then 3.
     */
    private static NewsDetails2Activity details(Intent intent, int entries) {
        NewsDetails2Activity screen = Robolectric.buildActivity(NewsDetails2Activity.class, intent).setup().get();
        ListView timeline = screen.findViewById(R.id.news_details2_myListView);
        waitFor(() -> timeline.getAdapter() != null && timeline.getAdapter().getCount() == entries);
        return screen;
    }

    /**
     * Asks the adapter for the row view directly, with no recycled view, so a row can be checked
     * whether or not the ListView has laid it out.
     */
    private static View entry(NewsDetails2Activity screen, int position) {
        ListView timeline = screen.findViewById(R.id.news_details2_myListView);
        return timeline.getAdapter().getView(position, null, timeline);
    }

    @Test
    public void aDeliveryShowsUnderTheDeliveredTabAndReadingItClearsItsMarkAndTheBadge() throws Exception {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as the start (WelcomeActivity) does
        Store.Row account = signIn();
        // The job carries attribute "2", the same value the news screen is opened with below, so
        // the delivery falls under that screen's lists.
        Store.Row delivery = delivery(job(account, "2"), "5001");

        ActivityController<SecondMainActivity> main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup();
        TextView unread = main.get().findViewById(R.id.tv_recruitment_of_feedback_count);
        // The count is filled in only after the main screen loads, so the test waits for "1"
        // instead of reading it at once.
        waitFor(() -> "1".equals(unread.getText().toString()));
        JPTabBar tabs = main.get().findViewById(R.id.jtb_JPTabBar);
        // The badge is reached as the second child of the second tab's view group, which ties this
        // line to how JPTabBar lays out its tabs.
        View badge = ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // 猎聘消息, as the message centre opens it: the delivery under 已投递, marked unread
        ActivityController<NewsTotalActivity> news = Robolectric.buildActivity(NewsTotalActivity.class,
                new Intent().putExtra("jobAttribute", "2")).setup();
        assertEquals(View.VISIBLE, news.get().findViewById(R.id.qzxxlbytd1).getVisibility());
        ListView list = news.get().findViewById(R.id.be_viewed);
        // The rows are read as the list's laid-out children, so the wait is for exactly one child
        // to exist.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("张伟", text(row, R.id.news_company_name));
        assertEquals("【已投递】", text(row, R.id.news_company_label));
        assertEquals("Java开发工程师 | 15K", text(row, R.id.news_company_position));
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_dot).getVisibility());

        // Clicking the row starts the details screen; the started intent is captured and reused,
        // so the details screen opens with the same centreId extra the list passed.
        row.findViewById(R.id.itemnewsjob).performClick();
        Intent intent = shadowOf(news.get()).getNextStartedActivity();
        assertEquals(delivery.str("centreId"), intent.getStringExtra("centreId"));
        NewsDetails2Activity screen = details(intent, 1);
        View root = screen.getWindow().getDecorView();
        assertEquals("张伟", text(root, R.id.news_details2_name));
        assertEquals("28岁 | 本科 | 5年", text(root, R.id.news_details2_year_education));
        assertEquals("Java开发工程师 | 10K~15K", text(root, R.id.news_details2_position_salary));
        View entry = entry(screen, 0);
        assertEquals("已投递", text(entry, R.id.news_detailstwo_itemthree_Label));
        assertEquals("投递了简历", text(entry, R.id.news_detailstwo_itemthree_description));

        // Read: back on the list the mark is gone, and so are the count and the tab badge
        news.pause().resume();
        // Pausing and resuming the news screen is what makes it reload; the wait needs both a
        // single row and a hidden dot, because the old row could still be present before the
        // reload.
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.red_dot).getVisibility() == View.GONE);
        // The main screen reloads the same way, and only then does the count read "0" and hide
        // along with the badge.
        main.pause().resume();
        waitFor(() -> unread.getVisibility() == View.GONE);
        assertEquals("0", unread.getText().toString());
        assertEquals(View.GONE, badge.getVisibility());

        // The résumé screen of the delivered list invites the candidate: a new message, read
        post("/job/wanfed/person/delivery/invite", "centreId=" + delivery.str("centreId"));
        news.pause().resume();
        waitFor(() -> list.getChildCount() == 1 && "【邀面试】".equals(text(list.getChildAt(0), R.id.news_company_label)));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.red_dot).getVisibility());
    }

    @Test
    public void anAcceptedInterviewMovesThroughTheTabsAsItIsHeldThenPassed() {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication());
        Store.Row account = signIn();
        Store.Row delivery = delivery(job(account, "2"), "5002");
        // invited through the candidates' screens, accepted in the candidate's app
        delivery.put("status", "3");
        delivery.put("timingTime", "2099-01-01 09:00:00");
        // This one intent is reused for every opening of the details screen below, so each opening
        // reads the same delivery.
        Intent intent = new Intent().putExtra("centreId", delivery.str("centreId")).putExtra("jobAttribute", "2");

        // 待面试 (the second tab of the job news), with its unread count
        com.ixleno.rclh.message.RecruitmentNewsActivity jobNews = Robolectric.buildActivity(com.ixleno.rclh.message.RecruitmentNewsActivity.class,
                new Intent().putExtra("jobAttribute", "2").putExtra("page", 2)).setup().get();
        // The class named in full above lives in another package, while the
        // RecruitmentNewsActivity used further down resolves to this test's own package, so two
        // screens with the same simple name are exercised.
        ListView waiting = jobNews.findViewById(R.id.completed);
        waitFor(() -> waiting.getChildCount() == 1);
        assertEquals("【待面试】", text(waiting.getChildAt(0), R.id.news_company_label));
        // The tab's unread count is read as the second child of the parent of the number view.
        ViewGroup numbered = (ViewGroup) jobNews.findViewById(R.id.number).getParent();
        assertEquals("1", ((TextView) numbered.getChildAt(1)).getText().toString());

        NewsDetails2Activity screen = details(intent, 1);
        assertEquals("待面试", text(screen.getWindow().getDecorView(), R.id.news_details2_interview_label));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dateDiff).getVisibility());
        View invitation = entry(screen, 0);
        assertEquals("候选人已接受面试邀请", text(invitation, R.id.news_details2_item1_description));
        invitation.findViewById(R.id.news_details2_item1_interview_as_agreed).performClick();
        // The stored status changes through the screen's server call, so the test waits for the
        // screen to finish before it reads the status.
        waitFor(screen::isFinishing);
        assertEquals("7", delivery.str("status"));
        Intent page3 = shadowOf(screen).getNextStartedActivity();
        // Here the page extra arrives as the string "3", whereas the intents this test builds pass
        // page as an int.
        assertEquals("3", page3.getStringExtra("page"));
        MyRecomListActivity list = Robolectric.buildActivity(MyRecomListActivity.class, page3).setup().get();
        ListView rows = list.findViewById(R.id.listview_all);
        // The list started with page "3" loads from the store, so the test waits for its single
        // row before reading the process label.
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("【面试中】", text(rows.getAdapter().getView(0, null, rows), R.id.candidate_process));

        // 面试中: the third tab, as the older details screen opens the recruitment news
        RecruitmentNewsActivity interviewing = Robolectric.buildActivity(RecruitmentNewsActivity.class,
                new Intent().putExtra("page", 3).putExtra("jobAttribute", "2")).setup().get();
        ListView held = interviewing.findViewById(R.id.de_livered);
        waitFor(() -> held.getChildCount() == 1);
        assertEquals("【面试中】", text(held.getChildAt(0), R.id.news_company_label));

        // The interview entry of the details asks for the result
        screen = details(intent, 2);
        // Reopened after the accept, the details screen now holds two entries, and its label moves
        // on to 面试中.
        assertEquals("面试中", text(screen.getWindow().getDecorView(), R.id.news_details2_interview_label));
        View interview = entry(screen, 1);
        assertEquals(View.VISIBLE, interview.findViewById(R.id.lineadc).getVisibility());
        // Clicking adopt on the interview entry finishes the screen, writes status "6" and starts
        // the list with page "4".
        interview.findViewById(R.id.news_details2_item2_adopt).performClick();
        NewsDetails2Activity passing = screen;
        waitFor(passing::isFinishing);
        assertEquals("6", delivery.str("status"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyRecomListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("page"));

        // A third opening shows three entries, the last one being the passed result.
        screen = details(intent, 3);
        assertEquals("合适", text(screen.getWindow().getDecorView(), R.id.news_details2_interview_label));
        View result = entry(screen, 2);
        assertEquals("合适", text(result, R.id.news_detailstwo_itemthree_Label));
        assertEquals("您的面试已通过", text(result, R.id.news_detailstwo_itemthree_description));
    }
}
