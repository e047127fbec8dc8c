/*
 * Connects a MessageFragment to its layout. The constructor finds the two time labels and two rows
 * by id, assigns them to the fragment's fields, and wires clicks on both rows to the fragment's
 * onViewClicked. unbind clears those fields and detaches both listeners, and it throws if run a
 * second time because it nulls target first.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Row views are kept here so unbind can remove their listeners whatever state the fragment's
     * own fields are in.
     */
    private View llOsMessageView;
    private View llRecruitmentOfFeedbackView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        target.tvOsMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_os_message_time, "field 'tvOsMessageTime'", TextView.class);
        // The row is fetched as a plain View first, so the same object serves both the listener
        // and, after the LinearLayout type check, the llOsMessage field.
        view = Utils.findRequiredView(source, R.id.ll_os_message, "field 'llOsMessage' and method 'onViewClicked'");
        target.llOsMessage = Utils.castView(view, R.id.ll_os_message, "field 'llOsMessage'", LinearLayout.class);
        llOsMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRecruitmentOfFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_of_feedback_time, "field 'tvRecruitmentOfFeedbackTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recruitment_of_feedback, "field 'llRecruitmentOfFeedback' and method 'onViewClicked'");
        target.llRecruitmentOfFeedback = Utils.castView(view, R.id.ll_recruitment_of_feedback, "field 'llRecruitmentOfFeedback'", LinearLayout.class);
        llRecruitmentOfFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOsMessageTime = null;
        target.llOsMessage = null;
        target.tvRecruitmentOfFeedbackTime = null;
        target.llRecruitmentOfFeedback = null;

        // Removing the listeners drops the anonymous objects that capture the fragment, so the
        // rows no longer reference it.
        llOsMessageView.setOnClickListener(null);
        llOsMessageView = null;
        llRecruitmentOfFeedbackView.setOnClickListener(null);
        llRecruitmentOfFeedbackView = null;
    }
}
