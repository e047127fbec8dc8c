/*
 * Binds the title and back views of QualificationActivity with ButterKnife, looking each up by id
 * and failing if one is missing or has the wrong type. unbind clears both fields and refuses a
 * second call, since the target is already null by then.
 */
package com.ixleno.rclh.view.shezhi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // Searches the whole window, starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
  }
}
