/*
 * Wires the views of one recommended-candidate item layout into the fields of a
 * HasRecommendedAdapter.MyViewHolder, and later detaches them. The constructor looks up each view
 * id in the inflated source view and stores the typed view in the matching holder field; unbind
 * nulls those same fields and drops the target reference. The two methods must stay in step: every
 * field set in the constructor is cleared in unbind, so a field added to the holder needs a line
 * in both.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class HasRecommendedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set in the constructor and set to null by the first unbind, which
   * is how a second unbind is detected.
   */
  private HasRecommendedAdapter.MyViewHolder target;

  @UiThread
  public HasRecommendedAdapter$MyViewHolder_ViewBinding(HasRecommendedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; if the view is absent
    // the call fails with an exception that quotes the field description, so the layout must
    // contain every id listed here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivJobTop = Utils.findRequiredViewAsType(source, R.id.iv_job_top, "field 'ivJobTop'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSimilarity = Utils.findRequiredViewAsType(source, R.id.tv_similarity, "field 'tvSimilarity'", TextView.class);
    target.tvMessageAll = Utils.findRequiredViewAsType(source, R.id.tv_message_all, "field 'tvMessageAll'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llBackTwo = Utils.findRequiredViewAsType(source, R.id.ll_back_two, "field 'llBackTwo'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvCompanyMessage = Utils.findRequiredViewAsType(source, R.id.tv_company_message, "field 'tvCompanyMessage'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolMessage = Utils.findRequiredViewAsType(source, R.id.tv_school_message, "field 'tvSchoolMessage'", TextView.class);
    target.layoutSchool = Utils.findRequiredViewAsType(source, R.id.layout_school, "field 'layoutSchool'", LinearLayout.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    target.layoutSchoolTwo = Utils.findRequiredViewAsType(source, R.id.layout_school_two, "field 'layoutSchoolTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so the
    // holder can only be detached once.
    HasRecommendedAdapter.MyViewHolder target = this.target;
    // A second unbind, or one after clearing, fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the holder stop referencing the item views once it is
    // detached.
    target.ivHead = null;
    target.tvName = null;
    target.ivJobTop = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvNameTwo = null;
    target.ivSex = null;
    target.tvSimilarity = null;
    target.tvMessageAll = null;
    target.tvCompanyName = null;
    target.tvContext = null;
    target.llBackTwo = null;
    target.layout = null;
    target.tvCompanyMessage = null;
    target.tvSchoolName = null;
    target.tvSchoolMessage = null;
    target.layoutSchool = null;
    target.layoutTwo = null;
    target.layoutSchoolTwo = null;
  }
}
