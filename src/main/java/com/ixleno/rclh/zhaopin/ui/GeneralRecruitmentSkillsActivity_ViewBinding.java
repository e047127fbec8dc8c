/*
 * Sets up the ButterKnife view bindings for the three LinearLayout fields of
 * GeneralRecruitmentSkillsActivity. The one-argument constructor searches the window's decor view;
 * the other searches the given view, and each lookup is required to find its id. unbind nulls
 * those fields and throws if it is called twice.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class GeneralRecruitmentSkillsActivity_ViewBinding implements Unbinder {
  private GeneralRecruitmentSkillsActivity target;

  @UiThread
  public GeneralRecruitmentSkillsActivity_ViewBinding(GeneralRecruitmentSkillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralRecruitmentSkillsActivity_ViewBinding(GeneralRecruitmentSkillsActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralRecruitmentSkillsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.llCancle = null;
    target.llStep = null;
  }
}
