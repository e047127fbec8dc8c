/*
 * Checks the two-level industry picker as the unit certification screens open it. The top list
 * loads two entries, and tapping the second opens a popup whose list loads two sub-entries.
 * Tapping the second of those finishes the picker with result code 250, the sub-entry's name and
 * its id under "twoNameId".
 */
package com.ixleno.rclh.sendZhiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IndustryListSelectActivityTest extends AppTest {


    @Test
    public void industryPickerReturnsTheSecondLevelPicked() {
        signIn();
        // opened by the unit certification screens
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustryListSelectActivity.class)
                .putExtra("qiyerenzheng", "qiyerenzheng");
        IndustryListSelectActivity industry = Robolectric.buildActivity(IndustryListSelectActivity.class, intent).setup().get();
        ListView top = industry.findViewById(R.id.main_listview);
        // This waits for laid-out child rows rather than for the adapter, because the click below
        // passes the real second row view.
        waitFor(() -> top.getChildCount() == 2);
        top.performItemClick(top.getChildAt(1), 1, 1);
        // The second level lives in the popup window's content, so it is found through the latest
        // popup the application showed.
        ListView second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.root_listview);
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getCount() == 2);
        // Position 1 is the second sub-entry; its name and id are the ones asserted after the
        // picker finishes.
        second.performItemClick(null, 1, 1);
        assertTrue(industry.isFinishing());
        assertEquals(250, shadowOf(industry).getResultCode());
        assertEquals("汽车", shadowOf(industry).getResultIntent().getStringExtra("name"));
        assertEquals("202", shadowOf(industry).getResultIntent().getStringExtra("twoNameId"));
    }
}
