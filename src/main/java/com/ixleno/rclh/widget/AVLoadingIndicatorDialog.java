/*
 * Shows a dialog with the BottomDialog style whose content is inflated from the loading layout,
 * and lets the caller change the text under the indicator at any time.
 */
package com.ixleno.rclh.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;

/** Loading dialog: a spinning indicator with a message under it. */
public class AVLoadingIndicatorDialog extends Dialog {
    private final TextView tvMessage;

    public AVLoadingIndicatorDialog(Context context) {
        super(context, R.style.BottomDialog);
        // Inflated without a parent, so layout params from the root of the layout file are not
        // applied until setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        // Looked up once here; setMessage relies on this reference and works before or after show.
        tvMessage = view.findViewById(R.id.tv_loading_message);
        setContentView(view);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
