/*
 * Binds the activity's three Butter Knife fields (the cancel bar, the back button and the step
 * bar) from the layout and clears them on unbind. Clicks on these views are handled by the
 * activity's own xUtils event method, so no listeners are attached here.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class HighlightsOfGeneralRecruitmentPositionsActivity_ViewBinding implements Unbinder {
  private HighlightsOfGeneralRecruitmentPositionsActivity target;

  @UiThread
  public HighlightsOfGeneralRecruitmentPositionsActivity_ViewBinding(
      HighlightsOfGeneralRecruitmentPositionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighlightsOfGeneralRecruitmentPositionsActivity_ViewBinding(
      HighlightsOfGeneralRecruitmentPositionsActivity target, View source) {
    this.target = target;

    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightsOfGeneralRecruitmentPositionsActivity target = this.target;
    // unbind works once: the target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCancle = null;
    target.back = null;
    target.llStep = null;
  }
}
