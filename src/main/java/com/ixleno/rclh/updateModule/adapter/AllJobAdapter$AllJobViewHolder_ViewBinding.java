package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class AllJobAdapter$AllJobViewHolder_ViewBinding implements Unbinder {
  private AllJobAdapter.AllJobViewHolder target;

  @UiThread
  public AllJobAdapter$AllJobViewHolder_ViewBinding(AllJobAdapter.AllJobViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the given type. The quoted text names the
    // field in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivIsSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_select, "field 'ivIsSelect'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJobAdapter.AllJobViewHolder target = this.target;
    // A second unbind fails here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivIsSelect = null;
    target.rlItem = null;
  }
}
