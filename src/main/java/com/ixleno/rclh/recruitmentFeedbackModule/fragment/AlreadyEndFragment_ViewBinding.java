/*
 * Binds an AlreadyEndFragment to its inflated layout with Butter Knife. The constructor looks up
 * each view by resource ID, stores it in the fragment's fields and routes clicks on three
 * LinearLayout rows to onViewClicked, and unbind undoes both. Call the constructor once per layout
 * and unbind at most once afterwards, because target doubles as the bound-or-cleared flag.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.fragment;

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

public class AlreadyEndFragment_ViewBinding implements Unbinder {
  private AlreadyEndFragment target;

  /**
   * The three clickable rows are kept here only so unbind can remove their listeners. The other
   * views get no listener and need no reference.
   */
  private View allTypeClickView;
  private View allJobClickView;
  private View allStateClickView;

  /**
   * A required lookup throws IllegalStateException naming the field if the ID is absent from
   * source, and castView throws if the view has another type. A layout change therefore fails here
   * rather than as a later null.
   */
  @UiThread
  public AlreadyEndFragment_ViewBinding(final AlreadyEndFragment target, View source) {
    this.target = target;

    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    View view;
    // The view is fetched once, cast into the field and reused for the listener, so the stored
    // field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
    target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    allTypeClickView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable posted by the
    // previous click has run, so a quick double tap calls onViewClicked once. The clicked view is
    // passed on so the fragment can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tv_all_job, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.iv_all_job, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_job, "field 'llAllJob' and method 'onViewClicked'");
    target.llAllJob = Utils.castView(view, R.id.ll_all_job, "field 'llAllJob'", LinearLayout.class);
    allJobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllState = Utils.findRequiredViewAsType(source, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
    target.ivAllState = Utils.findRequiredViewAsType(source, R.id.iv_all_state, "field 'ivAllState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_state, "field 'llAllState' and method 'onViewClicked'");
    target.llAllState = Utils.castView(view, R.id.ll_all_state, "field 'llAllState'", LinearLayout.class);
    allStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.ivKongImg = Utils.findRequiredViewAsType(source, R.id.iv_kong_img, "field 'ivKongImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyEndFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllType = null;
    target.ivAllType = null;
    target.llAllType = null;
    target.tvAllJob = null;
    target.ivAllJob = null;
    target.llAllJob = null;
    target.tvAllState = null;
    target.ivAllState = null;
    target.llAllState = null;
    target.llAllSelect = null;
    target.rcMyRecyclerView = null;
    target.refresh = null;
    target.ivKongImg = null;

    // Each anonymous listener captures target, so a view that outlived the fragment would keep it
    // reachable if its listener were left attached.
    allTypeClickView.setOnClickListener(null);
    allTypeClickView = null;
    allJobClickView.setOnClickListener(null);
    allJobClickView = null;
    allStateClickView.setOnClickListener(null);
    allStateClickView = null;
  }
}
