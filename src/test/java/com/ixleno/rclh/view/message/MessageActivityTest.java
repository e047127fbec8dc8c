/*
 * Checks the routing of both message centres and one hunting-news flow, starting from a hunting
 * job that has a delivery and a bole's new recommendation. The new centre sends its categories to
 * SystemMessageActivity, to GeneralEmployActivity with no jobAttribute, and to NewsTotalActivity
 * with "2" or "1". The old centre starts nothing for the job-butler entry, passes "0", "1" or "2",
 * and opens RecruitmentNewsActivity for hunting. Turning the recommendation down through
 * IdentifySendActivity sets its status to "1" and reopens on "2"; the urgent list stays empty.
 */
package com.ixleno.rclh.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.message.IdentifySendActivity;
import com.ixleno.rclh.message.RecruitmentNewsActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessageActivityTest extends Messages {

    /**
     * Settles before tapping, so the screen's double-tap guard from its start or from the previous
     * tap has passed. It returns the next started intent, or null when the tap started nothing;
     * each call takes its intent off the queue, so it sees only its own tap.
     */
    private static Intent click(Activity activity, int id) {
        settle(600);
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCategoryOpensTheNewsScreenWithItsJobAttribute() {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as the start (WelcomeActivity) does
        Store.Row account = signIn();
        Store.Row huntingJob = job(account, "2");
        delivery(huntingJob, "5001");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "202");
        values.put("jobWanfedId", huntingJob.str("jobWanfedId"));
        values.put("status", "1");
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", "钱多多");
        values.put("sex", "0");
        values.put("status", "0");
        Store.Row recommendation = server.store.insert("recommendations", values); // a bole's new recommendation, as BoleApi stores it

        // The message tab opens both message centres
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        // Both entries are tapped on the same main screen, and each intent is kept to build the
        // matching centre below.
        Intent centreIntent = click(main, R.id.ll_message_centre);
        assertEquals(MessageActivity.class.getName(), centreIntent.getComponent().getClassName());
        Intent oldIntent = click(main, R.id.ll_job_news);
        assertEquals(com.ixleno.rclh.message.MessageActivity.class.getName(), oldIntent.getComponent().getClassName());

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, centreIntent).setup().get();
        assertEquals(SystemMessageActivity.class.getName(), click(centre, R.id.qiuzhiguanjia).getComponent().getClassName());
        Intent general = click(centre, R.id.qiuzhixiaoxi);
        assertEquals(GeneralEmployActivity.class.getName(), general.getComponent().getClassName());
        // The new centre's general entry passes no attribute, while the old centre's passes "0".
        assertNull(general.getStringExtra("jobAttribute"));
        Intent hunting = click(centre, R.id.liepinxiaoxi);
        assertEquals(NewsTotalActivity.class.getName(), hunting.getComponent().getClassName());
        assertEquals("2", hunting.getStringExtra("jobAttribute"));
        assertEquals("1", click(centre, R.id.bolexiaoxi).getStringExtra("jobAttribute"));

        com.ixleno.rclh.message.MessageActivity old = Robolectric.buildActivity(com.ixleno.rclh.message.MessageActivity.class, oldIntent).setup().get();
        // The old centre starts no activity for this entry, so the helper returns null.
        assertNull(click(old, R.id.qiuzhiguanjia));
        assertEquals("0", click(old, R.id.qiuzhixiaoxi).getStringExtra("jobAttribute"));
        assertEquals("1", click(old, R.id.bolexiaoxi).getStringExtra("jobAttribute"));
        Intent oldHunting = click(old, R.id.liepinxiaoxi);
        assertEquals(RecruitmentNewsActivity.class.getName(), oldHunting.getComponent().getClassName());
        assertEquals("2", oldHunting.getStringExtra("jobAttribute"));

        // The news screens ask for their attribute's messages: the delivery to the hunting job
        // (and, on the quick tab, the bole's recommendation) shows under 猎聘消息, not under 急聘消息
        NewsTotalActivity huntingNews = Robolectric.buildActivity(NewsTotalActivity.class, hunting).setup().get();
        assertEquals("猎聘消息", ((TextView) huntingNews.findViewById(R.id.title_biaoti)).getText().toString());
        ListView huntingList = huntingNews.findViewById(R.id.be_viewed);
        // One row is expected: the single delivery to the hunting job.
        waitFor(() -> huntingList.getChildCount() == 1);
        settle(600);
        huntingNews.findViewById(R.id.quick_recommendation).performClick();
        // The quick tab's layout only exists after the tap, so the wait is on the view itself
        // before its list is looked up.
        waitFor(() -> huntingNews.findViewById(R.id.quick_recommend) != null);
        ListView quickList = huntingNews.findViewById(R.id.quick_recommend).findViewById(R.id.be_viewed);
        waitFor(() -> quickList.getChildCount() == 1);
        assertEquals("李静", ((TextView) quickList.getChildAt(0).findViewById(R.id.look_help_bole_name)).getText().toString());
        assertEquals("钱多多", ((TextView) quickList.getChildAt(0).findViewById(R.id.candidate_name)).getText().toString());
        // listed as recommended: its 不合适 and 邀面试 buttons, no process label
        assertEquals(View.VISIBLE, quickList.getChildAt(0).findViewById(R.id.zzbzyaomianshi).getVisibility());
        // A row still at status 0 shows its action buttons and hides the process label.
        assertEquals(View.GONE, quickList.getChildAt(0).findViewById(R.id.candidate_process).getVisibility());
        // 不合适 turns the résumé down (never invited: not an interview result) and the centre
        // reopens on 猎聘消息
        settle(600);
        // Tapping 不合适 starts the remark screen, whose intent is taken here to build it.
        quickList.getChildAt(0).findViewById(R.id.zzbzbuheshi).performClick();
        Intent unsuitable = shadowOf(huntingNews).getNextStartedActivity();
        IdentifySendActivity remark = Robolectric.buildActivity(IdentifySendActivity.class, unsuitable).setup().get();
        ((EditText) remark.findViewById(R.id.inter_view_edt)).setText("工作经验不足");
        remark.findViewById(R.id.inter_view_notpass).performClick();
        // The remark screen finishes once its request has been answered, so the stored status can
        // be checked after this wait.
        waitFor(remark::isFinishing);
        // The row returned by insert reflects the server's update, so the status is read without a
        // new lookup.
        assertEquals("1", recommendation.str("status"));
        // The reply screen passes jobAttribute "2" on, which reopens the centre on the hunting
        // news.
        assertEquals("2", shadowOf(remark).getNextStartedActivity().getStringExtra("jobAttribute"));
        RecruitmentNewsActivity oldNews = Robolectric.buildActivity(RecruitmentNewsActivity.class, oldHunting).setup().get();
        ListView oldList = oldNews.findViewById(R.id.be_viewed);
        // The old hunting screen lists the same delivery as the new one.
        waitFor(() -> oldList.getChildCount() == 1);
        assertEquals("张伟", ((TextView) oldList.getChildAt(0).findViewById(R.id.news_company_name)).getText().toString());

        NewsTotalActivity urgentNews = Robolectric.buildActivity(NewsTotalActivity.class,
                new Intent(centre, NewsTotalActivity.class).putExtra("jobAttribute", "1")).setup().get();
        assertEquals("急聘消息", ((TextView) urgentNews.findViewById(R.id.title_biaoti)).getText().toString());
        ListView urgentList = urgentNews.findViewById(R.id.be_viewed);
        // A fixed settle is used instead of a wait, because an empty list is the expected result,
        // and a wait for zero items would pass before loading had even begun.
        settle(1000);
        assertEquals(0, urgentList.getAdapter().getCount());
    }
}
