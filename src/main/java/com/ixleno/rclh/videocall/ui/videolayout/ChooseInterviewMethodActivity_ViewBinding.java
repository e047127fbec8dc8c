/*
 * Looks up ten views of the interview-method screen by id and stores them in the activity's
 * fields. Six of them forward clicks to the activity's onViewClicked through debouncing listeners.
 * unbind() reverses this once: it removes those listeners and clears every field, and a second
 * call throws.
 */
package com.ixleno.rclh.videocall.ui.videolayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

/**
 * Binds the method tabs, the contact, time, address and remark fields and the confirm button, and
 * sends back, both tabs, the time and address fields and confirm to onViewClicked.
 */
public class ChooseInterviewMethodActivity_ViewBinding implements Unbinder {
    private ChooseInterviewMethodActivity target;

    /**
     * The six clickable views, kept so unbind() can remove exactly the listeners set here.
     */
    private View[] clickViews;

    @UiThread
    public ChooseInterviewMethodActivity_ViewBinding(ChooseInterviewMethodActivity target) {
        // The decor view is the window's root, so the ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseInterviewMethodActivity_ViewBinding(final ChooseInterviewMethodActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field. The method part of the message marks the views that also get a click
        // listener.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'", ImageView.class);
        target.tvVideoInterview = Utils.findRequiredViewAsType(source, R.id.tv_video_interview, "field 'tvVideoInterview' and method 'onViewClicked'", TextView.class);
        target.tvSceneInterview = Utils.findRequiredViewAsType(source, R.id.tv_scene_interview, "field 'tvSceneInterview' and method 'onViewClicked'", TextView.class);
        target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", ContainsEmojiEditText.class);
        target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
        target.etInterviewTime = Utils.findRequiredViewAsType(source, R.id.et_interview_time, "field 'etInterviewTime' and method 'onViewClicked'", EditText.class);
        target.llInterviewAddress = Utils.findRequiredViewAsType(source, R.id.ll_interview_address, "field 'llInterviewAddress'", LinearLayout.class);
        target.etInterviewAddress = Utils.findRequiredViewAsType(source, R.id.et_interview_address, "field 'etInterviewAddress' and method 'onViewClicked'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ContainsEmojiEditText.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'", Button.class);
        // etContacts, etContactsPhone, llInterviewAddress and etRemarks are bound but get no
        // listener.
        clickViews = new View[]{target.ivBack, target.tvVideoInterview, target.tvSceneInterview,
                target.etInterviewTime, target.etInterviewAddress, target.btnOk};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed on, so onViewClicked must tell the six sources
                    // apart itself.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseInterviewMethodActivity target = this.target;
        if (target == null) {
            // target doubles as the bound flag. It is nulled right below, so unbinding twice
            // throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // activity reachable.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
        // Clearing the fields lets the views be released even while the activity object lives on.
        target.ivBack = null;
        target.tvVideoInterview = null;
        target.tvSceneInterview = null;
        target.etContacts = null;
        target.etContactsPhone = null;
        target.etInterviewTime = null;
        target.llInterviewAddress = null;
        target.etInterviewAddress = null;
        target.etRemarks = null;
        target.btnOk = null;
    }
}
