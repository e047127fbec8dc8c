/*
 * Lets a signed-in user photograph or pick a business licence image, preview it, and submit it for
 * recognition. Picking goes through an action sheet that checks camera and storage permissions on
 * Android M and later before opening the PictureSelector camera or gallery. Both pickers return
 * through onActivityResult, which stores the image path. Submitting chains two requests: an upload
 * that returns a picture URL, then an OCR call that sends that URL and the stored humanId. The
 * progress dialog opened before the upload stays up across both calls. On a successful parse the
 * data goes to QualificationInformationActivity and this screen finishes.
 */
package com.ixleno.rclh.view.login.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.member.bean.ParsingBean;
import com.ixleno.rclh.view.member.bean.UploadPic;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class CertificationActivity extends BaseActivity {
    /**
     * These request codes tell onRequestPermissionsResult which picker to open once the user
     * grants access.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    private TextView textView;
    private RelativeLayout relativeLayout;
    private ImageView imageView;
    private LinearLayout ll_content;
    /**
     * Both pickers request and check this same set of three permissions.
     */
    public String[] mPermsGallery = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The path stays null until an image is chosen, and the submit button refuses to upload while
     * it is empty.
     */
    private String path;
    private String url;
    private Button button;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzheng);
        init();
    }

    private void init() {
        textView = findViewById(R.id.tv_ex);
        ll_content = findViewById(R.id.ll_content);
        relativeLayout = findViewById(R.id.ll_uploadImage);
        imageView = findViewById(R.id.iv_image);
        button = findViewById(R.id.bt_postData);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView centerTv = findViewById(R.id.tv_center);
        centerTv.setText("资质认证");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExample();
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraAndPhoto();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotEmpty also treats the initial null as empty, so tapping before any image is
                // chosen only shows a toast.
                if (StringUtils.isNotEmpty(path)) {
                    uploadFiles(path);
                } else {
                    toastOnUi("请上传营业执照");
                }
            }
        });
    }

    /**
     * Shows an example image dialog centred on screen, which its close button dismisses.
     */
    private void showExample() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.chakanshili,
                null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.guanbichakanshili)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and the gallery both use CHOOSE_REQUEST, so this one case handles either
        // source.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The placeholder content is hidden once an image exists, and the preview
                    // takes its place.
                    ll_content.setVisibility(View.GONE);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first result is used, which matches the single-selection gallery
                    // and the camera's single shot. Picking again replaces the stored path.
                    LocalMedia media = selectList.get(0);
                    Glide.with(context).load(media.getPath()).into(imageView);
                    path = media.getPath();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is forwarded to EasyPermissions first. After that, only grantResults[0]
        // decides what happens, which is the camera permission, listed first in mPermsGallery. An
        // empty results array does nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == PERMISSIONS_CAMERA) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goCamera();
                } else {
                    toastOnUi("您拒绝了访问相机的权限,请手动授予权限！");
                }
            }
        } else if (requestCode == PERMISSIONS_GALLERY) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goGallery();
                } else {
                    toastOnUi("您拒绝了访问图库的权限,请手动授予权限！");
                }
            }
        }
    }

    /**
     * Despite its name, the parameter holds the local file path chosen by the picker, wrapped in a
     * one-item list for uploadPic.
     */
    private void uploadFiles(String url) {
        showDialog("信息识别中，请稍等");
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(url);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.uploadPic("上传营业执照", "https://api.talent-portal.example/file/upload/business-license", null, stringArrayList, new GsonObjectCallback<UploadPic>() {
            @Override
            public void onUi(UploadPic picBean) {
                // On state 0, the dialog stays open and the returned picture URL goes straight to
                // parsingImage. That method closes the dialog when it finishes.
                if (picBean.getState() == 0) {
                    String pic_url = picBean.getData();
                    parsingImage(pic_url);
                } else {
                    dismissDialog();
                    toastOnUi(picBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("信息识别失败请重新提交");
            }

        });
    }

    /**
     * The humanId is the value BindPhoneNumber stores under Constants.HUMANID. If it is missing,
     * an empty string is sent.
     */
    private void parsingImage(String pic_url) {
        JSONObject object = new JSONObject();
        try {
            object.put("url", pic_url);
            object.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.talent-portal.example/basic/ocr/business-license", "营业执照解析", object.toString(), new GsonObjectCallback<ParsingBean>() {
            @Override
            public void onUi(ParsingBean parsingBean) {
                // This closes the dialog that uploadFiles opened, on both the success and error
                // branches.
                dismissDialog();
                if (parsingBean.getState().intValue() == 0) {
                    toastOnUi("提交成功");
                    Intent intent = new Intent(CertificationActivity.this, QualificationInformationActivity.class);
                    intent.putExtra("parsing", parsingBean.getData());
                    startActivity(intent);
                    // Calling finish removes this screen from the back stack, so leaving the
                    // information screen does not land here again.
                    finish();
                } else {
                    toastOnUi(parsingBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("信息识别失败请重新提交");
            }
        });

    }

    /*
     * 拍照和相册选择
     * */
    private void cameraAndPhoto() {
        // Builds a three-item sheet: camera, gallery and cancel. The cancel handler does nothing
        // of its own.
        new ActionSheetDialog(context).builder().
                setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Before Android M, permissions are granted at install time, so
                                // the camera opens directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                                        goCamera();
                                    } else {
                                        // The system request is made only after the user taps the
                                        // explanation dialog's button. The camera request code
                                        // makes a later grant open the camera.
                                        new AlertDialog(context).builder()
                                                .setTitle("申请相机和存储权限")
                                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_STORAGE_TEXT))
                                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        EasyPermissions.requestPermissions(CertificationActivity.this, "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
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
                                // This is the same check as the camera item.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                                        goGallery();
                                    } else {
                                        new AlertDialog(context).builder()
                                                .setTitle("申请相机和存储权限")
                                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_STORAGE_TEXT))
                                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The gallery request code here routes a later grant
                                                        // to goGallery instead of the camera.
                                                        EasyPermissions.requestPermissions(CertificationActivity.this, "应用需访问你的图库,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                                    }
                                                }).show();
                                    }
                                } else {
                                    goGallery();
                                }
                            }
                        }).addSheetItem("取消", ActionSheetDialog.
                SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

            }
        }).show();
    }

    /**
     * Opens a single-image, compressed gallery pick whose result comes back with CHOOSE_REQUEST.
     */
    private void goGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uses the same request code as the gallery, so onActivityResult needs no separate camera
     * case.
     */
    private void goCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The key code alone is matched, so both the press and the release of the back key reach
     * finish.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true after finish() consumes the event, so the default back handling does
        // not also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
