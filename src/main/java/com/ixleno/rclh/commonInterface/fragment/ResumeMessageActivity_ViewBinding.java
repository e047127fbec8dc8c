/*
 * Connects ResumeMessageActivity to its layout. The constructor finds each bound id in a source
 * view, casts it and stores it in the activity's field. For each clickable view it also sets a
 * listener and keeps the view. unbind undoes this exactly once, clearing the activity's fields and
 * then the listeners, and the source must already contain every listed id or the constructor
 * throws.
 */
package com.ixleno.rclh.commonInterface.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

/**
 * Binds ResumeMessageActivity's views and routes its six click targets to onViewClicked (written
 * by hand: ButterKnife has no annotation processor here).
 */
public class ResumeMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ResumeMessageActivity target;

  /**
   * The view_ fields keep the clickable views only so that unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View view_iv_shangyige;

  private View view_iv_xiayige;

  private View view_tv_resume_pass;

  private View view_tv_add_shop_car;

  private View view_iv_back;

  private View view_rl_shop_car;

  @UiThread
  public ResumeMessageActivity_ViewBinding(ResumeMessageActivity target) {
    // Uses the window's decor view as the search root, so every id must already be part of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeMessageActivity_ViewBinding(final ResumeMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_shangyige, "field 'ivShangyige' and method 'onViewClicked'");
    target.ivShangyige = Utils.castView(view, R.id.iv_shangyige, "field 'ivShangyige'", ImageView.class);
    view_iv_shangyige = view;
    // DebouncingOnClickListener drops further taps on any such view until its reset has been
    // posted back to the main thread, so a quick double tap reaches onViewClicked once. The tapped
    // view is passed as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiayige, "field 'ivXiayige' and method 'onViewClicked'");
    target.ivXiayige = Utils.castView(view, R.id.iv_xiayige, "field 'ivXiayige'", ImageView.class);
    view_iv_xiayige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click target are looked up and cast in one step and get no view_ field.
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resume_pass, "field 'tvResumePass' and method 'onViewClicked'");
    target.tvResumePass = Utils.castView(view, R.id.tv_resume_pass, "field 'tvResumePass'", TextView.class);
    view_tv_resume_pass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tvAddShopCar' and method 'onViewClicked'");
    target.tvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'tvAddShopCar'", TextView.class);
    view_tv_add_shop_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onViewClicked'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    view_rl_shop_car = view;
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
    ResumeMessageActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's twelve view fields so it no longer holds them.
    target.ivShangyige = null;
    target.ivXiayige = null;
    target.vpViewPager = null;
    target.rl = null;
    target.tvResumePass = null;
    target.myProgressBar = null;
    target.tvCount = null;
    target.ivBack = null;
    target.tvTitleText = null;
    target.tvAddShopCar = null;
    target.tvShopCarCount = null;
    target.rlShopCar = null;

    // Listeners are removed before the references are dropped; each listener holds the activity,
    // so leaving them on the views would keep it reachable.
    view_iv_shangyige.setOnClickListener(null);
    view_iv_shangyige = null;
    view_iv_xiayige.setOnClickListener(null);
    view_iv_xiayige = null;
    view_tv_resume_pass.setOnClickListener(null);
    view_tv_resume_pass = null;
    view_tv_add_shop_car.setOnClickListener(null);
    view_tv_add_shop_car = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_rl_shop_car.setOnClickListener(null);
    view_rl_shop_car = null;
  }
}
