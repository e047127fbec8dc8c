/*
 * Connects DetailsEnterpriseHuntingEmploymentActivity to its layout with Butterknife. The
 * constructor looks up four views, stores them in the activity's fields and routes clicks on three
 * of them to the activity's single onViewClicked method. unbind undoes this: it clears the
 * activity fields and detaches every listener it attached. The layout must already be set when the
 * binding is built, and unbind may run only once, because a second call throws.
 */
package com.ixleno.rclh.view.hiring.ui;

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

public class DetailsEnterpriseHuntingEmploymentActivity_ViewBinding implements Unbinder {
  private DetailsEnterpriseHuntingEmploymentActivity target;

  /**
   * Each private View field keeps one clicked view so that unbind can detach its listener. This
   * one holds tv_to_time_job, and the next two hold iv_to_time_job and ll_to_time_job.
   */
  private View view7f090998;

  private View view7f090444;

  private View view7f090559;

  @UiThread
  public DetailsEnterpriseHuntingEmploymentActivity_ViewBinding(
      DetailsEnterpriseHuntingEmploymentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsEnterpriseHuntingEmploymentActivity_ViewBinding(
      final DetailsEnterpriseHuntingEmploymentActivity target, View source) {
    this.target = target;

    // backzhaopin is bound as a field only, with no listener. Each findRequired call fails if the
    // id is missing, and the description string names the field in that error.
    target.backzhaopin = Utils.findRequiredViewAsType(source, R.id.backzhaopin, "field 'backzhaopin'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_time_job, "field 'tvToTimeJob' and method 'onViewClicked'");
    target.tvToTimeJob = Utils.castView(view, R.id.tv_to_time_job, "field 'tvToTimeJob'", TextView.class);
    view7f090998 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind sets the
    // listener to null. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_time_job, "field 'ivToTimeJob' and method 'onViewClicked'");
    target.ivToTimeJob = Utils.castView(view, R.id.iv_to_time_job, "field 'ivToTimeJob'", ImageView.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_time_job, "field 'llToTimeJob' and method 'onViewClicked'");
    target.llToTimeJob = Utils.castView(view, R.id.ll_to_time_job, "field 'llToTimeJob'", LinearLayout.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsEnterpriseHuntingEmploymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail the check above instead of
    // touching views that were already released.
    this.target = null;

    target.backzhaopin = null;
    target.tvToTimeJob = null;
    target.ivToTimeJob = null;
    target.llToTimeJob = null;

    view7f090998.setOnClickListener(null);
    view7f090998 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
