/*
 * Tests the job posting form. The full test fills each row by opening the screen that row starts
 * for a result, acting there, and handing the result back with back(); the address goes three
 * levels deep. It then posts the job and compares the stored row and a fresh details screen with
 * what was chosen. The other tests check that rows refuse to act before their prerequisites are
 * chosen, and that editing a job with no welfare entries shows empty highlights.
 */
package com.ixleno.rclh.post.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.sendZhiwei.DizhiActivity;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.server.Store;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PostActivityTest extends AppTest {


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a row of the caller and starts the screen it opens for a result. */
    private static <T extends Activity> T open(Activity caller, int id, Class<T> screen, IntentForResult[] request) {
        settle(600);
        caller.findViewById(id).performClick();
        // The request is written into the caller's array slot because back() needs it later; the
        // assertion fails the test if the click started a different screen.
        request[0] = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request[0].intent).setup().get();
    }

    /** Hands the finished screen's result back to its caller. */
    private static void back(Activity caller, IntentForResult request, Activity screen) {
        // The screen must already be finishing; its result code and data are then delivered to the
        // caller as the answer to the original request.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void pickInWheel(Activity caller, int id) {
        settle(600);
        caller.findViewById(id).performClick();
        // btOk accepts whatever the wheel dialog shows at first, so the chosen education, years
        // and salary are not fixed values.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
    }

    @Test
    public void postsAJobThatIsStoredAndShownOnItsDetailsScreen() {
        Store.Row account = signIn();
        int before = server.store.table("jobs").size();
        RclhApplication.getInstance().certificationStatus = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("type", 1);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        // One slot is shared by the post screen's rows, and each open() from post overwrites it,
        // so every back() must come before the next open() from post.
        IntentForResult[] request = new IntentForResult[1];

        JobSelectionActivity job = open(post, R.id.ll_job_name, JobSelectionActivity.class, request);
        RecyclerView top = job.findViewById(R.id.mRecyclerView2);
        // Each level lists two entries; picking the first of the top list and then the first of
        // mRecyclerView4 gives Java开发工程师.
        waitFor(() -> top.getChildCount() == 2);
        top.getChildAt(0).performClick();
        RecyclerView third = job.findViewById(R.id.mRecyclerView4);
        waitFor(() -> third.getChildCount() == 2);
        third.getChildAt(0).performClick();
        back(post, request[0], job);
        assertEquals("Java开发工程师", text(post, R.id.tv_job_name));

        pickInWheel(post, R.id.ll_education);
        pickInWheel(post, R.id.ll_work_years);

        WorkAddressActivity address = open(post, R.id.ll_work_address, WorkAddressActivity.class, request);
        // The nested screens get their own slots, so request[0] still holds the address request
        // when the address screen returns.
        IntentForResult[] searchRequest = new IntentForResult[1];
        SeachAddressActivity search = open(address, R.id.ll_address, SeachAddressActivity.class, searchRequest);
        IntentForResult[] regionRequest = new IntentForResult[1];
        DizhiActivity region = open(search, R.id.tv_region, DizhiActivity.class, regionRequest);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // once the regions have come
        // The region picker shows its districts in a popup window, and the third of the three is
        // picked.
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        districts.performItemClick(null, 2, 2);
        // Results go back innermost first: region to search, search to address, then address to
        // post.
        back(search, regionRequest[0], region);
        ((EditText) search.findViewById(R.id.et_address)).setText("科技路10号");
        settle(600);
        search.findViewById(R.id.tv_save).performClick();
        back(address, searchRequest[0], search);
        ((EditText) address.findViewById(R.id.et_house_number)).setText("A座1201");
        address.findViewById(R.id.ll_save).performClick();
        waitFor(address::isFinishing);
        back(post, request[0], address);
        // The address text joins the district 雁塔区, the street and the house number with no
        // separators; the district pick is stored as workAddress 610113.
        assertEquals("雁塔区科技路10号A座1201", text(post, R.id.tv_work_address));

        SkillActivity skills = open(post, R.id.ll_skill, SkillActivity.class, request);
        FlowLayout chips = skills.findViewById(R.id.fl_skill);
        // Of three skill chips the first two are chosen; they are stored as 5101 and 5102, and the
        // first one shows as Spring on the details screen.
        waitFor(() -> chips.getChildCount() == 3);
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();
        skills.findViewById(R.id.ll_save).performClick();
        back(post, request[0], skills);

        JobDescriptionActivity describe = open(post, R.id.ll_describe, JobDescriptionActivity.class, request);
        ((EditText) describe.findViewById(R.id.et_describe)).setText("负责后端服务的设计与开发，参与需求评审。");
        describe.findViewById(R.id.ll_save).performClick();
        back(post, request[0], describe);

        JobHighlightsActivity highlights = open(post, R.id.ll_highlights, JobHighlightsActivity.class, request);
        RecyclerView tags = highlights.findViewById(R.id.rv_highlights);
        waitFor(() -> tags.getChildCount() == 6);
        // Tags 0 and 4 of the six are joined with 、 into 五险一金、周末双休 and stored as 3201 and 3205.
        tags.getChildAt(0).performClick();
        tags.getChildAt(4).performClick();
        settle(600);
        highlights.findViewById(R.id.ll_save).performClick();
        back(post, request[0], highlights);
        assertEquals("五险一金、周末双休", text(post, R.id.tv_highlights));

        pickInWheel(post, R.id.ll_salary);
        // The salary pick is what fills tv_single_person_money, so this wait confirms that the
        // wheel's value was taken.
        waitFor(() -> !text(post, R.id.tv_single_person_money).isEmpty());

        settle(600);
        post.findViewById(R.id.btn_post).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        ((CheckBox) rules.findViewById(R.id.cb_refund_agreement)).setChecked(true);
        rules.findViewById(R.id.btn_read_and_agree).performClick();
        waitFor(() -> server.store.table("jobs").size() == before + 1);
        // The new job is appended, so the row at the old table size is the one this post created.
        Store.Row stored = server.store.table("jobs").get(before);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        assertEquals("111", stored.str("workFunction"));
        assertEquals("11", stored.str("workIndustry"));
        assertEquals("610113", stored.str("workAddress"));
        assertEquals("雁塔区科技路10号A座1201", stored.str("workAddressDetailed"));
        assertEquals(Arrays.asList("5101", "5102"), stored.get("jobSkillsList"));
        assertEquals(Arrays.asList("3201", "3205"), stored.get("jobWelfareList"));
        assertEquals("1", stored.str("jobCondition"));
        assertEquals("0", stored.str("jobAttribute"));
        // The application's jobId is filled once the job is stored, so waiting on it makes sure
        // posting has finished before the details screen is opened.
        waitFor(() -> stored.str("jobId").equals(RclhApplication.getInstance().jobId));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class)
                .putExtra("type", 1).putExtra("jobId", stored.str("jobId"));
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, open).setup().get();
        waitFor(() -> !text(details, R.id.tv_job_name).isEmpty());
        assertEquals("Java开发工程师", text(details, R.id.tv_job_name));
        // Education and years are compared with the form's own texts because the wheels' first
        // values are taken as they come; no count was set, so the line ends with 招1人.
        assertEquals(text(post, R.id.tv_education) + " | " + text(post, R.id.tv_work_years) + " | 招1人", text(details, R.id.tv_job_message));
        assertEquals("雁塔区科技路10号A座1201", text(details, R.id.tv_address));
        assertEquals("负责后端服务的设计与开发，参与需求评审。", text(details, R.id.tv_description));
        assertEquals("五险一金、周末双休", text(details, R.id.tv_highlights));
        FlowLayout shown = details.findViewById(R.id.fl_skill);
        assertEquals(2, shown.getChildCount());
        assertEquals("Spring", ((TextView) shown.getChildAt(0)).getText().toString());
    }

    @Test
    public void requiredFieldsAreCheckedBeforeAnythingIsSent() {
        signIn();
        int before = server.store.table("jobs").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("type", 2);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        settle(600);
        // With nothing chosen, posting first reports the missing job.
        post.findViewById(R.id.btn_post).performClick();
        assertEquals("请选择您要招聘的职位", ShadowToast.getTextOfLatestToast());
        settle(600);
        // The skill row also needs a job chosen first.
        post.findViewById(R.id.ll_skill).performClick();
        assertEquals("请选择您要招聘的职位", ShadowToast.getTextOfLatestToast());
        settle(600);
        // Adding to the head count needs a salary, so the count stays at its starting 1.
        post.findViewById(R.id.ll_job_add).performClick();
        assertEquals("请选择月薪", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(post, R.id.tv_job_count));
        // None of these clicks started a screen or stored a job.
        assertEquals(null, shadowOf(post).getNextStartedActivity());
        assertEquals(before, server.store.table("jobs").size());
    }

    @Test
    public void editingAStoppedJobWithoutHighlightsShowsNone() {
        Store.Row account = signIn();
        // A stopped job with an empty jobWelfareList; jobWanfedId and jobId are then set from its
        // id, as in the other tests.
        Store.Row job = server.store.insert("jobs", Map.of("humanId", account.str("humanId"), "workFunction", 111.0, "numberJob", 1.0,
                "jobAttribute", "0", "jobCondition", "0", "jobWelfareList", List.of()));
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class)
                .putExtra("type", 1).putExtra("jobId", job.str("jobId"));
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, open).setup().get();
        // For jobCondition 0 the details screen shows 编辑 on tv_stop_recruit, and that button opens
        // the edit form.
        waitFor(() -> text(details, R.id.tv_stop_recruit).equals("编辑"));
        settle(600);
        details.findViewById(R.id.tv_stop_recruit).performClick();
        PostActivity form = Robolectric.buildActivity(PostActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(form, R.id.tv_job_name).isEmpty());
        // With an empty welfare list, tv_highlights reads back as an empty string.
        assertEquals("", text(form, R.id.tv_highlights));
    }
}
