/*
 * Looks up each view TechnologicalProcessActivity needs, under the window or a given root, and
 * assigns the views to the activity's fields. It also wires debounced click listeners that all
 * call the activity's onViewClicked, which must tell the nine click targets apart by view id. The
 * binding keeps its own reference to each clickable view so unbind can detach the listeners;
 * unbind then nulls the activity's fields and refuses a second call. Construction has to follow
 * setting the content view, because every lookup here is required and throws when its id is
 * missing.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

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

import com.ixleno.rclh.R;
import com.ixleno.rclh.widget.CountDownView;

/**
 * Binds the views of TechnologicalProcessActivity and routes the clicks of its @OnClick ids to
 * onViewClicked.
 */
public class TechnologicalProcessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check on it is what rejects a repeated
   * call.
   */
  private TechnologicalProcessActivity target;
  /**
   * Nine click-target references, kept only for unbind. toBole, the two homepage rows, the
   * affiliated-enterprises row and the customer-service row have no field in the activity, so they
   * are held only here.
   */
  private View newsDetails2ReturnView;
  private View ll_contact_candidateView;
  private View complaintView;
  private View ivVideoInterviewView;
  private View toBoleView;
  private View llGoHomepageOneView;
  private View llGoHomepageTwoView;
  private View llAffiliatedEnterprisesView;
  private View llContactCustomerServiceView;

  /**
   * Uses the decor view as root, so ids are searched in the whole window's view tree.
   */
  @UiThread
  public TechnologicalProcessActivity_ViewBinding(TechnologicalProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller bind against another root view; every id below must then
   * be found under that root.
   */
  @UiThread
  public TechnologicalProcessActivity_ViewBinding(final TechnologicalProcessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, makes findRequiredViewAsType throw with the
    // quoted description, which names the field so the layout mismatch can be found.
    target.newsDetails2MyListView = Utils.findRequiredViewAsType(source, R.id.news_details2_myListView, "field 'newsDetails2MyListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.news_details2_return, "field 'newsDetails2Return' and method 'onViewClicked'");
    target.newsDetails2Return = Utils.castView(view, R.id.news_details2_return, "field 'newsDetails2Return'", LinearLayout.class);
    newsDetails2ReturnView = view;
    // Every listener forwards the clicked view, not an id, so onViewClicked has to switch on
    // getId. The debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivStatusImage is bound to the id ccdsssd. Renaming either one means updating this
    // lookup, and renaming the field also means updating its unbind line.
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.ccdsssd, "field 'ivStatusImage'", ImageView.class);
    target.ivJobType = Utils.findRequiredViewAsType(source, R.id.iv_job_type, "field 'ivJobType'", ImageView.class);
    target.newsDetails2PositionSalary = Utils.findRequiredViewAsType(source, R.id.news_details2_position_salary, "field 'newsDetails2PositionSalary'", TextView.class);
    target.tvInterviewName = Utils.findRequiredViewAsType(source, R.id.tv_interview_name, "field 'tvInterviewName'", TextView.class);
    // llShowDay and llShowHour are only looked up; no listener is attached, so taps on them do not
    // reach onViewClicked.
    target.llShowDay = Utils.findRequiredViewAsType(source, R.id.ll_show_day, "field 'llShowDay'", LinearLayout.class);
    target.llShowHour = Utils.findRequiredViewAsType(source, R.id.ll_show_hour, "field 'llShowHour'", LinearLayout.class);
    target.tvInterviewState = Utils.findRequiredViewAsType(source, R.id.tv_interview_state, "field 'tvInterviewState'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_job_message, "field 'tvJobMessage'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvBoleName = Utils.findRequiredViewAsType(source, R.id.tv_bole_name, "field 'tvBoleName'", TextView.class);
    target.ivBoleGrade = Utils.findRequiredViewAsType(source, R.id.iv_bole_grade, "field 'ivBoleGrade'", ImageView.class);
    target.tvBoleRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_bole_recommend_count, "field 'tvBoleRecommendCount'", TextView.class);
    // Clickable fields are found once as a View and then cast, so the field and the listener are
    // on the same instance.
    view = Utils.findRequiredView(source, R.id.ll_contact_candidate, "field 'll_contact_candidate' and method 'onViewClicked'");
    target.ll_contact_candidate = Utils.castView(view, R.id.ll_contact_candidate, "field 'll_contact_candidate'", LinearLayout.class);
    ll_contact_candidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complaint, "field 'complaint' and method 'onViewClicked'");
    target.complaint = Utils.castView(view, R.id.complaint, "field 'complaint'", LinearLayout.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_interview, "field 'ivVideoInterview' and method 'onViewClicked'");
    target.ivVideoInterview = Utils.castView(view, R.id.iv_video_interview, "field 'ivVideoInterview'", ImageView.class);
    ivVideoInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    // mCountDownView must be a CountDownView in the layout; any other view under this id fails the
    // type check at bind time.
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.mCountDownView, "field 'mCountDownView'", CountDownView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    // From here on the click targets have no field; only the listener and the kept reference are
    // set.
    view = Utils.findRequiredView(source, R.id.toBole, "method 'onViewClicked'");
    toBoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_homepage_one, "method 'onViewClicked'");
    llGoHomepageOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_homepage_two, "method 'onViewClicked'");
    llGoHomepageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_affiliated_enterprises, "method 'onViewClicked'");
    llAffiliatedEnterprisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_customer_service, "method 'onViewClicked'");
    llContactCustomerServiceView = view;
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
    TechnologicalProcessActivity target = this.target;
    // Checking before clearing means the first call proceeds and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; a field added to the constructor needs a
    // matching line here.
    target.newsDetails2MyListView = null;
    target.newsDetails2Return = null;
    target.ivStatusImage = null;
    target.ivJobType = null;
    target.newsDetails2PositionSalary = null;
    target.tvInterviewName = null;
    target.llShowDay = null;
    target.llShowHour = null;
    target.tvInterviewState = null;
    target.tvJobName = null;
    target.tvJobMessage = null;
    target.ivHead = null;
    target.tvBoleName = null;
    target.ivBoleGrade = null;
    target.tvBoleRecommendCount = null;
    target.ll_contact_candidate = null;
    target.llCountDown = null;
    target.tvCountDown = null;
    target.complaint = null;
    target.ivVideoInterview = null;
    target.tvTextOne = null;
    target.tvTextTwo = null;
    target.tvTextThree = null;
    target.mCountDownView = null;
    target.tvHours = null;

    // Detaching each listener removes the anonymous class that refers to the activity through
    // target. Nulling the kept reference means this binding no longer holds the view.
    newsDetails2ReturnView.setOnClickListener(null);
    newsDetails2ReturnView = null;
    ll_contact_candidateView.setOnClickListener(null);
    ll_contact_candidateView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    ivVideoInterviewView.setOnClickListener(null);
    ivVideoInterviewView = null;
    toBoleView.setOnClickListener(null);
    toBoleView = null;
    llGoHomepageOneView.setOnClickListener(null);
    llGoHomepageOneView = null;
    llGoHomepageTwoView.setOnClickListener(null);
    llGoHomepageTwoView = null;
    llAffiliatedEnterprisesView.setOnClickListener(null);
    llAffiliatedEnterprisesView = null;
    llContactCustomerServiceView.setOnClickListener(null);
    llContactCustomerServiceView = null;
  }
}
