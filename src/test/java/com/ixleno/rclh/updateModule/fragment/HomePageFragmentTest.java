/*
 * Checks the main screen's home tab against the test server's boles table. The bole list must show
 * the stored names in order, and the marquee must show a hiring result. A row's click opens bole
 * details with that bole's ids, and the show-more row opens MoreBoleActivity listing all boles.
 * names() reads each laid-out child's tv_talent_name and storedBoleNames() reads the table in
 * store order, so comparing them checks both content and order.
 */
package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.MoreBoleActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomePageFragmentTest extends AppTest {

    /**
     * Reads only the children currently laid out, that is the rows on screen, not every adapter
     * item.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_talent_name)).getText().toString());
        }
        return names;
    }

    private static List<String> storedBoleNames() {
        List<String> names = new ArrayList<>();
        for (Store.Row bole : server.store.table("boles")) {
            names.add(bole.str("boleName"));
        }
        return names;
    }

    @Test
    public void homeTabListsStoredBolesAndHiringResultsAndOpensMoreBolesAndDetails() {
        signIn();
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        RecyclerView boles = main.findViewById(R.id.rv_recyclerView);
        waitFor(() -> boles.getChildCount() == server.store.table("boles").size());
        assertEquals(storedBoleNames(), names(boles));
        TextView marquee = main.findViewById(R.id.mMarqueeView);
        waitFor(() -> marquee.getText().length() > 0);
        assertEquals("西安星河科技有限公司通过伯乐招聘3人", marquee.getText().toString());

        // The second row's intent must carry the boleId and boleHumanId of the table's entry at
        // index 1, so list order and table order must match.
        boles.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewBoleDetailsActivity.class.getName(), details.getComponent().getClassName());
        Store.Row second = server.store.table("boles").get(1);
        assertEquals(second.str("boleId"), details.getStringExtra("boleId"));
        assertEquals(second.str("boleHumanId"), details.getStringExtra("boleHumanId"));

        boles.getChildAt(0).findViewById(R.id.rl_all_show_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreBoleActivity.class.getName(), more.getComponent().getClassName());
        MoreBoleActivity moreBoles = Robolectric.buildActivity(MoreBoleActivity.class, more).setup().get();
        RecyclerView all = moreBoles.findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == server.store.table("boles").size() && all.getChildCount() > 0);
        // The adapter must hold every bole, but only the laid-out children are compared, against
        // the same number of leading names from the table.
        assertEquals(storedBoleNames().subList(0, all.getChildCount()), names(all));
    }
}
