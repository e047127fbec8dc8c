/*
 * Lets the user view, replace and submit the image of an urgent-hiring agreement, and have a copy
 * emailed. onCreate loads the current agreement id and image URL from getHelpWanted and shows that
 * image. Tapping the image offers camera or gallery, and onActivityResult turns the result into a
 * preview plus a Base64 string in imageStr. Submitting posts humanId, the existing URL and the new
 * Base64 data to setHelpWanted, then opens AuthenticationCenterActivity on success. The email
 * button validates an address and asks the server to send the agreement there.
 */
package com.ixleno.rclh.view.authcenter;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.authcenter.bean.AccredEmerAgreeBeanRes;
import com.ixleno.rclh.widget.ActionSheetDialog;

import java.io.File;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_accred_emer_emp_agress)
public class AccredEmerEmpAgreeActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @ViewInject(R.id.ugrent_image)
    ImageView ugrent_image;

    @ViewInject(R.id.emial_output)
    ContainsEmojiEditText emial_output;

    /**
     * Filled from the getHelpWanted response.
     */
    String agreementId;
    
    //相机请求码
    private static final int CAMERA_REQUEST_CODE = 1;
    //相册请求码
    private static final int IMAGE = 2;
    /**
     * Last preview bitmap, either the camera thumbnail or the image decoded from the gallery file.
     */
    Bitmap bitmap;
    /**
     * URL of the image already on the server. It is empty until initData loads one and is sent as
     * the image parameter on submit.
     */
    String wantedURL = "";
    private File imageFile;
    /**
     * Base64 of a newly taken or picked image. It is empty until onActivityResult sets it, and
     * each later pick overwrites it.
     */
    String imageStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("急聘协议认证");
        initData();
    }

    /**
     * Runs only when checkNetwork allows it. The loading dialog shown before the post is dismissed
     * in onFinished, which runs after success, error or cancel.
     */
    private void initData(){
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/enter/basic/get/getHelpWanted");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("humanId", SharedPre.getHumanId());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    AccredEmerAgreeBeanRes res = new Gson().fromJson(result, AccredEmerAgreeBeanRes.class);
                    // State is compared as the string "0"; any other state goes to Error with the
                    // server message. The image is bound only when the returned URL is non-empty.
                    if (res.getState().equals("0")) {
                        agreementId = res.getData().getAgreementId();
                        wantedURL = res.getData().getWantedURL();
                        if (StringUtils.isNotEmpty(wantedURL)) {
                            x.image().bind(ugrent_image, wantedURL, imageOptions);
                        }
                    } else {
                        Error(res.getState(),res.getMsg());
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
     * xUtils binds this method as the click handler for all four ids, so the switch picks the
     * action by view id.
     */
    @Event(value = {R.id.back,R.id.send_email,R.id.ugrent_image,R.id.ugrent_examine})
    private void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ugrent_image:
                // The sheet offers camera, gallery and cancel; the cancel item's handler is empty.
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //创建一个用来启动手机相机的意图
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        //开始启动相机到相机界面
                                        startActivityForResult(intent, CAMERA_REQUEST_CODE);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //创建一个用来启动系统相册的意图
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        //开始启动相册到相册界面
                                        startActivityForResult(intent, IMAGE);
                                    }
                                }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                    }
                                }).show();
                break;

            case R.id.ugrent_examine:
                // Submission needs either a new image or an existing URL. Both are sent as they
                // stand, so a missing one goes as an empty string.
                if (StringUtils.isEmpty(imageStr) && StringUtils.isEmpty(wantedURL)){
                    toastOnUi("请上传图片!");
                    return;
                }
                // The name is the current time in milliseconds plus ".jpg", so each submission
                // carries a new name.
                String imageName = System.currentTimeMillis()+".jpg";
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("/enter/basic/set/setHelpWanted");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("image", wantedURL);
                    params.addBodyParameter("imageStr", imageStr);
                    params.addBodyParameter("imageName", imageName);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")) {
                                toastOnUi(res.getMsg());
                                // A successful submit shows the server message, opens the
                                // authentication center and closes this screen.
                                startActivity(new Intent(context,AuthenticationCenterActivity.class));
                                finish();
                            } else {
                                Error(res.getState(),res.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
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
            case R.id.send_email:
                String email = emial_output.getText().toString();
                // The address must be non-empty and pass YanZheng.checkEmailFormat before any
                // request is made; either failure shows a toast and returns.
                if (StringUtils.isEmpty(email)){
                    toastOnUi("请输入邮箱");
                    return;
                }
                if (!YanZheng.checkEmailFormat(email)){
                    toastOnUi("您输入的邮箱有误");
                    return;
                }
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("/enter/basic/sendEmil");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    // The server reads the address under the key "Emil", spelled as here.
                    params.addBodyParameter("Emil", email);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")) {
                                toastOnUi("急聘协议已发送到您的邮箱！");
                            } else {
                                Error(res.getState(),res.getMsg());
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
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The camera branch returns on null data and skips when there are no extras; it does not
        // look at resultCode.
        if (requestCode == CAMERA_REQUEST_CODE) { //表示来自相机的请求
            if (data == null) {
                return;
            }
            //获取意图返回的data中的extras
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                //将其转换成我们需要的类型bitmap
                bitmap = (Bitmap) bundle.getParcelable("data");
                //将bitmap设置给ugrent_image
                ugrent_image.setImageBitmap(bitmap);

                imageStr = Utils.bitmapToBase64(bitmap);
            }
        }
        // The gallery branch acts only on RESULT_OK with non-null data.
        if (requestCode == IMAGE) {//来自相册的请求
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // MediaStore.Images.Media.DATA asks the provider for the file path of the picked
                // image, which is then read directly from disk.
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
                if (c == null) {
                    return;
                }
                try {
                // Returning inside the try still runs the finally block, so the cursor is also
                // closed when the result is empty.
                if (!c.moveToFirst()) {
                    return;
                }
                String imagePath = c.getString(c.getColumnIndex(filePathColumns[0]));
                // imageStr is set from the file before the preview is decoded, so it is updated
                // even if the preview fails.
                imageStr = Utils.file2Base64(imagePath);
                //调用方法显示
                showImage(imagePath);
                } finally {
                // The cursor is closed after the path has been read and the image shown, or on failure.
                c.close();
                }
            }
        }
    }

    //因为我们已经获得了图片的路径所以可以直接读取出bitmap
    private void showImage(String imagePath) {
        //先根据图片的绝对路径读取图片
        bitmap = BitmapFactory.decodeFile(imagePath);
        // BitmapFactory.decodeFile returns null when the file can't be decoded, and a null bitmap
        // leaves the view empty.
        ugrent_image.setImageBitmap(bitmap);
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED.
     */
    private boolean hasSD() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
