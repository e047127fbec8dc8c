/*
 * Connects PendingFragment's annotated fields and tab clicks to its inflated layout, and undoes
 * that connection on unbind. The constructor looks up each required view by id and casts it to the
 * field's type; the three ll_* tabs also get click listeners that forward to onViewClicked. The
 * tab views are kept in this object's own fields because unbind needs them to remove those
 * listeners after the fragment's fields are cleared.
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

public class PendingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind; a null here marks the binding as released.
   */
  private PendingFragment target;

  /**
   * These three are held only so unbind can detach their listeners.
   */
  private View llAllTypeView;
  private View llAllJobView;
  private View llAllStateView;

  @UiThread
  public PendingFragment_ViewBinding(final PendingFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException, with this description in the message, if the id is
    // missing or the view has the wrong type.
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
    target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    llAllTypeView = view;
    // Filters rapid repeated taps before forwarding to onViewClicked; the other two tabs are wired
    // the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tv_all_job, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.iv_all_job, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_job, "field 'llAllJob' and method 'onViewClicked'");
    target.llAllJob = Utils.castView(view, R.id.ll_all_job, "field 'llAllJob'", LinearLayout.class);
    llAllJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllState = Utils.findRequiredViewAsType(source, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
    target.ivAllState = Utils.findRequiredViewAsType(source, R.id.iv_all_state, "field 'ivAllState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_state, "field 'llAllState' and method 'onViewClicked'");
    target.llAllState = Utils.castView(view, R.id.ll_all_state, "field 'llAllState'", LinearLayout.class);
    llAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFragment target = this.target;
    // A second unbind call fails here instead of touching the views again.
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

    // Clearing the listeners drops their references to the fragment.
    llAllTypeView.setOnClickListener(null);
    llAllTypeView = null;
    llAllJobView.setOnClickListener(null);
    llAllJobView = null;
    llAllStateView.setOnClickListener(null);
    llAllStateView = null;
  }
}
