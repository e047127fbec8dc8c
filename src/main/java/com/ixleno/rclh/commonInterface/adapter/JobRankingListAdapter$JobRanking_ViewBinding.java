/*
 * Connects a JobRanking holder to its row: the constructor looks up four views by id in the source
 * view and stores them in the holder's fields, and unbind sets those fields back to null. Unbind
 * may run once; the target is cleared first, so a second call throws.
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

public class JobRankingListAdapter$JobRanking_ViewBinding implements Unbinder {
  private JobRankingListAdapter.JobRanking target;

  @UiThread
  public JobRankingListAdapter$JobRanking_ViewBinding(JobRankingListAdapter.JobRanking target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // has another type.
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    target.ivSortImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_img, "field 'ivSortImg'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobTopCount = Utils.findRequiredViewAsType(source, R.id.tv_job_top_count, "field 'tvJobTopCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRankingListAdapter.JobRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortCount = null;
    target.ivSortImg = null;
    target.tvJobName = null;
    target.tvJobTopCount = null;
  }
}
