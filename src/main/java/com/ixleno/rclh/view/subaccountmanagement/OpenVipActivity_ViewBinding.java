/*
 * Finds OpenVipActivity's views inside a source view and stores them into the activity's fields.
 * Four of those views are wired to the activity's onViewClicked through debouncing listeners. Each
 * clicked view is also kept in a field of this class so unbind can detach its listener. unbind
 * clears everything set here and throws if it is called a second time, so it can run only once per
 * binding.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

/**
 * Binds OpenVipActivity's views and routes its four click targets to onViewClicked (written by
 * hand: ButterKnife has no annotation processor here).
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private OpenVipActivity target;

  /**
   * Kept only so unbind can remove the listener; the three view fields below follow the same
   * pattern.
   */
  private View view_iv_back;

  private View view_btn_ok;

  private View view_ll_lianxikefu;

  private View view_ll_guanzhuweixingongzhonghao;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // The decor view spans the whole window, so the lookups only succeed once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only looked up and cast to their type; none of them gets a click
    // listener.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", ContainsEmojiEditText.class);
    target.etRelationCity = Utils.findRequiredViewAsType(source, R.id.et_relation_city, "field 'etRelationCity'", ContainsEmojiEditText.class);
    target.etRelationPerson = Utils.findRequiredViewAsType(source, R.id.et_relation_person, "field 'etRelationPerson'", ContainsEmojiEditText.class);
    target.etRelationPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_relation_person_phone, "field 'etRelationPersonPhone'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view_btn_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the next get a listener but no activity field, so only the local view reference
    // is stored.
    view = Utils.findRequiredView(source, R.id.ll_lianxikefu, "method 'onViewClicked'");
    view_ll_lianxikefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzhuweixingongzhonghao, "method 'onViewClicked'");
    view_ll_guanzhuweixingongzhonghao = view;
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
    OpenVipActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views once binding ends.
    target.ivBack = null;
    target.tvTitleText = null;
    target.etCompanyName = null;
    target.etRelationCity = null;
    target.etRelationPerson = null;
    target.etRelationPersonPhone = null;
    target.btnOk = null;

    // Removing each listener detaches the anonymous listeners, which refer to the activity, from
    // the views.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_btn_ok.setOnClickListener(null);
    view_btn_ok = null;
    view_ll_lianxikefu.setOnClickListener(null);
    view_ll_lianxikefu = null;
    view_ll_guanzhuweixingongzhonghao.setOnClickListener(null);
    view_ll_guanzhuweixingongzhonghao = null;
  }
}
