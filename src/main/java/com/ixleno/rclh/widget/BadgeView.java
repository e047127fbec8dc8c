/*
 * Draws a small rounded count badge on top of another view. setTargetView removes the target from
 * its parent, puts it into a FrameLayout container at the same index with the same layout params,
 * and adds the badge over it; if the target is already in such a container, the existing badge is
 * swapped for this one. The badge's position and margins are FrameLayout params that the setters
 * change in place.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Count badge laid over a target view (the target is wrapped in a FrameLayout that holds both). */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default placement is the top right corner of the container; setBadgeGravity changes it.
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        setLayoutParams(params);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setPadding(dip2Px(5), dip2Px(1), dip2Px(5), dip2Px(1));
        // Default background is a red shape with 9 dp corner radius.
        setBackground(9, Color.RED);
    }

    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dip2Px(dipRadius));
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    public void setBadgeCount(int count) {
        // Any count is shown as written, including 0 or negatives; this method never hides the
        // badge.
        setText(String.valueOf(count));
    }

    public void setBadgeGravity(int gravity) {
        // The cast holds because the constructor gives the badge FrameLayout params; replacing
        // them with another type would make this throw.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeMargin(int leftDip, int topDip, int rightDip, int bottomDip) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(dip2Px(leftDip), dip2Px(topDip), dip2Px(rightDip), dip2Px(bottomDip));
        setLayoutParams(params);
    }

    public void setTargetView(View target) {
        // Detaches the badge from an earlier target so it can be attached to the new one without
        // the view already having a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The target must already be attached to a parent, since its parent is used for both
        // branches.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof BadgeContainer) {
            // A target keeps one badge: a new one replaces the badge shown before.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof BadgeView) {
                    parent.removeViewAt(i);
                }
            }
            parent.addView(this);
            return;
        }
        // Index and params are read before removing the target so the container takes its exact
        // slot and size in the parent's layout.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        BadgeContainer container = new BadgeContainer(getContext());
        // The target fills the container, so the container's size follows the target's original
        // params.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
        parent.addView(container, index, targetParams);
    }

    private int dip2Px(float dip) {
        // Converts dp to pixels with rounding: at density 3, 5 dp gives 5 * 3 + 0.5 = 15.5, cast
        // to 15.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A distinct type so setTargetView can tell its own wrapper from any other parent and avoid
     * wrapping a target twice.
     */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
