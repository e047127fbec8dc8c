/*
 * ButterKnife binding that fills the activity's llCancle, llStep and back fields from a view tree
 * and clears them on unbind.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class JobDescriptionGeneralRecruitmentActivity_ViewBinding implements Unbinder {
    private JobDescriptionGeneralRecruitmentActivity target;

    @UiThread
    public JobDescriptionGeneralRecruitmentActivity_ViewBinding(JobDescriptionGeneralRecruitmentActivity target) {
        // With no source view given, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobDescriptionGeneralRecruitmentActivity_ViewBinding(JobDescriptionGeneralRecruitmentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not a LinearLayout.
        target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
        target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobDescriptionGeneralRecruitmentActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCancle = null;
        target.llStep = null;
        target.back = null;
    }
}
