package com.ixleno.rclh.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixleno.rclh.R;

import java.util.ArrayList;
import java.util.List;

/** Opens the bottom wheel pickers that write the picked value into a TextView. */
public class RollingSelector {

    /** One list; the picked item goes into textView. */
    public static void showChoiceDialog(Context context, TextView textView, ArrayList<String> list, int selected, String title) {
        final WheelListDialog dialog = new WheelListDialog(context, list, selected, textView, title);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showAtBottom(dialog.getWindow());
        dialog.show();
    }

    /** Head count of a job being edited: the picked number goes into textView. */
    public static void showChoiceDDialog(Context context, TextView textView, TextView publishView, String commission,
                                         ArrayList<String> list, int selected, String title) {
        showChoiceDialog(context, textView, list, selected, title);
    }

    /**
     * Salary range "left~right" into textView; for type "0" (general), "1" (urgent) or "2"
     * (hunting) the commission for the upper bound goes into commissionView. This is the range
     * dialog of the job details screens, whose types are written twice ("00", "11", "22"), opened
     * for one position.
     */
    public static void showChoiceDoubleDialog(Context context, TextView textView, String type, TextView commissionView,
                                              ArrayList<String> left, ArrayList<String> right,
                                              int selectedLeft, int selectedRight, String title) {
        WheelDoubleListDDialog dialog = new WheelDoubleListDDialog(context, type + type, commissionView, "1", null,
                left, right, selectedLeft, selectedRight, textView, title);
        showAtBottom(dialog.getWindow());
        dialog.show();
    }

    /**
     * Salary range with a third wheel (list): "left~right·item" into textView, and the commission
     * for the upper bound by type into singleMoney and sumMoney.
     */
    public static void showChoiceDoubleDialog(Context context, TextView textView, String type, TextView singleMoney,
                                              TextView sumMoney, ArrayList<String> left, ArrayList<String> right,
                                              int selectedLeft, int selectedRight, String title, List<String> list) {
        WheelDoubleListDialog dialog = new WheelDoubleListDialog(context, type, singleMoney, sumMoney, left, right,
                selectedLeft, selectedRight, textView, title, list);
        showAtBottom(dialog.getWindow());
        dialog.show();
    }

    /** Salary range of a job being edited; types "00", "11" and "22" also set the commission. */
    public static void showChoiceDoubleDDialog(Context context, TextView textView, String type, TextView commissionView,
                                               String numberPerson, TextView publishView,
                                               ArrayList<String> left, ArrayList<String> right,
                                               int selectedLeft, int selectedRight, String title) {
        WheelDoubleListDDialog dialog = new WheelDoubleListDDialog(context, type, commissionView, numberPerson, publishView,
                left, right, selectedLeft, selectedRight, textView, title);
        showAtBottom(dialog.getWindow());
        dialog.show();
    }

    private static void showAtBottom(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }
}
