/*
 * Binds SearchJobActivity's search box, rank row, cancel text, list and data containers from a
 * root view. Clicks on both rank and cancel are routed to the single onViewClicked, which tells
 * them apart by view id. unbind() may run only once; it nulls the activity's fields and detaches
 * both listeners.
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

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class SearchJobActivity_ViewBinding implements Unbinder {
  private SearchJobActivity target;

  /**
   * Holds the rank view so unbind() can remove its listener after the activity's rank field has
   * been nulled.
   */
  private View view7f090719;

  /**
   * Holds the cancel view for the same reason: unbind() detaches its listener through this field.
   */
  private View view7f0908b2;

  @UiThread
  public SearchJobActivity_ViewBinding(SearchJobActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJobActivity_ViewBinding(final SearchJobActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.rank, "field 'rank' and method 'onViewClicked'");
    target.rank = Utils.castView(view, R.id.rank, "field 'rank'", LinearLayout.class);
    view7f090719 = view;
    // Debouncing drops taps that arrive while a previous click is still being dispatched. Rank and
    // cancel therefore each reach onViewClicked at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0908b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'llHaveData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchJobActivity target = this.target;
    // A repeat unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rank = null;
    target.tvCancel = null;
    target.llNoData = null;
    target.rcMyRecyclerView = null;
    target.llHaveData = null;

    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f0908b2.setOnClickListener(null);
    view7f0908b2 = null;
  }
}
