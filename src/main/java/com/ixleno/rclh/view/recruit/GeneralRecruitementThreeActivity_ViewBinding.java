/*
 * Binds views of a GeneralRecruitementThreeActivity's window onto the activity's fields and sends
 * clicks on five of them to the activity's onViewClicked method. The constructor finds each view
 * by id, checks its type and assigns the matching field. For clickable views it also keeps the
 * view in a private field so that unbind can detach the listener later. unbind clears both the
 * activity's fields and those listeners, and it may run only once after binding.
 */
package com.ixleno.rclh.view.recruit;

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

public class GeneralRecruitementThreeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private GeneralRecruitementThreeActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. The activity
   * holds its own references in its fields.
   */
  private View view7f0900cf;

  private View view7f0904ee;

  private View view7f0906e7;

  private View view7f0909ae;

  private View view7f090562;

  @UiThread
  public GeneralRecruitementThreeActivity_ViewBinding(GeneralRecruitementThreeActivity target) {
    // Uses the window's decor view as the search root, so every lookup below covers the whole
    // window. The activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralRecruitementThreeActivity_ViewBinding(final GeneralRecruitementThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, using this
    // description text. A layout that loses one of these ids therefore fails at bind time instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout's widget type must
    // match the field's declared type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0900cf = view;
    // All five listeners call the same onViewClicked, so the activity must tell clicks apart by
    // the View it is passed. The debouncing listener ignores further clicks on any such listener
    // until a re-enable step, posted on the first click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference to them is kept for
    // unbind.
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onViewClicked'");
    target.tvWorkAddress = Utils.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    view7f0909ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_last_address, "field 'llUseLastAddress' and method 'onViewClicked'");
    target.llUseLastAddress = Utils.castView(view, R.id.ll_use_last_address, "field 'llUseLastAddress'", LinearLayout.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyzhaopinxiayibu, "field 'qyzhaopinxiayibu' and method 'onViewClicked'");
    target.qyzhaopinxiayibu = Utils.castView(view, R.id.qyzhaopinxiayibu, "field 'qyzhaopinxiayibu'", TextView.class);
    view7f0906e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistoryMessage = Utils.findRequiredViewAsType(source, R.id.ll_history_message, "field 'llHistoryMessage'", LinearLayout.class);
    target.ivIconNo = Utils.findRequiredViewAsType(source, R.id.iv_icon_no, "field 'ivIconNo'", ImageView.class);
    target.ivIconOk = Utils.findRequiredViewAsType(source, R.id.iv_icon_ok, "field 'ivIconOk'", ImageView.class);
    target.tvHistoryAddress = Utils.findRequiredViewAsType(source, R.id.tv_history_address, "field 'tvHistoryAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralRecruitementThreeActivity target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check with null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's hold on views from a layout that is being torn
    // down.
    target.back = null;
    target.titleBiaoti = null;
    target.llCancle = null;
    target.tvWorkAddress = null;
    target.llUseLastAddress = null;
    target.qyzhaopinxiayibu = null;
    target.llHistoryMessage = null;
    target.ivIconNo = null;
    target.ivIconOk = null;
    target.tvHistoryAddress = null;

    // Each anonymous listener captures target. Clearing the listeners removes the path from these
    // views back to the activity through this binding.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f0909ae.setOnClickListener(null);
    view7f0909ae = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
  }
}
