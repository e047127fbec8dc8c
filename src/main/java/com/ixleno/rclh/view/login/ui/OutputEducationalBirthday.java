/*
 * Second onboarding screen: the user picks a head image by camera or gallery, crops it with UCrop,
 * then submits it together with the ydy2xueli and ydy2shengri texts. The crop result arrives in
 * onActivityResult, which decodes it into the shared bitmap field; the submit branch of
 * onViewClick reads that field, so a successful crop must come before a successful submit. On
 * submit the bitmap is Base64-encoded and posted as JSON with the stored token header, and a
 * response state of "0" opens RealNameAuthentActivity and finishes this screen. The back key is
 * consumed, so this screen cannot be left with the back key.
 */
package com.ixleno.rclh.view.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.barod.Logger;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.SizeFilterWithTextAndLetter;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_output_educational_birthday)
public class OutputEducationalBirthday extends BaseActivity {

    @ViewInject(R.id.ydy2touxiang)
    CircleImageView headImage;
    @ViewInject(R.id.ydy2xueli)
    ContainsEmojiEditText ydy2xueli;
    @ViewInject(R.id.ydy2shengri)
    ContainsEmojiEditText ydy2shengri;

    /**
     * Stays null until a crop result is decoded; the submit branch checks it before anything else.
     */
    Bitmap bitmap = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setFilters replaces any filters set on the field from the layout, so the custom size
        // filter is the only one that applies to ydy2shengri.
        InputFilter[] filters = {new SizeFilterWithTextAndLetter(20, 10)};
        ydy2shengri.setFilters(filters);

    }


    @Event(value = {R.id.ydy2touxiang, R.id.qiyewancheng})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ydy2touxiang:
                // Continues only when Check.isFastClick() returns true; otherwise the tap is
                // dropped and no sheet is shown.
                if (!Check.isFastClick()) {
                    return;
                }
                // The first two items start the camera and gallery flows, whose results are
                // handled in onActivityResult; the third item has an empty listener and starts
                // nothing.
                ActionSheetDialog action = new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                choseHeadImageFromCameraCapture();
                            }
                        })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                choseHeadImageFromGallery();
                            }
                        })
                        .addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                            }
                        });

                action.show();
                break;
            case R.id.qiyewancheng:
            {
                String name = ydy2xueli.getText().toString();
                // The checks run in a fixed order (image, ydy2xueli empty, ydy2xueli length,
                // ydy2shengri empty), and the first one that fails shows its toast and returns
                // before any dialog or request.
                if (bitmap == null) {
                    toastOnUi("请上传头像!");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    toastOnUi("请输入姓名!");
                    return;
                }
                // The limit is length over 4, so a four-character entry passes and a
                // five-character entry is rejected.
                if(name.length()>4){
                    toastOnUi("请输入小于4个字的名称");
                    return;
                }
                if (StringUtils.isEmpty(ydy2shengri.getText().toString())) {
                    toastOnUi("请输入职务!");
                    return;
                }
                // The loading dialog opens before the network check, so the else branch below has
                // to dismiss it when there is no network.
                showDialog("");
                // The whole bitmap is encoded into the JSON body, so the request size grows with
                // the cropped image's dimensions.
                String  bitmapString = Utils.bitmapToBase64( bitmap );
                // The name is the current time in milliseconds plus ".jpg", for example 12345
                // becomes "12345.jpg".
                String  imageName = String.valueOf( System.currentTimeMillis() )+".jpg";
                if (checkNetwork()) {
                    RequestParams params = new RequestParams( "https://api.service.example/enterprise/first-fill-info");
                    params.addHeader( "baseTokenInfo", SharedPre.getBaseTokenInfo() );
                    //设置提交参数的格式
                    JSONObject jsonObject = new JSONObject();
                    // If any put throws, the stack trace is printed and the object is still sent
                    // with only the keys added before the failure.
                    try {
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("humanName", name);
                        jsonObject.put("enterPosition", ydy2shengri.getText().toString());
                        jsonObject.put("imageStr", bitmapString);
                        jsonObject.put("imageName", imageName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // With JSON content enabled, the string from setBodyContent is sent as the raw
                    // request body instead of form fields.
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    x.http().post( params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // onFinished also dismisses the dialog, so it closes on the error path
                            // as well as here.
                            dismissDialog();
                            Logger.e("引导页2success", s);
                            ResultBeanRes resultBeanRes = new Gson().fromJson( s, ResultBeanRes.class );
                            // Only state "0" advances. finish() removes this screen so the user
                            // cannot return to it. Any other state is passed with its message to
                            // Error.
                            if (resultBeanRes.getState().equals( "0" )) {
                                toastOnUi( resultBeanRes.getMsg() );
                                startActivity( new Intent( context, RealNameAuthentActivity.class ) );
                                finish();
                            } else {
                                Error( resultBeanRes.getState(), resultBeanRes.getMsg() );
                            }
                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            Logger.e("引导页2fial", throwable.toString());
                            // The throwable's message, which may be null, is handed to
                            // ConnectFailed for display.
                            ConnectFailed( throwable.getMessage() );
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException e) {
                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    } );
                } else {
                    dismissDialog();
                }
            }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled result, from camera, gallery or crop, shows a toast and returns before
        // super.onActivityResult is called.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText( getApplication(), "取消", Toast.LENGTH_LONG ).show();
            return;
        } else {
            switch (requestCode) {
                case 201: // 当选择拍照时调用
                    // The URI passed to cropping depends on the SDK level: N (API 24) and above
                    // uses mProviderUri, and older versions use mUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto( mProviderUri );
                    } else {
                        cropRawPhoto( mUri );
                    }
                    break;
                case 202: // 当选择从本地获取图片时
                    // The gallery result's content URI from the returned intent is passed straight
                    // to cropping.
                    cropRawPhoto( data.getData() );
                    break;
                case UCrop.REQUEST_CROP:
                    // A crop error leaves the existing bitmap field untouched.
                    if (resultCode == UCrop.RESULT_ERROR) {
                        break;
                    }
                    LogUtils.i( "onActivityResult: " + UCrop.getOutput( data ) );
                    Glide.with( this ).load( UCrop.getOutput( data ) ).into( headImage );

                    // If decoding throws, bitmap1 stays null and is still stored, which clears any
                    // earlier image so the next submit asks for an image again.
                    Bitmap bitmap1 = null;
                    try {
                        bitmap1 = MediaStore.Images.Media.getBitmap( getContentResolver(),
                                UCrop.getOutput( data ) );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    headImage.setImageBitmap( bitmap1 );
                    bitmap = bitmap1;
                    break;

            }
        }
        super.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events for back return true without reaching super, so the back key
        // has no effect on this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent( event );

    }
}
