/*
 * Signs in, opens ResumeActivity with personJobId 5001 and checks the loaded resume: the two
 * masked contact fields, the job line, that yipipeimianshi shows while yitoudimianshi is gone, and
 * the dates and titles of the first education, work and project rows.
 */
package com.ixleno.rclh.zhaopin.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ResumeActivityTest extends AppTest {

    /**
     * Reads a TextView's text as a String. An id that is missing under root fails with a
     * NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds row i straight from the adapter with a null convertView, so the check does not depend
     * on which rows the ListView has laid out.
     */
    private static View entry(View root, int list, int i) {
        ListView view = root.findViewById(list);
        return view.getAdapter().getView(i, null, view);
    }

    @Test
    public void theMatchFlowShowsTheResumeWithMaskedContactsAndItsEntries() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeActivity.class).putExtra("personJobId", "5001");
        ResumeActivity screen = Robolectric.buildActivity(ResumeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The checks below start only after the name field has text, which is taken as the sign
        // that the resume has loaded rather than the layout still being empty.
        waitFor(() -> !text(root, R.id.grjlcsname).isEmpty());

        assertEquals("138****1111", text(root, R.id.grjlcsshoujiicon));
        assertEquals("zhangwei****", text(root, R.id.grjlcsweixinicon));
        assertEquals("Java开发工程师 | 15K", text(root, R.id.qzlbzhiwei));
        assertEquals(View.VISIBLE, root.findViewById(R.id.yipipeimianshi).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.yitoudimianshi).getVisibility());

        View school = entry(root, R.id.jiaoyujingliList, 0);
        assertEquals("2014-09~2018-07", text(school, R.id.grjlwsshijian1));
        View work = entry(root, R.id.handsonback, 0);
        assertEquals("2018-07~2023-12", text(work, R.id.grjlwsshijian3));
        assertEquals("Java开发工程师", text(work, R.id.grjlwszhiwei1));
        View project = entry(root, R.id.xiangmuitemListView, 0);
        assertEquals("2021-03~2023-06", text(project, R.id.grjlwsshijian5));
        assertEquals("后端负责人", text(project, R.id.grjlwszhiwei3));
    }
}
