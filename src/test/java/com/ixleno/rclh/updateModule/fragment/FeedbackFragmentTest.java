/*
 * Hosts FeedbackFragment in a plain AppCompatActivity. It checks that the pending page offers the
 * signed-in account's stored jobs in a popup, and that the type switch hides the pending page and
 * shows the already-passed one. page() finds a fragment of a given class among the host's
 * fragments, and jobs() reads the job list from the newest popup window.
 */
package com.ixleno.rclh.updateModule.fragment;

import static com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivityTest.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FeedbackFragmentTest extends AppTest {

    /**
     * Returns the first fragment of the type, or null while none has been added yet; the wait for
     * PendingFragment relies on that null.
     */
    private static <T extends Fragment> T page(AppCompatActivity host, Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView jobs() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRv_all_job);
    }

    @Test
    public void thePagesSwitchAndThePendingPageOffersTheHrsJobs() {
        Store.Row account = signIn();
        job(account, "1", "Java开发工程师");
        // No screen of the app hosts FeedbackFragment: a plain activity does here
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FeedbackFragment()).commitNow();
        waitFor(() -> page(host, PendingFragment.class) != null);
        PendingFragment pending = page(host, PendingFragment.class);
        // The job popup lists what has arrived when it opens: opened again until the jobs are there
        waitFor(() -> {
            PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (open != null) {
                open.dismiss();
            }
            pending.getView().findViewById(R.id.ll_all_job).performClick();
            // The popup must list two entries for the one stored job. Picking entry 1 sets the
            // tv_all_job label to that job's name.
            return jobs().getAdapter().getItemCount() == 2;
        });
        RecyclerView jobs = jobs();
        waitFor(() -> jobs.getChildCount() == 2);
        jobs.getChildAt(1).performClick();
        assertEquals("Java开发工程师", ((TextView) pending.getView().findViewById(R.id.tv_all_job)).getText().toString());

        // The switch button is in FeedbackFragment's own view; afterwards AlreadyPassedFragment
        // must be visible and the pending page hidden rather than removed.
        page(host, FeedbackFragment.class).getView().findViewById(R.id.ll_type_two).performClick();
        settle(100);
        assertTrue(page(host, AlreadyPassedFragment.class).isVisible());
        assertTrue(pending.isHidden());
    }
}
