/*
 * Binds NoOpenVipActivity's views and click handlers to its inflated layout and releases them
 * again. The constructor looks up the pager, text and image views by id and writes them straight
 * into the activity's fields. It then routes clicks on the back control and on tv_lijikaitong to
 * the single onViewClicked method through debounced listeners, and keeps both clicked views so
 * that unbind can detach them.
 */
package com.ixleno.rclh.updateModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class NoOpenVipActivity_ViewBinding implements Unbinder {
  private NoOpenVipActivity target;

  private View view7f0904e3;

  private View view7f090f49;

  @UiThread
  public NoOpenVipActivity_ViewBinding(NoOpenVipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoOpenVipActivity_ViewBinding(final NoOpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another type, rather
    // than leaving a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvHuiyuanquanxian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanquanxian, "field 'tvHuiyuanquanxian'", TextView.class);
    target.ivHuiyauntupain = Utils.findRequiredViewAsType(source, R.id.iv_huiyauntupain, "field 'ivHuiyauntupain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lijikaitong, "method 'onViewClicked'");
    view7f090f49 = view;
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
    NoOpenVipActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvHuiyuanquanxian = null;
    target.ivHuiyauntupain = null;

    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f090f49.setOnClickListener(null);
    view7f090f49 = null;
  }
}
