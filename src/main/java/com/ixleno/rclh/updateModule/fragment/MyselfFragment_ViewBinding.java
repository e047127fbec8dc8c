/*
 * Connects MyselfFragment to its inflated layout. The constructor writes seven display views (two
 * images and five text views) and eleven clickable rows into the fragment's fields. It hooks one
 * shared debounced listener to those eleven rows plus the certification row. The certification row
 * gets a listener but no field, while tv_certification gets a field but no listener. unbind
 * reverses this once: it nulls all eighteen fields, detaches all twelve listeners through the kept
 * View references, and throws on a second call.
 */
package com.ixleno.rclh.updateModule.fragment;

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

/**
 * Binds MyselfFragment's view fields and sends clicks on its entries (and on ll_certification,
 * which has no field) to onViewClicked. unbind undoes all of it.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private MyselfFragment target;
    private View llMySendView;
    private View llRecruitmentOfFeedbackView;
    private View llCompanyMessageView;
    private View llGoMessageView;
    private View llSubAccountManagementView;
    private View llRechargeView;
    private View llVipCenterView;
    private View llCreditCenterView;
    private View llServiceView;
    private View llSettingView;
    private View llACView;
    /**
     * Needed by unbind because ll_certification has no field in the fragment through which its
     * listener could be removed.
     */
    private View llCertificationView;

    @UiThread
    public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
        this.target = target;

        View view;
        // The listener is created before any lookup, and the same instance goes to all twelve
        // rows, so onViewClicked must branch on the clicked view's id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        };
        // Display views get no listener. Each lookup fails, naming the field in its message, when
        // the id is missing from the layout or the view is not of the given class.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivVipScale = Utils.findRequiredViewAsType(source, R.id.iv_vip_scale, "field 'ivVipScale'", ImageView.class);
        target.tvHRName = Utils.findRequiredViewAsType(source, R.id.tv_HR_name, "field 'tvHRName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvMySend = Utils.findRequiredViewAsType(source, R.id.tv_my_send, "field 'tvMySend'", TextView.class);
        target.tvRecruitmentOfFeedback = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_of_feedback, "field 'tvRecruitmentOfFeedback'", TextView.class);
        // tv_certification is a display field only; clicks for certification are bound on
        // ll_certification, a separate id, further down.
        target.tv_certification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tv_certification'", TextView.class);
        // Each clickable row follows the same four steps: find the view, cast it into the fragment
        // field, keep it for unbind, and attach the shared listener. A new row needs all four
        // steps plus matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_my_send, "field 'llMySend' and method 'onViewClicked'");
        target.llMySend = Utils.castView(view, R.id.ll_my_send, "field 'llMySend'", LinearLayout.class);
        llMySendView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_recruitment_of_feedback, "field 'llRecruitmentOfFeedback' and method 'onViewClicked'");
        target.llRecruitmentOfFeedback = Utils.castView(view, R.id.ll_recruitment_of_feedback, "field 'llRecruitmentOfFeedback'", LinearLayout.class);
        llRecruitmentOfFeedbackView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_company_message, "field 'llCompanyMessage' and method 'onViewClicked'");
        target.llCompanyMessage = Utils.castView(view, R.id.ll_company_message, "field 'llCompanyMessage'", LinearLayout.class);
        llCompanyMessageView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_go_message, "field 'llGoMessage' and method 'onViewClicked'");
        target.llGoMessage = Utils.castView(view, R.id.ll_go_message, "field 'llGoMessage'", LinearLayout.class);
        llGoMessageView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_sub_account_management, "field 'llSubAccountManagement' and method 'onViewClicked'");
        target.llSubAccountManagement = Utils.castView(view, R.id.ll_sub_account_management, "field 'llSubAccountManagement'", LinearLayout.class);
        llSubAccountManagementView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
        target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
        llRechargeView = view;
        view.setOnClickListener(click);
        // ll_vip_center is also an id bound by the home page binding; each binding searches only
        // inside its own source view, so the two do not clash.
        view = Utils.findRequiredView(source, R.id.ll_vip_center, "field 'llVipCenter' and method 'onViewClicked'");
        target.llVipCenter = Utils.castView(view, R.id.ll_vip_center, "field 'llVipCenter'", LinearLayout.class);
        llVipCenterView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_credit_center, "field 'llCreditCenter' and method 'onViewClicked'");
        target.llCreditCenter = Utils.castView(view, R.id.ll_credit_center, "field 'llCreditCenter'", LinearLayout.class);
        llCreditCenterView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        llServiceView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_AC, "field 'llAC' and method 'onViewClicked'");
        target.llAC = Utils.castView(view, R.id.ll_AC, "field 'llAC'", LinearLayout.class);
        llACView = view;
        view.setOnClickListener(click);
        // This lookup's description names only the method because there is no field to fill; the
        // row is still required, so a layout without it fails here.
        view = Utils.findRequiredView(source, R.id.ll_certification, "method 'onViewClicked'");
        llCertificationView = view;
        view.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyselfFragment target = this.target;
        // Throws on a second call instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eighteen fields set by the constructor are nulled here; the certification row is not
        // among them because it never had a field.
        target.ivHead = null;
        target.ivVipScale = null;
        target.tvHRName = null;
        target.tvCompanyName = null;
        target.tvMySend = null;
        target.tvRecruitmentOfFeedback = null;
        target.tv_certification = null;
        target.llMySend = null;
        target.llRecruitmentOfFeedback = null;
        target.llCompanyMessage = null;
        target.llGoMessage = null;
        target.llSubAccountManagement = null;
        target.llRecharge = null;
        target.llVipCenter = null;
        target.llCreditCenter = null;
        target.llService = null;
        target.llSetting = null;
        target.llAC = null;

        // Each listener is removed through the kept reference before that reference is dropped;
        // swapping these two lines would throw a NullPointerException.
        llMySendView.setOnClickListener(null);
        llMySendView = null;
        llRecruitmentOfFeedbackView.setOnClickListener(null);
        llRecruitmentOfFeedbackView = null;
        llCompanyMessageView.setOnClickListener(null);
        llCompanyMessageView = null;
        llGoMessageView.setOnClickListener(null);
        llGoMessageView = null;
        llSubAccountManagementView.setOnClickListener(null);
        llSubAccountManagementView = null;
        llRechargeView.setOnClickListener(null);
        llRechargeView = null;
        llVipCenterView.setOnClickListener(null);
        llVipCenterView = null;
        llCreditCenterView.setOnClickListener(null);
        llCreditCenterView = null;
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llACView.setOnClickListener(null);
        llACView = null;
        // The certification row is detached last, matching its place as the last binding in the
        // constructor.
        llCertificationView.setOnClickListener(null);
        llCertificationView = null;
    }
}
