/*
 * Checks the feedback screen. Text made only of spaces is refused with a toast and writes nothing.
 * Real text updates the character counter and is stored against the signed-in humanId, and the
 * thanks dialog's button finishes the screen.
 */
package com.ixleno.rclh.view.shezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedbackHasBeenSuggestedActivityTest extends AppTest {

    @Test
    public void feedbackTextIsStoredAndEmptyFeedbackIsRefused() {
        Store.Row account = signIn();
        FeedbackHasBeenSuggestedActivity screen = Robolectric.buildActivity(FeedbackHasBeenSuggestedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackHasBeenSuggestedActivity.class)).setup().get();
        EditText content = screen.findViewById(R.id.feedback_edit_content);

        // Text of only spaces is treated as empty: the toast shows and the feedback table stays
        // empty.
        content.setText("   ");
        screen.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请填写您的意见或建议!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("feedback").isEmpty());

        content.setText("希望增加按城市筛选候选人");
        // The counter shows characters typed over the 300 limit; the twelve characters of this
        // sentence give 12/300.
        assertEquals("12/300", ((TextView) screen.findViewById(R.id.feedback_text_number)).getText().toString());
        settle(350);
        screen.findViewById(R.id.feedback_submit).performClick();
        // Filtering by humanId ties the stored row to this account, and the wait covers the submit
        // finishing after the click returns.
        waitFor(() -> !server.store.where("feedback", "humanId", account.str("humanId")).isEmpty());
        assertEquals("希望增加按城市筛选候选人", server.store.where("feedback", "humanId", account.str("humanId")).get(0).str("content"));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mmxgcganniu) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.mmxgcganniu).performClick();
        assertTrue(screen.isFinishing());
    }
}
