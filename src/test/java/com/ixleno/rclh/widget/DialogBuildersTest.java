/*
 * Drives the app's dialog builders under Robolectric and reads each shown dialog back through
 * ShadowDialog. Each step builds a dialog and clicks one view by id or by position. It then checks
 * the listener's effect and that the dialog has closed. shown() returns the most recently shown
 * dialog, so it must be called after each show.
 */
package com.ixleno.rclh.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleno.rclh.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The confirm dialog, the bottom sheet and the one-list wheel that most screens open. */
@RunWith(RobolectricTestRunner.class)
public class DialogBuildersTest {

    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachButtonRunsItsOwnListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // A fresh dialog is built for each button. The positive button is clicked on the first
        // pass and the negative on the second, so clicks must read pos, then neg.
        for (int button : new int[]{R.id.btn_pos, R.id.btn_neg}) {
            new AlertDialog(activity).builder().setTitle("提示").setMsg("确定删除该职位吗？")
                    .setPositiveButton("删除", v -> clicks.add("pos"))
                    .setNegativeButton("取消", v -> clicks.add("neg")).show();
            Dialog dialog = shown();
            assertEquals("确定删除该职位吗？", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
            // With both buttons set, the negative button is visible as well as the positive one.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_neg).getVisibility());
            assertEquals("删除", ((TextView) dialog.findViewById(R.id.btn_pos)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("pos", "neg"), clicks);

        List<Integer> picked = new ArrayList<>();
        // Each listener scales the index it receives, so the stored number shows which item ran
        // and with what index.
        new ActionSheetDialog(activity).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, which -> picked.add(which * 10))
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, which -> picked.add(which * 100))
                .addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red, which -> picked.add(-which)).show();
        Dialog sheet = shown();
        ViewGroup items = sheet.findViewById(R.id.lLayout_content);
        assertEquals("从相册选择", ((TextView) items.getChildAt(1)).getText().toString());
        // The second row yields 200, so its listener received 2: the sheet numbers its items from
        // one.
        items.getChildAt(1).performClick();
        assertEquals(List.of(200), picked);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void wheelWritesThePickedItemOnlyOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The items run from 1 to 99, so the start index 3 names the item 4.
        ArrayList<String> counts = new ArrayList<>();
        for (int i = 1; i < 100; i++) {
            counts.add(String.valueOf(i));
        }
        TextView headCount = new TextView(activity);
        RollingSelector.showChoiceDialog(activity, headCount, counts, 3, "招聘人数");
        Dialog wheel = shown();
        assertEquals("招聘人数", ((TextView) wheel.findViewById(R.id.zhongjianwenzimiaoshu)).getText().toString());
        // Cancel leaves the target TextView untouched and closes the wheel.
        wheel.findViewById(R.id.btCancel).performClick();
        assertEquals("", headCount.getText().toString());
        assertFalse(wheel.isShowing());

        // A new dialog is built because the last one closed. Confirming writes the item at index 3
        // into the TextView.
        RollingSelector.showChoiceDialog(activity, headCount, counts, 3, "招聘人数");
        shown().findViewById(R.id.btOk).performClick();
        assertEquals("4", headCount.getText().toString());
        assertFalse(shown().isShowing());
    }
}
