/*
 * Tests searching boles by name from the more-boles screen. Typing into the box runs the search
 * without any button. Results come 15 to a page with load-more, a row opens the bole details with
 * its ids, and an unknown name shows the no-data panel. The last step checks that a load-more on
 * an empty box doesn't stop a new search from paging.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SearchBoleActivityTest extends AppTest {

    /**
     * Consumes the next start recorded on the application, so each call returns a different
     * screen.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void searchFindsBolesByPartOfTheNamePagesWithLoadMoreAndShowsNothingForAnUnknownName() {
        signIn();
        MoreBoleActivity more = Robolectric.buildActivity(MoreBoleActivity.class).setup().get();
        more.findViewById(R.id.ll_search).performClick();
        SearchBoleActivity search = Robolectric.buildActivity(SearchBoleActivity.class, next()).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.rc_myRecyclerView);

        // A single character from the middle of a name is enough; only 王海峰 matches it.
        box.setText("海");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        settle(100);
        // The row is read through its view holder, which exists only once the row is laid out.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王海峰", ((TextView) first.findViewById(R.id.tv_talent_name)).getText().toString());
        first.findViewById(R.id.ll_item).performClick();
        Intent details = next();
        assertEquals(NewBoleDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets both the bole's id and its human id as string extras.
        assertEquals("201", details.getStringExtra("boleId"));
        assertEquals("20001", details.getStringExtra("boleHumanId"));

        // 16 boles named 王…: a page of 15, then load more adds the last one, then nothing more
        for (int i = 1; i <= 15; i++) {
            Map<String, Object> bole = new LinkedHashMap<>();
            bole.put("boleId", String.valueOf(300 + i));
            bole.put("boleName", "王伯乐" + i);
            bole.put("boleGrade", "1");
            bole.put("boleScore", "3");
            bole.put("updateTime", "2024-03-06 10:00:00");
            server.store.insert("boles", bole);
        }
        box.setText("王");
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        MaterialRefreshLayout refresh = search.findViewById(R.id.refresh);
        refresh.autoRefreshLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // A further load-more finds nothing, shows 没有更多了 and keeps the 16 rows.
        refresh.autoRefreshLoadMore();
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16, list.getAdapter().getItemCount());

        box.setText("赵不存在");
        // A name with no match empties the adapter, shows ll_no_data and hides ll_have_data.
        waitFor(() -> search.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.ll_have_data).getVisibility());

        // load-more on a cleared box stops at once, so the next search can load more
        box.setText("");
        refresh.autoRefreshLoadMore();
        box.setText("王");
        // The new search starts again from the first page of 15, and load-more still adds the
        // 16th.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        refresh.autoRefreshLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 16);
    }
}
