/*
 * Shows the logged-in account's audit progress and lets the user refresh it, retry certification,
 * continue after approval, contact support or log out. onCreate sets the title and calls initData,
 * which posts the stored humanId with the stored token header and, when the response state is "0",
 * switches the step graphics by the returned progress code. Clicks arrive through xUtils @Event
 * binding in onViewClick; the refresh button sets isReash before reloading so only that reload
 * toasts. The overflow menu is a PopupWindow kept in a field that its touch listener or its
 * buttons dismiss.
 */
package com.ixleno.rclh.view.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.login.bean.AuditProgressBeanRes;
import com.ixleno.rclh.widget.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_audit_progress)
public class AuditProgressActivity extends BaseActivity {
    @ViewInject(R.id.dier_audit)
    ImageView dier_audit;
    @ViewInject(R.id.disanyuan)
    ImageView disanyuan;
    @ViewInject(R.id.shenhejg)
    TextView shenhejg;
    @ViewInject(R.id.shenhezhong)
    ImageView shenhezhong;
    @ViewInject(R.id.dengtaicc)
    TextView dengtaicc;
    @ViewInject(R.id.ersiisi)
    LinearLayout ersiisi;
    @ViewInject(R.id.lineallc)
    LinearLayout lineallc;
    @ViewInject(R.id.audit_progress_btn)
    TextView audit_progress_btn;
    @ViewInject(R.id.audit_progree_time)
    TextView audit_progree_time;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.gengduo)
    LinearLayout gengduo;
    @ViewInject(R.id.duizhe)
    ImageView duizhe;
    @ViewInject(R.id.zhengqueed)
    TextView zhengqueed;
    @ViewInject(R.id.cuowuwe)
    ImageView cuowuwe;
    @ViewInject(R.id.dddddggggg)
    TextView dddddggggg;
    @ViewInject(R.id.bt_chongxinrenzheng)
    Button chongxinrenzheng;
    /**
     * Current overflow popup; showPopUpCaiD replaces it on each open and the content touch
     * listener sets it back to null after dismissing.
     */
    PopupWindow popupWindow;
    /**
     * Set only by the refresh button, so the success toast appears for manual refreshes only. A
     * load that fails clears it.
     */
    private boolean isReash;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The injected view fields are used right after this call, so it has to run first.
        super.onCreate(savedInstanceState);
        title_biaoti.setText("审核进展");
        // INVISIBLE rather than GONE, so the menu view keeps its layout space.
        gengduo.setVisibility(View.INVISIBLE);

        initData();
    }

    private void initData() {
        // When checkNetwork returns false nothing is sent, no dialog opens and the views keep
        // their layout defaults.
        if (checkNetwork()) {
            RequestParams put = new RequestParams("https://api.talent-app.example/enterprise/basic/get/audit-progress");
            // Token and humanId are read with an empty-string default, so after the cache is
            // cleared the request still goes out, just with empty values.
            put.addHeader("baseTokenInfo", PreferenceUtils.getString(context, Constants.BASE_TOKEN, ""));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            put.setAsJsonContent(true);
            put.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(put, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    AuditProgressBeanRes auditProgressBeanRes = new Gson().fromJson(result, AuditProgressBeanRes.class);
                    // Only a state of "0" updates the views; any other state changes nothing,
                    // shows no toast and leaves isReash as it was.
                    if (auditProgressBeanRes.getState().equals("0")) {
                        // The three progress checks are separate ifs, but only one code can match:
                        // "1" approved, "2" rejected, "0" waiting; any other code leaves the
                        // layout unchanged.
                        if (auditProgressBeanRes.getData().getProgress().equals("1")) {
                            //审核通过
                            dier_audit.setImageDrawable(getResources().getDrawable(R.mipmap.jindutiao));
                            disanyuan.setImageDrawable(getResources().getDrawable(R.mipmap.jinduyuan));
                            shenhejg.setTextColor(getResources().getColor(R.color.main_color));
                            // Hiding the refresh button stops further manual reloads once
                            // approved, and the now visible zhengqueed text becomes the way
                            // forward through its dialog.
                            shenhezhong.setVisibility(View.GONE);
                            lineallc.setVisibility(View.GONE);
                            audit_progress_btn.setVisibility(View.GONE);
                            duizhe.setVisibility(View.VISIBLE);
                            zhengqueed.setVisibility(View.VISIBLE);
                            //审核通过进行中的文字不显示
                            dengtaicc.setVisibility(View.GONE);
                        }
                        if (auditProgressBeanRes.getData().getProgress().equals("2")) {
                            //审核未通过，显示重新认证
                            dier_audit.setImageDrawable(getResources().getDrawable(R.mipmap.jindutiao));
                            disanyuan.setImageDrawable(getResources().getDrawable(R.mipmap.jinduyuan));
                            shenhejg.setTextColor(getResources().getColor(R.color.main_color));
                            shenhezhong.setVisibility(View.GONE);
                            dengtaicc.setVisibility(View.GONE);
                            lineallc.setVisibility(View.GONE);
                            // Rejected shares the step graphics with approval but shows the error
                            // icon, the dddddggggg text and the re-certify button, both of which
                            // open CertificationActivity.
                            cuowuwe.setVisibility(View.VISIBLE);
                            dddddggggg.setVisibility(View.VISIBLE);
                            chongxinrenzheng.setVisibility(View.VISIBLE);
                            audit_progress_btn.setVisibility(View.GONE);
                        }
                        // Waiting keeps the layout's pending state as it is and only fills in the
                        // estimated date from the response.
                        if (auditProgressBeanRes.getData().getProgress().equals("0")) {

                            //等待审核

                            audit_progree_time.setText(String.valueOf(auditProgressBeanRes.getData().getEstimateDate()));
                        }
                        // Clearing the flag after toasting keeps the next load silent unless
                        // refresh is pressed again.
                        if (isReash) {
                            toastOnUi("刷新成功！");
                            isReash = false;
                        }
                    }
                }

                // Errors and cancels change no view; an error shows a message and clears the
                // refresh flag, and the dialog is closed in onFinished.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    isReash = false;
                    toastOnUi("获取审核进展失败，请稍后重试");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });

        }
    }

    /**
     * xUtils binds this method as the click handler for every listed id; an id needs both its
     * place in the annotation and a matching case to do anything.
     */
    @Event({R.id.audit_progress_btn, R.id.gengduo, R.id.iv_back, R.id.zhengqueed, R.id.dddddggggg, R.id.bt_chongxinrenzheng})
    private void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.audit_progress_btn:
                // Set before initData so the success branch of this reload sees it and shows the
                // toast.
                isReash = true;
                initData();
                break;
            case R.id.bt_chongxinrenzheng:

                startActivity(new Intent(this, CertificationActivity.class));
                break;
            case R.id.dddddggggg:
                // Same target as the re-certify button, but this path first stores the dddddggggg
                // preference flag as true.
                PreferenceUtils.putBoolean(context, "dddddggggg", true);
                startActivity(new Intent(context, CertificationActivity.class));
                break;
            case R.id.gengduo:
                // The popup opens only when Check.isFastClick returns true; otherwise the click is
                // dropped.
                if (!Check.isFastClick())
                    return;
                showPopUpCaiD();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.zhengqueed:
                // A new dialog is built on every tap; it is not cancelable, so only its two
                // buttons close it.
                Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                View contentView = LayoutInflater.from(context).inflate(R.layout.audit, null);
                contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is stored and the extra set before SecondMainActivity starts;
                        // finish then removes this screen from the back stack.
                        PreferenceUtils.putBoolean(context, "isShowSubAccount", true);
                        startActivity(new Intent(context, SecondMainActivity.class).putExtra("isShow", "show"));
                        bottomDialog.dismiss();
                        finish();
                    }
                });
                contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });

                bottomDialog.setContentView(contentView);
                bottomDialog.setCancelable(false);
                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.show();
                break;
        }
    }

    //弹出小弹窗
    private void showPopUpCaiD() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_up_cai_d, null, false);

        // The last argument makes the popup focusable, so it takes key input such as back while
        // shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(gengduo, 0, 0);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch reaching the content view itself dismisses the popup and drops the
                // reference; returning false leaves the event unconsumed.
                if ((popupWindow != null) && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        //联系客服
        contentView.findViewById(R.id.contact_service).setOnClickListener(view -> {
            startActivity(new Intent(context, CustomerServiceActivity.class));
            popupWindow.dismiss();
        });
        //退出登录
        contentView.findViewById(R.id.launch_landing).setOnClickListener(v -> {
            // The popup is dismissed before the confirmation dialog opens, so the two are not
            // shown together.
            popupWindow.dismiss();
            new AlertDialog(context).builder().setTitle("提示").setMsg("确定要退出登录?").setPositiveButton("确定", v12 -> {
                toastOnUi("成功退出");
                // Both local stores are cleared before the login screen starts, and finish closes
                // this screen so back does not return to it.
                SharedPre.clear(AuditProgressActivity.this);
                PreferenceUtils.clearCache(context);
                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                finish();
            }).setNegativeButton("取消", v1 -> {

            }).show();
        });
    }
}
