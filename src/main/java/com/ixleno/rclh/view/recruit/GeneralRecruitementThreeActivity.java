/*
 * Third step of posting a job, where the user sets the work address. The address comes either from
 * SeachAddressActivity (request 1008, accepted only with result 1009) or from the last address
 * saved in preferences, and the choice is written into the Description passed from the previous
 * step. The next button checks that an address is set, then forwards ThreeEmploymentStyle and the
 * Description to HighlightsOfGeneralRecruitmentPositionsActivity. The style picks the title, and
 * the cancel row opens a dialog offering a jump to SecondMainActivity.
 */
package com.ixleno.rclh.view.recruit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.recruit.bean.Description;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;

public class GeneralRecruitementThreeActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.tv_history_address)
    TextView tvHistoryAddress;
    @BindView(R.id.iv_icon_no)
    ImageView ivIconNo;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.ll_use_last_address)
    LinearLayout llUseLastAddress;
    @BindView(R.id.ll_history_message)
    LinearLayout llHistoryMessage;
    @BindView(R.id.qyzhaopinxiayibu)
    TextView qyzhaopinxiayibu;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.iv_icon_ok)
    ImageView ivIconOk;
    private String workAddressDetailed;
    private String workArdessX;
    private String workArdessY;
    private Description description;
    /**
     * Read from the intent and passed on unchanged. normalJob, worryJob and preyJob each set a
     * title; any other value leaves the layout's own title.
     */
    private String threeEmploymentStyle;//发布类型决定了下一页的数据传值啥的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_recruitement_three);
        ButterKnife.bind(this);
        // The cancel row is made visible on this step so the discard dialog can be reached.
        llCancle.setVisibility(View.VISIBLE);
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");

        // May be null when the previous step sent none. Every later write is guarded against that,
        // and toNext then skips its address check.
        description = (Description) getIntent().getSerializableExtra("description");
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
            titleBiaoti.setText("发布普聘");
        } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
            titleBiaoti.setText("发布急聘");
        } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
            titleBiaoti.setText("发布猎聘");
        }
        // Holds the values saved by the last pick accepted in onActivityResult. When the address
        // is present, the "use last address" row appears showing it.
        workAddressDetailed = PreferenceUtils.getString(this, "WorkAddressDetailed", null);
        workArdessX = PreferenceUtils.getString(this, "WorkAddressX", null);
        workArdessY = PreferenceUtils.getString(this, "WorkAddressY", null);
        if (!TextUtils.isEmpty(workAddressDetailed)) {
            llHistoryMessage.setVisibility(View.VISIBLE);
            tvHistoryAddress.setText(workAddressDetailed);
        }

    }


    @OnClick({R.id.back, R.id.qyzhaopinxiayibu,R.id.ll_cancle, R.id.tv_work_address, R.id.ll_use_last_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_cancle:
                isCancel();
                break;
            case R.id.qyzhaopinxiayibu:
                toNext();

                break;
            case R.id.tv_work_address:
                //工作地点
                Intent intent2 = new Intent(context, SeachAddressActivity.class);
                intent2.putExtra("workAddress", "workAddress");
                startActivityForResult(intent2, 1008);
                // The selection resets as soon as the picker opens, so the toggle shows unchecked
                // even if the picker is cancelled. description keeps whatever address it already
                // held.
                tvWorkAddress.setText("请选择");
                ivIconOk.setVisibility(View.INVISIBLE);
                ivIconNo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_use_last_address:
                // The toggle is keyed on which icon is visible. Going from unchecked to checked
                // copies the saved address and coordinates into description. Going from checked to
                // unchecked sets them to null, so toNext will refuse to continue.
                if (ivIconNo.getVisibility() == View.VISIBLE) {
                    ivIconNo.setVisibility(View.INVISIBLE);
                    ivIconOk.setVisibility(View.VISIBLE);
                    if (description != null) {
                        description.setWorkAddressDetailed(workAddressDetailed);
                        description.setWorkAddressX(workArdessX);
                        description.setWorkAddressY(workArdessY);
                    }
                    tvWorkAddress.setText(workAddressDetailed);
                } else {
                    ivIconNo.setVisibility(View.VISIBLE);
                    ivIconOk.setVisibility(View.INVISIBLE);
                    tvWorkAddress.setText("请选择");
                    if (description != null) {
                        description.setWorkAddressDetailed(null);
                        description.setWorkAddressX(null);
                        description.setWorkAddressY(null);
                    }
                }
                break;
        }
    }

    private void toNext() {
        // Only a non-null description is checked. With none, the next screen opens without any
        // address.
        if (description != null && TextUtils.isEmpty(description.getWorkAddressDetailed())) {
            toastOnUi("请选择工作地点");
            return;
        }
        Intent intent = new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class);
        intent.putExtra("ThreeEmploymentStyle", threeEmploymentStyle);
        intent.putExtra("description", description);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //工作地点
        if (requestCode == 1008 && resultCode == 1009) {
            // Result 1009 is taken as a successful pick, so data and its extras are read without
            // null checks. X and Y come back as strings.
            String work_address = data.getExtras().getString("work_address");
            String workArdessY = data.getExtras().getString("workArdessY");
            String workArdessX = data.getExtras().getString("workArdessX");
            tvWorkAddress.setText(work_address);
            // Preferences are written only when description exists, so a pick made without one is
            // shown but not remembered as the last address.
            if (description != null) {
                description.setWorkAddressDetailed(work_address);
                description.setWorkAddressX(workArdessX);
                description.setWorkAddressY(workArdessY);
                PreferenceUtils.putString(this, "WorkAddressDetailed", work_address);
                PreferenceUtils.putString(this, "WorkAddressX", workArdessX);
                PreferenceUtils.putString(this, "WorkAddressY", workArdessY);

            }
        }
    }

//是否取消保存

    private void isCancel() {
        // setCancelable(false) below means back presses and outside taps do not close it; only its
        // two buttons act.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SecondMainActivity without dismissing the dialog or finishing this
                // activity.
                Intent intent=new Intent(GeneralRecruitementThreeActivity.this, SecondMainActivity.class);
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the dialog, leaving the user on this step with their entries
                // intact.
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
