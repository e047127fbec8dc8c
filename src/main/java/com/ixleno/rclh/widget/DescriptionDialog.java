/*
 * Builder around a non-cancellable Dialog. builder() inflates the layout and creates the Dialog;
 * setImage and setPositiveButton fill it in; show() displays it.
 */
package com.ixleno.rclh.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixleno.rclh.R;

/** Feature guide: shows one picture and a "我知道了" button that runs its listener and closes. */
public class DescriptionDialog {
    private final Context context;
    private Dialog dialog;
    private ImageView img_description;
    private Button btn_pos;

    public DescriptionDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before the other methods, since they use the views and the dialog it assigns;
     * calling them first throws a NullPointerException.
     */
    public DescriptionDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_description_dialog, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        img_description = view.findViewById(R.id.img_description);
        btn_pos = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        // With cancel off, the Back key does not close it, so the button is the only way out.
        dialog.setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Card width is 85% of the screen width, e.g. 1080 px gives 918 px; the height wraps the
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public DescriptionDialog setImage(int resId) {
        img_description.setImageResource(resId);
        return this;
    }

    public DescriptionDialog setPositiveButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss, while the dialog is still
                // showing.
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
