/*
 * Builds a bottom-anchored list dialog in a fixed order: construct, call builder to inflate the
 * layout and create the Dialog, then chain setTitle, setCancelable, setCanceledOnTouchOutside and
 * addSheetItem, then show. Items are only stored by addSheetItem; show turns them into rows and
 * opens the dialog. Each row's click calls the item's listener with its 1-based position and then
 * dismisses the dialog. Every setter except addSheetItem uses views created by builder, so calling
 * them first throws a NullPointerException.
 */
package com.ixleno.rclh.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;

import java.util.ArrayList;
import java.util.List;

/** Bottom sheet with an optional title and a list of items; tapping an item runs its listener and closes. */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;
    /**
     * Filled by addSheetItem in call order; this order decides row order and the index passed to
     * listeners.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any other setter or show, because dialog, txt_title and lLayout_content are
     * created here and are null until then.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // Minimum width set to the full screen width in pixels so the sheet spans the screen even
        // if its contents are narrow.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        txt_title = view.findViewById(R.id.txt_title);
        lLayout_content = view.findViewById(R.id.lLayout_content);

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Pins the window to the bottom left; with the MATCH_PARENT width below it fills the
        // bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Makes the title view visible only when a title is supplied.
     */
    public ActionSheetDialog setTitle(String title) {
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** which in the listener is the item's position, counted from 1. */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Rebuilds every row from sheetItemList; called from show, so items added after show appear
     * only at the next show.
     */
    private void setSheetItems() {
        float density = context.getResources().getDisplayMetrics().density;
        // Clears rows from an earlier show, so calling show twice does not duplicate rows.
        lLayout_content.removeAllViews();
        // Loops from 1 so index is the position counted from 1, while get(i - 1) reads the 0-based
        // list.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // Parses the enum's hex text, e.g. Red gives "#FD4A2E"; colour names from
            // SheetItemColor are the only input, so parsing never sees arbitrary text.
            textView.setTextColor(Color.parseColor(sheetItem.color.getName()));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (50 * density + 0.5f)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so a null listener throws on
                    // click; it runs before dismiss, so the dialog is still showing while it
                    // executes.
                    sheetItem.itemClickListener.onClick(index);
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Colour choices for rows; each carries its hex string, read through getName.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
