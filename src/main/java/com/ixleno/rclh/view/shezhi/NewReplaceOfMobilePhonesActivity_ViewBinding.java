/*
 * Connects NewReplaceOfMobilePhonesActivity to its layout for ButterKnife. The constructor looks
 * up each required view by id and stores it in the activity's fields. It gives the code and
 * confirm views, plus the back and customer-service views, click listeners that call
 * onViewClicked. Those four views are kept in fields so that unbind can remove their listeners and
 * clear every reference it set.
 */
package com.ixleno.rclh.view.shezhi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class NewReplaceOfMobilePhonesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value is how a second unbind is
   * detected.
   */
  private NewReplaceOfMobilePhonesActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can detach their listeners
   * later.
   */
  private View view7f0900cf;

  private View view7f0908e6;

  private View view7f09013c;

  private View view7f0904a1;

  @UiThread
  public NewReplaceOfMobilePhonesActivity_ViewBinding(
      NewReplaceOfMobilePhonesActivity target) {
    // Uses the activity's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReplaceOfMobilePhonesActivity_ViewBinding(
      final NewReplaceOfMobilePhonesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    target.etImportNewPhone = Utils.findRequiredViewAsType(source, R.id.et_import_new_phone, "field 'etImportNewPhone'", ContainsEmojiEditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", ContainsEmojiEditText.class);
    // The view is looked up once as a plain View so the same object can be both cast into the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view7f0908e6 = view;
    // DebouncingOnClickListener wraps the call, so a burst of rapid clicks is passed on to
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_update_phone, "field 'btnConfirmUpdatePhone' and method 'onViewClicked'");
    target.btnConfirmUpdatePhone = Utils.castView(view, R.id.btn_confirm_update_phone, "field 'btnConfirmUpdatePhone'", Button.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and customer service get click listeners but no activity field, since the activity only
    // handles their clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxikefu, "method 'onViewClicked'");
    view7f0904a1 = view;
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
    NewReplaceOfMobilePhonesActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBiaoti = null;
    target.etImportNewPhone = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnConfirmUpdatePhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0908e6.setOnClickListener(null);
    view7f0908e6 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
  }
}
