/*
 * Shows the user's company, personal and headhunter verification status, and sends taps to the
 * matching verification screens. initData posts the token and human id as JSON to the
 * authentication info endpoint. Its success callback stores companyAuthentica and personAuthentica
 * and rewrites the views from the returned codes. onViewClick later reads those same fields, so
 * each tap acts on the last successful response. onPause and onResume share the up flag, so coming
 * back from another screen, such as a finished verification form, reloads the status.
 */
package com.ixleno.rclh.view.authcenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.authcenter.bean.AuthenticationCenterBeanRes;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 认证中心
 */
@ContentView(R.layout.activity_authentication_center)
public class AuthenticationCenterActivity extends BaseActivity {

    @ViewInject(R.id.qurenzheng)
    TextView qurenzheng; // 去认证 公司认证审核状态
    @ViewInject(R.id.gerenqurenzheng)
    TextView gerenqurenzheng; // 去认证  个人认证审核状态
    @ViewInject(R.id.employ_authient)
    TextView employ_authient; //  认证
    @ViewInject(R.id.emloy_success_authient)
    TextView emloy_success_authient; // 认证
    @ViewInject(R.id.danweirenzengongsi)
    TextView danweirenzengongsi; // 公司名称
    @ViewInject(R.id.gongsijibenxinxi)
    TextView gongsijibenxinxi; //  基本信息
    @ViewInject(R.id.shenfenzhengxinxi)
    TextView shenfenzhengxinxi; // 身份证信息
    @ViewInject(R.id.shenfenzhenghaoma)
    TextView shenfenzhenghaoma; // 身份证号码
    @ViewInject(R.id.yirenzhengdanwei)
    TextView yirenzhengdanwei; // 已认证单位
    @ViewInject(R.id.yirenzhenggeren)
    TextView yirenzhenggeren; // 已认证个人

    /**
     * Starts empty and is replaced on each successful load.
     */
    String companyAuthentica = ""; //  企业认证状态字段
    String personAuthentica; //  个人认证 (0 未认证;  1 已认证） 字段
    String wantedState;
    String huntingState;
    String enterId;


    /**
     * Set in onPause and cleared in onResume. The first onResume after onCreate therefore sends no
     * second request, and each later return to the screen sends exactly one.
     */
    Boolean up = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        // From API 21 the status bar colour is set directly. On API 19–20 the bar is made
        // translucent and the tint library paints the same colour behind it. Below 19 the bar is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上版本
            Window window = this.getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4及以上版本
            transparencyBar(this);
            //使用SystemBarTint库使4.4版本状态栏变色
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.main_color);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: opening the screen runs onCreate (one request), then onResume with up false (no
        // request). Leaving for a form sets up in onPause. Coming back runs initData once and
        // clears up.
        if (up) {
            initData();
            up = false;
        }

    }


    private void initData() {
        // With no network nothing is sent, and the views keep their layout defaults or their last
        // values.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.company.example/enterprise/authentication/info");
            // The token goes both in the header and in the JSON body, next to humanId.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject param = new JSONObject();
            try {
                param.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                param.put("humanId", SharedPre.getHumanId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);//指定为json传输
            params.setBodyContent(param.toString());

            // The progress dialog opened here is closed in onFinished, which xUtils calls after
            // success, error or cancel alike.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("result", result);
                    Gson gson = new Gson();

                    AuthenticationCenterBeanRes authenticationCenterBeanRes = gson.fromJson(result, AuthenticationCenterBeanRes.class);
                    AuthenticationCenterBeanRes.DataBean data = authenticationCenterBeanRes.getData();

                    // State 0 means success. Any other state is passed with the server message to
                    // Error, and no view changes.
                    if (authenticationCenterBeanRes.getState() == 0) {
                        enterId = data.getEnterId();
                        //  获取企业认证状态：  是否已认证公司
                        companyAuthentica = data.getCompanyAuthentica();
                        // Company codes: "0" marks the button as in review. "1" swaps the button
                        // for the certified block with the company name and info. Any other
                        // non-empty code resets the button to "去认证". An empty code leaves the
                        // views untouched.
                        if (StringUtils.isNotEmpty(companyAuthentica)) {
                            if (companyAuthentica.equals("0")) {
                                qurenzheng.setText("认证中");
                            } else if (companyAuthentica.equals("1")) {
                                danweirenzengongsi.setText(data.getCompanyName());
                                gongsijibenxinxi.setText(data.getCompanyDataInfo());
                                qurenzheng.setVisibility(View.GONE);
                                yirenzhengdanwei.setVisibility(View.VISIBLE);
                            } else {
                                qurenzheng.setText("去认证");
                            }
                        }
                        //  获取个人认证状态：  是否已认证个人
                        personAuthentica = data.getPersonAuthentica(); //  个人认证 (0 未认证;  1 已认证
                        // Personal code "0" offers "去认证". Code "1" shows the name, the masked ID
                        // number and the certified block, and hides the button. Other codes change
                        // nothing.
                        if (StringUtils.isNotEmpty(personAuthentica)) {
                            if (personAuthentica.equals("0")) {
                                // "未认证"
                                gerenqurenzheng.setText("去认证");
                            } else if (personAuthentica.equals("1")) {
                                // "已认证"
                                shenfenzhengxinxi.setText(data.getPersonName());
                                String personCode = data.getPersonCode();
                                // Masking keeps the first 6 characters, adds 8 asterisks, and
                                // keeps the tail from index 12 for a 15-character number or from
                                // index 14 otherwise. Example: 15 characters give 6 + 8 + 3 = 17
                                // shown, and 18 characters give 6 + 8 + 4 = 18.
                                if (StringUtils.isNotEmpty(personCode)) {
                                    if (personCode.length() == 15) {
                                        String head = personCode.substring(0, 6);
                                        String tail = personCode.substring(12, personCode.length());
                                        shenfenzhenghaoma.setText(head + "********" + tail);
                                    } else {
                                        String head = personCode.substring(0, 6);
                                        String tail = personCode.substring(14, personCode.length());
                                        shenfenzhenghaoma.setText(head + "********" + tail);
                                    }

                                }

                                yirenzhenggeren.setVisibility(View.VISIBLE);
                                gerenqurenzheng.setVisibility(View.GONE);

                            }
                        }
                        //  获取猎头认证状态 ：  是否已认证猎头

                        if (huntingState.equals("0")) {
                            //"未认证"
                            employ_authient.setText("客服");
                        }
                        // Headhunter codes are checked one after another. "0" shows the
                        // customer-service text, "1" shows that the agreement is in review, and
                        // "2" hides that button and shows the certified label.
                        if (huntingState.equals("1")) {
                            //"认证审核中"
                            employ_authient.setText("协议认证中");
                        }
                        if (huntingState.equals("2")) {
                            //"已认证"
                            employ_authient.setVisibility(View.GONE);
                            emloy_success_authient.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Error(authenticationCenterBeanRes.getState() + "", authenticationCenterBeanRes.getMsg());
                    }
                }

                //请求异常后的回调方法
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                //主动调用取消请求的回调方法
                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                // onError and onCancelled do nothing, so a failed request only closes the dialog
                // and leaves the previous views.
                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });

        }
    }

    /**
     * Handles taps on back, the two verification buttons and the headhunter agreement link. The
     * two buttons branch on the status fields stored by initData.
     */
    @Event(value = {R.id.iv_back, R.id.qurenzheng, R.id.gerenqurenzheng, R.id.hunting_servic_agreement})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.qurenzheng:
                // The company status is compared with the codes the display uses: "0" in review,
                // "1" certified (starts nothing), any other not certified. An empty status opens
                // the form without the "Certified" extra.
                if (StringUtils.isNotEmpty(companyAuthentica)) {
                    if (companyAuthentica.equals("0")) {
                        startActivity(new Intent(context, CertificationAuditActivity.class));
                    } else if (companyAuthentica.equals("1")) {
                    } else {
                        startActivity(new Intent(context, UnitAuthenticationActivity.class).putExtra("Certified", "Certified"));
                    }
                } else {
                    startActivity(new Intent(context, UnitAuthenticationActivity.class));
                }
                break;
            case R.id.gerenqurenzheng:
                // personAuthentica is set by a successful response in initData; until then
                // nothing is started.
                if ("0".equals(personAuthentica)) {
                    // "未认证"
                    startActivity(new Intent(context, PersonalAuthenticationActivity.class));
                }
                // Of the numeric codes, only "0" opens a screen here. The remaining checks match
                // only when the status holds the exact Chinese word: "未认证" goes to the form, "认证中"
                // to the review screen, and "已认证" goes nowhere.
                if ("未认证".equals(personAuthentica)) {
                    startActivity(new Intent(context, PersonalAuthenticationActivity.class));
                }
                if ("认证中".equals(personAuthentica)) {
                    startActivity(new Intent(context, CertificationAuditActivity.class));
                }
                if ("已认证".equals(personAuthentica)) {
                }
                break;
            case R.id.hunting_servic_agreement:
                startActivity(new Intent(context, CustomerServiceActivity.class));
                break;
            default:
                break;
        }
    }
}
