/*
 * A ButterKnife view binding for GetSubAccountAdapter.MyViewHolder. The constructor looks up each
 * required view of a sub-account row and stores it in the holder's fields. unbind clears those
 * fields and its own reference to the holder, and can succeed only once.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class GetSubAccountAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetSubAccountAdapter.MyViewHolder target;

  @UiThread
  public GetSubAccountAdapter$MyViewHolder_ViewBinding(GetSubAccountAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name is used in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvRecruitment = Utils.findRequiredViewAsType(source, R.id.tv_recruitment, "field 'tvRecruitment'", TextView.class);
    target.llRecruitment = Utils.findRequiredViewAsType(source, R.id.ll_recruitment, "field 'llRecruitment'", LinearLayout.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSubAccountAdapter.MyViewHolder target = this.target;
    // target is nulled just below, so a second unbind call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvRecruitment = null;
    target.llRecruitment = null;
    target.tvAccountBalance = null;
    target.llAccountBalance = null;
    target.llItem = null;
  }
}
