package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class BoleListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BoleListAdapter.MyViewHolder target;

  @UiThread
  public BoleListAdapter$MyViewHolder_ViewBinding(BoleListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the expected class.
    // The quoted text names the field in that error.
    target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    target.rlAllShowMore = Utils.findRequiredViewAsType(source, R.id.rl_all_show_more, "field 'rlAllShowMore'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTalentName = Utils.findRequiredViewAsType(source, R.id.tv_talent_name, "field 'tvTalentName'", TextView.class);
    target.ivTalentSex = Utils.findRequiredViewAsType(source, R.id.iv_talent_sex, "field 'ivTalentSex'", ImageView.class);
    target.ivTalentGrade = Utils.findRequiredViewAsType(source, R.id.iv_talent_grade, "field 'ivTalentGrade'", ImageView.class);
    target.tvSuccessProbability = Utils.findRequiredViewAsType(source, R.id.tv_success_probability, "field 'tvSuccessProbability'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind stops at
    // the null check.
    BoleListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference drops the holder's hold on the views once unbound.
    target.llShowMore = null;
    target.rlAllShowMore = null;
    target.ivHead = null;
    target.tvTalentName = null;
    target.ivTalentSex = null;
    target.ivTalentGrade = null;
    target.tvSuccessProbability = null;
    target.mRatingBar = null;
    target.tvTextOne = null;
    target.tvTextTwo = null;
    target.tvTextThree = null;
    target.tv_time = null;
    target.llItem = null;
  }
}
