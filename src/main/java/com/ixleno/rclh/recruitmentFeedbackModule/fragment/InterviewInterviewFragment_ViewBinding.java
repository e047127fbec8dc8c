/*
 * Ties an InterviewInterviewFragment to its inflated views through Butter Knife, with the same
 * layout IDs as the other list fragments. The constructor writes each found view into a fragment
 * field and installs debounced click listeners on three rows, each calling onViewClicked. unbind
 * clears the fields and listeners in turn. The constructor has to run before any field is used,
 * and unbind may follow only once.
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

public class InterviewInterviewFragment_ViewBinding implements Unbinder {
  private InterviewInterviewFragment target;

  /**
   * These are held so the listeners can be removed in unbind. Only rows with click handling need a
   * stored reference here.
   */
  private View allTypeClickView;
  private View allJobClickView;
  private View allStateClickView;

  /**
   * Each lookup throws IllegalStateException that names the field when its ID is missing from
   * source or the view is not the declared class, so a mismatched layout fails at bind time.
   */
  @UiThread
  public InterviewInterviewFragment_ViewBinding(final InterviewInterviewFragment target,
      View source) {
    this.target = target;

    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    View view;
    // One lookup serves both the field assignment and the listener registration, so the fragment's
    // llAllType is the very view that receives clicks.
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
    target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    allTypeClickView = view;
    // A tap is ignored while the re-enable posted by an earlier debounced click is still pending,
    // so rapid repeats reach onViewClicked once. The passed view lets the fragment tell type, job
    // and state apart.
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
    // The last four views are stored without click handling, so they need no entry among the saved
    // click views.
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.ivKongImg = Utils.findRequiredViewAsType(source, R.id.iv_kong_img, "field 'ivKongImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewInterviewFragment target = this.target;
    // Calling unbind after the bindings are gone throws instead of being ignored.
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

    // Detaching the listener stops the view from keeping the fragment alive through the captured
    // target.
    allTypeClickView.setOnClickListener(null);
    allTypeClickView = null;
    allJobClickView.setOnClickListener(null);
    allJobClickView = null;
    allStateClickView.setOnClickListener(null);
    allStateClickView = null;
  }
}
