// Stand-in for MarqueeView (com.sunfusheng), not served here: shows one line of its list at a time, moving on every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {

    private static final int INTERVAL = 3000;
    private final List<CharSequence> messages = new ArrayList<>();
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % messages.size();
            // Swaps the text at once with no animation, unlike the library's ViewFlipper, which
            // slides each message in.
            setText(messages.get(position));
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void startWithList(List<? extends CharSequence> messages) {
        removeCallbacks(next);
        this.messages.clear();
        this.messages.addAll(messages);
        position = 0;
        setText(this.messages.isEmpty() ? "" : this.messages.get(0));
        if (this.messages.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (messages.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
