/*
 * Attaches PCUpLoadingCurriculumVitaeActivity's annotated fields and click handling to its
 * inflated layout, and detaches them in unbind. Four views (back, title, copy and scan) are both
 * stored in fields and given debounced listeners that all call onViewClicked. The listened views
 * are also kept here so that unbind can clear their listeners. The title-line container and back
 * icon are only looked up.
 */
package com.ixleno.rclh.updateModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class PCUpLoadingCurriculumVitaeActivity_ViewBinding implements Unbinder {
  private PCUpLoadingCurriculumVitaeActivity target;

  private View view7f0904e3;

  private View view7f090a12;

  private View view7f0904f1;

  private View view7f0904ee;

  @UiThread
  public PCUpLoadingCurriculumVitaeActivity_ViewBinding(PCUpLoadingCurriculumVitaeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCUpLoadingCurriculumVitaeActivity_ViewBinding(final PCUpLoadingCurriculumVitaeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the same view object is cast, stored
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0904e3 = view;
    // DebouncingOnClickListener passes each accepted click to doClick, which hands it on to
    // onViewClicked with the tapped view for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_biaoti, "field 'titleBiaoti' and method 'onViewClicked'");
    target.titleBiaoti = Utils.castView(view, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_address, "field 'btnCopyAddress' and method 'onViewClicked'");
    target.btnCopyAddress = Utils.castView(view, R.id.btn_copy_address, "field 'btnCopyAddress'", Button.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_scan, "field 'btnClickScan' and method 'onViewClicked'");
    target.btnClickScan = Utils.castView(view, R.id.btn_click_scan, "field 'btnClickScan'", Button.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views carry no click handling, so they get a typed lookup and are kept only as
    // fields.
    target.rlTitleLine = Utils.findRequiredViewAsType(source, R.id.rl_title_line, "field 'rlTitleLine'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCUpLoadingCurriculumVitaeActivity target = this.target;
    // Throws on a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBiaoti = null;
    target.btnCopyAddress = null;
    target.btnClickScan = null;
    target.rlTitleLine = null;
    target.ivBack = null;

    // Each stored view has its listener removed before the reference is dropped, so a later tap
    // cannot reach the activity through this binding.
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
