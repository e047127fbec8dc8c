/*
 * Offers a PC-login screen with two actions: copying a fixed address to the clipboard, and
 * scanning a QR code. The scan result returns through onActivityResult. Text containing ruihaoData
 * is posted as a token to the getInfo endpoint, and on success the user moves to ResultActivity
 * with that token. Any http or https text opens in the in-app web view, and anything else shows a
 * parse-failure toast.
 */
package com.ixleno.rclh.updateModule.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.updateModule.bean.reqbean.SyS;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.xuexiang.xqrcode.XQRCode;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PCUpLoadingCurriculumVitaeActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.btn_copy_address)
    Button btnCopyAddress;
    @BindView(R.id.btn_click_scan)
    Button btnClickScan;
    @BindView(R.id.rl_title_line)
    RelativeLayout rlTitleLine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    String tt;
    /**
     * Ties the scanner launch in onViewClicked to the check in onActivityResult; both places must
     * use this same value.
     */
    private static final int XQR_REQUEST_CODE = 1001;
    String jobWanfedId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcup_loading_curriculum_vitae);
        ButterKnife.bind(this);

        // Draw behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the layout from shifting when system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        titleBiaoti.setText("PC登录");
        titleBiaoti.setTextColor(UIUtils.getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.back1);
        rlTitleLine.setBackgroundColor(UIUtils.getColor(R.color.main_color));

        // getIntent().getStringExtra gives null for either extra the caller did not supply; here
        // both are only stored in fields.
        tt = getIntent().getStringExtra("titles");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
    }

    /**
     * The title view is wired to this handler too, but it has no case in the switch, so tapping it
     * does nothing.
     */
    @OnClick({R.id.btn_copy_address, R.id.btn_click_scan, R.id.back, R.id.title_biaoti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_copy_address:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces whatever the clipboard held with a fixed address, then confirms with a
                // toast.
                cm.setText("https://portal.example");
                toastOnUi("复制成功");

                break;
            case R.id.btn_click_scan:
                // Opens the scanner; its outcome arrives later in onActivityResult under
                // XQR_REQUEST_CODE.
                XQRCode.startScan(this, XQR_REQUEST_CODE);


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancelled scans and results with no intent.
        if (requestCode == XQR_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Type 1 carries decoded text in result_data and type 2 only shows a failure
                // toast; any other type is silently ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");

                    // Text containing the marker ruihaoData is treated as a backend login token;
                    // any other text is tried as a web address.
                    if (result.contains("ruihaoData")) {
                        if (StringUtils.isNotEmpty(result)) {
                            // Captured as final so the callback can pass this same token on to
                            // ResultActivity.
                            final String scanResult = result;
                            showDialog("");
                            RequestParams params = new RequestParams("https://backend.example/web/hr/scan/getInfo");

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("humanId", SharedPre.getHumanId());
                                // The body carries the user's humanId, isScan "0" and the scanned
                                // text as token; a put failure is only logged, and the request
                                // still goes out.
                                jsonObject.put("isScan", "0");
                                jsonObject.put("token", scanResult);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            params.setAsJsonContent(true);
                            params.setBodyContent(jsonObject.toString());
                            x.http().post(params, new Callback.CommonCallback<String>() {

                                @Override
                                public void onSuccess(String result) {
                                    Log.e("scanning", result);
                                    SyS syS = new Gson().fromJson(result, SyS.class);
                                    // State "0" means the token was accepted: ResultActivity
                                    // receives the same token for its confirm step, and this
                                    // screen closes. Other states go to Error with the server
                                    // message.
                                    if (syS.getState().equals("0")) {
                                        startActivity(new Intent(context, ResultActivity.class).putExtra("result", scanResult));
                                        finish();
                                    } else Error(syS.getState(), syS.getMsg());
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    Log.e("scan", String.valueOf(ex.getMessage()));
                                    ConnectFailed(ex.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {
                                    // Runs once the request ends, closing the dialog opened by
                                    // showDialog above whichever callback came first.
                                    dismissDialog();
                                }
                            });
                        }
                    } else {
                        // The scheme test ignores case, so HTTPS passes while ftp or text with no
                        // scheme falls through to the 解析失败 toast.
                        String scheme = Uri.parse(result).getScheme();
                        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                            context.startActivity(new Intent(context, H5webview.class).putExtra("title", "简历预览").putExtra("url", result));
                        } else {
                            toastOnUi("解析失败");
                        }

                    }

                } else if (bundle.getInt("result_type") == 2) {
                    toastOnUi("解析失败");
                }
            }
        }
    }
}
