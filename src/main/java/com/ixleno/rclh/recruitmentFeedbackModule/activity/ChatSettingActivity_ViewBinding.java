/*
 * Connects ChatSettingActivity's annotated fields and click handler to views in its layout, and
 * releases them in unbind(). Six views are looked up as typed fields. The information row is both
 * a field and a click source, while the back button and report row are only click sources with no
 * field. All three clicks go to onViewClicked, which branches on the view id, and the
 * single-argument constructor searches from the window's decor view.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ixleno.rclh.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  private View llInformationClickView;

  private View ivBackClickView;

  private View llReportClickView;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout or the view has
    // another type, so layout edits must keep these ids and types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.svIsTop = Utils.findRequiredViewAsType(source, R.id.sv_is_top, "field 'svIsTop'", SwitchView.class);
    target.svBlacklist = Utils.findRequiredViewAsType(source, R.id.sv_blacklist, "field 'svBlacklist'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_information, "field 'llInformation' and method 'onViewClicked'");
    target.llInformation = Utils.castView(view, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    llInformationClickView = view;
    // Taps on the information row pass through the debouncing listener, which drops rapid repeats
    // before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and report row are found only to attach listeners. Their references are kept
    // just so unbind() can clear them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSettingActivity target = this.target;
    // unbind() works once: it drops target first, so a repeat call throws. It then nulls every
    // bound field and removes all three click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPeopleCount = null;
    target.svIsTop = null;
    target.svBlacklist = null;
    target.llInformation = null;

    llInformationClickView.setOnClickListener(null);
    llInformationClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
  }
}
