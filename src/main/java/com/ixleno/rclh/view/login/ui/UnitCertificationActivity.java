/*
 * Runs the unit (company) certification form: the user types a unit name and a legal-person name,
 * picks the unit nature from a server list and the industry from another screen, attaches a
 * licence image, then submits. A camera or gallery pick arrives in onActivityResult, which stores
 * a local path in imageStr and calls uploadFiles; the upload puts the returned address in url. The
 * submit branch checks every field, then sends url, the names, the nature id and twoNameId in one
 * JSON post, so an upload must have succeeded before submitting works. The back key and the more
 * view both open a popup offering customer service or logout.
 */
package com.ixleno.rclh.view.login.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.IndustryListSelectActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.FileUtilcll;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.authcenter.UnitCertificationInstructions;
import com.ixleno.rclh.view.hiring.EducationParesent;
import com.ixleno.rclh.view.member.bean.UploadPicRes;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.WheelListDialog;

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

/**
 * The views are bound from the layout through xUtils annotations, and onCreate uses title_biaoti
 * right after super.onCreate, so binding must be done by then.
 */
@ContentView(R.layout.activity_unit_certification)
public class UnitCertificationActivity extends BaseActivity {

    /**
     * Unit name: submit requires it non-empty and accepted by YanZheng.isChineseWord.
     */
    @ViewInject(R.id.danweirenzhengmingcheng)
    ContainsEmojiEditText danweirenzhengmingcheng;
    @ViewInject(R.id.farenxingming)
    ContainsEmojiEditText farenxingming;// 法人姓名
    /**
     * Holds the nature name chosen in the wheel dialog; on submit this text is turned into
     * enterNatureId by EducationParesent.myunitxingzhi.
     */
    @ViewInject(R.id.jbxxbjzhang)
    TextView jbxxbjzhang;// 单位性质
    /**
     * Set from the industry screen's result; submit checks only that its text is non-empty, while
     * the id actually sent is twoNameId.
     */
    @ViewInject(R.id.jbxxbjxingbie)
    TextView jbxxbjxingbie;// 所属行业
    @ViewInject(R.id.upphotogrid)
    ImageView upphotogrid;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.gengduo)//更多
            LinearLayout gengduo;
    /**
     * Names for the nature wheel; cleared before each successful fetch is added, so repeated taps
     * do not pile up duplicate entries.
     */
    private ArrayList<String> jbxxbjzhangList = new ArrayList<String>();
    private File img;
    /**
     * Request codes for the camera and the gallery; the industry screen uses the separate literal
     * 1256, so the three results never overlap in onActivityResult.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int IMAGE = 2;

    /**
     * Replaced on each showPopUpCaiD call and set to null when a touch dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * Request code passed with the camera and storage permission request in takePhoto.
     */
    private final int PERMISSION_READ_AND_CAMERA = 0;
    String image = "";
    /**
     * Local path of the last picked image: the saved file for a camera shot, the MediaStore path
     * for a gallery pick.
     */
    String imageStr = "";
    String imageName = "";
    /**
     * Server address of the uploaded licence; null until an upload reports state 0.
     */
    private String url;
    /**
     * Industry id from the industry screen, sent as enterIndustryId; null until that screen
     * returns.
     */
    String twoNameId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("单位认证");

    }





    @Event({R.id.back, R.id.tijiaoshenhe, R.id.upphotogrid, R.id.danweixingzhi, R.id.chakanshili, R.id.qiyedwrzbangzhu, R.id.zhuyaohangye, R.id.gengduo})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qiyedwrzbangzhu:
                startActivity(new Intent(context, UnitCertificationInstructions.class));

                break;
            case R.id.zhuyaohangye:
                // The extra flags the request for the industry screen; its answer comes back as
                // request 1256 with result code 250.
                Intent mmit = new Intent(context, IndustryListSelectActivity.class);
                mmit.putExtra("qiyerenzheng", "qiyerenzheng");
                startActivityForResult(mmit, 1256);
                break;
            case R.id.danweixingzhi:
                if (checkNetwork()) {

                    // Fetches the nature list, sending the token both as a header and inside the
                    // JSON body together with id "11".
                    RequestParams params = new RequestParams("https://api.jobportal.example/basic/skill/list/basic");
                    JSONObject jsonObject = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("id", "11");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    // The progress dialog opened here is closed in onFinished, which runs after
                    // success and error alike.
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            jbxxbjzhangList.clear();
                            SchoolingRes firstLeveReg = GsonUtil.parseJsonToBean(result, SchoolingRes.class);
                            // The choice dialog opens only for state 0; a bad parse and other
                            // states show nothing.
                            if (firstLeveReg != null && firstLeveReg.getState() == 0) {
                                List<SchoolingRes.DataBean> data = firstLeveReg.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    jbxxbjzhangList.add(data.get(i).getName());
                                }
                                showChoiceDialog(jbxxbjzhang, jbxxbjzhangList, 3, "单位性质");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            toastOnUi("服务器异常，请求失败");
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
            //查看示例
            case R.id.chakanshili:
                showTouDiChenggong();
                break;

            case R.id.tijiaoshenhe:

                // Checks run in order and stop at the first failure, so only one toast shows; for
                // example an empty unit name gives the first message even if every other field is
                // also empty.
                if (StringUtils.isEmpty(danweirenzhengmingcheng.getText().toString())) {
                    toastOnUi("请输入单位名称");
                    return;
                }else if(!YanZheng.isChineseWord(danweirenzhengmingcheng.getText().toString())){
                    toastOnUi("单位名称只能输入汉字");
                    return;
                }else if (StringUtils.isEmpty(jbxxbjzhang.getText().toString())) {
                    toastOnUi("请选择单位性质");
                    return;
                } else if (StringUtils.isEmpty(jbxxbjxingbie.getText().toString())) {
                    toastOnUi("请选择行业");
                    return;

                } else if (StringUtils.isEmpty(farenxingming.getText().toString())) {
                    toastOnUi("请输入法人姓名");
                    return;
                }else if(!YanZheng.isChineseWord(farenxingming.getText().toString())){
                    toastOnUi("姓名只能输入汉字");
                    return;
                }
                LogUtils.e(imageStr);
                // Either imageStr or image must be non-empty, and the upload must have returned url.
                if ( (StringUtils.isEmpty(imageStr)&& StringUtils.isEmpty(image)) || StringUtils.isEmpty(url)) {
                    toastOnUi("请上传营业执照!");
                    return;
                }
                imageName = System.currentTimeMillis() + ".jpg";
                if (checkNetwork()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("enterBusimes", url);
                        object.put("enterName", danweirenzhengmingcheng.getText().toString());
                        object.put("enterLegalPerson", farenxingming.getText().toString());
                        // The nature is sent as whatever id myunitxingzhi returns for the
                        // displayed text, not as an id kept from the list request.
                        object.put("enterNatureId", EducationParesent.myunitxingzhi(jbxxbjzhang.getText().toString()));
                        object.put("enterIndustryId", twoNameId);
                        object.put("humanId", SharedPre.getHumanId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // enterBusimes carries url, which stays null until an upload has returned
                    // state 0; the checks above require url to be set.
                    OkHttp3Utils.getInstance().doPostJson("https://api.jobportal.example/enterprise/authentication/renew-authen", "重新认证", object.toString(), new GsonObjectCallback<ResultBeanRes>() {
                        @Override
                        public void onUi(ResultBeanRes result) {
                            // Here state is compared as the string "0", while the upload reply
                            // tests an int; success opens the audit progress screen and leaves
                            // this one on the back stack.
                            if (result.getState().equals("0")) {
                                toastOnUi("认证提交成功");
                                startActivity(new Intent(context, AuditProgressActivity.class));
                            } else {
                                // Any non-zero state is handed to Error with the server's message.
                                Error(result.getState(), result.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            UIUtils.toast("服务器异常，请求失败", false);
                        }
                    });
                }

                break;
            case R.id.upphotogrid:
                // Three sheet items: camera through takePhoto, gallery through ACTION_PICK with
                // request IMAGE, and a cancel item whose listener does nothing itself.
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, IMAGE);
                    }
                }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                    }
                }).show();
                break;

            case R.id.gengduo:
                // The popup opens only when Check.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!Check.isFastClick()) {
                    return;
                }
                showPopUpCaiD();
                break;
        }
    }

    /**
     * Builds a new focusable popup on each call and anchors it below the more view, with no
     * offset.
     */
    private void showPopUpCaiD() {
        View inflate = getLayoutInflater().inflate(R.layout.pop_up_cai_d, null, false);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(gengduo, 0, 0);
        inflate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch reaching the popup's root view dismisses it and clears the field;
                // returning false leaves the event unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        inflate.findViewById(R.id.contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CustomerServiceActivity.class));
            }
        });
        inflate.findViewById(R.id.launch_landing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout: SharedPre.clear runs before the code-login screen starts, and this
                // screen finishes so it cannot be returned to.
                SharedPre.clear(UnitCertificationActivity.this);
                Intent inte = new Intent(context, AuthenticationCodeLoginActivity.class);
                startActivity(inte);
                finish();
            }
        });
    }

    //调用相机拍照
    private void takePhoto() {
        // Only the camera permission is tested, though storage is requested with it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA
                    , Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_AND_CAMERA);
        } else {
            // No output Uri is given, so the camera returns only a small bitmap in the "data"
            // extra, which the TAKE_PHOTO branch of onActivityResult reads.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }


    /**
     * Shows the example dialog centred; its close view is the only dismiss handler set here.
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
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Opens the wheel list for dList with title, bottom-aligned; both buttons here only dismiss
     * the dialog.
     */
    private void showChoiceDialog(TextView v, ArrayList<String> dList, int num, String title) {

        final WheelListDialog dialog = new WheelListDialog(context, dList, num, v, title);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;

                    case R.id.btOk:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Set only when this result yields a new image path; it decides whether an upload starts
        // at the end.
        boolean picked = false;
        // The camera branch does not test resultCode; a cancelled shot that delivers null data
        // returns here, before anything else runs.
        if (requestCode == TAKE_PHOTO) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap bitmap = (Bitmap) extras.getParcelable("data");
                upphotogrid.setImageBitmap(bitmap);
                imageStr = Environment.getExternalStorageDirectory() + "/Pictures/" + bitmap + ".jpg";
                // The string built on the line above is replaced, so the path uploaded is the one
                // FileUtilcll.saveFile returns for a file named with the current milliseconds.
                imageStr = FileUtilcll.saveFile(this, System.currentTimeMillis() + ".jpg", bitmap);//保存到了本地
                picked = true;
            }
        }
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null) {
            //选择相册的数据
            Uri selectedImage = data.getData();
            // Turns the picked content Uri into a file path through the MediaStore DATA column; a
            // missing column or null path leaves picked false, so nothing uploads.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imagePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    if (imagePath != null) {
                        showImage(imagePath);
                        imageStr = imagePath;
                        picked = true;
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        // Industry result: 250 is the result code this screen expects from the industry list,
        // which supplies both the display name and twoNameId.
        if (requestCode == 1256 && resultCode == 250) {
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            jbxxbjxingbie.setText(name);
            twoNameId = bundle.getString("twoNameId");

            // super.onActivityResult is called only for this request, not for the camera or
            // gallery results.
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Runs only when this result brought a new image, so each image is uploaded once.
        if (picked && !StringUtils.isEmpty(imageStr)) {
            uploadFiles(imageStr);
        }
    }

    private void showImage(String imagePath) {
        // Decodes the file at full size for the preview; the upload uses the path, not this
        // bitmap.
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        upphotogrid.setImageBitmap(bm);

    }


    /**
     * True only when external storage reports MEDIA_MOUNTED.
     */
    private boolean hasSD() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Checked for every back key event, press and release alike, and always consumed, so back
        // never reaches finish(); leaving goes through the back view or the menu. Only the first
        // press opens the popup.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                showPopUpCaiD();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 上传图片
     *
     * @param filePath
     */
    private void uploadFiles(String filePath) {
        // Cleared first so that while this upload is pending, or if it fails, submit refuses with
        // the licence message instead of sending an older address.
        url = null;
        showDialog("");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(filePath);
        // Sends a one-element path list with no extra params; on state 0 the first address
        // returned becomes url.
        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://api.jobportal.example/file/batch-upload", null, paths, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes result) {
                dismissDialog();
                if (result.getState() == 0) {
                    List<String> data = result.getData();
                    url = data.get(0);
                } else {
                    // A non-zero state leaves url null, so the user must pick an image again
                    // before submit will pass.
                    toastOnUi("上传失败");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only closes the dialog; url stays null from the reset above.
                dismissDialog();
            }
        });
    }
}
