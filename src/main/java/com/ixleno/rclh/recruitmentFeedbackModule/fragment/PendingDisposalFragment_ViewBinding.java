/*
 * Binds views found under a source view onto fields of a PendingDisposalFragment and wires three
 * filter rows to its onViewClicked handler; unbind undoes both. The constructor runs on the UI
 * thread after the layout exists. unbind may run only once: it clears the fragment's fields and
 * detaches the listeners the constructor installed.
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

public class PendingDisposalFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, it also marks that unbind has already run.
   */
  private PendingDisposalFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these three rows, because the
   * fragment's own fields are nulled first.
   */
  private View llAllTypeView;
  private View llAllJobView;
  private View llAllStateView;

  @UiThread
  public PendingDisposalFragment_ViewBinding(final PendingDisposalFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent under source
    // or the view has the wrong type. A layout change therefore fails here rather than as a later
    // null.
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    // The row is looked up once and then cast, because the same view is both stored on the
    // fragment and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
    target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    llAllTypeView = view;
    // All three rows call the same onViewClicked, which gets the clicked view to tell them apart.
    // The debouncing listener drops rapid repeat clicks.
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
    llAllJobView = view;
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
    llAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.ivKongImg = Utils.findRequiredViewAsType(source, R.id.iv_kong_img, "field 'ivKongImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingDisposalFragment target = this.target;
    // A second unbind fails here instead of clearing an already-cleared fragment.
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

    // Each anonymous listener captures the fragment. Removing the listeners stops a row view that
    // outlives the binding from keeping the fragment reachable.
    llAllTypeView.setOnClickListener(null);
    llAllTypeView = null;
    llAllJobView.setOnClickListener(null);
    llAllJobView = null;
    llAllStateView.setOnClickListener(null);
    llAllStateView = null;
  }
}
