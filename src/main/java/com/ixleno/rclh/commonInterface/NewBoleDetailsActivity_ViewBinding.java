/*
 * Binds the views of NewBoleDetailsActivity's layout to that activity's fields and routes four of
 * them to its onViewClicked. The constructor looks up each id under the source view and casts it
 * to the field's type. The two back icons, the private-letter text and the complaint text also get
 * debounced click listeners that all call target.onViewClicked. Those four views are kept so
 * unbind can detach their listeners. unbind nulls every bound field and may run only once; a
 * second call throws.
 */
package com.ixleno.rclh.commonInterface;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public class NewBoleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NewBoleDetailsActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners later.
   */
  private View ivBackOneView;
  private View tvPrivateLetterView;
  private View ivBackTwoView;
  private View tvComplaintView;

  @UiThread
  public NewBoleDetailsActivity_ViewBinding(NewBoleDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBoleDetailsActivity_ViewBinding(final NewBoleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error. This view is looked up untyped so the same instance can be cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_one, "field 'ivBackOne' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView.
    target.ivBackOne = Utils.castView(view, R.id.iv_back_one, "field 'ivBackOne'", ImageView.class);
    ivBackOneView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler; p0 is the clicked view.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; fields bound this way get no
    // listener and need no cleanup beyond nulling.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFollowFans = Utils.findRequiredViewAsType(source, R.id.ll_follow_fans, "field 'llFollowFans'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressFrom = Utils.findRequiredViewAsType(source, R.id.ll_address_from, "field 'llAddressFrom'", LinearLayout.class);
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, R.id.tv_personalized_signature, "field 'tvPersonalizedSignature'", TextView.class);
    target.ivGoodAtIndustry = Utils.findRequiredViewAsType(source, R.id.iv_good_at_industry, "field 'ivGoodAtIndustry'", ImageView.class);
    target.rlGoodAtIndustry = Utils.findRequiredViewAsType(source, R.id.rl_good_at_industry, "field 'rlGoodAtIndustry'", RelativeLayout.class);
    // FlowLayout comes from the xui widget library, so the layout's view with this id must be that
    // type.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.tvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'tvOneCount'", TextView.class);
    target.myProgressBarOne = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_one, "field 'myProgressBarOne'", ProgressBar.class);
    target.tvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'tvTwoCount'", TextView.class);
    target.myProgressBarTwo = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_two, "field 'myProgressBarTwo'", ProgressBar.class);
    target.tvThreeCount = Utils.findRequiredViewAsType(source, R.id.tv_three_count, "field 'tvThreeCount'", TextView.class);
    target.myProgressBarThree = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_three, "field 'myProgressBarThree'", ProgressBar.class);
    target.rlRecommendedPositionRanking = Utils.findRequiredViewAsType(source, R.id.rl_recommended_position_ranking, "field 'rlRecommendedPositionRanking'", RelativeLayout.class);
    target.recyclerViewWorkExperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_work_experience, "field 'recyclerViewWorkExperience'", RecyclerView.class);
    target.ivPastExperience = Utils.findRequiredViewAsType(source, R.id.iv_past_experience, "field 'ivPastExperience'", ImageView.class);
    target.rlPastExperience = Utils.findRequiredViewAsType(source, R.id.rl_past_experience, "field 'rlPastExperience'", RelativeLayout.class);
    target.mRecyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_company, "field 'mRecyclerViewCompany'", RecyclerView.class);
    target.mRecyclerViewSchool = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_school, "field 'mRecyclerViewSchool'", RecyclerView.class);
    target.llPastExperience = Utils.findRequiredViewAsType(source, R.id.ll_past_experience, "field 'llPastExperience'", LinearLayout.class);
    // Same pattern as the first back icon: keep the view, cast it, attach the shared debounced
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tvPrivateLetter' and method 'onViewClicked'");
    target.tvPrivateLetter = Utils.castView(view, R.id.tv_private_letter, "field 'tvPrivateLetter'", TextView.class);
    tvPrivateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound for the activity's own use; no listener is set here.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    tvComplaintView = view;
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
    NewBoleDetailsActivity target = this.target;
    // Guards against a second unbind; the IllegalStateException signals that the fields were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    // After these assignments the activity must not touch any bound field; each now holds null.
    target.ivBackOne = null;
    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.llFollowFans = null;
    target.tvAddress = null;
    target.llAddressFrom = null;
    target.tvPersonalizedSignature = null;
    target.ivGoodAtIndustry = null;
    target.rlGoodAtIndustry = null;
    target.mFlowLayout = null;
    target.tvOneCount = null;
    target.myProgressBarOne = null;
    target.tvTwoCount = null;
    target.myProgressBarTwo = null;
    target.tvThreeCount = null;
    target.myProgressBarThree = null;
    target.rlRecommendedPositionRanking = null;
    target.recyclerViewWorkExperience = null;
    target.ivPastExperience = null;
    target.rlPastExperience = null;
    target.mRecyclerViewCompany = null;
    target.mRecyclerViewSchool = null;
    target.llPastExperience = null;
    target.tvPrivateLetter = null;
    target.mNestedScrollView = null;
    target.ivBackTwo = null;
    target.tvTitleName = null;
    target.llTitle = null;
    target.tvComplaint = null;

    // Each listener captured the final target, so removing the listeners drops those references to
    // the activity along with the stored views.
    ivBackOneView.setOnClickListener(null);
    ivBackOneView = null;
    tvPrivateLetterView.setOnClickListener(null);
    tvPrivateLetterView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    tvComplaintView.setOnClickListener(null);
    tvComplaintView = null;
  }
}
