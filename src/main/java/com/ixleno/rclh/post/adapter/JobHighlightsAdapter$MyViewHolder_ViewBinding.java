/*
 * Fills the text and container fields of a JobHighlightsAdapter row holder from its item view by
 * id and nulls them in unbind. A missing id throws during construction. The target is cleared on
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.ixleno.rclh.post.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class JobHighlightsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JobHighlightsAdapter.MyViewHolder target;

  @UiThread
  public JobHighlightsAdapter$MyViewHolder_ViewBinding(JobHighlightsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'tvHighlights'", TextView.class);
    target.llHighlights = Utils.findRequiredViewAsType(source, R.id.ll_highlights, "field 'llHighlights'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHighlightsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHighlights = null;
    target.llHighlights = null;
  }
}
