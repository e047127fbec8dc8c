/*
 * Drives the three-level region picker from the work-address search screen through to the saved
 * address. The extra on the search screen's intent marks the posting form as the caller. Tapping
 * the region field starts DizhiActivity for a result, and the test builds the picker from that
 * same request intent. The picker lists provinces in its own layout and shows cities and districts
 * in a popup. Picking a district returns its name and id with code 2. The search screen then shows
 * it, joins it with the typed street and returns both with code 101.
 */
package com.ixleno.rclh.sendZhiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.JobSeclionBean;
import com.ixleno.rclh.sendZhiwei.bean.JobSelectBeanThreeRes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class DizhiActivityTest extends AppTest {


    @Test
    public void regionPickerShowsThreeLevelsAndReturnsThePickedDistrict() {
        signIn();
        // opened by the work-address screen of the posting form
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeachAddressActivity.class)
                .putExtra("workAddressActivity", "workAddressActivity");
        SeachAddressActivity search = Robolectric.buildActivity(SeachAddressActivity.class, intent).setup().get();
        search.findViewById(R.id.tv_region).performClick();
        // The recorded request is kept because its intent both builds the picker and is handed
        // back with the result, so the search screen receives the answer to the request it made
        // itself.
        IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        DizhiActivity region = Robolectric.buildActivity(DizhiActivity.class, request.intent).setup().get();

        ListView provinces = region.findViewById(R.id.main_listview);
        // The adapter is only set once the province data has loaded, so its first item can't be
        // read before this wait ends.
        waitFor(() -> provinces.getAdapter() != null);
        assertEquals("陕西省", ((JobSeclionBean) provinces.getAdapter().getItem(0)).getName());
        // Cities and districts are not in the activity's layout but in the content of the popup
        // window the application showed last, so both lists are looked up there.
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView cities = popup.findViewById(R.id.root_listview);
        ListView districts = popup.findViewById(R.id.sub_listview);
        waitFor(() -> cities.getAdapter() != null && districts.getAdapter() != null);
        assertEquals("西安市", ((JobSelectBeanThreeRes.DataBean) cities.getAdapter().getItem(0)).getName());
        assertEquals(3, districts.getAdapter().getCount());
        // Position 1 is the second of the three districts listed under the first city; the
        // expected name and id below are the ones that row carries.
        districts.performItemClick(null, 1, 1);
        assertTrue(region.isFinishing());
        assertEquals(2, shadowOf(region).getResultCode());
        Intent picked = shadowOf(region).getResultIntent();
        assertEquals("碑林区", picked.getStringExtra("name"));
        assertEquals("610103", picked.getStringExtra("id"));

        // Result code 2 and the picked intent are passed on unchanged, as the picker set them.
        shadowOf(search).receiveResult(request.intent, 2, picked);
        assertEquals("碑林区", ((TextView) search.findViewById(R.id.tv_region)).getText().toString());
        ((EditText) search.findViewById(R.id.et_address)).setText("南大街1号");
        settle(600);
        search.findViewById(R.id.tv_save).performClick();
        assertEquals(101, shadowOf(search).getResultCode());
        // The address is the district name directly followed by the typed street, with no
        // separator: 碑林区 + 南大街1号 gives 碑林区南大街1号.
        assertEquals("碑林区南大街1号", shadowOf(search).getResultIntent().getStringExtra("work_address"));
        assertEquals("碑林区", shadowOf(search).getResultIntent().getStringExtra("city-ad"));
    }
}
