/*
 * Binds FeedbackFragment's header views and frame from an inflated layout and wires the four
 * header rows to its onViewClicked. The constructor looks up each view by id and stops with an
 * exception if one is missing or has the wrong type. It also keeps each clickable row so unbind
 * can later detach the listener. unbind nulls the fragment's view fields and listeners and may run
 * only once per binding.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private FeedbackFragment target;

  /**
   * Each clickable row is kept so unbind can still remove its listener after the fragment's own
   * field has been nulled.
   */
  private View clickViewTypeZero;

  private View clickViewTypeOne;

  private View clickViewTypeTwo;

  private View clickViewTypeThree;

  /**
   * Must run on the UI thread; source is the root view that FeedbackFragment inflated.
   */
  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another type.
    target.tvTypeZero = Utils.findRequiredViewAsType(source, R.id.tv_type_zero, "field 'tvTypeZero'", TextView.class);
    target.viewTypeZero = Utils.findRequiredView(source, R.id.view_type_zero, "field 'viewTypeZero'");
    // Looked up once as a plain View, then cast for the field, so the same row object backs both
    // the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.ll_type_zero, "field 'llTypeZero' and method 'onViewClicked'");
    target.llTypeZero = Utils.castView(view, R.id.ll_type_zero, "field 'llTypeZero'", LinearLayout.class);
    clickViewTypeZero = view;
    // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled itself
    // on the main thread, so a double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped row itself, whose id onViewClicked switches on.
        target.onViewClicked(v);
      }
    });
    target.tvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    target.viewTypeOne = Utils.findRequiredView(source, R.id.view_type_one, "field 'viewTypeOne'");
    view = Utils.findRequiredView(source, R.id.ll_type_one, "field 'llTypeOne' and method 'onViewClicked'");
    target.llTypeOne = Utils.castView(view, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
    clickViewTypeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.viewTypeTwo = Utils.findRequiredView(source, R.id.view_type_two, "field 'viewTypeTwo'");
    view = Utils.findRequiredView(source, R.id.ll_type_two, "field 'llTypeTwo' and method 'onViewClicked'");
    target.llTypeTwo = Utils.castView(view, R.id.ll_type_two, "field 'llTypeTwo'", LinearLayout.class);
    clickViewTypeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.viewTypeThree = Utils.findRequiredView(source, R.id.view_type_three, "field 'viewTypeThree'");
    view = Utils.findRequiredView(source, R.id.ll_type_three, "field 'llTypeThree' and method 'onViewClicked'");
    target.llTypeThree = Utils.castView(view, R.id.ll_type_three, "field 'llTypeThree'", LinearLayout.class);
    clickViewTypeThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The frame gets no click handler; it is bound only as the field behind fl_main.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    FeedbackFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeZero = null;
    target.viewTypeZero = null;
    target.llTypeZero = null;
    target.tvTypeOne = null;
    target.viewTypeOne = null;
    target.llTypeOne = null;
    target.tvTypeTwo = null;
    target.viewTypeTwo = null;
    target.llTypeTwo = null;
    target.tvTypeThree = null;
    target.viewTypeThree = null;
    target.llTypeThree = null;
    target.flMain = null;

    // Detaching the listeners drops the rows' references to the anonymous listeners, which hold
    // the fragment.
    clickViewTypeZero.setOnClickListener(null);
    clickViewTypeZero = null;
    clickViewTypeOne.setOnClickListener(null);
    clickViewTypeOne = null;
    clickViewTypeTwo.setOnClickListener(null);
    clickViewTypeTwo = null;
    clickViewTypeThree.setOnClickListener(null);
    clickViewTypeThree = null;
  }
}
