/*
 * Checks the audit-progress screen against the review state stored for a signed-in account. A
 * pending account shows a due date, a passed one shows the success view after a refresh, and a
 * refused one offers to certify again.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AuditProgressActivityTest extends AppTest {

    /**
     * Each call builds and sets up a new screen from a bare intent.
     */
    private static AuditProgressActivity open() {
        return Robolectric.buildActivity(AuditProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditProgressActivity.class)).setup().get();
    }

    @Test
    public void showsTheStoredReviewStateInReviewPassedAndRefused() {
        Store.Row account = signIn();
        // State "0", with an enterprise row submitted now, is the pending case that the due date
        // is computed from.
        account.put("enterCondition", "0");
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("humanId", account.str("humanId"));
        company.put("enterName", "杭州云帆科技");
        company.put("submittedAt", System.currentTimeMillis());
        server.store.insert("enterprises", company);
        // The due date is the submission day plus three days: 3 × 24 × 3600 × 1000 = 259,200,000
        // ms, formatted as yyyy-MM-dd in the JVM's default time zone.
        String due = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000));

        AuditProgressActivity screen = open();
        waitFor(() -> !text(screen, R.id.audit_progree_time).isEmpty());
        assertEquals(due, text(screen, R.id.audit_progree_time));

        // The refresh button reads the state again: after "1" it shows the success view, toasts
        // and hides itself.
        account.put("enterCondition", "1");
        click(screen, R.id.audit_progress_btn);
        waitFor(() -> screen.findViewById(R.id.zhengqueed).getVisibility() == View.VISIBLE);
        assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.audit_progress_btn).getVisibility());

        // The refused account is checked on a new screen, whose 重新认证 button leads to the
        // certification screen.
        account.put("enterCondition", "2");
        AuditProgressActivity refused = open();
        waitFor(() -> refused.findViewById(R.id.bt_chongxinrenzheng).getVisibility() == View.VISIBLE);
        click(refused, R.id.bt_chongxinrenzheng);
        assertEquals(CertificationActivity.class.getName(), next());
    }
}
