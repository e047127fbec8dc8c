/*
 * Generated ButterKnife binder for JobRchargeActivity. Its constructor finds five required views
 * in the given source view and stores them in the activity's fields. Four of them get a debouncing
 * click listener that forwards to onViewClicked, and it keeps its own references to those four.
 * unbind nulls the activity's fields, removes the listeners and can run only once.
 */
package com.ixleno.rclh.view.member;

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

public class JobRchargeActivity_ViewBinding implements Unbinder {
  private JobRchargeActivity target;

  private View view7f0903fc;

  private View view7f090545;

  private View view7f090543;

  private View view7f09092b;

  @UiThread
  public JobRchargeActivity_ViewBinding(JobRchargeActivity target) {
    // With no source given, the activity's window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRchargeActivity_ViewBinding(final JobRchargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time, using the given description, if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0903fc = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_subtract, "field 'llResumeSubtract' and method 'onViewClicked'");
    target.llResumeSubtract = Utils.castView(view, R.id.ll_resume_subtract, "field 'llResumeSubtract'", LinearLayout.class);
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_add, "field 'llResumeAdd' and method 'onViewClicked'");
    target.llResumeAdd = Utils.castView(view, R.id.ll_resume_add, "field 'llResumeAdd'", LinearLayout.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count label is bound without a click listener, so it has no kept view reference and
    // nothing to clear in unbind besides the field.
    target.tvResumeCount = Utils.findRequiredViewAsType(source, R.id.tv_resume_count, "field 'tvResumeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f09092b = view;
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
    JobRchargeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llResumeSubtract = null;
    target.llResumeAdd = null;
    target.tvResumeCount = null;
    target.tvNext = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the forwarding callbacks.
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f09092b.setOnClickListener(null);
    view7f09092b = null;
  }
}
