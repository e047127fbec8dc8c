/*
 * Binds an AlreadyPassFragment to its layout views with Butter Knife. The constructor resolves
 * thirteen views by ID into the fragment's fields and routes clicks on the type, job and state
 * rows to onViewClicked. unbind nulls those fields and detaches the listeners, and target serves
 * as the marker of whether a binding is still live, so the order is constructor first and unbind
 * at most once.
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

public class AlreadyPassFragment_ViewBinding implements Unbinder {
  private AlreadyPassFragment target;

  /**
   * These references exist so unbind can reach the three views that carry listeners after the
   * fragment's own fields are nulled.
   */
  private View allTypeClickView;
  private View allJobClickView;
  private View allStateClickView;

  /**
   * Lookups fail fast with an IllegalStateException naming the missing field or the wrong view
   * type. Nothing here checks that the fragment is still attached, so the caller must supply the
   * matching inflated view.
   */
  @UiThread
  public AlreadyPassFragment_ViewBinding(final AlreadyPassFragment target, View source) {
    this.target = target;

    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    View view;
    // The same View instance becomes both the fragment field and the listener host, and it is
    // remembered in allTypeClickView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
    target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    allTypeClickView = view;
    // All three listeners forward to the same onViewClicked, so the fragment has to tell the rows
    // apart by the passed view's ID. Debouncing drops taps that land before the previous click's
    // posted re-enable runs.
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
    AlreadyPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a re-entrant or repeated unbind hits the exception
    // above instead of nulling twice.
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

    // Removing the listener breaks the reference from the view to the anonymous listener, which in
    // turn holds the fragment.
    allTypeClickView.setOnClickListener(null);
    allTypeClickView = null;
    allJobClickView.setOnClickListener(null);
    allJobClickView = null;
    allStateClickView.setOnClickListener(null);
    allStateClickView = null;
  }
}
