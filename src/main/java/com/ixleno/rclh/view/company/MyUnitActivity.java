/*
 * Shows and edits the current enterprise's profile: logo, name, nature, scale and industry.
 * onCreate shows any industry name passed in the "name" extra, then posts the pre-query request
 * and fills the views from its data. Tapping the logo offers camera or gallery behind
 * runtime-permission dialogs. onActivityResult decodes the chosen picture, shows it and keeps it
 * as Base64 in imageStr. Tapping danweiguimo fetches scale names into a rolling selector bound to
 * myunitguimo. The ll_cancle tap validates name and scale, then posts the logo URL, imageStr, a
 * timestamped file name and the scale id. On success it broadcasts a refresh event and finishes.
 */
package com.ixleno.rclh.view.company;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.view.company.bean.CompanyInfo;
import com.ixleno.rclh.view.hiring.EducationParesent;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.ImageViewLoadAndSetSizeAndCircle;
import com.ixleno.rclh.widget.RollingSelector;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的单位
 */
@ContentView(R.layout.activity_my_unit)
public class MyUnitActivity extends BaseActivity {
    /**
     * Camera flow needs both entries granted; hasPermissions is checked against the whole array
     * before goCamera runs from the sheet.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.wddwlogo)
    ImageView wddwlogo;
    @ViewInject(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @ViewInject(R.id.tv_save)
    TextView tv_save;
    @ViewInject(R.id.myunitname)
    TextView myunitname;
    @ViewInject(R.id.myunitxingzhi)
    TextView myunitxingzhi;
    @ViewInject(R.id.myunitguimo)
    TextView myunitguimo;
    @ViewInject(R.id.myunithangye)
    TextView myunithangye;
    /**
     * Set by goCamera and read back in onActivityResult case 1, because the camera writes its
     * photo to this Uri.
     */
    private Uri uri;
    String name;
    /**
     * Logo URL from the load response; sent back as "image" on save, or as "" when no logo was
     * loaded.
     */
    String image;
    String enterId;
    String enterNatureId;
    String enterNumberId;
    String enterIndustryId;
    String imageName;
    /**
     * Built once in onCreate under the external storage root with a millisecond timestamp name, so
     * every photo taken in one activity instance overwrites the same file.
     */
    private File cameraSavePath;//拍照照片路径
    /**
     * Request codes compared in onRequestPermissionsResult to decide whether to reopen the camera
     * or the gallery after a grant.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    public String[] mPermsCamera = new String[]{Manifest.permission.CAMERA};
    public String[] mPermsGallery = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    Bitmap bitmap;
    String HumanImage = "";
    /**
     * Empty until a new picture is decoded, so a save without a new picture sends "" for imageStr.
     */
    String imageStr = "";
    /**
     * Rebuilt from the server on every danweiguimo tap and handed to the selector dialog.
     */
    private ArrayList<String> myunitguimoList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("我的单位");
        ll_cancle.setVisibility(View.VISIBLE);
        tv_save.setText("保存");
        //调取系统摄像头的文件路径
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        name = getIntent().getStringExtra("name");
       // The extra only replaces the label when non-empty; a successful load below overwrites it
       // with the server's industry anyway.
       if (StringUtils.isNotEmpty(name)){
           myunithangye.setText(name);
       }
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.app.example/enterprise/basic/get/pre-query");
            JSONObject object = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                // The token is sent twice, as a header and as a body field, along with the stored
                // enterprise id.
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("enterId", SharedPre.getEnterId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                     dismissDialog();
                    // If parsing yields null, neither branch runs, so the views keep their current
                    // text and no error is shown.
                    CompanyInfo res = GsonUtil.parseJsonToBean(result, CompanyInfo.class);
                    // Unlike the save response, this bean's state is numeric, so success is == 0
                    // and the state is turned into a string for Error.
                    if (res != null && res.getState() == 0) {
                        CompanyInfo.DataBean dataBean = res.getData();
                        image = dataBean.getEnterLogo();
                        // The logo is loaded only for a non-empty URL; otherwise the layout's
                        // default image stays.
                        if (StringUtils.isNotEmpty(image)) {
                            new ImageViewLoadAndSetSizeAndCircle().setImage(wddwlogo, image,
                                    55, 55, 7);
                        }
                        myunitname.setText(dataBean.getEnterName());
                        myunitxingzhi.setText(dataBean.getEnterNature());
                        // Concatenating "" turns the scale value into text for setText.
                        myunitguimo.setText(dataBean.getEnterNumber() + "");
                        myunithangye.setText(dataBean.getEnterIndustry());
                    } else if (res != null) {
                       Error(res.getState() + "", res.getMsg());
                    }
                }
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * 拍照
     */
    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.ixleno.rclh.fileProvider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        // With EXTRA_OUTPUT the camera writes to uri rather than returning the picture in the
        // result intent, which is why case 1 reads from uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 matches the system-camera case in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions keeps its own callbacks working; the switch then reacts
        // only to the first grant result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA: {
                // Only grantResults[0] is checked; for the camera request that is CAMERA, so the
                // camera opens even if storage was denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goCamera();
                }
            }
            break;
            case PERMISSIONS_GALLERY: {
                // For the gallery request the first entry is WRITE_EXTERNAL_STORAGE, the first
                // element of mPermsGallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseHeadImageFromGallery();
                }
            }
            break;
        }
    }

    @Event({R.id.back, R.id.wddwlogo, R.id.ll_cancle, R.id.danweiguimo, R.id.myunithangye, R.id.myunitxingzhi, R.id.myunitname})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //头像
            case R.id.wddwlogo:
                new ActionSheetDialog(MyUnitActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (EasyPermissions.hasPermissions(context, permissions)) {
                                            goCamera();
                                        } else {
                                            // The explanation dialog is shown first, and the
                                            // system request is fired only when its button is
                                            // pressed.
                                            new AlertDialog(context).builder()
                                                    .setTitle("申请相机权限")
                                                    .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_2))
                                                    .setPositiveButton("我知道了", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            EasyPermissions.requestPermissions(MyUnitActivity.this,
                                                                    "需要获取您相机使用权限", PERMISSIONS_CAMERA, permissions);
                                                        }
                                                    }).show();
                                        }
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Below API 23 permissions are granted at install, so the
                                        // gallery opens without a check.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                                                choseHeadImageFromGallery();
                                            } else {
                                                new AlertDialog(context).builder()
                                                        .setTitle("申请存储权限")
                                                        .setMsg(getResources().getString(R.string.PERMISSIONS_STORAGE_2))
                                                        .setPositiveButton("我知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                EasyPermissions.requestPermissions(MyUnitActivity.this,
                                                                        "应用需访问你的图库,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                                            }
                                                        }).show();
                                            }
                                        } else {
                                            choseHeadImageFromGallery();
                                        }
                                    }
                                })
                        .addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {

                                    }
                                })
                        .show();
                break;
            //保存
            case R.id.ll_cancle:
                try {
                    // Gives the uploaded picture a millisecond-timestamp name; a time of 12345 ms
                    // gives "12345.jpg".
                    imageName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The scale is read as the label text the selector dialog wrote into myunitguimo.
                String scale = myunitguimo.getText().toString();
                // Both checks return before any request, so the dialog is never shown on invalid
                // input.
                if (StringUtils.isEmpty(myunitname.getText().toString())) {
                    toastOnUi("请填写公司简称");
                    return;
                }
                if (StringUtils.isEmpty(scale)) {
                    toastOnUi("请选择公司规模！");
                    return;
                }
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.app.example/enterprise/basic/edit");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        object.put("enterId", SharedPre.getEnterId());
                        // "" is put instead of null because JSONObject.put with a null value
                        // removes the key, which would drop "image" from the body.
                        if (StringUtils.isNotEmpty(image)) {
                            object.put("image", image);
                        } else {
                            object.put("image", "");
                        }
                        // The body carries the scale id that EducationParesent.danweiguimo returns
                        // for the label text, not the label itself.
                        object.put("enterNumberId", EducationParesent.danweiguimo(scale));
                        object.put("imageStr", imageStr);
                        object.put("imageName", imageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();

                            Log.i("企业信息修改success", result);
                            ResultBeanRes res5 = new Gson().fromJson(result, ResultBeanRes.class);
                            // This endpoint's state is compared as the string "0".
                            if (res5.getState().equals("0")) {
                                toastOnUi("信息修改成功");
                                EventBus.getDefault().post(new EventBusRefreshUI("address"));
                                finish();
                            } else {
                                Error(res5.getState(), res5.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("企业信息修改fial", ex.toString());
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

                break;
            case R.id.danweiguimo:
                // Cleared first so repeated taps do not append the same names twice.
                myunitguimoList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.app.example/basic/skill/list/basic");
                    JSONObject object = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        object.put("id", "25");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                             dismissDialog();
                            Log.e("DROPDOWNBOX", result);
                            SchoolingRes res = GsonUtil.parseJsonToBean(result, SchoolingRes.class);
                            // On a null bean or a non-zero state no selector opens and nothing is
                            // shown to the user.
                            if (res != null && res.getState() == 0) {
                                List<SchoolingRes.DataBean> data = res.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    String scaleName = data.get(i).getName();
                                    myunitguimoList.add(scaleName);
                                }
                                // myunitguimo is passed to the selector, and the save step later
                                // reads it back as the scale.
                                RollingSelector.showChoiceDialog(context, myunitguimo, myunitguimoList, 3, "单位规模");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Failures here are only logged, unlike the other requests, which call
                            // ConnectFailed.
                            Log.i("企业规模获取fial", ex.toString());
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
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or camera shows a toast and returns before super.onActivityResult is
        // called.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplication(), "取消", Toast.LENGTH_LONG).show();
            return;
        } else {
            Bitmap bitmap = null;
            switch (requestCode) {
                // The gallery result carries the picked image's Uri in data.getData().
                case 202: //从相册中
                    try {
                        // On IOException the case breaks early, leaving the logo view, imageStr
                        // and the bitmap field as they were.
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                        toastOnUi("图片读取失败");
                        break;
                    }
                    wddwlogo.setImageBitmap(bitmap);
                        // The Base64 text is what the next save sends as imageStr.
                        imageStr = Utils.bitmapToBase64(bitmap);
                    this.bitmap = bitmap;
                    break;
                case 1:    //系统相机
                    try {
                        // Reads the full photo the camera wrote to uri, set in goCamera.
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        toastOnUi("图片读取失败");
                        break;
                    }
                    wddwlogo.setImageBitmap(bitmap);
                        imageStr = Utils.bitmapToBase64(bitmap);
                    this.bitmap = bitmap;
                    break;
            }
        }
        // Reached only for non-cancelled results, after the switch has handled codes 202 and 1.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
