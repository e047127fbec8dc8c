/*
 * Files a complaint against a bole from a recommendation's details screen. The submit is refused
 * with a toast until a complaint type is picked. After that, the complaint is stored with the
 * recommendation id and the signed-in account, and a confirmation dialog then closes the screen.
 */
package com.ixleno.rclh.commonInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

public class ComplaintActivityTest extends AppTest {

    @Test
    public void complaintWithAPickedReasonIsStoredOneWithoutAReasonIsRefused() {
        Store.Row account = signIn();
        // As a recommendation's bole opens its details, then 投诉
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoleDetailsActivity.class)
                .putExtra("boleitem", " holder.look_help_bole_item").putExtra("boleId", "203").putExtra("boleHelpListId", "555");
        BoleDetailsActivity details = Robolectric.buildActivity(BoleDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.complaint).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComplaintActivity screen = Robolectric.buildActivity(ComplaintActivity.class, next).setup().get();
        // The wait holds until the type button has a click listener, so the screen's data has
        // loaded before the fields are typed.
        waitFor(() -> screen.findViewById(R.id.benke_jiaoyu).hasOnClickListeners());

        ((EditText) screen.findViewById(R.id.complaint_edit_theme)).setText("推荐的简历不真实");
        ((EditText) screen.findViewById(R.id.complaint_edit_content)).setText("候选人的工作经历与面试时所说的完全不同");
        settle(600);
        screen.findViewById(R.id.complaint_fkyjywsanniu).performClick();
        // Without a type, the submit only shows the toast; the empty complaints table proves
        // nothing was sent.
        assertEquals("请选择投诉类型!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("complaints").isEmpty());

        screen.findViewById(R.id.benke_jiaoyu).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker as it opens selects 收取费用, which is stored as type "4".
        picker.findViewById(R.id.btOk).performClick();
        assertEquals("收取费用", ((TextView) screen.findViewById(R.id.typeList)).getText().toString());
        settle(600);
        screen.findViewById(R.id.complaint_fkyjywsanniu).performClick();
        waitFor(() -> server.store.table("complaints").size() == 1);
        Store.Row complaint = server.store.table("complaints").get(0);
        assertEquals("4", complaint.str("type"));
        // The boleHelpListId extra "555" is stored as complaintsId.
        assertEquals("555", complaint.str("complaintsId"));
        assertEquals("1", complaint.str("jobId"));
        assertEquals(account.str("humanId"), complaint.str("humanId"));
        assertEquals("推荐的简历不真实", complaint.str("title"));
        // The confirmation is a new dialog, so the wait needs a showing dialog other than the
        // picker; its button finishes the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.mmxgcganniu).performClick();
        assertTrue(screen.isFinishing());
    }
}
