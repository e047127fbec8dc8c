/*
 * Builds a centred message dialog: builder inflates the layout, wires the close button to dismiss
 * only, and creates the Dialog; setMsg fills the text; setLin makes the message area run a
 * listener and then dismiss. builder must be called before setMsg, setLin or show, since all three
 * use views or the dialog it creates.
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

/** Pop-up for a pushed message: a tap on the message runs the listener and closes, "关闭" only closes. */
public class AlertDialogMessage {
    private final Context context;
    private Dialog dialog;
    private TextView txt_msg;
    private LinearLayout lin;

    public AlertDialogMessage(Context context) {
        this.context = context;
    }

    public AlertDialogMessage builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_message, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_msg = view.findViewById(R.id.txt_msg);
        lin = view.findViewById(R.id.lin);
        Button btn_neg = view.findViewById(R.id.btn_neg);
        // The close button only dismisses; it never calls the listener given to setLin.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Background width is 80% of the screen width, truncated: 720 px gives 576 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialogMessage setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    /**
     * Without this call the message area has no click handler, so tapping it does nothing.
     */
    public AlertDialogMessage setLin(final View.OnClickListener listener) {
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and is called without a null check.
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
