/*
 * Binds HavePublishedFragment's filter bar, list and refresh views from an inflated layout and
 * wires the area, department and job-type rows to onViewClicked. The constructor looks up each
 * view by id, stopping with an exception if one is missing or of the wrong type. It keeps the
 * three clickable rows so unbind can detach their listeners. unbind nulls every bound field on the
 * fragment and may be called once per binding.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;

public class HavePublishedFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses a null value to refuse a second release.
   */
  private HavePublishedFragment target;

  /**
   * Clickable rows are kept here because the fragment's fields are nulled before their listeners
   * are removed.
   */
  private View clickViewArea;

  private View clickViewDepartment;

  private View clickViewJobType;

  /**
   * Must run on the UI thread with the root view the fragment inflated as source.
   */
  @UiThread
  public HavePublishedFragment_ViewBinding(final HavePublishedFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not the
    // expected type.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    // Looked up as a plain View and then cast, so one object serves as both the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    clickViewArea = view;
    // Debouncing listener: a second click is dropped until the listener re-enables itself on the
    // main thread, so a fast double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Hands over the tapped row, whose id onViewClicked switches on.
        target.onViewClicked(v);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    clickViewDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
    target.ivJobType = Utils.findRequiredViewAsType(source, R.id.iv_jobType, "field 'ivJobType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jobType, "field 'llJobType' and method 'onViewClicked'");
    target.llJobType = Utils.castView(view, R.id.ll_jobType, "field 'llJobType'", LinearLayout.class);
    clickViewJobType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The anchor, list and refresh layout have no click handlers and are bound only as fields.
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local first, so the fields can still be cleared after this.target is
    // set to null.
    HavePublishedFragment target = this.target;
    // Refuses a second unbind, so HavePublishedFragment calls it once per binding in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.ivArea = null;
    target.llArea = null;
    target.tvDepartment = null;
    target.ivDepartment = null;
    target.llDepartment = null;
    target.tvJobType = null;
    target.ivJobType = null;
    target.llJobType = null;
    target.llAllSelect = null;
    target.rcMyRecyclerView = null;
    target.refresh = null;

    // Removing the listeners drops the rows' references to listeners that hold the fragment.
    clickViewArea.setOnClickListener(null);
    clickViewArea = null;
    clickViewDepartment.setOnClickListener(null);
    clickViewDepartment = null;
    clickViewJobType.setOnClickListener(null);
    clickViewJobType = null;
  }
}
