/*
 * Copies the three views of an all-job row into FuntionAdapter.AllJobViewHolder and nulls them on
 * unbind. The rlItem field is filled from R.id.ll_item as a LinearLayout.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class FuntionAdapter$AllJobViewHolder_ViewBinding implements Unbinder {
  private FuntionAdapter.AllJobViewHolder target;

  @UiThread
  public FuntionAdapter$AllJobViewHolder_ViewBinding(FuntionAdapter.AllJobViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source.
    target.textOne = Utils.findRequiredViewAsType(source, R.id.textOne, "field 'textOne'", TextView.class);
    target.textTwo = Utils.findRequiredViewAsType(source, R.id.textTwo, "field 'textTwo'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuntionAdapter.AllJobViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOne = null;
    target.textTwo = null;
    target.rlItem = null;
  }
}
