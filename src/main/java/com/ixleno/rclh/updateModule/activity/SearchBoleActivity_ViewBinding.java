/*
 * Looks up the search box, cancel text, list, refresh layout and the two data containers under a
 * root view and assigns them to SearchBoleActivity's fields. It also routes clicks on the cancel
 * view to the activity's onViewClicked. unbind() reverses this exactly once: it nulls each field
 * and detaches the click listener.
 */
package com.ixleno.rclh.updateModule.activity;

import android.view.View;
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
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class SearchBoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses it to tell a first call
   * from a repeat.
   */
  private SearchBoleActivity target;

  /**
   * Holds the cancel view with the listener attached, so unbind() can remove that listener after
   * the activity's field has been cleared.
   */
  private View view7f0908b2;

  @UiThread
  public SearchBoleActivity_ViewBinding(SearchBoleActivity target) {
    // Uses the window's decor view as the lookup root, so this form must run after setContentView.
    // Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBoleActivity_ViewBinding(final SearchBoleActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0908b2 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier click is still being
    // dispatched. Rapid taps on cancel therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'llHaveData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBoleActivity target = this.target;
    // A second unbind() throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.rcMyRecyclerView = null;
    target.refresh = null;
    target.llNoData = null;
    target.llHaveData = null;

    view7f0908b2.setOnClickListener(null);
    view7f0908b2 = null;
  }
}
