/*
 * Helpers for Android views that return without effect on a null view: removing a view from its
 * parent, setting text, enabling or disabling, alpha, visibility, and click listeners filtered by
 * a shared click check. Most setters read the current value first and write only when it differs.
 * The overloads chain down to one general method per concern, so a behavior change belongs there.
 */
package com.aliyun.roompaas.base.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ViewUtil {

    public static void removeSelfSafely(@Nullable View view) {
        if (view == null) {
            return;
        }

        ViewParent parent = view.getParent();
        // A view with no parent, or whose parent is not a ViewGroup, is left as is; instanceof is
        // also false for a null parent.
        if (!(parent instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) parent;
        view.clearAnimation();
        viewGroup.removeView(view);
    }

    public static void applyText(@Nullable TextView textView, @Nullable CharSequence text) {
        // A null text is ignored rather than clearing the view; pass an empty string to clear it.
        if (textView == null || text == null) {
            return;
        }
        textView.setText(text);
    }

    public static void enableView(View... views) {
        enableOrDisableView(true, views);
    }

    public static void disableView(View... views) {
        enableOrDisableView(false, views);
    }

    /**
     * Shared by enableView and disableView; each element is handled on its own, so a null entry is
     * skipped without stopping the loop.
     */
    private static void enableOrDisableView(boolean enable, View... views) {
        if (Check.isEmpty(views)) {
            return;
        }

        for (View view : views) {
            enableOrDisableView(view, enable);
        }
    }

    private static void enableOrDisableView(@Nullable View view, boolean enable) {
        if (view == null) {
            return;
        }

        // setEnabled runs only on a real change, but focusability is set on every call, so
        // disabling also stops the view taking focus and enabling makes it focusable even if it
        // was not before.
        if (view.isEnabled() && !enable) {
            view.setEnabled(false);
        } else if (!view.isEnabled() && enable) {
            view.setEnabled(true);
        }

        view.setFocusable(enable);
    }

    //--------------------------------------------[Alpha]---------------------------------------------//

    public static void setAlphaIfNecessary(View view, float alpha) {
        // Exact float comparison: asking for 0.5f on a view already at 0.5f writes nothing.
        if (view != null && view.getAlpha() != alpha) {
            view.setAlpha(alpha);
        }
    }

    public static void setImageAlphaIfNecessary(ImageView view, int alpha) {
        // setImageAlpha uses the 0 to 255 integer scale, unlike the 0.0 to 1.0 float of setAlpha
        // above.
        if (view != null && view.getImageAlpha() != alpha) {
            view.setImageAlpha(alpha);
        }
    }

    //--------------------------------------------[Visibility]---------------------------------------------//

    public static void setGone(View view) {
        setGone(true, view);
    }

    /**
     * With gone false this does nothing; it does not make the view visible. The same holds for
     * setVisible and setInvisible with false.
     */
    public static void setGone(boolean gone, View view) {
        setVisibilityIfNecessary(gone, view, View.GONE);
    }

    public static void setVisible(View view) {
        setVisible(true, view);
    }

    public static void setVisible(boolean visible, View view) {
        setVisibilityIfNecessary(visible, view, View.VISIBLE);
    }

    public static void setInvisible(View view) {
        setInvisible(true, view);
    }

    public static void setInvisible(boolean invisible, View view) {
        setVisibilityIfNecessary(invisible, view, View.INVISIBLE);
    }

    public static void setVisibilityIfNecessary(@Nullable View view, int visibility) {
        setVisibilityIfNecessary(true, view, visibility);
    }

    /**
     * The set flag gates the whole call; a GONE view asked for GONE is left untouched.
     */
    public static void setVisibilityIfNecessary(boolean set, @Nullable View view, int visibility) {
        if (!set || view == null) {
            return;
        }

        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    //--------------------------------------------------------------------------------------------//

    public static void bindClickActionWithClickCheck(@Nullable View view, Runnable action) {
        if (view == null) {
            return;
        }

        // The Runnable is wrapped in a listener and run through CommonUtil.run, so it gets the
        // same click check as the listener form.
        bindClickActionWithClickCheck(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.run(action);
            }
        });
    }

    /**
     * Binds the same listener to each view in turn; null views are skipped by the single-view
     * overload.
     */
    public static void bindClickActionWithClickCheck(@Nullable View.OnClickListener onClickListener,
            View... views) {
        if (Check.isEmpty(views)) {
            return;
        }

        for (View view : views) {
            bindClickActionWithClickCheck(view, onClickListener);
        }
    }

    /**
     * Replaces any listener already on the view. Each click must first pass Check.checkClickEvent,
     * otherwise it is dropped; a null listener leaves the view clickable but doing nothing.
     */
    public static void bindClickActionWithClickCheck(@Nullable View view,
            @Nullable View.OnClickListener onClickListener) {
        if (view == null) {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.checkClickEvent()) {
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

}
