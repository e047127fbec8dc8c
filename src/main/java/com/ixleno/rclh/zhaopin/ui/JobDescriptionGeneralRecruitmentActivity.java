/*
 * Collects the job description text for a recruitment post and passes it to the next step.
 * onCreate reads intent extras that pick a mode: desurgent, desurgentuuc and deshunting prefill
 * the editor with an existing description, zhappinskills marks a new enterprise posting, and
 * ThreeEmploymentStyle with a Description object shows the cancel and step controls. onViewClick
 * checks the text, stores it under jobDescribe in SharedPre, and then either returns it to the
 * caller as an activity result or opens the matching details screen. The mode fields set in
 * onCreate are the state that links the two methods.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.ui.DetailsEnterpriseUrgentEmploymentActivity;
import com.ixleno.rclh.view.hiring.ui.DetailsEnterpriseHuntingEmploymentActivity;
import com.ixleno.rclh.view.recruit.GeneraRecruitmentDetailsActivity;
import com.ixleno.rclh.view.recruit.bean.Description;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 职位详情——普通招聘性质
 */
@ContentView(value = R.layout.activity_job_description_general)
public class JobDescriptionGeneralRecruitmentActivity extends BaseActivity {

    /**
     * The description editor, injected by xUtils; onCreate may prefill it and the complete button
     * reads it.
     */
    @ViewInject(R.id.qzzwxqfulizhiweimiaoshu)
    ContainsEmojiEditText qzzwxqfulizhiweimiaoshu;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * These extras act as mode flags; the code mostly tests only whether each is non-empty, except
     * that on completion desurgent must equal the literal "desurgent".
     */
    String desurgentuuc;
    String deshunting;
    String desurgent;
    /**
     * Set in onCreate to the zhappinskills marker that matched, or left null.
     */
    String zhaopinjobdescriton;
    String zhappinskills;

    /**
     * These three layouts are bound by ButterKnife, not xUtils; see the binding class.
     */
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.back)
    LinearLayout back;
    private List<String> titles = new ArrayList<>();
    private String threeEmploymentStyle;
    /**
     * Draft posting from the "description" extra; it may be null, and onViewClick writes the text
     * into it before forwarding it.
     */
    private Description description;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds llCancle, llStep and back in the window's decor view, so those fields
        // stay null until this call.
        ButterKnife.bind(this);
        title_biaoti.setText("普通招聘");
        desurgent = getIntent().getStringExtra("desurgent");
        zhappinskills = getIntent().getStringExtra("zhappinskills");
        desurgentuuc = getIntent().getStringExtra("desurgentuuc");
        deshunting = getIntent().getStringExtra("deshunting");

        String Descriptgenera = getIntent().getStringExtra("Descriptgenera");
        String Descripturgent = getIntent().getStringExtra("Descripturgent");
        String Descripthunting = getIntent().getStringExtra("Descripthunting");

        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");
        description = (Description) getIntent().getSerializableExtra("description");
        // Only the exact values "normalJob", "worryJob" and "preyJob" show the cancel and step
        // rows; any other value or a missing extra leaves their visibility as the layout sets it,
        // and the title set here can still be overwritten below.
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布普聘");
            llStep.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布急聘");
            llStep.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布猎聘");
            llStep.setVisibility(View.VISIBLE);
        }

        // Each following if can overwrite the title and editor text, so the last match wins; with
        // both desurgent and deshunting non-empty, the screen shows 企业猎聘 and Descripthunting.
        // Because each flag is compared with itself, any non-empty value enters its branch.
        if (StringUtils.isNotEmpty(desurgent) && desurgent.equals(desurgent)) {
            title_biaoti.setText("普通招聘");
            qzzwxqfulizhiweimiaoshu.setText(Descriptgenera);

        }
        if (StringUtils.isNotEmpty(desurgentuuc) && desurgentuuc.equals(desurgentuuc)) {
            title_biaoti.setText("企业急聘");
            qzzwxqfulizhiweimiaoshu.setText(Descripturgent);

        }
        if (StringUtils.isNotEmpty(deshunting) && deshunting.equals(deshunting)) {
            title_biaoti.setText("企业猎聘");
            qzzwxqfulizhiweimiaoshu.setText(Descripthunting);

        }

        // These marker checks run last, so they set the final title, but they leave the editor
        // empty.
        if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyejipin")) {
            title_biaoti.setText("企业急聘");
            zhaopinjobdescriton = "qiyejipin";

        }
        if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyeliepin")) {
            title_biaoti.setText("企业猎聘");
            zhaopinjobdescriton = "qiyeliepin";

        }
        if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyezhaopin")) {
            title_biaoti.setText("普通招聘");
            zhaopinjobdescriton = "qiyezhaopin";

        }

    }

    /**
     * xUtils sends clicks on back, ll_cancle and the complete button here.
     */
    @Event(value = {R.id.complete_job_description, R.id.ll_cancle,R.id.back}, type = View.OnClickListener.class)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_cancle:
                //保存并退出
                isCancel();
                break;
            case R.id.complete_job_description://点击完成
                // Surrounding whitespace is trimmed before the checks, so a description made only
                // of spaces counts as empty.
                String trim = qzzwxqfulizhiweimiaoshu.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    toastOnUi("请输入职位描述!");
                    return;
                }
                // length counts UTF-16 chars, so 11 Chinese characters are rejected and 12 are
                // accepted.
                if (trim.length() < 12) {
                    toastOnUi("职位描述不能低于12个文字");
                    return;
                }
                // The text is saved before any branch runs, so it is stored even when no mode flag
                // matches.
                SharedPre.setString("jobDescribe", trim);
                // These ifs are independent and finish() does not return, so several branches can
                // run on one click; a later setResult replaces an earlier one.
                if (StringUtils.isNotEmpty(desurgent) && desurgent.equals("desurgent")) {
                    Intent intent = new Intent(JobDescriptionGeneralRecruitmentActivity.this, GeneraRecruitmentDetailsActivity.class);
                    intent.putExtra("JobDesName", trim);
                    // The caller's onActivityResult gets code 1008 with JobDesName; the class
                    // named on the intent does not route a result.
                    setResult(1008, intent);
                    finish();
                }
                if (StringUtils.isNotEmpty(desurgentuuc) && desurgentuuc.equals(desurgentuuc)) {
                    Intent intent = new Intent(JobDescriptionGeneralRecruitmentActivity.this, DetailsEnterpriseUrgentEmploymentActivity.class);
                    intent.putExtra("JobDesName", trim);
                    setResult(1015, intent);
                    finish();

                }
                if (StringUtils.isNotEmpty(deshunting) && deshunting.equals(deshunting)) {

                    Intent intent = new Intent(JobDescriptionGeneralRecruitmentActivity.this, DetailsEnterpriseHuntingEmploymentActivity.class);
                    intent.putExtra("JobDesName", trim);
                    setResult(1025, intent);
                    finish();
                }
                if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyejipin")) {


                    // The saved rule and recruitment values are cleared so the details screen of a
                    // new posting starts blank.
                    SharedPre.setString("recruitmentrules", "");
                    SharedPre.setString("recruitmens", "");
                    startActivity(new Intent(context, DetailsEnterpriseUrgentEmploymentActivity.class)
                            .putExtra("qiyejipin", "qiyejipin"));
                    finish();

                }
                if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyeliepin")) {
                    SharedPre.setString("recruitmentrules", "");
                    SharedPre.setString("recruitmens", "");
                    startActivity(new Intent(context, DetailsEnterpriseHuntingEmploymentActivity.class)
                            .putExtra("qiyeliepin", "qiyeliepin"));
                    finish();

                }
                if (StringUtils.isNotEmpty(zhappinskills) && zhappinskills.equals("qiyezhaopin")) {
                    SharedPre.setString("recruitmentrules", "");
                    SharedPre.setString("recruitmens", "");
                    startActivity(new Intent(context, GeneraRecruitmentDetailsActivity.class)
                            .putExtra("putongzshaopin", "qiyezhaopin").putExtra("ThreeEmploymentStyle", threeEmploymentStyle));
                    finish();

                }
                //发布普聘
                if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
                    if (description != null) {
                        description.setJobDescription(trim);
                    }
                    // If description is null, this check is skipped and null is forwarded under
                    // "description".
                    if (description != null && TextUtils.isEmpty(description.getJobDescription())) {
                        toastOnUi("请输入职位描述");
                        return;
                    }
                    // GeneraRecruitmentDetailsActivity receives the mode, the putongzshaopin
                    // marker and the updated draft.
                    Intent intent = new Intent(context, GeneraRecruitmentDetailsActivity.class);
                    intent.putExtra("ThreeEmploymentStyle", threeEmploymentStyle);
                    intent.putExtra("putongzshaopin", "qiyezhaopin");
                    intent.putExtra("description", description);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
                    if (description != null) {
                        description.setJobDescription(trim);
                    }
                    if (description != null && TextUtils.isEmpty(description.getJobDescription())) {
                        toastOnUi("请输入职位描述");
                        return;
                    }
                    // The urgent screen gets the qiyejipin marker with the mode and the draft.
                    Intent intent = new Intent(context, DetailsEnterpriseUrgentEmploymentActivity.class);
                    intent.putExtra("ThreeEmploymentStyle", threeEmploymentStyle);
                    intent.putExtra("qiyejipin", "qiyejipin");
                    intent.putExtra("description", description);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
                    if (description != null) {
                        description.setJobDescription(trim);
                    }
                    if (description != null && TextUtils.isEmpty(description.getJobDescription())) {
                        toastOnUi("请输入职位描述");
                        return;
                    }
                    // The hunting screen gets the qiyeliepin marker with the mode and the draft.
                    Intent intent = new Intent(context, DetailsEnterpriseHuntingEmploymentActivity.class);
                    intent.putExtra("ThreeEmploymentStyle", threeEmploymentStyle);
                    intent.putExtra("qiyeliepin", "qiyeliepin");
                    intent.putExtra("description", description);
                    startActivity(intent);
                }
                break;

        }
    }

    //是否取消编辑
    private void isCancel() {
        // Builds a centred confirm dialog from is_cancle, using the BottomDialog style and
        // animation.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView2 = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        bottomDialog.setContentView(contentView2);
        // Choosing quxiao dismisses the dialog and opens SecondMainActivity without finishing this
        // screen.
        contentView2.findViewById(R.id.quxiao).setOnClickListener(v -> {
            bottomDialog.dismiss();
            startActivity(new Intent(JobDescriptionGeneralRecruitmentActivity.this, SecondMainActivity.class));
        });
        // baocun only closes the dialog, so the user stays here with the text kept.
        contentView2.findViewById(R.id.baocun).setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        // Because the dialog cannot be cancelled, the back key does not close it, and the user
        // must tap one of its two buttons.
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
