/*
 * Puts HavePublishedFragment in a plain FragmentActivity and opens its job type filter. It checks
 * the popup's four labels in order, and that picking the last one, 猎聘, closes the popup.
 */
package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** HavePublishedFragment: no screen of the app holds it, so the test puts it in a plain activity. */
public class HavePublishedFragmentTest extends AppTest {

    @Test
    public void typeFilterOffersTheFourTypesAndClosesOnAPick() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HavePublishedFragment()).commitNow();
        host.findViewById(R.id.ll_jobType).performClick();
        // The popup is taken from the application's shadow as the newest popup window, so it must
        // be read after the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.mRecyclerView);
        // The type rows bind after the popup shows, so the test waits for four children before
        // reading their texts.
        waitFor(() -> types.getChildCount() == 4);
        String[] texts = {"全部", "普聘", "急聘", "猎聘"};
        for (int i = 0; i < 4; i++) {
            assertEquals(texts[i], ((TextView) types.getChildAt(i)).getText().toString());
        }
        types.getChildAt(3).performClick();
        assertFalse(popup.isShowing());
    }
}
