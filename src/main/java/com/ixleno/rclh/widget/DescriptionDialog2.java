/*
 * Builder around a Dialog. builder() inflates the layout, wires the privacy link and creates the
 * Dialog; the two button setters attach listeners, and show() displays it. Each button runs the
 * caller's listener and then dismisses.
 */
package com.ixleno.rclh.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.login.ui.RestActivity;

/**
 * First-run agreement dialog: shows the user agreement and privacy text (the full privacy text opens in RestActivity); "不同意" runs the positive
 * button's listener, "同意" the sure button's, and both close it. It can't be cancelled otherwise.
 */
public class DescriptionDialog2 {
    private final Context context;
    private Dialog dialog;
    private Button btn_neg;
    private Button btn_pos;

    public DescriptionDialog2(Context context) {
        this.context = context;
    }

    /**
     * Call first: both setters and show() use the fields assigned here.
     */
    public DescriptionDialog2 builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_description_dialog2, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        // 《隐私政策》: the full privacy text
        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with the dialog's context and the dialog left open, so the user comes
                // back to it after reading.
                context.startActivity(new Intent(context, RestActivity.class));
            }
        });

        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(view);
        // Blocks both the Back key and taps outside, so one of the two buttons must be pressed to
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // 85% of the screen width, the same card sizing as DescriptionDialog.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** 不同意 */
    public DescriptionDialog2 setPositiveButton(final View.OnClickListener listener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener first, then dismiss; a listener that finishes the activity still has
                // the dialog dismissed afterwards.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /** 同意 */
    public DescriptionDialog2 setSureButton(final View.OnClickListener listener) {
        // The sure button is btn_pos.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
