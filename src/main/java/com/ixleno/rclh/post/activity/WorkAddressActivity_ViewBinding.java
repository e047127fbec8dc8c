/*
 * Connects WorkAddressActivity's annotated view fields to views in its layout and sends clicks on
 * the back, save, address and last-address containers to onViewClicked. unbind undoes this. The
 * one-argument constructor searches the window's decor view. Each clickable view is also kept in a
 * field here, so unbind can remove its listener. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeated clicks.
 */
package com.ixleno.rclh.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class WorkAddressActivity_ViewBinding implements Unbinder {
  private WorkAddressActivity target;

  /**
   * The four view fields keep the click-bound views so unbind can detach their listeners.
   */
  private View view7f0904e8;

  private View view7f090548;

  private View view7f0904d7;

  private View view7f090562;

  @UiThread
  public WorkAddressActivity_ViewBinding(WorkAddressActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAddressActivity_ViewBinding(final WorkAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are only looked up and cast to the field's type in one step.
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    view7f090548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", ContainsEmojiEditText.class);
    target.tvHistoryAddress = Utils.findRequiredViewAsType(source, R.id.tv_history_address, "field 'tvHistoryAddress'", TextView.class);
    target.tvHistoryHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_history_house_number, "field 'tvHistoryHouseNumber'", TextView.class);
    target.ivIconNo = Utils.findRequiredViewAsType(source, R.id.iv_icon_no, "field 'ivIconNo'", ImageView.class);
    target.ivIconOk = Utils.findRequiredViewAsType(source, R.id.iv_icon_ok, "field 'ivIconOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_last_address, "field 'llUseLastAddress' and method 'onViewClicked'");
    target.llUseLastAddress = Utils.castView(view, R.id.ll_use_last_address, "field 'llUseLastAddress'", LinearLayout.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAddressActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenterTitle = null;
    target.llSave = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etHouseNumber = null;
    target.tvHistoryAddress = null;
    target.tvHistoryHouseNumber = null;
    target.ivIconNo = null;
    target.ivIconOk = null;
    target.llUseLastAddress = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090548.setOnClickListener(null);
    view7f090548 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}
