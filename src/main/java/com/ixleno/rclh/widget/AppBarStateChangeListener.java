/*
 * Turns the stream of AppBarLayout offsets into three states and calls onStateChanged only when
 * the state differs from the last one reported. Offset 0 means fully expanded, an offset whose
 * absolute value reaches the total scroll range means fully collapsed, and anything else is in
 * between.
 */
package com.ixleno.rclh.widget;

import com.google.android.material.appbar.AppBarLayout;

/** Reports when an AppBarLayout becomes fully expanded, fully collapsed or sits in between. */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so in-between offsets before any edge is reached produce no callback; the
     * first call comes when the bar first reaches an edge.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State state;
        if (offset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        // Repeated offsets in the same state do not call the subclass, so onStateChanged fires
        // once per transition.
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
