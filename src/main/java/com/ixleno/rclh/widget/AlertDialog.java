/*
 * Builds a centred dialog in a fixed order: construct, call builder to inflate the layout and hide
 * every part, then chain setTitle, setMsg, setPositiveButton and setNegativeButton, then show. The
 * setters only fill views and raise flags; show calls setLayout, which reads the flags to decide
 * what becomes visible and supplies a default title or button when none was set. A button runs its
 * listener and then dismisses. Calling any setter before builder throws a NullPointerException
 * because the views are still null.
 */
package com.ixleno.rclh.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;

/** Centre dialog with a title, a message and one or two buttons; a button runs its listener and closes. */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private View img_line;
    /**
     * These four flags record which parts the caller set; setLayout reads them at show time, and
     * they are never reset.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run first: it creates every view and the Dialog used by the other methods.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        // Every part starts hidden so that only the parts a setter flagged become visible in
        // setLayout.
        txt_title.setVisibility(View.GONE);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Background width is 80% of the screen, truncated: 1080 px gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // Only the empty string is replaced with the placeholder; a null title is passed straight
        // to setText.
        txt_title.setText("".equals(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        // The same empty-string rule applies: "" becomes the placeholder text, anything else is
        // shown as given.
        txt_msg.setText("".equals(msg) ? "内容" : msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText("".equals(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check and before dismiss, so a null
                // listener throws when the button is tapped.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText("".equals(text) ? "取消" : text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Runs on every show; flags set earlier stay true, so parts shown once remain shown on a later
     * show.
     */
    private void setLayout() {
        // With neither title nor message set, a default title is shown so the dialog is never
        // empty.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        // Without any button the dialog still gets a "确定" that only closes it.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        // The divider between buttons appears only when both buttons are set; with one button it
        // stays hidden.
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        setLayout();
        dialog.show();
    }
}
