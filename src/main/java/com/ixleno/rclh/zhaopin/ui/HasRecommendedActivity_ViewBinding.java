/*
 * Wires HasRecommendedActivity's view fields and click handling to its inflated layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id in the source tree and casts it
 * into the matching field of the target. For seven container or button views it also keeps its own
 * reference and attaches a debounced listener that forwards to target.onViewClicked. unbind must
 * run once after binding: it nulls the target's fields and detaches those listeners through the
 * kept references.
 */
package com.ixleno.rclh.zhaopin.ui;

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

public class HasRecommendedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects a
   * second call.
   */
  private HasRecommendedActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other six View fields below follow the
   * same pattern.
   */
  private View backView;

  private View llCancleView;

  private View llAreaView;

  private View llWorkExperienceView;

  private View llEducationView;

  private View llAgeView;

  private View tvGoVipView;

  @UiThread
  public HasRecommendedActivity_ViewBinding(HasRecommendedActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasRecommendedActivity_ViewBinding(final HasRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists and names the field and method in its
    // message, so a layout missing one of these ids fails at bind time rather than with a later
    // null pointer.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a just-handled one is
    // still pending, so a quick double tap reaches onViewClicked once. All seven clickable views
    // share that one target method, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no kept reference, so they are found and cast in one
    // call.
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
    target.ivWorkExperience = Utils.findRequiredViewAsType(source, R.id.iv_work_experience, "field 'ivWorkExperience'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience' and method 'onViewClicked'");
    target.llWorkExperience = Utils.castView(view, R.id.ll_work_experience, "field 'llWorkExperience'", LinearLayout.class);
    llWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onViewClicked'");
    target.llAge = Utils.castView(view, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    llAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAllSelect is bound but gets no listener, unlike the four filter rows before it.
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_vip, "field 'tvGoVip' and method 'onViewClicked'");
    target.tvGoVip = Utils.castView(view, R.id.tv_go_vip, "field 'tvGoVip'", TextView.class);
    tvGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoDataPage = Utils.findRequiredViewAsType(source, R.id.ll_no_data_page, "field 'llNoDataPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasRecommendedActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work keeps the check above meaningful even if a
    // later line throws.
    this.target = null;

    target.back = null;
    target.titleBiaoti = null;
    target.rcMyRecyclerView = null;
    target.refresh = null;
    target.ivSearch = null;
    target.llCancle = null;
    target.tvSave = null;
    target.tvShopCarCount = null;
    target.tvArea = null;
    target.ivArea = null;
    target.llArea = null;
    target.tvWorkExperience = null;
    target.ivWorkExperience = null;
    target.llWorkExperience = null;
    target.tvEducation = null;
    target.ivEducation = null;
    target.llEducation = null;
    target.tvAge = null;
    target.ivAge = null;
    target.llAge = null;
    target.llAllSelect = null;
    target.tvGoVip = null;
    target.llNoDataPage = null;

    // The anonymous listeners hold the target, so they are removed from the views as well as
    // dropping the view references; otherwise a view that outlives the activity would keep it
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llWorkExperienceView.setOnClickListener(null);
    llWorkExperienceView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
    tvGoVipView.setOnClickListener(null);
    tvGoVipView = null;
  }
}
