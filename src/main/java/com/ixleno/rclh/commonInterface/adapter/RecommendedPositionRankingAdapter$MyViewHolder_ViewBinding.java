/*
 * Looks up the four child views of a ranking row by id and stores them in the holder's fields,
 * then clears them again on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendedPositionRankingAdapter.MyViewHolder target;

  @UiThread
  public RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding(
      RecommendedPositionRankingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that message.
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    target.ivSortImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_img, "field 'ivSortImg'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobTopCount = Utils.findRequiredViewAsType(source, R.id.tv_job_top_count, "field 'tvJobTopCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPositionRankingAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortCount = null;
    target.ivSortImg = null;
    target.tvJobName = null;
    target.tvJobTopCount = null;
  }
}
