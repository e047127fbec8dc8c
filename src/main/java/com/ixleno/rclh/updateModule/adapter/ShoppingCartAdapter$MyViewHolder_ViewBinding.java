/*
 * Finds each view of a shopping cart row by its id under the row's root view and stores it in the
 * matching field of a MyViewHolder. unbind sets those same fields back to null. The constructor
 * does all the lookups and keeps the holder. The first unbind drops that holder reference, so
 * unbind works only once and any later call throws.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class ShoppingCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ShoppingCartAdapter.MyViewHolder target;

  @UiThread
  public ShoppingCartAdapter$MyViewHolder_ViewBinding(ShoppingCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or has another type, it fails with an error that names the quoted field, so every id
    // below must exist in the row layout.
    target.imCheck = Utils.findRequiredViewAsType(source, R.id.im_check, "field 'imCheck'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivJobTop = Utils.findRequiredViewAsType(source, R.id.iv_job_top, "field 'ivJobTop'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSimilarity = Utils.findRequiredViewAsType(source, R.id.tv_similarity, "field 'tvSimilarity'", TextView.class);
    target.tvMessageAll = Utils.findRequiredViewAsType(source, R.id.tv_message_all, "field 'tvMessageAll'", TextView.class);
    target.llBackTwo = Utils.findRequiredViewAsType(source, R.id.ll_back_two, "field 'llBackTwo'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llItemComplete = Utils.findRequiredViewAsType(source, R.id.ll_item_complete, "field 'llItemComplete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are cleared, so a
    // second call reaches the exception instead of touching the holder again.
    ShoppingCartAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no reference to any of the row's views.
    target.imCheck = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivJobTop = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvNameTwo = null;
    target.ivSex = null;
    target.tvSimilarity = null;
    target.tvMessageAll = null;
    target.llBackTwo = null;
    target.llItem = null;
    target.llItemComplete = null;
  }
}
