/*
 * Collects a company's certification form and submits it, signing a new account up first when no
 * session is stored. Choice lists for unit nature and staff size are fetched from the server on
 * each tap and shown in wheel dialogs. Images are picked with PictureSelector, previewed with
 * Glide and uploaded to object storage with short-lived STS credentials; the resulting addresses
 * land in url and zz_url, which the save request sends. On submit, a first run goes signUp, then
 * saveEnterBasic, then signInAfterRegister, which routes by the login answer; a stored session
 * goes straight to saveEnterBasic and then the audit progress screen. photoType and the data list
 * are state shared between the click handler, the picker result and the upload callbacks.
 */
package com.ixleno.rclh.view.login.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EnterBasic;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.bean.getSTS;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.newnetwork.ServerRedirect;
import com.ixleno.rclh.sendZhiwei.IndustryListSelectActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.authcenter.UnitCertificationInstructions;
import com.ixleno.rclh.view.hiring.EducationParesent;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CountDownTimerUtils;
import com.ixleno.rclh.widget.RollingSelector;
import com.ixleno.rclh.widget.WheelListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册单位认证
 */
@ContentView(R.layout.activity_unit_certification_rest)
public class RegisterUnitCertificationActivity extends BaseActivity {


    /**
     * Set once in onCreate to a .jpg path under the external storage root, named by the current
     * milliseconds, for example <root>/<millis>.jpg.
     */
    private File cameraSavePath;

    /**
     * Verification code field; signUp reads its text as verifyCode.
     */
    @ViewInject(R.id.verification_yan)
    ContainsEmojiEditText verificationCode;
    //法人姓名
    @ViewInject(R.id.farenxingming)
    ContainsEmojiEditText farenxingming;
    //职务
    @ViewInject(R.id.zhiwu)
    TextView zhiwu;

    /**
     * Second image slot (photoType 2); its preview is shown here and its upload fills zz_url, sent
     * as hrLicence.
     */
    @ViewInject(R.id.iv_qualification)
    ImageView iv_qualification;

    /**
     * Phone field: the target of the code request and, on a first run, the account userName copied
     * into cellpc at submit.
     */
    @ViewInject(R.id.zcshoujihao)
    ContainsEmojiEditText zcshoujihao;

    /**
     * Get-code button text, counted down by CountDownTimerUtils for 60 000 ms in 1 000 ms ticks
     * once a code is requested.
     */
    @ViewInject(R.id.yanzhengma_tvC)
    TextView yanzhengma_tvC;

    /**
     * Password field; shoudown switches its input type, and on a first run its text is copied into
     * password at submit.
     */
    @ViewInject(R.id.zcmima)
    ContainsEmojiEditText zcmima;
    /**
     * Anchor under which the more-actions popup drops down.
     */
    @ViewInject(R.id.gengduo)
    LinearLayout gengduo;
    /**
     * Staff-size entries from the latest man_lin fetch; register maps the man_txt text back to an
     * id by scanning these names, so it holds nothing useful until that fetch has answered.
     */
    List<SchoolingRes.DataBean> data = new ArrayList<>();

    /**
     * Assigned only on the first-run branch of register; signUp, saveEnterBasic and
     * signInAfterRegister all read this field rather than the view.
     */
    private String cellpc;

    /**
     * Password copied at submit on the first-run branch; signUp and signInAfterRegister both send
     * it, so the sign-in uses the same value the account was created with.
     */
    private String password;

    /**
     * Address of the uploaded business licence image (photoType 1), set only when that upload
     * succeeds; saveEnterBasic sends it as enterBusimes.
     */
    private String url;
    /**
     * Glide request options built in onCreate: centre-crop with the tianjiatu placeholder.
     */
    private RequestOptions options;
    private static final int IMAGE = 2;
    private static final int TAKE_PHOTO = 1;
    /**
     * Which image slot the current pick belongs to: 1 for the business licence, 2 for
     * iv_qualification. It is read twice, in onActivityResult and again in the upload completion
     * callback, so it must keep its value until the upload finishes.
     */
    private int photoType;
    @ViewInject(R.id.shoudown)
    ImageView shoudown;
    //营业执照上传
    @ViewInject(R.id.upphotogrid)
    ImageView upphotogrid;
    private File picture;
    private Uri uri;
    /**
     * Screen width and height read in onCreate; dealwithPath passes them as the bounds for
     * compression.
     */
    private int mOutputWidth;
    private int mOutputHeight;


    /**
     * Camera plus both storage permissions; both picker items check and request this full set
     * before opening the camera or gallery.
     */
    public String[] mPermsGallery = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int IMAGE_ZZ = 2;
    private static final int TAKE_PHOTO_ZZ = 1;


    //单位名称
    @ViewInject(R.id.danweirenzhengmingcheng)
    ContainsEmojiEditText danweirenzhengmingcheng;
    //法人姓名
    @ViewInject(R.id.farenxingmings)
    ContainsEmojiEditText farenxingmings;

    //单位规模
    @ViewInject(R.id.man_txt)
    TextView man_txt;
    /**
     * Loading dialog used only for the post-sign-up sign-in, separate from the
     * showDialog/dismissDialog one; it is dismissed in that request's onFinished.
     */
    protected AVLoadingIndicatorDialog dialog2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timestamped file name so each run gets a fresh path under the external storage root.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");//图片保存至该路径
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        // Default display size in pixels, later used as compression bounds.
        mOutputWidth = wm.getDefaultDisplay().getWidth();
        mOutputHeight = wm.getDefaultDisplay().getHeight();
        // Centre-crop with a placeholder image shown while a load is pending.
        options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.tianjiatu);
    }

    /**
     * EasyPermissions gets the result first; then only grantResults[0] decides. Since
     * mPermsGallery lists CAMERA first, that entry is the camera grant, so for example camera
     * granted but storage denied still opens the picker. An empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            // Code sent by the camera item of cameraAndPhoto; a grant opens the camera directly.
            case PERMISSIONS_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goCamera();
                    } else {
                        toastOnUi("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            // Code sent by the gallery item; a grant opens the gallery directly.
            case PERMISSIONS_GALLERY:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goGallery();
                    } else {
                        toastOnUi("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍照  和 图库  请求码
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Request codes passed to EasyPermissions.requestPermissions in cameraAndPhoto and matched in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_GALLERY = 10002;
    @Event(value = {R.id.man_lin, R.id.zhuyaohangye,R.id.iv_qualification,R.id.upphotogrid,R.id.service_agreement_Password, R.id.gengduo, R.id.register, R.id.chakanshili, R.id.dllogin, R.id.qiyedwrzbangzhu, R.id.back, R.id.shoudown, R.id.yanzhengma_tvC, R.id.danweixingzhi, R.id.qingchu})
    private void onViewClick(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.dllogin:
                // Switches to code login and closes this screen so back does not return to the
                // form.
                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                finish();
                break;
            case R.id.qiyedwrzbangzhu:
                startActivity(new Intent(context, UnitCertificationInstructions.class));
                break;
            case R.id.service_agreement_Password:
                startActivity(new Intent(context, RestActivity.class));
                break;
            case R.id.gengduo:
                // The handler returns early when Check.isFastClick() is false, so a tap that fails
                // that check opens no popup.
                if(!Check.isFastClick()){
                    return;
                }
                showPopUpCaiD();
                break;
            case R.id.shoudown:
                //是否显示密码
                if (zcmima.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    zcmima.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    shoudown.setBackgroundResource(R.mipmap.yincangmima);
                } else {
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                    zcmima.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end after the input type change.
                zcmima.setSelection(zcmima.getText().length());
                break;
            // Fetches the basic list posted with id "11" and shows its names in a wheel bound to
            // jbxxbjzhang; the token goes both in the header and in the JSON body.
            case R.id.danweixingzhi:
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.app.example/basic/skill/list/basic");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        object.put("id", "11");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    // The loading dialog is dismissed in onFinished, which runs after success and
                    // after error alike.
                    showDialog("");
                    x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String json) {
                            // Cleared before filling so repeated taps do not pile up duplicate
                            // names.
                            jbxxbjzhangList.clear();
                            SchoolingRes res = GsonUtil.parseJsonToBean(json, SchoolingRes.class);
                            // Only state 0 with a parsed body opens the wheel; any other answer
                            // just ends with the dialog dismissed.
                            if (res != null && res.getState() == 0) {
                                List<SchoolingRes.DataBean> data = res.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    jbxxbjzhangList.add(data.get(i).getName());
                                }
                                // Starts the wheel at index 3 with the title 单位性质; the chosen name
                                // ends up as the text register later checks.
                                showChoiceDialog(jbxxbjzhang, jbxxbjzhangList, 3, "单位性质");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ConnectFailed(ex.getMessage());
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
                break;
            // Both lists are cleared before the request is sent, so until the answer arrives
            // register's id lookup finds no match and leaves the id empty.
            case R.id.man_lin:
                //解析单位规模人数 并显示
                myunitguimoList.clear();
                data.clear();
                if ((checkNetwork())) {
                    final RequestParams requestParam = new RequestParams("https://api.app.example/basic/skill/list/basic");
                    JSONObject jsonObject = new JSONObject();

                    // Same request shape as the nature list, posted with id "25".
                    requestParam.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {

                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("id", "25");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    requestParam.setAsJsonContent(true);
                    requestParam.setBodyContent(jsonObject.toString());
                    showDialog("");
                    x.http().post(requestParam, new org.xutils.common.Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String json) {
                            SchoolingRes res = GsonUtil.parseJsonToBean(json, SchoolingRes.class);
                            if (res != null && res.getState() == 0) {
                                // Replaces the shared field, not a local, so register later
                                // matches man_txt against exactly these entries.
                                data = res.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    myunitguimoList.add(data.get(i).getName());
                                }
                                // Shows the names with man_txt as the target view, starting at
                                // index 0.
                                RollingSelector.showChoiceDialog(context, man_txt, myunitguimoList, 0, "单位规模");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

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
                break;
            // Empties the phone field only; the password and code fields keep their text.
            case R.id.qingchu:
                zcshoujihao.setText("");
                break;
            case R.id.yanzhengma_tvC:
                //验证码计时器
                final String yzm_tvC = zcshoujihao.getText().toString();
                if (StringUtils.isEmpty(yzm_tvC)) {
                    toastOnUi("请输入手机号！");
                } else {
                    if (YanZheng.isMobileNO(yzm_tvC)) {
                        if (checkNetwork()) {
                            showDialog("");
                            if (StringUtils.isNotEmpty(yzm_tvC)) {
                                // The 60-second countdown starts before the server answers, so it
                                // runs even when the request later fails.
                                new CountDownTimerUtils(yanzhengma_tvC, 60000, 1000).start();
                            }
                            RequestParams params = new RequestParams("https://api.app.example/code/get");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            JSONObject object = new JSONObject();
                            try {
                                object.put("userName", yzm_tvC);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            params.setAsJsonContent(true);
                            params.setBodyContent(object.toString());
                            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String json) {
                                    // State "0" shows the server message as a toast; any other
                                    // state goes to Error with the state and message.
                                    ResultBeanRes res = new Gson().fromJson(json, ResultBeanRes.class);
                                    if (res.getState().equals("0")) {
                                        toastOnUi(res.getMsg());
                                    } else {
                                        Error(res.getState(), res.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    ConnectFailed(ex.getMessage());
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
                    } else {
                        toastOnUi("请输入正确的手机号！");
                    }
                }
                break;
            case R.id.upphotogrid:
                //照片 选择
                photoType = 1;
                cameraAndPhoto();

                break;
            case R.id.iv_qualification:
                // Marks the second image slot; its upload fills zz_url instead of url.
                photoType = 2;
                cameraAndPhoto();

                break;

            // Validates in a fixed order and stops at the first gap with a toast: name, nature,
            // industry, staff size, licence image, legal person (Chinese characters only),
            // position.
            case R.id.register:
                //注册新账号
                if (!Check.isFastClick()){
                    return;
                }
                // Stays "" when no fetched entry matches. For example, with entries {id "3", name
                // "20-99"} and man_txt showing "20-99" it becomes "3"; if two entries share a name
                // the last one wins.
                String bianhaoduiying = "";

                if (StringUtils.isEmpty(danweirenzhengmingcheng.getText().toString())) {
                    toastOnUi("请输入单位名称");
                    return;
                }
                // This text is later turned into enterNatureId by EducationParesent.myunitxingzhi.
                if (StringUtils.isEmpty(jbxxbjzhang.getText().toString())) {
                    toastOnUi("请选择单位性质");
                    return;
                }

                // Filled from the IndustryListSelectActivity result, which also sets twoNameId.
                if (StringUtils.isEmpty(jbxxbjxingbie.getText().toString())) {
                    toastOnUi("请选择行业");
                    return;
                }

                if (StringUtils.isEmpty(man_txt.getText().toString())) {
                    toastOnUi("请选择人员规模");
                    return;
                }
                for (SchoolingRes.DataBean item : data) {
                    if (item.getName().equals(man_txt.getText().toString())) {
                        bianhaoduiying = item.getId();
                    }
                }

                // Passes when either a compressed local path or an uploaded address exists. url is
                // set only after an upload succeeds, so submitting while the upload is still
                // running fails this check.
                if (StringUtils.isEmpty(imageStr) && StringUtils.isEmpty(url)) {
                    toastOnUi("请上传营业执照!");
                    return;
                }

                if (StringUtils.isEmpty(farenxingming.getText().toString())) {
                    toastOnUi("请输入姓名");
                    return;
                }
                // YanZheng.isChineseWord must accept the whole name, so a name with Latin letters
                // is rejected here.
                if (!YanZheng.isChineseWord(farenxingming.getText().toString())) {
                    toastOnUi("姓名只能输入汉字");
                    return;
                }
                if (StringUtils.isEmpty(zhiwu.getText().toString())) {
                    toastOnUi("请输入职务");
                    return;
                }
                imageName = System.currentTimeMillis() + ".jpg";
                // Without network the form is validated but nothing is sent.
                if (checkNetwork()) {
                    showDialog("资料提交中...");
                    // With no session stored (a first run) the form's phone, code and password
                    // sign the account up first; the company is stored with that phone, then the
                    // account signs in.
                    if (StringUtils.isEmpty(SharedPre.getHumanId())) {
                        // Copied here because signUp and signInAfterRegister read these fields,
                        // not the views.
                        cellpc = zcshoujihao.getText().toString();
                        password = zcmima.getText().toString();
                        signUp(bianhaoduiying);
                    } else {
                        // A stored session skips sign-up; the null answer makes saveEnterBasic
                        // open the audit progress screen instead of signing in.
                        saveEnterBasic(bianhaoduiying, null);
                    }
                }
                break;


            case R.id.chakanshili:
                showTouDiChenggong();
                break;


            case R.id.zhuyaohangye:
                //主要行业
                Intent intent = new Intent(context, IndustryListSelectActivity.class);
                intent.putExtra("qiyerenzheng", "qiyerenzheng");
                startActivityForResult(intent, 1256);
                break;

        }

    }

    /**
     * Industry id returned by IndustryListSelectActivity and sent as enterIndustryId; it stays
     * null until an industry has been chosen.
     */
    String twoNameId;

    /**
     * Stores the company in review. restoken is the sign-up answer of a first run, which then signs
     * in; with a stored session it is null and the audit progress opens.
     */
    private void saveEnterBasic(String bianhaoduiying, ResultBeanRes restoken) {
        // Builds the body from the fields and views as they are now. Because org.json's put with a
        // null value removes the key, a missing url, zz_url, cellpc or twoNameId is omitted from
        // the JSON rather than sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("userName", cellpc);
            object.put("humanId", SharedPre.getHumanId());
            object.put("enterBusimes", url);
            object.put("hrLicence", zz_url);
            object.put("enterName", danweirenzhengmingcheng.getText().toString());
            object.put("enterLegalPerson", farenxingming.getText().toString());
            // The nature is sent as an id derived from the chosen name, not as the name itself.
            object.put("enterNatureId", EducationParesent.myunitxingzhi(jbxxbjzhang.getText().toString()));
            object.put("enterIndustryId", twoNameId);
            object.put("enterNumber", bianhaoduiying);
            object.put("enterPosition", zhiwu.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // The loading dialog shown at submit is still up on the first-run path; both callbacks
        // here dismiss it.
        OkHttp3Utils.doPostJson("https://api.app.example/enter/enter-basic", "注册保存企业信息,2020-10-10更新", object.toString(), new GsonObjectCallback<EnterBasic>() {
            @Override
            public void onUi(EnterBasic basic) {
                dismissDialog();
                // State "0" is success; the flag is set before either navigation path.
                if (basic.getState().equals("0")) {
                    // The flag is stored before moving on: a first run signs in and goes
                    // where that routes, a stored session to the audit progress screen.
                    PreferenceUtils.putBoolean(context, "isShowSubAccount", true);
                    // A non-null answer means this came from signUp, so the new account is signed
                    // in, and that request shows its own dialog2.
                    if (restoken != null) {
                        signInAfterRegister(restoken);
                        return;
                    }
                    startActivity(new Intent(context, AuditProgressActivity.class));
                    finish();
                } else {
                    // A non-zero state is passed to Error with the server message and the form
                    // stays open.
                    Error(basic.getState(), basic.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure dismisses the dialog and reports the exception message
                // through ConnectFailed.
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    /**
     * Signs the form's phone up with its password and code, as RegisterActivity does; the company
     * is stored with the new account.
     */
    private void signUp(String bianhaoduiying) {
        // Posts the password, phone and typed code captured at submit. On state "0" the answer
        // goes to saveEnterBasic, which keeps the submit dialog up; any other state or a transport
        // error dismisses it here.
        RequestParams params = new RequestParams("https://api.app.example/enterprise/signup");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        try {
            object.put("password", password);
            object.put("userName", cellpc);
            object.put("verifyCode", verificationCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                ResultBeanRes res = new Gson().fromJson(json, ResultBeanRes.class);
                if (res.getState().equals("0")) {
                    // The answer is passed on so saveEnterBasic knows to sign in afterwards.
                    saveEnterBasic(bianhaoduiying, res);
                } else {
                    dismissDialog();
                    // Sign-up refused: the company is not saved and the server message is shown.
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissDialog();
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // Left empty so the submit dialog is not dismissed on success; it must survive into
            // saveEnterBasic.
            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 返回登陆，注册
     */
    private void signInAfterRegister(ResultBeanRes restoken) {
        // Re-checks the sign-up state, then signs in with the same phone and password and userType
        // "1".
        if (restoken.getState().equals("0")) {
            Log.e("更新姓名和头像", "LoginBoleQActivity---------" + farenxingming.getText().toString());
            RequestParams params = new RequestParams("https://api.app.example/signin");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("password", password);
                object.put("userName", cellpc);
                object.put("userType", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            // Cancelable with back but not by touching outside; dismissed in onFinished whatever
            // the outcome.
            dialog2 = new AVLoadingIndicatorDialog(context);
            dialog2.setCancelable(true);
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setMessage("Loading");
            dialog2.show();
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String json) {
                    LogUtils.e("注册后登陆");
                    LoginBeanRes res = new Gson().fromJson(json, LoginBeanRes.class);
                    // With state "0", isNot picks the route. "0" stores the session in the
                    // "setting" file and opens OutputEducationalBirthday. "1" stores it through
                    // userSettings and routes by nameAuthent and enterCondition. Any other value
                    // stores nothing and opens nothing.
                    if (res.getState().equals("0")) {
                        if (res.getIsNot().equals("0")) {
                            // The whole login data object is stored as JSON under baseTokenInfo,
                            // alongside its token, humanId and user name.
                            SharedPreferences.Editor editor = getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                            editor.putString("baseTokenInfo", new Gson().toJson(res.getData()));
                            editor.putString("token", res.getData().getToken());
                            editor.putString("humanId", res.getHumanId());
                            editor.putString("humanName", res.getData().getUserName());
                            // commit writes synchronously, so the session is on disk before the
                            // next screen starts and reads it.
                            editor.commit();
                            startActivity(new Intent(context, OutputEducationalBirthday.class));
                            finish();
                        }
                        // For example, nameAuthent "1" with enterCondition "0" reaches the audit
                        // progress screen; nameAuthent "1" with "1" reaches the main screen.
                        if (res.getIsNot().equals("1")) {
                            SharedPreferences.Editor editor = userSettings.edit();
                            editor.putString("baseTokenInfo", new Gson().toJson(res.getData()));
                            editor.putString("token", res.getData().getToken());
                            editor.putString("humanId", res.getHumanId());
                            editor.putString("humanName", res.getData().getUserName());
                            editor.commit();
                            //未填写设置
                            if (res.getNameAuthent().equals("0")) {
                                // nameAuthent "0" wins over every enterCondition value; the return
                                // skips the checks below.
                                startActivity(new Intent(context, RealNameAuthentActivity.class));
                                finish();
                                return;
                            } else if (res.getEnterCondition().equals("N")) {
                                // "N" sends the user back to unit certification; the later checks
                                // do not match "N", so no second screen starts.
                                startActivity(new Intent(context, UnitCertificationActivity.class));
                                finish();
                            }

                            //审核中--未通过---通过
                            if (res.getEnterCondition().equals("0")) {
                                // Conditions "0" and "2" both land on the audit progress screen.
                                startActivity(new Intent(context, AuditProgressActivity.class));
                                finish();
                            }
                            if (res.getEnterCondition().equals("2")) {
                                startActivity(new Intent(context, AuditProgressActivity.class));
                                finish();
                            }

                            // Only the pair "1"/"1" opens the main screen; other combinations not
                            // listed above open nothing.
                            if (res.getNameAuthent().equals("1") && res.getEnterCondition().equals("1")) {
                                startActivity(new Intent(context, SecondMainActivity.class));
                                finish();
                            }

                        }
                    } else {
                        // A refused sign-in shows the server message and leaves this screen open.
                        Error(res.getState(), res.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport error is only logged; dialog2 is still dismissed by onFinished.
                    LogUtils.e("注册后登陆fial" + ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dialog2.dismiss();
                }
            });
        } else {
            Error(restoken.getState(), restoken.getMsg());
        }
    }


    /**
     * 前往图库
     */
    private void goGallery() {

        // Single-image gallery pick; the result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(RegisterUnitCertificationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 前往相机
     */
    private void goCamera() {
        // Camera and gallery share request code PictureConfig.CHOOSE_REQUEST, which
        // onActivityResult matches. The image kind is told apart by photoType, not by the code.
        PictureSelector.create(RegisterUnitCertificationActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Nulled when a touch dismisses it, so a new popup is built on the next tap.
     */
    PopupWindow popupWindow;

    /**
     * The popup is focusable (last constructor argument), drops down under gengduo, and closes on
     * a touch of its own view. The listener returns false, so it does not consume the event.
     */
    private void showPopUpCaiD() {
        View popupView = getLayoutInflater().inflate(R.layout.pop_up_cai_d, null, false);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(gengduo, 0, 0);
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                return false;
            }
        });
        // Opens customer service; the popup itself is left as it is.
        popupView.findViewById(R.id.contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CustomerServiceActivity.class));
            }
        });
        // Logout posts with only the token header. State "0" clears SharedPre and returns to code
        // login; any other state goes to Error; a body that is not JSON is only printed.
        popupView.findViewById(R.id.launch_landing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //退出登录
                RequestParams params = new RequestParams("https://api.app.example/logout");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                showDialog("");
                x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        Log.e("main", s);
                        try {
                            JSONObject json = new JSONObject(s.toString());
                            if (json.getString("state").equals("0")) {
                                toastOnUi("成功退出");
                                // Clearing stored values before the new screen starts means the
                                // login screen begins without the old session.
                                SharedPre.clear(RegisterUnitCertificationActivity.this);
                                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                                finish();
                            } else {
                                Error(json.getString("state"), json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean isOnCallback) {
                        // Network failure shows a toast; the dialog is dismissed in onFinished.
                        toastOnUi("退出失败");
                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * Industry name set from the IndustryListSelectActivity result; register requires it to be
     * non-empty.
     */
    @ViewInject(R.id.jbxxbjxingbie)
    TextView jbxxbjxingbie;

    /**
     * Unit nature chosen in the wheel; register requires it and saveEnterBasic converts it to an
     * id.
     */
    @ViewInject(R.id.jbxxbjzhang)
    TextView jbxxbjzhang;

    /**
     * Shows the sample dialog centred with the bottom-dialog animation; only its close button
     * dismisses it from here.
     */
    private void showTouDiChenggong() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.chakanshili, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.guanbichakanshili).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Staff-size names for the wheel, rebuilt from scratch on each man_lin tap.
     */
    private ArrayList<String> myunitguimoList = new ArrayList<>();
    private ArrayList<String> views = new ArrayList<>();
    /**
     * Unit-nature names, cleared and refilled on each successful nature fetch.
     */
    private ArrayList<String> jbxxbjzhangList = new ArrayList<>();


    /**
     * The target view, list, start index and title are handed to WheelListDialog; in this listener
     * both buttons only dismiss the dialog.
     */
    private void showChoiceDialog(final TextView tv_value, ArrayList<String> list1, int index, String tag) {
        final WheelListDialog dialog = new WheelListDialog(context, list1, index, tv_value, tag);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:

                        dialog.dismiss();
                        break;
                }
            }
        });

        // Anchored to the bottom of the screen with the bottom-dialog animation.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.show();
    }

    /**
     * Handles two results. A picker result under CHOOSE_REQUEST with RESULT_OK previews and
     * uploads the first selected file into the slot named by photoType. Code 1256 with result 250
     * comes back from the industry list with a name and twoNameId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker skips upload and preview.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // media.getPath() 为原图path
            LocalMedia media = selectList.get(0);

            // getPath is the original image path; that same path is both previewed and uploaded.
            LogUtils.d("原图：" + media.getPath());
            // A photoType other than 1 or 2 neither previews nor uploads.
            if (photoType == 1) {
                Glide.with(context).load(media.getPath()).into(upphotogrid);
                //单位营业执照上传
                uploadFiles(media.getPath());
            }else if (photoType==2){
                Glide.with(context).load(media.getPath()).into(iv_qualification);
                uploadFiles(media.getPath());
            }
        }
        // 250 is the result code the industry screen returns; both extras are read from the
        // bundle, and the name is shown while the id is kept for saving.
        if (requestCode == 1256 && resultCode == 250) {
            Bundle bundle = data.getExtras();
            String onename = bundle.getString("name");
            jbxxbjxingbie.setText(onename);
            twoNameId = bundle.getString("twoNameId");
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Compressed image path set by dealwithPath; register accepts it in place of an uploaded url.
     */
    String imageStr = "";
    String imageName = "";
    /**
     * Address of the second image, set when its upload succeeds and sent as hrLicence; while it is
     * null the key is left out of the save body.
     */
    private String zz_url;

    /**
     * Works in two steps: fetch STS credentials from the server, then put the file into the bucket
     * the answer names. The object key is the server's objectName plus the local file extension,
     * so the stored name comes from the server, not from the local file.
     */
    private void uploadFiles(String filepath) {
        //1.获取 sts
        RequestParams params = new RequestParams("https://api.app.example/file/getSts");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        showDialog("");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The split is at the last dot. For example, "/sdcard/a.b/img.jpeg" gives
                // "/sdcard/a.b/img" here and "jpeg" as exName, so dots inside folder names do not
                // count.
                String imageNameTemp = filepath.substring(0, filepath.lastIndexOf("."));//文件名
                String exName = filepath.substring(imageNameTemp.length() + 1, filepath.length());
                Gson gson = new Gson();
                getSTS moblis = gson.fromJson(json, getSTS.class);
                try {
                    // State 0 carries the access key id, secret, security token, bucket and object
                    // name used below.
                    if (moblis.getState() == 0) {
                        //2.构造OSSSTSCredentialProvider对象
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(moblis.getData().getAccessKeyId(), moblis.getData().getAccessKeySecret(), moblis.getData().getSecurityToken());
                        // 25 s connection and socket timeouts, up to 9 concurrent requests, and at
                        // most 2 retries after a failure.
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(25 * 1000); // 连接超时
                        conf.setSocketTimeout(25 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(9); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        // The Beijing-region endpoint passes through ServerRedirect.rewrite before
                        // the client uses it.
                        OSS oss = new OSSClient(getApplicationContext(), ServerRedirect.rewrite("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
                        // Bucket and key both come from the STS answer; the upload reads the local
                        // file at filepath.
                        PutObjectRequest put = new PutObjectRequest(moblis.getData().getBucketName(), moblis.getData().getObjectName() + "." + exName, filepath);
                        //可以在此设置进度回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                            }
                        });
                        //异步上传
                        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // The dialog shown at the STS request is dismissed only here, in
                                // onFailure, or in the two failure branches below.
                                LogUtils.d("onSuccess");
                                dismissDialog();
                                // photoType is read at completion, not at pick time, to choose
                                // which address field receives the result.
                                if (photoType == 1) {
                                    // The address is built in virtual-host style, with the bucket
                                    // as a subdomain of the region host followed by the key; the
                                    // endpoint rewrite above does not apply to it.
                                    url = "https://" + moblis.getData().getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + moblis.getData().getObjectName() + "." + exName;
                                    LogUtils.d("url => " + url);

                                } else if (photoType == 2) {
                                    zz_url = "https://" + moblis.getData().getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + moblis.getData().getObjectName() + "." + exName;
                                    LogUtils.d("zz_url => " + zz_url);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // On failure the dialog closes and the previous url or zz_url, if
                                // any, is kept.
                                dismissDialog();
                                LogUtils.d("onFailure");
                                // Request exception
                                if (clientException != null) {
                                    // Client exception
                                    clientException.printStackTrace();
                                }
                            }
                        });
                        // waitUntilFinished blocks the thread running this callback until the
                        // upload task finishes.
                        task.waitUntilFinished(); // 可以等待直到任务完成

                    } else {
                        // A non-zero STS state reports the server message and skips the upload.
                        dismissDialog();
                        Error(moblis.getState() + "", moblis.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // STS request failure only dismisses the dialog; url and zz_url keep their earlier
                // values.
                dismissDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }


    /**
     * Decodes the file into the licence preview, then loads the same path through Glide into the
     * same view.
     */
    private void showImage(String imagePath) {
        upphotogrid.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        Glide.with(this).load(imagePath).into(upphotogrid);

    }

    /**
     * 检查SD 获取权限
     *
     * @return
     */
    private boolean hasSD() {
        // True only when external storage is in the MEDIA_MOUNTED state; read-only or removed
        // storage gives false.
        String sStageStr = Environment.getExternalStorageState();

        if (sStageStr.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }

        return false;
    }

    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    /**
     * With the "dddddggggg" preference set, back finishes this screen. Otherwise back must be
     * pressed twice within 2000 ms: a press at t shows the toast, a press at t+1500 closes every
     * activity through ActivityManager, and a press at t+2500 shows the toast again and restarts
     * the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (PreferenceUtils.getBoolean(context, "dddddggggg", false)) {
                finish();
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityManager.getInstance().removeAll();
                }
                // The double-press path consumes the key so the default back handling does not
                // also close the screen.
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 处理图片大小 -》 压缩
     *
     * @param picture
     */
    private void dealwithPath(File picture) {
        // Only files over 1 MiB (1024 * 1024 bytes) are compressed, using the screen size and 1024
        // as arguments. The result path goes into imageStr and the preview; smaller files leave
        // imageStr unchanged, and an exception is only printed.
        List<File> files = new ArrayList<>();
        try {
            if (CommonUtils.getFileSizes(picture.toString()) > 1024 * 1024) {
                // 压缩比例
                String compressImage = CommonUtils.compressImage(picture.toString(), mOutputWidth, mOutputHeight, 1024);
                imageStr = compressImage;
                upphotogrid.setImageBitmap(BitmapFactory.decodeFile(compressImage));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 页面 点击事件处理 多种方法
     * （拍照和从相簿选择）
     */
    private void cameraAndPhoto() {
        // Action sheet with camera, gallery and cancel items. Below Android M the picker opens at
        // once. From M on, all three permissions must already be held; otherwise an explanation
        // dialog asks first and its button starts the request whose result comes back to
        // onRequestPermissionsResult.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Runtime permission checks exist only from Android M (API 23) on.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (EasyPermissions.hasPermissions(RegisterUnitCertificationActivity.this.context, mPermsGallery)) {
                                        goCamera();
                                    } else {
                                        new AlertDialog(context)
                                                .builder()
                                                .setTitle("申请相机和存储权限")
                                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_STORAGE_TEXT))
                                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The camera code makes a later grant open the
                                                        // camera, not the gallery.
                                                        EasyPermissions.requestPermissions(RegisterUnitCertificationActivity.this, "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                                                    }
                                                })
                                                .show();
                                    }
                                } else {
                                    goCamera();
                                }
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (EasyPermissions.hasPermissions(RegisterUnitCertificationActivity.this.context, mPermsGallery)) {
                                        goGallery();
                                    } else {
                                        new AlertDialog(context).builder()
                                                .setTitle("申请相机和存储权限")
                                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_STORAGE_TEXT))
                                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The gallery code makes a later grant open the
                                                        // gallery.
                                                        EasyPermissions.requestPermissions(RegisterUnitCertificationActivity.this, "应用需访问你的图库,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                                    }
                                                })
                                                .show();
                                    }
                                } else {
                                    goGallery();
                                }
                            }
                        }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            // Cancel needs no action of its own.
            @Override
            public void onClick(int which) {

            }
        })
                .show();
    }

}
