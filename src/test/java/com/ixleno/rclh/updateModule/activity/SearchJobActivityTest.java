/*
 * Checks the job search screen opened from the release list. Two jobs are stored for the signed-in
 * account before the release screen opens, so the search screen's first load lists both. Typing
 * part of one name narrows the list to that job, whose row must open as
 * IReleaseActivityTest.matchesOpenAtThePrice expects. An unknown term hides the list and shows the
 * no-data panel.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchJobActivityTest extends AppTest {

    @Test
    public void searchFindsTheHrsJobByPartOfItsNameWhoseMatchingOpensAndNothingForAnUnknownName() {
        Store.Row account = signIn();
        Store.Row job = IReleaseActivityTest.storeJob(account, "0", "Java开发工程师");
        IReleaseActivityTest.storeJob(account, "1", "销售经理");
        IReleaseActivity release = IReleaseActivityTest.openFromHome();
        release.findViewById(R.id.iv_search).performClick();
        Intent intent = shadowOf(release).getNextStartedActivity();
        assertEquals(SearchJobActivity.class.getName(), intent.getComponent().getClassName());
        SearchJobActivity search = Robolectric.buildActivity(SearchJobActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rc_myRecyclerView);
        // Both stored jobs must be on screen before any filter is typed, or the narrowed check
        // could pass on a list that had simply not loaded yet.
        waitFor(() -> list.getChildCount() == 2);

        ((EditText) search.findViewById(R.id.et_search)).setText("开发");
        waitFor(() -> IReleaseActivityTest.names(list).equals(List.of("Java开发工程师")));
        assertEquals(View.GONE, search.findViewById(R.id.ll_no_data).getVisibility());
        IReleaseActivityTest.matchesOpenAtThePrice(list.getChildAt(0), job);

        ((EditText) search.findViewById(R.id.et_search)).setText("会计");
        waitFor(() -> search.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
