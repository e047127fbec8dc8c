/*
 * Binds DataTransferActivity's fields to views found in a source view and sends clicks on the back
 * icon, the new-account row and the confirm text to onViewClicked. The one-argument constructor
 * uses the activity's decor view as the source. unbind nulls the fields, removes the three click
 * listeners and may run only once.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class DataTransferActivity_ViewBinding implements Unbinder {
  private DataTransferActivity target;

  /**
   * These are the views that received click listeners, kept so that unbind can remove those
   * listeners.
   */
  private View view7f0903fd;

  private View view7f09055a;

  private View view7f0908d4;

  @UiThread
  public DataTransferActivity_ViewBinding(DataTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataTransferActivity_ViewBinding(final DataTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error text names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAddAccount = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    // The same view is stored in the field through castView and given the click listener, because
    // the annotation binds it both as a field and to a method.
    view = Utils.findRequiredView(source, R.id.iv_back_account, "field 'ivBackAccount' and method 'onViewClicked'");
    target.ivBackAccount = Utils.castView(view, R.id.iv_back_account, "field 'ivBackAccount'", ImageView.class);
    view7f0903fd = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transfer_new_account, "field 'llTransferNewAccount' and method 'onViewClicked'");
    target.llTransferNewAccount = Utils.castView(view, R.id.ll_transfer_new_account, "field 'llTransferNewAccount'", LinearLayout.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitmentRecycler = Utils.findRequiredViewAsType(source, R.id.recruitment_recycler, "field 'recruitmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    view7f0908d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sub_account_count = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_count, "field 'tv_sub_account_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTransferActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAddAccount = null;
    target.ivBackAccount = null;
    target.tvName = null;
    target.llTransferNewAccount = null;
    target.recruitmentRecycler = null;
    target.tvDetermine = null;
    target.tv_sub_account_count = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
    view7f0908d4.setOnClickListener(null);
    view7f0908d4 = null;
  }
}
