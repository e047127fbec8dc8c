/*
 * Shows the signed-in user's company profile and lets the user add photos to the company gallery.
 * Each time the screen resumes, initData posts the token and human id, parses the reply into
 * CompanyInformationBeanRes, and fills the header, tag line, photo banner, logo or initial,
 * description, address, sincerity ring, star rating and label grid. It also sets enterId and the
 * parallel image lists, which the click handlers later pass on. The click handler opens the
 * editing screens, or a sheet for camera or gallery. onActivityResult Base64-encodes the chosen
 * picture, uploads it with enterId, and calls initData again after a successful upload so the
 * banner shows the new photo.
 */
package com.ixleno.rclh.view.company;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.sendZhiwei.adapter.GridAdapterComany;
import com.ixleno.rclh.sendZhiwei.utils.ShowBigPicPhotoActivity;
import com.ixleno.rclh.utils.GlideImageLoader;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.view.authcenter.UnitAuthenticationActivity;
import com.ixleno.rclh.view.company.bean.AddBannerCompanyBean;
import com.ixleno.rclh.view.company.bean.CompanyInformationBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.CompletedView;
import com.ixleno.rclh.widget.ImageViewLoadAndSetSizeAndCircle;
import com.ixleno.rclh.widget.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_company_information)
public class CompanyInformationActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell a camera result (TAKE_PHOTO) from a gallery
     * pick (IMAGE).
     */
    private static final int TAKE_PHOTO = 1;
    private static final int IMAGE = 2;
    @ViewInject(R.id.gsxqreturn)
    ImageView gsxqreturn;
    @ViewInject(R.id.gsxqgongsi)
    TextView gsxqgongsi;
    @ViewInject(R.id.gsxqbiaoqian)
    TextView gsxqbiaoqian;
    @ViewInject(R.id.gsxqtouxiang)
    ImageView gsxqtouxiang;
    @ViewInject(R.id.gsxqjianjie)
    TextView gsxqjianjie;
    @ViewInject(R.id.gsxqdiqu)
    TextView gsxqdiqu;
    @ViewInject(R.id.gsxqdizhi)
    TextView gsxqdizhi;
    @ViewInject(R.id.gsxxjinrucompanyjianjie)
    LinearLayout gsxxjinrucompanyjianjie;
    @ViewInject(R.id.gsxxjinru2)
    LinearLayout gsxxjinru2;
    @ViewInject(R.id.qyzwlbjinru)
    LinearLayout qyzwlbjinru;
    @ViewInject(R.id.gongsixinxi)
    LinearLayout gongsixinxi;
    @ViewInject(R.id.newWorkSignName_tv)
    TextView newWorkSignName_tv;
    @ViewInject(R.id.gsxxrenzheng)
    ImageView gsxxrenzheng;
    @ViewInject(R.id.gsxqchaoguo)
    TextView gsxqchaoguo;
    @ViewInject(R.id.gsxqpingjiarenshu)
    TextView gsxqpingjiarenshu;
    /**
     * Holds the last parsed company response. It is replaced on every successful initData reply.
     */
    CompanyInformationBeanRes companyInfoBeanRes;
    @ViewInject(R.id.banner_company)
    Banner banner_company;
    @ViewInject(R.id.ratingbar2)
    RatingBar ratingbar2;
    @ViewInject(R.id.comany_num)
    MyGridView comany_num;

    /**
     * images and imagesPosition are parallel lists: index i holds the URL and the id of the same
     * company image. Both are rebuilt on each successful load.
     */
    private List<String> images;
    private List<String> imagesPosition;
    /**
     * mCurrentProgress is the value the sincerity ring currently shows. mTotalProgress is its
     * target, which is the sincerity score times ten.
     */
    private int mCurrentProgress = 0;
    private int mTotalProgress;
    @ViewInject(R.id.scrollview)
    ScrollView scrollview;
    @ViewInject(R.id.tasks_view)
    CompletedView mTasksView;
    /**
     * Request code passed with the camera and storage permission request in takePhoto.
     */
    private final int PERMISSION_READ_AND_CAMERA = 0;
    /**
     * Company id taken from the last successful load. It stays null until then, and it is sent
     * with photo uploads and passed to the gallery and job-list screens.
     */
    String enterId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 21 and above, the navigation bar is made translucent and the status bar
        // transparent. The address field is then prefilled from the stored value, and initData may
        // overwrite it later.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (StringUtils.isNotEmpty(SharedPre.getworkArdessDed())) {
            gsxqdizhi.setText(SharedPre.getworkArdessDed());
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume keeps the page current after returning from the edit, profile
        // or job-list screens, and after the camera or gallery returns.
        super.onResume();
        initData();
    }

    /**
     * A new dialog is created per initData call. The dialog from the current request is dismissed
     * in that request's onFinished.
     */
    AVLoadingIndicatorDialog dialog1;

    /**
     * 初始化公司信息
     */
    private void initData() {
        // When checkNetwork fails, nothing is requested and no dialog appears. The token is sent
        // both as a request header and inside the JSON body, alongside humanId.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit.example/industry/function/list/basic");//公司信息基本
            JSONObject jsonObject = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());//添加请求头头部信息
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            dialog1 = new AVLoadingIndicatorDialog(context);
            // Back can cancel the loading dialog, but touching outside it cannot.
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.setMessage("Loading");
            dialog1.show();
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("公司信息success", result);
                    companyInfoBeanRes = new Gson().fromJson(result, CompanyInformationBeanRes.class);
                    // State 0 carries company data. State 4 means the user has no company yet, so
                    // the authentication entry is shown instead. Any other state is reported
                    // through Error with the server message.
                    if (companyInfoBeanRes.getState() == 0) {
                        // An editPermissions value of "0" shows the three edit entrances (unit
                        // info, company profile, job list). Any other value hides them.
                        if (companyInfoBeanRes.getData().getEditPermissions().equals("0")) {
                            gsxxjinru2.setVisibility(View.VISIBLE);
                            gsxxjinrucompanyjianjie.setVisibility(View.VISIBLE);
                            qyzwlbjinru.setVisibility(View.VISIBLE);
                        } else {
                            gsxxjinru2.setVisibility(View.GONE);
                            gsxxjinrucompanyjianjie.setVisibility(View.GONE);
                            qyzwlbjinru.setVisibility(View.GONE);
                        }
                        //公司名称
                        if (StringUtils.isNotEmpty(companyInfoBeanRes.getData().getEnterShortName())) {
                            // The short name is preferred; when it is empty, the full enterName is
                            // shown.
                            gsxqgongsi.setText(companyInfoBeanRes.getData().getEnterShortName());
                        } else {
                            gsxqgongsi.setText(companyInfoBeanRes.getData().getEnterName());
                        }
                        // The company id is also stored in SharedPre so that other screens can
                        // read it.
                        SharedPre.setString("enterId", companyInfoBeanRes.getData().getEnterId());
                        //公司信息标签
                        String enterNumber = companyInfoBeanRes.getData().getEnterNumber();
                        if (StringUtils.isNotEmpty(enterNumber)) {
                            // For example, nature "A", enterNumber "50" and industry "B" give "A |
                            // 50人 | B". With no enterNumber, the middle part is dropped: "A | B".
                            gsxqbiaoqian.setText(companyInfoBeanRes.getData().getEnterNature() + " | " + enterNumber + "人" + " | " + companyInfoBeanRes.getData().getEnterIndustry());
                        } else {
                            gsxqbiaoqian.setText(companyInfoBeanRes.getData().getEnterNature() + " | " + companyInfoBeanRes.getData().getEnterIndustry());
                        }
                        // The lists are replaced rather than cleared, so the lists already handed
                        // to a big-picture screen are not changed underneath it.
                        images = new ArrayList<String>();
                        imagesPosition = new ArrayList<>();
                        // With no images, the banner is hidden and none of its setup below runs.
                        if (companyInfoBeanRes.getData().getEnterImages().size() != 0) {
                            for (int i = 0; i < companyInfoBeanRes.getData().getEnterImages().size(); i++) {
                                images.add(companyInfoBeanRes.getData().getEnterImages().get(i).getUrl());
                                imagesPosition.add(companyInfoBeanRes.getData().getEnterImages().get(i).getId());
                            }
                            if (images.size() != 0) {
                                //设置轮播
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
                                banner_company.setFocusable(true);
                                banner_company.setFocusableInTouchMode(true);
                                banner_company.requestFocus();
                                // A tap opens the big-picture screen at the tapped index. It
                                // passes the URL list, the id list and enterId; the casts hold
                                // because both lists are created as ArrayList above. enterId is
                                // assigned further down in this same callback, so it is already
                                // set by the time a tap can occur.
                                banner_company.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        Intent intent = new Intent(CompanyInformationActivity.this, ShowBigPicPhotoActivity.class);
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
                                //开始轮播
                                banner_company.start();
                            }
                        } else {
                            banner_company.setVisibility(View.GONE);
                        }
                        // enterId is saved here, and every later click or upload reads it.
                        enterId = companyInfoBeanRes.getData().getEnterId();
                        String enterLogo = companyInfoBeanRes.getData().getEnterLogo();
                        // If the logo URL is present, it is shown as the avatar. Otherwise the
                        // first character of enterName stands in for it; for example, "Acme" shows
                        // "A".
                        if (StringUtils.isNotEmpty(enterLogo)) {
                            newWorkSignName_tv.setVisibility(View.GONE);
                            gsxqtouxiang.setVisibility(View.VISIBLE);
                            new ImageViewLoadAndSetSizeAndCircle().setImage(gsxqtouxiang, enterLogo, 55, 55, 7);
                        } else {
                            gsxqtouxiang.setVisibility(View.GONE);
                            newWorkSignName_tv.setVisibility(View.VISIBLE);
                            String enterName = companyInfoBeanRes.getData().getEnterName();
                            newWorkSignName_tv.setText(enterName.substring(0, 1));
                        }
                        //公司简介
                        gsxqjianjie.setText(companyInfoBeanRes.getData().getEnterDescride());
                        gsxqdiqu.setText(companyInfoBeanRes.getData().getEnterArdess());
                        //工作地址
                        String enterArdessDe = companyInfoBeanRes.getData().getEnterArdessDe();
                        // An empty detailed address clears the field, so the value prefilled in
                        // onCreate does not remain.
                        if (StringUtils.isNotEmpty(enterArdessDe)) {
                            gsxqdizhi.setText(enterArdessDe);
                        } else {
                            gsxqdizhi.setText("");
                        }
                        String entersincerit = String.valueOf(companyInfoBeanRes.getData().getEnterSincerity());
                        // split("") breaks the number's text into one-character pieces, and only
                        // pieces 0 and 1 are joined and parsed. Fewer than two pieces throws an
                        // index error, and a joined pair that is not a float throws a
                        // NumberFormatException. For example, if the pair is "8." then parseFloat
                        // gives 8.0.
                        String firstChar = entersincerit.split("")[0];
                        String secondChar = entersincerit.split("")[1];
                        float parseFloat = Float.parseFloat(firstChar + secondChar);
                        // The two characters parsed above become a 0–100 style target. For
                        // example, a pair of "8." gives 8.0 and a target of 80.
                        mTotalProgress = (int) (parseFloat * 10);
                        //诚信值
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (mCurrentProgress < mTotalProgress) {
                                    mCurrentProgress++;
                                    mTasksView.setProgress(mCurrentProgress);
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }).start();
                        // The ten-point score is halved into stars; for example, 8.0 gives 4
                        // stars.
                        ratingbar2.setRating(parseFloat / 2);
                        List<CompanyInformationBeanRes.DataBean.LableListBean> lableList = companyInfoBeanRes.getData()
                                .getLableList();
                        // The label list from the response feeds the tag grid through
                        // GridAdapterComany.
                        GridAdapterComany gridAdapterComany = new GridAdapterComany(context, lableList);
                        comany_num.setAdapter(gridAdapterComany);
                        // Shows the evaluation count followed by "人已评价", and then the
                        // server-provided text for how many other companies this one exceeds.
                        gsxqpingjiarenshu.setText(companyInfoBeanRes.getData().getEvaluateNumber() + "人已评价");
                        //超过其他公司的比例
                        gsxqchaoguo.setText(companyInfoBeanRes.getData().getCompanyPass());
                    } else if (companyInfoBeanRes.getState() == 4) {//显示认证入口
                        // With no company, the name, tag line, avatar and edit entrances are
                        // hidden, and only the authentication entry gsxxrenzheng is shown.
                        gsxqgongsi.setVisibility(View.GONE);
                        gsxqbiaoqian.setVisibility(View.GONE);
                        gsxqtouxiang.setVisibility(View.GONE);
                        gsxxjinru2.setVisibility(View.GONE);
                        gsxxrenzheng.setVisibility(View.VISIBLE);
                        gsxxjinrucompanyjianjie.setVisibility(View.GONE);
                        qyzwlbjinru.setVisibility(View.GONE);
                    } else {
                        // Error receives the numeric state converted to a string, together with
                        // the server message.
                        Error(companyInfoBeanRes.getState() + "", companyInfoBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("公司信息fial", ex.toString());
                    // Network or parse failures of the request go to ConnectFailed with the
                    // exception message.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // onFinished runs after success, error or cancellation, so the loading dialog
                    // is dismissed in every case.
                    dialog1.dismiss();
                }
            });
        }
    }

    /**
     * xUtils routes clicks on these six view ids to this method, which then branches on the view
     * id.
     */
    @Event(value = {R.id.gsxqreturn, R.id.add_banner_company, R.id.gsxxjinru2,
            R.id.gsxxjinrucompanyjianjie, R.id.gsxxrenzheng, R.id.qyzwlbjinru})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.gsxqreturn:
                finish();
                break;
            case R.id.gsxxjinru2:
                startActivity(new Intent(context, MyUnitActivity.class));
                break;
            case R.id.gsxxjinrucompanyjianjie:
                startActivity(new Intent(context, CompanyProfileActivity.class));
                break;
            // The authentication screen is opened and this screen is finished, so going back from
            // authentication does not return here.
            case R.id.gsxxrenzheng:
                startActivity(new Intent(context, UnitAuthenticationActivity.class));
                finish();
                break;
            case R.id.qyzwlbjinru:
                // The job list is shown through SeachAddressActivity. The "qyzwlbjinru" extra
                // marks the entry point, and enterId selects the company.
                startActivity(new Intent(context, SeachAddressActivity.class).putExtra("qyzwlbjinru", "qyzwlbjinru").putExtra("enterId", enterId));
                break;
            case R.id.add_banner_company:
                // The action sheet offers three items: camera (takePhoto), gallery pick (request
                // code IMAGE), and cancel, which only closes the sheet.
                new ActionSheetDialog(CompanyInformationActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        takePhoto();
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //去自己相册选择图片
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intent, IMAGE);
                                    }
                                }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })
                        .show();
                break;
        }
    }


    private void takePhoto() {
        // Only the camera permission is checked. If it is denied, camera and read-storage access
        // are requested and no camera is started in this call, so the user has to tap the item
        // again after granting.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_AND_CAMERA);
        } else {
            // 调用系统相机
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap,
            // under the "data" extra.
            startActivityForResult(intentCamera, TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: a null intent or missing extras means nothing was captured, and the
        // method returns or skips the upload.
        if (requestCode == TAKE_PHOTO) {   //调用相机后返回
            if (data == null) {
                return;
            } else {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bm = (Bitmap) extras.getParcelable("data");       //这个bitmap就是我们想要的那张图片
                    if (checkNetwork()) {
                        // The upload sends enterId, an empty image field, a name made of the
                        // current milliseconds plus ".jpg", and the thumbnail as Base64 in
                        // imageStr.
                        RequestParams params = new RequestParams("https://api.recruit.example/enterprise/basic/upload-photo");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());//添加请求头头部信息
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("enterId", enterId);
                            jsonObject.put("image", "");
                            jsonObject.put("imageName", System.currentTimeMillis() + ".jpg");
                            jsonObject.put("imageStr", Utils.bitmapToBase64(bm));// 图像的base64
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only the camera upload sets a 1000 ms connect timeout; the gallery
                        // upload keeps the library default.
                        params.setConnectTimeout(1000);
                        params.setAsJsonContent(true);
                        params.setBodyContent(jsonObject.toString());
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.e(result);
                                AddBannerCompanyBean workinfobean = new Gson().fromJson(result, AddBannerCompanyBean.class);
                                // This response's state is compared as the string "0", unlike the
                                // integer state in the company info reply. On success, the message
                                // is toasted and initData reloads the banner.
                                if (workinfobean.getState().equals("0")) {
                                    toastOnUi(workinfobean.getMsg());
                                    initData();
                                } else {
                                    Error(workinfobean.getState(), workinfobean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                LogUtils.e(ex.toString());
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
                }
            }
        }
        // This is a separate if, not an else: the gallery branch is checked after the camera
        // branch, whatever that branch did.
        if (requestCode == IMAGE) {   //从相册选择完成
            if (data != null) {
                Uri yourdata = data.getData();//得到Uri
                // The picked Uri is resolved to a file path through the MediaStore DATA column,
                // because file2Base64 reads from a path.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // 从系统表中查询指定Uri对应的照片
                Cursor cursor = this.getContentResolver().query(yourdata, filePathColumn, null, null, null);
                // With no cursor there is nothing to close, so the method returns directly.
                if (cursor == null) {
                    return;
                }
                // 将游标移至开头
                if (!cursor.moveToFirst()) {
                    // An empty result closes the cursor before returning.
                    cursor.close();
                    return;
                }
                // 获取路径列的索引
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                if (checkNetwork()) {
                    // Unlike the camera branch, the gallery upload shows the base dialog first,
                    // and onFinished dismisses it.
                    showDialog("");
                    RequestParams params = new RequestParams("https://api.recruit.example/enterprise/basic/upload-photo");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());//添加请求头头部信息
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("image", "");
                        jsonObject.put("imageName", System.currentTimeMillis() + ".jpg");
                        // The file at picturePath is read and Base64-encoded into imageStr. The
                        // other body fields match the camera upload.
                        jsonObject.put("imageStr", Utils.file2Base64(picturePath));// 图像的base64
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            AddBannerCompanyBean workinfobean = new Gson().fromJson(result, AddBannerCompanyBean.class);
                            if (workinfobean.getState().equals("0")) {
                                toastOnUi(workinfobean.getMsg());
                                initData();
                            } else {
                                Error(workinfobean.getState(), workinfobean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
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
                // The cursor is closed once the path has been read and the request queued, whether
                // or not the network check passed.
                cursor.close();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity itself, and finish() is then called again.
        super.onBackPressed();
        finish();
    }
}
