/*
 * Binds the activity's backzhaopin LinearLayout from a root view and clears it again through the
 * Butter Knife Unbinder contract. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.ixleno.rclh.view.helpWanted.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class DetailsEnterpriseUrgentEmploymentActivity_ViewBinding implements Unbinder {
  private DetailsEnterpriseUrgentEmploymentActivity target;

  @UiThread
  public DetailsEnterpriseUrgentEmploymentActivity_ViewBinding(
      DetailsEnterpriseUrgentEmploymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsEnterpriseUrgentEmploymentActivity_ViewBinding(
      DetailsEnterpriseUrgentEmploymentActivity target, View source) {
    this.target = target;

    target.backzhaopin = Utils.findRequiredViewAsType(source, R.id.backzhaopin, "field 'backzhaopin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsEnterpriseUrgentEmploymentActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backzhaopin = null;
  }
}
