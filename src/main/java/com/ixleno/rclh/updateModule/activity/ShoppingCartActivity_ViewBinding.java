/*
 * Looks up ShoppingCartActivity's header, cart list, selection controls and price rows, and stores
 * them in the activity's fields. Each clickable view gets its own debouncing listener that
 * forwards the click to onViewClicked, which tells the views apart by id. Every clickable view is
 * also kept in a view_ field, so that unbind can detach its listener after nulling the activity's
 * fields. tv_check is the only clickable view with no field on the activity, so it is kept only
 * here.
 */
package com.ixleno.rclh.updateModule.activity;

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

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;

/**
 * Binds ShoppingCartActivity's views and routes its thirteen click targets to onViewClicked
 * (ButterKnife has no annotation processor here, so this class is written by hand).
 */
public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and cleared first in unbind so that a repeated call
   * throws.
   */
  private ShoppingCartActivity target;

  /**
   * The raw views kept from binding, one per click target. Their only use is in unbind, and they
   * are declared in a different order from the binding steps.
   */
  private View view_back;

  private View view_iv_search;

  private View view_tv_save;

  private View view_tv_savings;

  private View view_im_check;

  private View view_tv_check;

  private View view_ll_all_check;

  private View view_tv_delete;

  private View view_tv_original_money;

  private View view_tv_go_vip;

  private View view_tv_sum_money_text;

  private View view_tv_sum_money;

  private View view_ll_all_money;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Delegates with the decor view as the search root, so the content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast into the activity's field,
    // stored in its view_ field and given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view_back = view;
    // A separate listener instance per view, each capturing the final target parameter. That is
    // why the activity stays reachable from these views until unbind removes the listeners. Each
    // listener also ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view_iv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_vip, "field 'tvGoVip' and method 'onViewClicked'");
    target.tvGoVip = Utils.castView(view, R.id.tv_go_vip, "field 'tvGoVip'", TextView.class);
    view_tv_go_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The original-price text, both total texts and the total row can be clicked as well as
    // displayed, so a tap on any of them reaches onViewClicked with that view.
    view = Utils.findRequiredView(source, R.id.tv_original_money, "field 'tvOriginalMoney' and method 'onViewClicked'");
    target.tvOriginalMoney = Utils.castView(view, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    view_tv_original_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum_money_text, "field 'tvSumMoneyText' and method 'onViewClicked'");
    target.tvSumMoneyText = Utils.castView(view, R.id.tv_sum_money_text, "field 'tvSumMoneyText'", TextView.class);
    view_tv_sum_money_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney' and method 'onViewClicked'");
    target.tvSumMoney = Utils.castView(view, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    view_tv_sum_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney' and method 'onViewClicked'");
    target.llAllMoney = Utils.castView(view, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    view_ll_all_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
    // The check icon, the all-check row and tv_check further down are three separate targets.
    // onViewClicked receives whichever of them was tapped.
    view = Utils.findRequiredView(source, R.id.im_check, "field 'imCheck' and method 'onViewClicked'");
    target.imCheck = Utils.castView(view, R.id.im_check, "field 'imCheck'", ImageView.class);
    view_im_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_check, "field 'llAllCheck' and method 'onViewClicked'");
    target.llAllCheck = Utils.castView(view, R.id.ll_all_check, "field 'llAllCheck'", LinearLayout.class);
    view_ll_all_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view_tv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain fields (original-price row, operating line, no-data page, refresh
    // layout) are display-only and get no listener.
    target.llAllOriginalMoney = Utils.findRequiredViewAsType(source, R.id.ll_all_original_money, "field 'llAllOriginalMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_savings, "field 'tvSavings' and method 'onViewClicked'");
    target.tvSavings = Utils.castView(view, R.id.tv_savings, "field 'tvSavings'", TextView.class);
    view_tv_savings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperatingLine = Utils.findRequiredViewAsType(source, R.id.ll_operating_line, "field 'llOperatingLine'", LinearLayout.class);
    target.llNoDataPage = Utils.findRequiredViewAsType(source, R.id.ll_no_data_page, "field 'llNoDataPage'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    // Found by id alone, with a message that names only the method, because the activity has no
    // field for this view. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
    view_tv_check = view;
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
    ShoppingCartActivity target = this.target;
    // A second call throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nineteen activity fields are cleared here. tv_check has no activity field, so it is released
    // only through the listener steps below.
    target.back = null;
    target.titleBiaoti = null;
    target.ivSearch = null;
    target.tvSave = null;
    target.llCancle = null;
    target.tvGoVip = null;
    target.tvOriginalMoney = null;
    target.tvSumMoneyText = null;
    target.tvSumMoney = null;
    target.llAllMoney = null;
    target.myRecyclerView = null;
    target.imCheck = null;
    target.llAllCheck = null;
    target.tvDelete = null;
    target.llAllOriginalMoney = null;
    target.tvSavings = null;
    target.llOperatingLine = null;
    target.llNoDataPage = null;
    target.refresh = null;

    // Each stored view first drops its listener and then its reference. All thirteen are set by
    // the time a binding object exists, because the constructor either sets every one or throws.
    view_back.setOnClickListener(null);
    view_back = null;
    view_iv_search.setOnClickListener(null);
    view_iv_search = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
    view_tv_savings.setOnClickListener(null);
    view_tv_savings = null;
    view_im_check.setOnClickListener(null);
    view_im_check = null;
    view_tv_check.setOnClickListener(null);
    view_tv_check = null;
    view_ll_all_check.setOnClickListener(null);
    view_ll_all_check = null;
    view_tv_delete.setOnClickListener(null);
    view_tv_delete = null;
    view_tv_original_money.setOnClickListener(null);
    view_tv_original_money = null;
    view_tv_go_vip.setOnClickListener(null);
    view_tv_go_vip = null;
    view_tv_sum_money_text.setOnClickListener(null);
    view_tv_sum_money_text = null;
    view_tv_sum_money.setOnClickListener(null);
    view_tv_sum_money = null;
    view_ll_all_money.setOnClickListener(null);
    view_ll_all_money = null;
  }
}
