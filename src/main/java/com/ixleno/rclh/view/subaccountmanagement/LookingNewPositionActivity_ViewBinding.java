/*
 * Binds the sub-account position list's views from a root view into LookingNewPositionActivity's
 * fields. Clicks on the back and add images both go to its onViewClicked(View), which receives the
 * clicked view so its switch can tell them apart. The one-argument constructor takes the window's
 * decor view as the root. unbind nulls every field, detaches both listeners, and throws if called
 * a second time.
 */
package com.ixleno.rclh.view.subaccountmanagement;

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

public class LookingNewPositionActivity_ViewBinding implements Unbinder {
  private LookingNewPositionActivity target;

  /**
   * Back image view, kept so unbind can remove its click listener.
   */
  private View view7f0903fd;

  /**
   * Add image view, kept so unbind can remove its click listener.
   */
  private View view7f0903f4;

  @UiThread
  public LookingNewPositionActivity_ViewBinding(LookingNewPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingNewPositionActivity_ViewBinding(final LookingNewPositionActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because it serves both the field and the click listener; the error
    // message names both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back_account, "field 'ivBackAccount' and method 'onViewClicked'");
    target.ivBackAccount = Utils.castView(view, R.id.iv_back_account, "field 'ivBackAccount'", ImageView.class);
    view7f0903fd = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_account, "field 'ivAddAccount' and method 'onViewClicked'");
    target.ivAddAccount = Utils.castView(view, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.recruitmentRecycler = Utils.findRequiredViewAsType(source, R.id.recruitment_recycler, "field 'recruitmentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingNewPositionActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackAccount = null;
    target.tvTitle = null;
    target.ivAddAccount = null;
    target.llNoData = null;
    target.refresh = null;
    target.recruitmentRecycler = null;

    // Listeners are detached through the views held here, since the activity's fields are already
    // null at this point.
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
  }
}
