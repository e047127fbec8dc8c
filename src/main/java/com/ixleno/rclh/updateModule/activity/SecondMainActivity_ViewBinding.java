/*
 * Assigns SecondMainActivity's non-swipeable view pager and tab bar from a root view, and unbind()
 * clears both fields once. No click listeners are bound here, so unbinding only nulls fields.
 */
package com.ixleno.rclh.updateModule.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.view.NonSwipeableViewPager;
import com.jpeng.jptabbar.JPTabBar;

public class SecondMainActivity_ViewBinding implements Unbinder {
  private SecondMainActivity target;

  @UiThread
  public SecondMainActivity_ViewBinding(SecondMainActivity target) {
    // The decor view is the lookup root, so this must run after setContentView; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondMainActivity_ViewBinding(SecondMainActivity target, View source) {
    this.target = target;

    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", NonSwipeableViewPager.class);
    target.mJPTabBar = Utils.findRequiredViewAsType(source, R.id.jtb_JPTabBar, "field 'mJPTabBar'", JPTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondMainActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.mJPTabBar = null;
  }
}
