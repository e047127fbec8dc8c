/*
 * Runs a company authentication form: the user enters a unit name and a legal person's name, picks
 * a unit nature from a list loaded from the server, picks an industry on a separate screen, and
 * attaches a business-licence photo. If the launching intent marks the unit as already certified,
 * initData first fetches the saved record and fills the form, keeping the stored licence address
 * in image and the industry id in twoNameId. A photo taken with the camera or picked from the
 * gallery is stored as Base64 in imageStr. On submit, local checks run in order, then the fields
 * and both image values are posted, and the screen closes when the server answers with state "0".
 */
package com.ixleno.rclh.view.authcenter;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.sendZhiwei.IndustryListSelectActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.Utils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.authcenter.bean.UnitAuthenticationBeanRes;
import com.ixleno.rclh.view.hiring.EducationParesent;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.WheelListDialog;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout comes from the ContentView annotation and the annotated fields are filled by xUtils
 * injection, so the views can be used directly in onCreate after super.onCreate.
 */
@ContentView(R.layout.activity_unit_authentication)
public class UnitAuthenticationActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.jbxxbjzhang)
    TextView jbxxbjzhang;
    @ViewInject(R.id.farenxingming)
    ContainsEmojiEditText farenxingming;
    @ViewInject(R.id.jbxxbjxingbie)
    TextView jbxxbjxingbie;
    @ViewInject(R.id.danweirenzhengmingcheng)
    ContainsEmojiEditText danweirenzhengmingcheng;
    @ViewInject(R.id.upphotogrid)
    ImageView upphotogrid;
    private File img;
    /**
     * Request code for the camera intent started in takePhoto; onActivityResult reads the
     * thumbnail under this code.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * Names of the unit natures from the last successful list request, in server order; this list
     * is what the wheel dialog shows.
     */
    private ArrayList<String> jbxxbjzhangList = new ArrayList<>();
    /**
     * Request code for the combined camera and storage permission request in takePhoto.
     */
    private final int PERMISSION_READ_AND_CAMERA = 0;
    private static final int IMAGE = 2;
    String enterId = null;
    /**
     * Server address of the licence image loaded by initData; it stays empty for a new
     * authentication. The submit check accepts it in place of a new photo.
     */
    String image = "";
    /**
     * Base64 of a photo taken or picked on this screen; it stays empty until the user chooses one,
     * and each new choice replaces it.
     */
    String imageStr = "";
    /**
     * Gets a new value on every submit, built from the current time in milliseconds plus ".jpg".
     */
    String imageName = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("单位认证");
        String name = getIntent().getStringExtra("name");
        String Certified = getIntent().getStringExtra("Certified");
        // isNotEmpty also rules out null before equals is called. Only the exact value "Certified"
        // loads saved data; any other value leaves the form empty for a first submission.
        if (StringUtils.isNotEmpty(Certified) && Certified.equals("Certified")) {
            initData();
        }
    }

    /**
     * Loads the saved authentication for the current humanId and copies it into the form. It runs
     * only when checkNetwork passes, and the progress dialog shown here is closed in onFinished,
     * which runs after both success and error.
     */
    private void initData() {
        if (checkNetwork()) {
            String url = "/enter/basic/get/companyAuthentication";
            RequestParams params = new RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("humanId", SharedPre.getHumanId());
            showDialog("");
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    UnitAuthenticationBeanRes entity = new Gson().fromJson(result, UnitAuthenticationBeanRes.class);
                    // Any state other than "0" leaves the form as it is and shows no message.
                    if (entity.getState().equals("0")) {
                        danweirenzhengmingcheng.setText(entity.getData().getEnterName());
                        jbxxbjzhang.setText(entity.getData().getEnterNature());
                        farenxingming.setText(entity.getData().getEnterLegalPerson());
                        jbxxbjxingbie.setText(entity.getData().getEnterIndustry());
                        // Keeps the industry id next to its displayed name, so a resubmit without
                        // picking a new industry still sends the stored id.
                        twoNameId = entity.getData().getEnterIndustryId();
                        enterId = entity.getData().getEnterId();
                        image = entity.getData().getEnterBusimes();
                        // x.image() loads the stored address into the preview asynchronously; the
                        // address also stays in image so the submit check passes without a new
                        // photo.
                        x.image().bind(upphotogrid, image, imageOptions);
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

    /**
     * xUtils binds every listed view id to this one handler, so each case below handles one
     * control's tap.
     */
    @Event(value = {R.id.back, R.id.tijiaoshenhe, R.id.danweixingzhi,R.id.zhuyaohangye, R.id.upphotogrid, R.id.chakanshili, R.id.qiyedwrzbangzhu})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.zhuyaohangye:
                Intent zhuyaohangye = new Intent(context, IndustryListSelectActivity.class);
                zhuyaohangye.putExtra("qiyerenzheng", "qiyerenzheng");
                // The industry screen's reply comes back to onActivityResult under this request
                // code.
                startActivityForResult(zhuyaohangye, 1256);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.qiyedwrzbangzhu:
                Intent intent = new Intent(context, UnitCertificationInstructions.class);
                startActivity(intent);
                break;
            case R.id.chakanshili:
                showTouDiChenggong();
                break;
            case R.id.danweixingzhi:
                if (checkNetwork()) {
                    String url = "https://api.host.example/basic/skill/list/basic";
                    RequestParams params = new RequestParams(url);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("id", "11");
                    showDialog("");
                    // Each tap sends a new request, so the list always reflects the latest server
                    // response.
                    x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            // The list is cleared before parsing, so repeated taps or a failed
                            // parse never leave old or duplicate entries.
                            jbxxbjzhangList.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("state").equals("0")) {
                                    String data = jsonObject.getString("data");
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    JSONArray array = jsonObject1.getJSONArray("content");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject names = array.getJSONObject(i);
                                        jbxxbjzhangList.add(names.getString("name"));
                                    }
                                    // The dialog opens only after a successful load. A parse
                                    // error shows a message; a non-"0" state shows nothing.
                                    showChoiceDialog(jbxxbjzhang, jbxxbjzhangList, 3, "单位性质");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toastOnUi("单位性质加载失败");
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
                break;
            // The checks run in a fixed order and the first one that fails shows its message and
            // returns, so the user sees one problem at a time and nothing is sent until all pass.
            case R.id.tijiaoshenhe:
                if (StringUtils.isEmpty(danweirenzhengmingcheng.getText().toString())) {
                    toastOnUi("请输入单位名称");
                    return;
                }
                // Beyond being non-empty, the unit name must pass YanZheng.isChineseWord; the
                // legal person's name gets the same check below.
                if (!YanZheng.isChineseWord(danweirenzhengmingcheng.getText().toString())) {
                    toastOnUi("单位名称只能输入汉字");
                    return;
                }
                if (StringUtils.isEmpty(jbxxbjzhang.getText().toString())) {
                    toastOnUi("请选择单位性质");
                    return;
                }
                if (StringUtils.isEmpty(jbxxbjxingbie.getText().toString())) {
                    toastOnUi("请选择行业");
                    return;
                }
                if (StringUtils.isEmpty(farenxingming.getText().toString())) {
                    toastOnUi("请输入法人姓名");
                    return;
                }
                if (!YanZheng.isChineseWord(farenxingming.getText().toString())) {
                    toastOnUi("姓名只能输入汉字");
                    return;
                }
                // A licence counts as present when either a new photo (imageStr) or a loaded
                // address (image) exists, so an edit can keep the old licence.
                if (StringUtils.isEmpty(imageStr) && StringUtils.isEmpty(image)) {
                    toastOnUi("请上传营业执照!");
                    return;
                }

                imageName = System.currentTimeMillis() + ".jpg";

                if (checkNetwork()) {
                    String url = "/enter/basic/set/companyAuthentication";
                    RequestParams params = new RequestParams(url);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    // Both the stored address and the new Base64 data are sent together; when one
                    // is missing it goes as an empty string.
                    params.addBodyParameter("image", image);
                    params.addBodyParameter("imageStr", imageStr);
                    params.addBodyParameter("imageName", imageName);
                    params.addBodyParameter("enterName", danweirenzhengmingcheng.getText().toString());
                    params.addBodyParameter("enterLegalPerson", farenxingming.getText().toString());
                    // EducationParesent.myunitxingzhi turns the displayed nature text into the id
                    // the server expects.
                    params.addBodyParameter("enterNatureId", EducationParesent.myunitxingzhi(jbxxbjzhang.getText().toString()));
                    // twoNameId is set in the same places that fill the industry text, so passing
                    // the industry check means initData or the industry screen has assigned it.
                    params.addBodyParameter("enterIndustryId", twoNameId);
                    showDialog("");
                    x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            LogUtils.e(result);
                            ResultBeanRes entity = new Gson().fromJson(result, ResultBeanRes.class);
                            // On success a toast is shown and the activity closes. Any other state
                            // goes to Error with the server's state and message.
                            if (entity.getState().equals("0")) {
                                toastOnUi("企业信息添加成功");
                                finish();
                            } else {
                                Error(entity.getState(), entity.getMsg());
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
                break;
            case R.id.upphotogrid:
                // The action sheet offers three items: camera, gallery, and a cancel item whose
                // listener does nothing, so tapping it only closes the sheet.
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                        // 设置图片
                                addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        takePhoto();
                                    }
                                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The system picker returns a content Uri for an image in
                                        // external media; onActivityResult handles it under IMAGE.
                                        Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intentPick, IMAGE);
                                    }
                                }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                    }
                                }).show();

                break;
        }
    }

    /**
     * 打开相机
     */
    private void takePhoto() {


        // This branch only asks for the permissions and does not start the camera, so the user
        // has to tap again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            //申请相机和读取存储权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_AND_CAMERA);

        } else {

            Intent intentnext = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intentnext, TAKE_PHOTO);

        }
    }

    /**
     * Shows the example dialog in the middle of the screen, using the BottomDialog style and
     * animation; its close button dismisses it.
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
     * Opens a wheel picker over the given list at the bottom of the screen. Both buttons only
     * dismiss the dialog here, and the target TextView and start position are passed to
     * WheelListDialog.
     */
    private void showChoiceDialog(TextView textView, ArrayList<String> list, int select, String title) {
        final WheelListDialog dialog = new WheelListDialog(context, list, select, textView, title);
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

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Industry id sent as enterIndustryId; it is filled by initData or by the reply from the
     * industry screen.
     */
    String twoNameId;

    private boolean hasSD() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Each request code takes its own path: camera thumbnail, gallery file, or industry choice.
     * Each image path updates the preview and replaces imageStr.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:// 拍照返回

                // A cancelled capture can come back with no Intent, so the method returns without
                // changing the current photo.
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    // The camera app is started without an output file, so the result carries only
                    // a small bitmap in the "data" extra, and that bitmap is what gets encoded.
                    Bitmap bitmap = bundle.getParcelable("data");
                    upphotogrid.setImageBitmap(bitmap);
                    imageStr = Utils.bitmapToBase64(bitmap);
                }
                break;
            case IMAGE:       //相册返回
                if (resultCode == RESULT_OK && null != data) {
                    Uri selectedImage = data.getData();
                    // The DATA column gives a file path for the picked Uri. The path is used both
                    // to decode the preview and to read the file as Base64.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectedImage, filePath,
                            null, null, null);
                    // Only the first row is read; a single picked image gives one row.
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    String picturePath = c.getString(columnIndex);
                    showImage(picturePath);
                    imageStr = Utils.file2Base64(picturePath);
                    c.close();
                }
                break;
            case 1256:
                // The industry choice is used only when the result code is 250; the reply carries
                // the display name under "name" and the id under "twoNameId".
                if (resultCode == 250) {
                    Bundle extras = data.getExtras();
                    String twoIndustry = extras.getString("name");
                    jbxxbjxingbie.setText(twoIndustry);
                    twoNameId = extras.getString("twoNameId");
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Decodes the file at its full size straight into the preview; the Base64 upload data is
     * produced separately from the same path.
     */
    private void showImage(String imagePath) {//在下方的图片框里显示图片
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        upphotogrid.setImageBitmap(bm);
    }


}
