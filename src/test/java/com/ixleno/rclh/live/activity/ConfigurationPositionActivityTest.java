/*
 * Walks an employer through creating a live room and checks the result in server.store. Jobs are
 * seeded first. The returning start on WelcomeActivity must reach SecondMainActivity before the
 * live dialog is used. The dialog's started intent is what opens ConfigurationPositionActivity, so
 * these steps have to stay in this order. The position screen is then searched, ticked and
 * completed, and the test ends by reading back the stored room, its positions list and the single
 * live token.
 */
package com.ixleno.rclh.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.WelcomeActivity;
import com.ixleno.rclh.widget.LiveDialogFragment;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivityTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ConfigurationPositionActivityTest extends AppTest {

    @Test
    public void theEmployersOwnJobsAreFoundAndTheChosenOnesCreateTheRoomAndAreSavedWithIt() {
        // the returning start (it sets up RoomEngine), then the home page's live entrance dialog
        Store.Row account = signIn();
        // Both jobs belong to the signed-in account; their rows are kept so their jobWanfedId
        // values can be compared with the room's positions at the end.
        Store.Row java = HasRecommendedActivityTest.postJob(account);
        Store.Row android = HasRecommendedActivityTest.postJob(account);
        android.put("workFunction", "121");
        // another employer's 开发 job
        HasRecommendedActivityTest.postJob(server.store.addAccount("13700000001", "abc123")).put("workFunction", "112");
        Application app = RuntimeEnvironment.getApplication();
        // With user_information set and a humanName stored, WelcomeActivity goes on to
        // SecondMainActivity; the same humanName later arrives as the arrName extra.
        PreUtils.putBoolean(app, "user_information", true);
        SharedPre.setString("humanName", "赵经理");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(SecondMainActivity.class.getName());
        });
        // A bare Activity hosts the dialog so that the intent the dialog starts can be read from
        // this activity's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDialogFragment dialog = new LiveDialogFragment();
        dialog.show(home.getFragmentManager(), "LiveDialogFragment");
        settle(100);
        // The first start click has no title, so it only shows a toast and starts nothing.
        dialog.getView().findViewById(R.id.btn_live_start).performClick();
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.et_live_title)).setText("春季招聘直播");
        dialog.getView().findViewById(R.id.btn_live_start).performClick();
        // This intent is reused unchanged to build the position screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("赵经理", intent.getStringExtra("arrName"));

        ConfigurationPositionActivity screen = Robolectric.buildActivity(ConfigurationPositionActivity.class, intent).setup().get();
        assertEquals("配置职位", screen.tvTitle.getText().toString());
        // Completing before any position is ticked is refused with a toast.
        screen.tv_complete.performClick();
        assertEquals("请选择直播岗位", ShadowToast.getTextOfLatestToast());

        screen.containsEmojiEditText.setText("厨师");
        // A search with no match shows layout_kong with its empty-result text in place of the
        // list.
        waitFor(() -> screen.layout_kong.getVisibility() == View.VISIBLE);
        assertEquals("暂无匹配结果", screen.tvContent.getText().toString());
        screen.containsEmojiEditText.setText("开发");
        // 开发 matches only this employer's two jobs, so the adapter data settles at 2, with Java
        // first and Android second.
        waitFor(() -> ((ConfigPosAdapter) screen.recyclerView.getAdapter()).getData().size() == 2);
        settle(100);
        assertEquals(View.GONE, screen.layout_kong.getVisibility());
        View first = screen.recyclerView.getChildAt(0);
        assertEquals("Java开发工程师", ((TextView) first.findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("8K-15K", ((TextView) first.findViewById(R.id.tv_salary)).getText().toString());
        assertEquals("Android开发工程师", ((TextView) screen.recyclerView.getChildAt(1).findViewById(R.id.tv_position_name)).getText().toString());
        // Ticks Java under the 开发 search.
        screen.recyclerView.getChildAt(0).performClick();
        settle(100);
        // Java ticked again in a changed search stays one position
        screen.containsEmojiEditText.setText("发");
        // The list for 发 counts as refreshed once its first row shows unselected, because the
        // earlier tick is not carried into the new rows.
        waitFor(() -> !((ConfigPosAdapter) screen.recyclerView.getAdapter()).getData().get(0).isSelected());
        settle(100);
        // The counter traces as follows: Java under 开发 gives one, Java ticked again under 发 still
        // leaves one, and Android makes two.
        screen.recyclerView.getChildAt(0).performClick();
        settle(100);
        screen.recyclerView.getChildAt(1).performClick();
        assertEquals("已选择2", screen.tv_selected.getText().toString());

        settle(600);
        // Completing now creates the room; the toast carries the new roomId, which is matched
        // against the stored row below.
        screen.tv_complete.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("直播间「春季招聘直播」已创建"));
        Store.Row room = server.store.find("liveRooms", "roomOwnerId", account.str("humanId"));
        assertEquals("春季招聘直播", room.str("title"));
        // positions holds the jobWanfedId of each chosen job, Java first, with no second entry for
        // the twice-ticked Java.
        assertEquals(Arrays.asList(java.str("jobWanfedId"), android.str("jobWanfedId")), room.get("positions"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(room.str("roomId")));
        // Exactly one live token is stored under the employer's humanId once the room exists.
        assertEquals(1, server.store.where("liveTokens", "userId", account.str("humanId")).size());
    }
}
