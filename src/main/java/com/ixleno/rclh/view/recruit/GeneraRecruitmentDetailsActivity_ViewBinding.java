/*
 * Butter Knife binding for GeneraRecruitmentDetailsActivity. The constructor looks up required
 * views under a root view, writes them into the activity's fields, and routes clicks on three of
 * them to onViewClicked through debouncing listeners. unbind() is meant to be called once: it
 * nulls those fields and removes the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.ixleno.rclh.view.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class GeneraRecruitmentDetailsActivity_ViewBinding implements Unbinder {
  private GeneraRecruitmentDetailsActivity target;

  /**
   * Each clickable view is stored only so that unbind() can clear its listener later.
   */
  private View view7f090998;

  private View view7f090444;

  private View view7f090559;

  @UiThread
  public GeneraRecruitmentDetailsActivity_ViewBinding(GeneraRecruitmentDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneraRecruitmentDetailsActivity_ViewBinding(final GeneraRecruitmentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time. The quoted text names the field in that error message.
    target.backzhaopin = Utils.findRequiredViewAsType(source, R.id.backzhaopin, "field 'backzhaopin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_time_job, "field 'tvToTimeJob' and method 'onViewClicked'");
    target.tvToTimeJob = Utils.castView(view, R.id.tv_to_time_job, "field 'tvToTimeJob'", TextView.class);
    view7f090998 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_time_job, "field 'ivToTimeJob' and method 'onViewClicked'");
    target.ivToTimeJob = Utils.castView(view, R.id.iv_to_time_job, "field 'ivToTimeJob'", ImageView.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_time_job, "field 'llToTimeJob' and method 'onViewClicked'");
    target.llToTimeJob = Utils.castView(view, R.id.ll_to_time_job, "field 'llToTimeJob'", LinearLayout.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_estimate_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneraRecruitmentDetailsActivity target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backzhaopin = null;
    target.tvToTimeJob = null;
    target.ivToTimeJob = null;
    target.llToTimeJob = null;
    target.tvTotal = null;

    // Clearing the listeners drops the references the anonymous listeners hold to the activity.
    view7f090998.setOnClickListener(null);
    view7f090998 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
