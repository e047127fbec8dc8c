package com.ixleno.rclh.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alipay.sdk.app.PayTask;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.AliPayBean;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.zfb.PayResult;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Activity基类: xUtils injection, the shared "setting" preferences, loading and error dialogs,
 * network check, and the photo, share and Alipay steps that several screens share.
 */
public class BaseActivity extends AppCompatActivity {

    /** True while one of the app's screens is in front (read by the push receiver). */
    public static boolean isForeground;

    public Context context;
    public Context mContext;
    public SharedPreferences userSettings;
    public SharedPreferences.Editor editor;
    public ImageOptions imageOptions;
    public CloudPushService pushService;
    /** The loading dialog that showDialog opens (screens ask whether it is showing). */
    public Dialog dialog;
    public String jobAttribute;
    /** Set by screens whose header image runs under the status bar. */
    public boolean imgBar;
    /** Where the camera writes the photo (mProviderUri from Android N on). */
    public Uri mUri;
    public Uri mProviderUri;

    private AVLoadingIndicatorDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        mContext = this;
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        userSettings = RclhApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        editor = userSettings.edit();
        pushService = PushServiceFactory.getCloudPushService();
        imageOptions = new ImageOptions.Builder()
                .setCrop(true)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.mipmap.touxiang1)
                .setFailureDrawableId(R.mipmap.touxiang1)
                .setUseMemCache(true)
                .setIgnoreGif(false)
                .setSquare(true)
                .build();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** 子类可以重写此方法，处理刷新事件 */
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
    }

    public void toastOnUi(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** One loading dialog for the screen; an empty message shows "Loading". */
    public void showDialog(String message) {
        if (loadingDialog == null) {
            dialog = loadingDialog = new AVLoadingIndicatorDialog(context);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(StringUtils.isNotEmpty(message) ? message : "Loading");
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new com.ixleno.rclh.widget.AlertDialog(context)
                    .builder()
                    .setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?").setPositiveButton("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        return true;
    }

    /** Logs the failure and shows one generic text; an empty message shows nothing. */
    public void ConnectFailed(String errorMsg) {
        Log.e("message", errorMsg + "");
        if (StringUtils.isNotEmpty(errorMsg)) {
            toastOnUi("连接服务失败,请稍后重试");
        }
    }

    public void Error(Object state, Object msg) {
        Error(String.valueOf(state), String.valueOf(msg), false);
    }

    /**
     * Shows the server's message. "30001" (login expired) clears the session and opens the code
     * login; "100", or finish set, closes this screen.
     */
    public void Error(final String state, String msg, final boolean finish) {
        new com.ixleno.rclh.widget.AlertDialog(context)
                .builder()
                .setTitle("提示")
                .setCancelable(false)
                .setMsg(state.equals("30001") ? "您的账号登录信息已过期，请重新登录！" : msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (state.equals("30001")) {
                            pushService.turnOffPushChannel(new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                }
                            });
                            SharedPre.clear(context);
                            startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                            finish();
                        } else if (state.equals("100") || finish) {
                            finish();
                        }
                    }
                }).show();
    }

    public boolean isFastClick() {
        return Check.isFastClick();
    }

    /** Opens the dialer with the customer-service line, or with the given number. */
    public void call(String phone) {
        String number = StringUtils.isEmpty(phone) ? "4000000000" : phone;
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** Opens the screen with the bundle under the "data" extra, where the screens read it. */
    public void goToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    /**
     * Closes every open screen of the app, the calling one (of the given class) included; a screen
     * it has just started is not open yet and stays.
     */
    public void removeCurrentActivityCls(Class<?> current) {
        ActivityManager.getInstance().removeAll();
    }

    public void showInputMethod(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Lets the screen's content run under a transparent status bar. */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status-bar icons on a light bar when dark is true. */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Explains the countdown of a recommendation that waits for the company's answer. */
    public void showTimeString() {
        new com.ixleno.rclh.widget.AlertDialog(context).builder().setTitle("提示")
                .setMsg("请在倒计时结束前处理该候选人，超时将自动结束本次推荐")
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /** Explains the 24-hour countdown of a candidate who waits for the company's answer. */
    public void showTimeString24() {
        new com.ixleno.rclh.widget.AlertDialog(context).builder().setTitle("提示")
                .setMsg("请在24小时内处理该候选人，超时将自动结束本次推荐")
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    public boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Shares a web page to WeChat: scene 0 = a chat, 1 = moments. */
    public void ToShare(int scene, String url, String description, String title) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            toastOnUi("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public void choseHeadImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 202);
    }

    public void choseHeadImageFromCameraCapture() {
        File file = new File(getExternalCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        mUri = Uri.fromFile(file);
        mProviderUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "com.ixleno.rclh.fileProvider", file) : mUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
        startActivityForResult(intent, 201);
    }

    /** Square crop of the picked photo; the result comes back as UCrop.REQUEST_CROP. */
    public void cropRawPhoto(Uri uri) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(uri, destination).withAspectRatio(1, 1).withMaxResultSize(400, 400).start(this);
    }

    /**
     * Alipay: the server makes the order (its order string and number), the SDK pays it on a
     * worker thread, and a "9000" result goes to callBackPay with the order number.
     */
    public void getZfbPay(String json, String url, String tag) {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(url, tag, json, new GsonObjectCallback<AliPayBean>() {
            @Override
            public void onUi(AliPayBean aliPayBean) {
                dismissDialog();
                if (aliPayBean.getState() == 0) {
                    payAlipay(aliPayBean.getData().getResult(), aliPayBean.getData().getOrderNo());
                } else {
                    Error(aliPayBean.getState() + "", aliPayBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    private void payAlipay(final String orderInfo, final String orderNo) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(BaseActivity.this).payV2(orderInfo, true);
                final PayResult payResult = new PayResult(result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(payResult.getResultStatus())) {
                            callBackPay(orderNo);
                        } else {
                            toastOnUi("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }

    /** 支付宝支付完成后由子类向后台确认订单 */
    public void callBackPay(String orderNo) {
    }

    /** Pays an order string that a screen got itself; screens that use it override it. */
    public void getAlipayIshar(String orderInfo) {
        payAlipay(orderInfo, "");
    }
}
