/*
 * Opens both bole details screens with a bole's ids and checks that the profile, tags, counts,
 * ranking and lists show the stored data. Each wait holds until the adapters are set and the last
 * field is filled. The short settle then lets the lists bind rows before row() reads them.
 */
package com.ixleno.rclh.commonInterface;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewBoleDetailsActivityTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // this works only after the list has been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void detailsShowTheStoredProfileTagsStatsAndPositions() {
        signIn();
        // As the home list and the bole search open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBoleDetailsActivity.class)
                .putExtra("boleId", "201").putExtra("boleHumanId", "20001").putExtra("type", "have");
        View screen = Robolectric.buildActivity(NewBoleDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        RecyclerView positions = screen.findViewById(R.id.recyclerView_work_experience);
        RecyclerView work = screen.findViewById(R.id.mRecyclerView_company);
        // tv_three_count holds the ranking; a non-empty value marks that the stats have arrived.
        waitFor(() -> positions.getAdapter() != null && work.getAdapter() != null && !text(screen, R.id.tv_three_count).isEmpty());
        settle(200);
        assertEquals("王海峰", text(screen, R.id.tv_name));
        assertEquals("资深技术猎头", text(screen, R.id.tv_company));
        assertEquals("陕西西安", text(screen, R.id.tv_address));
        assertEquals("关注36", text(screen, R.id.tv_follow));
        assertEquals("粉丝210", text(screen, R.id.tv_fans));
        FlowLayout tags = screen.findViewById(R.id.mFlowLayout);
        assertEquals(2, tags.getChildCount());
        // The flow layout holds two tags, and the second is 产品经理.
        assertEquals("产品经理", ((TextView) tags.getChildAt(1)).getText().toString());
        // 42 + 17 + 9 recommended, 23 of them hired, second after 李静's 123
        assertEquals("68", text(screen, R.id.tv_one_count));
        // With 23 hired out of 68, the share is 33.8%, so the expected 33% means it is cut to a
        // whole number rather than rounded.
        assertEquals("33%", text(screen, R.id.tv_two_count));
        assertEquals("2", text(screen, R.id.tv_three_count));
        assertEquals(3, positions.getAdapter().getItemCount());
        assertEquals("Java开发工程师", text(row(positions, 0), R.id.tv_job_name));
        // The first position's count, 42, is the first term of the 68 total.
        assertEquals("42", text(row(positions, 0), R.id.tv_job_top_count));
        assertEquals("西安云途科技有限公司", text(row(work, 0), R.id.tv_company_name));
        // The complaint link stays hidden on this screen when it is opened with type "have".
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_complaint).getVisibility());

        // The older details screen, as the recommended-candidates list opens it
        intent = new Intent(RuntimeEnvironment.getApplication(), BoleDetailsActivity.class)
                .putExtra("boleHumanId", "20002").putExtra("boleId", "202");
        View old = Robolectric.buildActivity(BoleDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        RecyclerView ranking = old.findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> ranking.getAdapter() != null);
        settle(200);
        assertEquals("李静", text(old, R.id.bole_details_name));
        assertEquals("123", text(old, R.id.boleRecomNum));
        // 李静, with 123 recommendations, ranks first, which puts 王海峰 second on the newer screen.
        assertEquals("1", text(old, R.id.ranKing));
        assertEquals(2, ranking.getAdapter().getItemCount());
        assertEquals("销售经理", text(row(ranking, 0), R.id.tv_job_name));
    }
}
