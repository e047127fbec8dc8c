/*
 * Looks up IReleaseActivity's title, filter bar, no-data panel, list and refresh layout and stores
 * them in its fields. One debouncing click listener goes on six of these views and forwards every
 * click to the activity's onViewClicked, which must tell them apart by the clicked view's id. The
 * six clickable views are also kept in this object, so that unbind can both null the activity's
 * fields and detach the listener that holds the activity. Unbind may run only once.
 */
package com.ixleno.rclh.updateModule.activity;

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

/**
 * Binds IReleaseActivity's views; back, search, add and the three filter entries go to
 * onViewClicked.
 */
public class IReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private IReleaseActivity target;

  /**
   * These six view fields are used only by unbind to remove the listeners. Each is set in the same
   * step that wires its click.
   */
  private View viewBack;

  private View viewSearch;

  private View viewAdd;

  private View viewJobType;

  private View viewDepartment;

  private View viewArea;

  @UiThread
  public IReleaseActivity_ViewBinding(IReleaseActivity target) {
    // Must run after the content view is set, because the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IReleaseActivity_ViewBinding(final IReleaseActivity target, View source) {
    this.target = target;

    // A single listener instance serves all six views, and it captures the final target parameter.
    // The debouncing base class ignores a click that arrives right after another one, so two rapid
    // taps produce one onViewClicked call.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // For clickable views the lookup and the cast are separate steps, so the raw View can be kept
    // for unbind. The message names both the field and the method, for use when the lookup fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(click);
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(click);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_data_message, "field 'tvNoDataMessage'", TextView.class);
    // The icon and the text of each filter entry are bound as plain fields. Only the surrounding
    // ll_ layout receives clicks, so a tap on the icon or the text reaches onViewClicked through
    // that parent.
    target.ivJobType = Utils.findRequiredViewAsType(source, R.id.iv_jobType, "field 'ivJobType'", ImageView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jobType, "field 'llJobType' and method 'onViewClicked'");
    target.llJobType = Utils.castView(view, R.id.ll_jobType, "field 'llJobType'", LinearLayout.class);
    viewJobType = view;
    view.setOnClickListener(click);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    viewDepartment = view;
    view.setOnClickListener(click);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    viewArea = view;
    view.setOnClickListener(click);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IReleaseActivity target = this.target;
    // Unbind can run only once: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBiaoti = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llNoData = null;
    target.tvNoDataMessage = null;
    target.ivJobType = null;
    target.tvJobType = null;
    target.llJobType = null;
    target.ivDepartment = null;
    target.tvDepartment = null;
    target.llDepartment = null;
    target.ivArea = null;
    target.tvArea = null;
    target.llArea = null;
    target.llAllSelect = null;
    target.rcMyRecyclerView = null;
    target.llCancle = null;
    target.refresh = null;

    // Each view drops its listener and then its reference. After this, the views no longer reach
    // the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewJobType.setOnClickListener(null);
    viewJobType = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}
