/*
 * Opens the candidate-matching list for a job stored the way a published one is, and reads the
 * rows back from the RecyclerView. postJob and openMatches are public and static, so they can be
 * used from other test classes. The region picker is driven through its ListView columns. After
 * each pick the test waits for the list to change, including the case where the empty panel
 * replaces it.
 */
package com.ixleno.rclh.zhaopin.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HasRecommendedActivityTest extends AppTest {

    /** A general Java job in 西安 asking for 本科, stored as PostApi stores a published one. */
    public static Store.Row postJob(Store.Row account) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("workFunction", "111");
        values.put("workAddress", "610100");
        values.put("educationJob", "203");
        values.put("fullPayStart", "3704");
        values.put("fullPayEnd", "3706");
        values.put("commission", "150");
        values.put("jobAttribute", "0");
        values.put("jobCondition", "1");
        // The store assigns the id on insert, so jobWanfedId and jobId are copied from it
        // afterwards. openMatches passes that id to the screen.
        Store.Row job = server.store.insert("jobs", values);
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        return job;
    }

    /** The matching list as IReleaseFragment opens it after its matching animation. */
    public static HasRecommendedActivity openMatches(Store.Row job, String vipLevel) {
        Context context = RuntimeEnvironment.getApplication();
        // These preferences are written before the activity is built, so they are in place when it
        // starts. With vipLevel 1 the member text is expected in tv_go_vip.
        PreferenceUtils.putString(context, "vip_level", vipLevel);
        PreferenceUtils.putInt(context, "NEW_COMMISSION", 120);
        PreferenceUtils.putString(context, "NEW_JOBID", job.str("jobId"));
        PreferenceUtils.putInt(context, "NEW_COMMISSION_cao", 150);
        Intent intent = new Intent(context, HasRecommendedActivity.class)
                .putExtra("zhaopin", "1").putExtra("jobWanfedIdcc", job.str("jobId"));
        HasRecommendedActivity screen = Robolectric.buildActivity(HasRecommendedActivity.class, intent).setup().get();
        // Returns only once at least one name shows, so callers start with a loaded list.
        waitFor(() -> names(screen).size() > 0);
        return screen;
    }

    /** The candidate names the list shows. */
    static List<String> names(HasRecommendedActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rc_myRecyclerView);
        List<String> names = new ArrayList<>();
        // An empty list comes back both before the adapter is set and while the refresh container
        // is hidden. The empty-panel state therefore reads as no names.
        if (list.getAdapter() == null || screen.findViewById(R.id.refresh).getVisibility() != View.VISIBLE) {
            return names;
        }
        // Measuring and laying out the list at 1080 by 1920 makes it bind view holders. Only rows
        // that fit in that height get a holder, so the lists read here must stay short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_name_two));
        }
        return names;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks province, city and district in the region picker and confirms. */
    private static void pick(HasRecommendedActivity screen, int province, int city, int district) {
        screen.findViewById(R.id.ll_area).performClick();
        settle(600);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        // Indices into the province, city and district columns, in that order. The first three
        // ListViews found are taken to be those columns.
        int[] picked = {province, city, district};
        for (int i = 0; i < 3; i++) {
            ListView column = columns.get(i);
            // Passing a null view with the index as both position and id fires the column's item
            // click.
            column.performItemClick(null, picked[i], picked[i]);
        }
        // Confirm is found by its text among the touchable views of the dialog.
        for (View v : touchables(picker)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    private static void collect(View view, List<ListView> lists) {
        // A ListView is collected but not searched into, so only the column lists themselves are
        // gathered, in tree order.
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    private static List<View> touchables(Dialog dialog) {
        return dialog.getWindow().getDecorView().getTouchables();
    }

    @Test
    public void aStoredJobListsItsMatchedCandidatesAndThePickedRegionNarrowsThem() {
        Store.Row job = postJob(signIn());
        HasRecommendedActivity screen = openMatches(job, "1");

        // 西安 (the list's first region): the Java résumés there, the one meeting 本科 first
        assertEquals(List.of("张伟", "李娜"), names(screen));
        View first = ((RecyclerView) screen.findViewById(R.id.rc_myRecyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // The first row shows a 100% match, then age, education, years and salary joined with
        // bars.
        assertEquals("匹配度100%", text(first, R.id.tv_similarity));
        assertEquals("28岁 | 本科 | 5年 | 15K", text(first, R.id.tv_message_all));
        assertEquals("西北大学", text(first, R.id.tv_school_name));
        assertEquals("王海峰", text(first, R.id.tv_name));
        assertEquals("您当前为人才汇会员，可免费获取简历", text(screen.getWindow().getDecorView(), R.id.tv_go_vip));

        // 陕西省 西安市 雁塔区
        pick(screen, 26, 0, 5);
        // Picking a district narrows the list to one name and puts the district on tv_area.
        waitFor(() -> names(screen).equals(List.of("张伟")));
        assertEquals("雁塔区", text(screen.getWindow().getDecorView(), R.id.tv_area));

        // 陕西省 铜川市 王益区: nobody there, the empty panel shows
        settle(600);
        // Nobody in 铜川 matches, so the no-data panel shows and the refresh container goes GONE.
        // names() reads that state as an empty list.
        pick(screen, 26, 1, 0);
        waitFor(() -> screen.findViewById(R.id.ll_no_data_page).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.refresh).getVisibility());
    }
}
