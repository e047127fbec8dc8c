/*
 * Shows the signed-in user's company profile and lets a sub-account manage its photos. getDate
 * posts the user's humanId, then fills the name, logo, description, address, a photo banner, a
 * flow of labels and a sincerity rating from the reply, and keeps enterId for later requests.
 * Clicks open other editing screens or a sheet offering camera or gallery; both go through
 * PictureSelector, and onActivityResult uploads each chosen picture as Base64 JSON and reloads
 * with getDate on success. Permission requests resume the same pick in onRequestPermissionsResult,
 * and event-bus flags "delete" or "address" also trigger a reload.
 */
package com.ixleno.rclh.view.company;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.sendZhiwei.utils.ShowBigPicPhotoActivity;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.GlideImageLoader;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.view.company.bean.AddBannerCompanyBean;
import com.ixleno.rclh.view.company.bean.CompanyRes;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description：公司详情基础信息
 */
@ContentView(R.layout.activity_company_detils)
public class CompanyDetailsActivity extends BaseActivity {

    /**
     * Request code that takePhoto passes when it asks for CAMERA and READ_EXTERNAL_STORAGE
     * together through ActivityCompat.
     */
    private final int PERMISSION_READ_AND_CAMERA = 0;
    /**
     * Request code for the system camera intent started in takePhoto.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * Request code for the ACTION_PICK gallery intent started from showCameraDialog.
     */
    private static final int IMAGE = 2;
    /**
     * EasyPermissions request codes; onRequestPermissionsResult matches them to resume goCamera or
     * goGallery once the user grants access.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * Set by takePhoto to the content or file URI of cameraSavePath and handed to the camera app
     * as EXTRA_OUTPUT.
     */
    private Uri uri;
    /**
     * Built once in onCreate as the external storage root plus the current time in milliseconds
     * and ".jpg", so each activity instance gets its own target file.
     */
    private File cameraSavePath;
    @ViewInject(R.id.enterLogo)
    ImageView enterLogo;
    @ViewInject(R.id.topicLogo)
    ImageView topicLogo;
    @ViewInject(R.id.banner_company)
    Banner banner_company;
    @ViewInject(R.id.enterName)
    TextView enterName;
    @ViewInject(R.id.contentNumber)
    TextView contentNumber;
    @ViewInject(R.id.compSincerity)
    TextView compSincerity;
    @ViewInject(R.id.evaluateNumber)
    TextView evaluateNumber;
    @ViewInject(R.id.companyDetils_txt)
    TextView companyDetilsTxt;
    @ViewInject(R.id.companyAddress_txt)
    TextView companyAddressTxt;
    @ViewInject(R.id.ratingbar)
    RatingBar ratingbar2;
    @ViewInject(R.id.flowview)
    FlowLayout flowview;
    /**
     * Edit entry that opens MyUnitActivity; onCreate shows it only for sub-accounts.
     */
    @ViewInject(R.id.gsxxjinru2)
    TextView edit;

    /**
     * Parallel lists filled together in getDate: images[i] is a photo URL and imagesPosition[i] is
     * the id of that same photo, so their order must stay in step.
     */
    private List<String> images = new ArrayList<>();
    private List<String> imagesPosition = new ArrayList<>();

    @ViewInject(R.id.companyDetils)
    LinearLayout companyDetils;
    @ViewInject(R.id.companyPhoto)
    LinearLayout companyPhoto;
    @ViewInject(R.id.companyPingfen)
    LinearLayout companyPingfen;
    @ViewInject(R.id.gsxxjinrucompanyjianjie)
    LinearLayout companyIntroduction;
    @ViewInject(R.id.companyMsg)
    LinearLayout companyMsg;
    @ViewInject(R.id.companyAddress)
    LinearLayout companyAddress;
    @ViewInject(R.id.companyAll)
    ScrollView companyAll;
    /**
     * Add-photo button that opens uploadCompanyPicture; visible only for sub-accounts.
     */
    @ViewInject(R.id.add_banner_company)
    LinearLayout llAddCompany;
    /**
     * Company id taken from the getDate reply; it stays null until the first successful load, yet
     * the address screen, the big-picture viewer and each upload send it.
     */
    private String enterId;
    @ViewInject(R.id.sort1)
    TextView sort1;
    @ViewInject(R.id.sort1_iv)
    ImageView sort1Iv;
    @ViewInject(R.id.sort1_lin)
    LinearLayout sort1Lin;
    @ViewInject(R.id.iv_icon)
    ImageView ivIcon;
    @ViewInject(R.id.iv_icon_two)
    ImageView ivIconTwo;
    @ViewInject(R.id.chakangenduo)
    ImageView chakangenduo;

    /**
     * Sets up the window, chooses the editing controls by account type, then loads the company
     * data.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the navigation bar is made translucent and the status bar transparent
        // so the layout can draw behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");

        // The "isShowSubAccount" preference decides whether editing is offered: the edit entry,
        // both arrow icons and the add-photo button become visible, and the introduction and
        // address rows become clickable.
        if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false)) {
            edit.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.VISIBLE);
            companyIntroduction.setClickable(true);
            ivIconTwo.setVisibility(View.VISIBLE);
            companyAddress.setClickable(true);
            llAddCompany.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space these views take, so the layout does not
            // shift between the two account types.
            edit.setVisibility(View.INVISIBLE);
            ivIcon.setVisibility(View.INVISIBLE);
            companyIntroduction.setClickable(false);
            ivIconTwo.setVisibility(View.INVISIBLE);
            companyAddress.setClickable(false);
            llAddCompany.setVisibility(View.INVISIBLE);
        }
        // The first load happens here; later reloads come from a successful upload or from
        // onEventMainThread.
        getDate();
    }

    /**
     * Posts {"humanId": ...} as JSON and, on state 0, rebuilds every section of the screen from
     * the reply; any other state goes to Error with the state and message. Both lists and the
     * label flow are cleared before refilling, so repeated calls replace content rather than
     * append to it.
     */
    public void getDate() {
        // The loading dialog is closed in both onUi and onFailed, so every request path dismisses
        // it.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());//humanId
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.company.example/enterprise/basic/get/humanid", "公司详情基础信息", (jsonObject.toString()), new GsonObjectCallback<CompanyRes>() {
            @Override
            public void onUi(CompanyRes companyRes) {
                dismissDialog();
                // An int state of 0 marks success; the upload reply below instead compares its
                // state as the string "0".
                int state = companyRes.getState();
                if (state == 0) {
                    dismissDialog();
                    enterId = companyRes.getData().getEnterId();
                    enterName.setText(companyRes.getData().getEnterName());

                    // Joins nature, head count and industry with bars; for example nature "民营",
                    // number 50 and industry "互联网" give "民营 | 50人 | 互联网".
                    contentNumber.setText(companyRes.getData().getEnterNature() + " | " + companyRes.getData().getEnterNumber() + "人 | " + companyRes.getData().getEnterIndustry());
                    RequestOptions options = new RequestOptions();
                    // The placeholder shows while the logo loads, and centerCrop fills the square
                    // without stretching.
                    options.placeholder(R.mipmap.gongsimorenlogo1);
                    options.centerCrop();
                    Glide.with(context).load(companyRes.getData().getEnterLogo()).apply(options).into(enterLogo);

                    // The description block becomes visible only when text is present; with an
                    // empty description its visibility is left as the layout sets it.
                    if (StringUtils.isNotEmpty(companyRes.getData().getEnterDescride())) {
                        companyDetilsTxt.setText(companyRes.getData().getEnterDescride());
                        companyDetils.setVisibility(View.VISIBLE);
                    }
                    // A non-empty address is shown and its row made visible; otherwise the row
                    // shows a prompt asking the user to set the company address.
                    if (StringUtils.isNotEmpty(companyRes.getData().getEnterAddressDe())) {
                        companyAddressTxt.setText(companyRes.getData().getEnterAddressDe());
                        companyAddress.setVisibility(View.VISIBLE);
                    } else {
                        companyAddressTxt.setText("请点击设置公司地址");
                    }

                    // Both lists are cleared together so that a reload after an upload or deletion
                    // does not duplicate photos or desynchronise URLs from ids.
                    images.clear();
                    imagesPosition.clear();
                    // Each loop pass adds a URL and its id at the same index, keeping images and
                    // imagesPosition aligned.
                    if (companyRes.getData().getEnterImagesJson() != null && companyRes.getData().getEnterImagesJson().size() != 0) {
                        for (int i = 0; i < companyRes.getData().getEnterImagesJson().size(); i++) {
                            images.add(companyRes.getData().getEnterImagesJson().get(i).getUrl());
                            imagesPosition.add(companyRes.getData().getEnterImagesJson().get(i).getId());
                        }
                        if (images.size() != 0) {
                            banner_company.setVisibility(View.VISIBLE);
                            //设置banner样式
                            banner_company.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            //设置图片加载器
                            banner_company.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            banner_company.setImages(images);
                            //设置banner动画效果
                            banner_company.setBannerAnimation(Transformer.ForegroundToBackground);
                            //设置自动轮播
                            banner_company.isAutoPlay(true);
                            //设置轮播时间
                            banner_company.setDelayTime(3000);
                            //设置指示器位置（当banner模式中有指示器时）
                            banner_company.setIndicatorGravity(BannerConfig.CENTER);
                            // The banner takes focus once it is configured.
                            banner_company.setFocusable(true);
                            banner_company.setFocusableInTouchMode(true);
                            banner_company.requestFocus();
                            //设置banner点击事件
                            banner_company.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // The viewer receives the tapped index, enterId and both
                                    // parallel lists; the casts succeed because both fields are
                                    // created as ArrayList.
                                    Intent intent = new Intent(context, ShowBigPicPhotoActivity.class);
                                    intent.putExtra("medical_pic_big_position", position);
                                    intent.putExtra("enterId", enterId);
                                    intent.putStringArrayListExtra("medical_pic_big", (ArrayList<String>) images);
                                    intent.putStringArrayListExtra("medical_pic_position", (ArrayList<String>) imagesPosition);
                                    startActivity(intent);
                                }
                            });
                            banner_company.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            //banner设置方法全部调用完毕时最后调用
                            banner_company.start();
                        }
                    } else {
                        // With no photos, images has just been cleared, so the banner is updated
                        // with an empty list instead of being reconfigured.
                        banner_company.update(images);
                    }

                    // Old labels are removed first so that each load shows only the labels in the
                    // latest reply.
                    flowview.removeAllViews();
                    //加载标签
                    if (companyRes.getData().getLabelList() != null && companyRes.getData().getLabelList().size() != 0) {
                        flowview.setVisibility(View.VISIBLE);
                        for (int i = 0; i < companyRes.getData().getLabelList().size(); i++) {
                            // Each label is inflated from company_label and given margins of 0 on
                            // the left, 5dp top and bottom and 12dp on the right, converted to
                            // pixels by dip2px.
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            View quanziabout1 = LayoutInflater.from(context).inflate(R.layout.company_label, null);
                            TextView jobWelfare = quanziabout1.findViewById(R.id.jobWelfare);
                            jobWelfare.setText(companyRes.getData().getLabelList().get(i).getJobWelfare());
                            TextView labelNumber = quanziabout1.findViewById(R.id.labelNumber);
                            labelNumber.setText(companyRes.getData().getLabelList().get(i).getLabelNumber());

                            layoutParams.setMargins(0, CommonUtils.dip2px(context, 5),
                                    CommonUtils.dip2px(context, 12),
                                    CommonUtils.dip2px(context, 5));

                            //动态添加
                            flowview.addView(quanziabout1, layoutParams);
                        }
                    } else {
                        // GONE removes the flow from the layout entirely when there are no labels.
                        flowview.setVisibility(View.GONE);
                    }

                    // The same sincerity string drives both the stars and the text; for example
                    // "4.5" fills four and a half stars and shows "4.5".
                    ratingbar2.setRating(Float.valueOf(companyRes.getData().getEnterSincerity()));
                    compSincerity.setText(companyRes.getData().getEnterSincerity());
                    // A count of 12 is shown as "12人评价".
                    evaluateNumber.setText(companyRes.getData().getEvaluateNumber() + "人评价");
                } else {
                    Error(state + "", companyRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure only the dialog is closed, so the views keep whatever the
                // previous load put in them.
                dismissDialog();
            }
        });
    }

    /**
     * xUtils routes clicks on these six ids here; the introduction and address rows only fire when
     * onCreate made them clickable.
     */
    @Event(value = {R.id.iv_back, R.id.gsxxjinru2, R.id.gsxxjinrucompanyjianjie, R.id.chakangenduo, R.id.companyAddress, R.id.add_banner_company})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.gsxxjinru2:
                startActivity(new Intent(context, MyUnitActivity.class));
                break;
            case R.id.gsxxjinrucompanyjianjie:
                startActivity(new Intent(context, CompanyProfileActivity.class));
                break;
            case R.id.chakangenduo:
                // Lifting the line limit shows the whole description, and hiding the button makes
                // the expansion a one-time action.
                companyDetilsTxt.setMaxLines(Integer.MAX_VALUE);
                chakangenduo.setVisibility(View.GONE);
                break;

            case R.id.companyAddress:
                // The address search screen gets a marker extra and enterId; onEventMainThread
                // reloads this screen when an "address" flag arrives.
                startActivity(new Intent(context, SeachAddressActivity.class).putExtra("qyzwlbjinru", "qyzwlbjinru").putExtra("enterId", enterId));
                break;
            case R.id.add_banner_company:
                uploadCompanyPicture();
                break;
        }
    }

    /**
     * Shows a three-item sheet: camera, gallery and cancel. From Marshmallow on, each pick first
     * checks its permissions; if they are missing, an explanation dialog is shown and its button
     * starts the EasyPermissions request, whose grant resumes the same pick in
     * onRequestPermissionsResult. Below Marshmallow there are no runtime permissions, so the pick
     * starts at once.
     */
    private void uploadCompanyPicture() {
        new ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (EasyPermissions.hasPermissions(context, mPermsCamera)) {
                                        goCamera();
                                    } else {
                                        new AlertDialog(context).builder().setTitle("申请相机权限").setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT)).setPositiveButton("我知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EasyPermissions.requestPermissions(CompanyDetailsActivity.this, "应用需访问你的相机,请同意授予权限！",
                                                        PERMISSIONS_CAMERA, mPermsCamera);
                                            }
                                        }).show();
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
                                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                                        goGallery();
                                    } else {
                                        new AlertDialog(context).builder().setTitle("申请存储权限")
                                                .setMsg(getResources().getString(R.string.PERMISSIONS_STORAGE_TEXT))
                                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        EasyPermissions.requestPermissions(CompanyDetailsActivity.this,
                                                                "应用需访问你的图库,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                                    }
                                                }).show();
                                    }
                                } else {
                                    goGallery();
                                }
                            }
                        })
                .addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                            }
                        }).show();
    }

    /**
     * Starts the system camera, writing to cameraSavePath. If CAMERA is not granted it only
     * requests CAMERA and READ_EXTERNAL_STORAGE and returns without opening the camera.
     */
    private void takePhoto() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_AND_CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断当前系统是否为android 7.0版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 申请FileProvide临时权限
                //参数1：上下文，参数2：Provider主机地址和清单文件中保持一致
                //参数3：共享的文件
                uri = FileProvider.getUriForFile(context, "com.ixleno.rclh.fileProvider", cameraSavePath);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(cameraSavePath);
            }
            //指定照片保存路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_PHOTO);//跳转界面传回拍照所得数据
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or camera session leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // goGallery and goCamera both return their results under CHOOSE_REQUEST, so this
                // single case handles pictures from either source.
                case PictureConfig.CHOOSE_REQUEST:
                    // 结果回调
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // The timestamp is taken once per result and n rises by one per picture; with
                    // stamp 1000 and three pictures the names are 1000.jpg, 1001.jpg and 1002.jpg.
                    long stamp = System.currentTimeMillis();
                    int n = 0;
                    for (LocalMedia localMedia : selectList1) {
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    String path = "";
                    // The compressed copy is used when PictureSelector produced one; otherwise the
                    // original file path is uploaded.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    // With no network a picture is skipped and no dialog is shown for it.
                    if (checkNetwork()) {
                        // Each picture starts its own request and dialog, and each onFinished
                        // dismisses a dialog, so several uploads run side by side.
                        showDialog("上传中...");
                        RequestParams params = new RequestParams("https://api.company.example/enterprise/basic/upload-photo");
                        // The stored token travels as the baseTokenInfo header on every upload.
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("enterId", enterId);
                            // The "image" field is sent empty; the picture itself travels in
                            // imageStr as the Base64 text of the whole file.
                            jsonObject.put("image", "");
                            // The time-based name, counted on by the picture's place in the
                            // selection, gives each upload a distinct file name.
                            jsonObject.put("imageName", (stamp + n++) + ".jpg");
                            jsonObject.put("imageStr", Utils.file2Base64(path));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 10 * 60 * 1000 = 600000 ms, a ten-minute connect timeout, which leaves
                        // room for large Base64 bodies.
                        params.setConnectTimeout(10 * 60 * 1000);
                        //设置为使用json字符串进行post提交
                        params.setAsJsonContent(true);
                        // setAsJsonContent makes xUtils post this string as a JSON body rather
                        // than as form fields.
                        params.setBodyContent(jsonObject.toString());

                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {

                                // The reply is parsed with Gson; state "0" means the photo was
                                // stored, and the whole screen is then reloaded so the banner
                                // includes it.
                                AddBannerCompanyBean addBannerCompanyBean = new Gson().fromJson(result, AddBannerCompanyBean.class);
                                if (addBannerCompanyBean.getState().equals("0")) {
                                    getDate();
                                } else {
                                    Error(addBannerCompanyBean.getState(), addBannerCompanyBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Network errors go to ConnectFailed with the exception message;
                                // onFinished still runs afterwards and closes the dialog.
                                ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }
                        });
                    }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a full-width bottom dialog with camera, gallery and cancel entries. The camera entry
     * follows the same permission flow as uploadCompanyPicture. The gallery entry requests
     * permission without an explanation dialog and, once permitted, opens the system picker under
     * request code IMAGE rather than PictureSelector.
     */
    private void showCameraDialog() {
        Dialog dialog = new Dialog(CompanyDetailsActivity.this, R.style.BottomDialog);
        View view = LayoutInflater.from(CompanyDetailsActivity.this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(view);
        //拍照
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        //从图库中选择
        TextView tv_gallery = (TextView) view.findViewById(R.id.tv_gallery);
        //取消
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(CompanyDetailsActivity.this, mPermsCamera)) {
                        goCamera();
                    } else {
                        new AlertDialog(context).builder().setTitle("申请相机权限").setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT)).setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EasyPermissions.requestPermissions(CompanyDetailsActivity.this, "应用需访问你的相机,请同意授予权限！",
                                        PERMISSIONS_CAMERA, mPermsCamera);
                            }
                        }).show();

                    }
                } else {
                    goCamera();
                }
                // The dialog closes right after the camera or the permission prompt is started,
                // whichever path was taken.
                dialog.dismiss();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(CompanyDetailsActivity.this, mPermsGallery)) {
                        //有权限执行的操作
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, IMAGE);//传递的Code

                    } else {
                        EasyPermissions.requestPermissions(CompanyDetailsActivity.this, "应用需访问你的图库,请同意授予权限！",
                                PERMISSIONS_GALLERY, mPermsGallery);
                    }

                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE);//传递的Code

                }
                // Closed on both the permitted and the requesting path, so the sheet never stays
                // open behind the picker.
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Widens the inflated content to the full display width in pixels, and bottom gravity then
        // pins the dialog to the screen edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Only read by goGallery, where its size is subtracted from maxSelectNum.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Checked with EasyPermissions.hasPermissions before goCamera, and requested under
     * PERMISSIONS_CAMERA.
     */
    public String[] mPermsCamera = new String[]{Manifest.permission.CAMERA};
    /**
     * Both storage permissions are needed before goGallery; they are requested together under
     * PERMISSIONS_GALLERY.
     */
    public String[] mPermsGallery = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int maxSelectNum = 9;

    /**
     * Opens the PictureSelector gallery for images, compressed, returning under CHOOSE_REQUEST.
     * With selectList empty, up to 9 - 0 = 9 pictures can be picked.
     */
    private void goGallery() {
        // 从相册选择
        PictureSelector.create(CompanyDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .compress(true)
                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the PictureSelector camera for one image, compressed, returning under the same code
     * CHOOSE_REQUEST as the gallery.
     */
    private void goCamera() {
        // 单独拍照
        PictureSelector.create(CompanyDetailsActivity.this)
                .openCamera(PictureMimeType.ofImage()) // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .compress(true)
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * EasyPermissions is notified first, then the request code decides which pick to resume. Only
     * grantResults[0] is checked, which for the gallery is WRITE_EXTERNAL_STORAGE, the first entry
     * of mPermsGallery. An empty result array, as delivered when a request is interrupted, does
     * nothing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goCamera();
                    } else {
                        // On denial the user is told to grant the permission manually, and no
                        // picker opens.
                        toastOnUi("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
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
     * The base class handles the event first; then the "delete" and "address" flags each reload
     * all company data through getDate, and other flags leave the screen as it is.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        if (eventBusRefreshUI.getRefreshFlag().equals("delete")) {
            getDate();
        }
        if (eventBusRefreshUI.getRefreshFlag().equals("address")) {
            getDate();
        }
    }
}
