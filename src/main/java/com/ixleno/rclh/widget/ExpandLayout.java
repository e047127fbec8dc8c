/*
 * Keeps an expanded or collapsed state and drives its layout height from it. initExpand sets the
 * state at once; toggleExpand flips it and animates the height with a ValueAnimator that writes
 * each frame into the layout params.
 */
package com.ixleno.rclh.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Section that expands to its content's height or collapses to nothing, animating the height. */
public class ExpandLayout extends FrameLayout {
    private boolean isExpand;
    /**
     * Animation length in milliseconds.
     */
    private long animationDuration = 300;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the state with no animation. It needs layout params already present, e.g. after the
     * view is inflated into its parent, since setViewHeight changes them in place.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** The new state holds as soon as this returns; the height follows over the animation. */
    public void toggleExpand() {
        if (isExpand) {
            isExpand = false;
            animateHeight(getHeight(), 0, false);
        } else {
            isExpand = true;
            // Measures at the current width with an unlimited height to find how tall the content
            // wants to be, since an expanded view may still be at height 0.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Starts from the current height, so a half-finished collapse expands from where it
            // is.
            animateHeight(getHeight(), getMeasuredHeight(), true);
        }
    }

    private void animateHeight(int from, int to, final boolean wrapAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (wrapAtEnd) {
                    // After expanding, the height goes back to WRAP_CONTENT, so later content
                    // changes resize the view. A collapse ends at a fixed 0.
                    setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }
}
