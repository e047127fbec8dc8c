/*
 * Copies thirteen views of a feedback row into the fields of FeedbackAdapter.MyViewHolder and
 * clears them again. The constructor looks up each id under the source view, casts the view to the
 * field's type and assigns it. unbind nulls the same fields and forgets the holder, so each
 * binding can be undone only once.
 */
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

public class FeedbackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is also how a second unbind is
   * detected.
   */
  private FeedbackAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws when an id is not found under source and
   * names the quoted field in the error. A layout that lacks one of these ids therefore fails when
   * the holder is created, not later at bind time.
   */
  @UiThread
  public FeedbackAdapter$MyViewHolder_ViewBinding(FeedbackAdapter.MyViewHolder target, View source) {
    this.target = target;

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
    // Read into a local so the fields can still be cleared after this.target is reset.
    FeedbackAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference keeps the holder from holding on to these views after unbind.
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
