package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.AppTest.settle;
import static com.ixleno.rclh.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.server.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the login tests do on a screen: tap, type, read the dialog, follow the next screen. */
final class Screens {

    private Screens() {
    }

    /** A tap, then the time the screens' double-tap guards (300 / 500 ms) need. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(600);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the dialog in front (the screens' AlertDialog), or null. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** The next activity started, by class name, or "" when none. */
    static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getClassName();
    }

    /** Taps the item of the action sheet (or any dialog) in front that shows the text. */
    static void tapInDialog(String text) {
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        item.performClick();
        settle(600);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The code that the server logged for the phone, once it is there. */
    static String sentCode(BackendServer server, String phone) {
        waitFor(() -> server.store.find("codes", "phone", phone) != null);
        return server.store.find("codes", "phone", phone).str("code");
    }
}
