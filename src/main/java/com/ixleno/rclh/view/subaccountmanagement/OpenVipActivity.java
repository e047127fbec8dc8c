/*
 * Lets a company user ask to open a membership by entering a contact name and phone. At start,
 * initData loads the company name into a read-only field and into contactOpenMember, together with
 * a fixed province and city. commitOpenVip validates the contact fields, adds humanId, name and
 * phone, posts the object as JSON, and on success shows a dialog whose button closes the screen.
 * The screen also offers a call to customer service, and a dialog whose save action writes a
 * bundled drawable into the device gallery. That save first checks storage permission, and
 * onRequestPermissionsResult resumes it under request code 888 using the bitmap kept in bmp.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ContactOpenMember;
import com.ixleno.rclh.bean.GetInfoResponse;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.company.bean.CompanyBeanRes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

public class OpenVipActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.et_company_name)
  ContainsEmojiEditText etCompanyName;
  @BindView(R.id.et_relation_city)
  ContainsEmojiEditText etRelationCity;
  @BindView(R.id.et_relation_person)
  ContainsEmojiEditText etRelationPerson;
  @BindView(R.id.et_relation_person_phone)
  ContainsEmojiEditText etRelationPersonPhone;
  @BindView(R.id.btn_ok)
  Button btnOk;

  /**
   * Shared by both requests: initData sets the company name and province-city, and commitOpenVip
   * adds the rest before serializing. If initData did not run or did not succeed, those two fields
   * stay unset when submitted.
   */
  ContactOpenMember contactOpenMember = new ContactOpenMember();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_vip);
    ButterKnife.bind(this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      View decorView = getWindow().getDecorView();
      int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      decorView.setSystemUiVisibility(option);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    initData();

    // The company and city fields are greyed and cannot take focus, so only the contact fields are
    // editable.
    etCompanyName.setFocusable(false);
    etCompanyName.setFocusableInTouchMode(false);
    etCompanyName.setTextColor(getResources().getColor(R.color.huise));

    etRelationCity.setFocusable(false);
    etRelationCity.setFocusableInTouchMode(false);
    etRelationCity.setTextColor(getResources().getColor(R.color.huise));

  }

  @OnClick({R.id.iv_back, R.id.btn_ok,R.id.ll_lianxikefu,R.id.ll_guanzhuweixingongzhonghao})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_ok:
        commitOpenVip();
        break;
      case R.id.ll_lianxikefu://联系客服
        call("");
        break;
      case R.id.ll_guanzhuweixingongzhonghao:
        followWeChatOfficialAccount();
        break;
    }
  }
  private void followWeChatOfficialAccount() {
    final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
    View contentView = LayoutInflater.from(context).inflate(R.layout.follow_wechat_erweima__job, null);
    View ll_save_local = contentView.findViewById(R.id.ll_save_local);
    ll_save_local.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Stored in the bmp field so the permission callback can save this same bitmap after the
        // user grants access.
        bmp = readBitMap(context, R.drawable.boleq);
        // With storage permission already held, the image is saved now. Otherwise the request uses
        // code 888 and saving resumes in onRequestPermissionsResult. The dialog is dismissed
        // either way.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          // 已经申请过权限，做想做的事
          todoIt(context,bmp);
        } else {
          // 没有申请过权限，现在去申请
          /**
           *@param host Context或Activity或Fragment .
           *@param rationale  权限弹窗上的提示语.
           *@param requestCode  请求权限的唯一标识码
           *@param perms  一system permission为单位，可以申请多个权限。
           */
          EasyPermissions.requestPermissions(OpenVipActivity.this, "安装app需要您勾选允许文件储存权限",888, mPermsSTORAGE);
        }
        bottomDialog.dismiss();
      }
    });
    bottomDialog.setContentView(contentView);
    Window dialogWindow = bottomDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    bottomDialog.show();
  }
  Bitmap bmp;
  /**
   * RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel. For example, a 500×500
   * image takes about 500 KB instead of 1 MB.
   */
  public static  Bitmap readBitMap(Context context, int resId){
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inPreferredConfig = Bitmap.Config.RGB_565;
    opt.inPurgeable = true;
    opt.inInputShareable = true;
    //获取资源图片
    InputStream is = context.getResources().openRawResource(resId);
    Bitmap bitmap = BitmapFactory.decodeStream(is,null,opt);
    try {
      // A failure on close is only logged, and the decoded bitmap is still returned.
      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return bitmap;
  }
  public  static String SHARED_PATH = "app_share";
  //将bitmap保存到本地
  private void todoIt(Context context, Bitmap bmp) {
    showDialog("");
    // 首先保存图片
    File appDir = new File(Environment.getExternalStorageDirectory(), SHARED_PATH);
    if (!appDir.exists()) {
      // mkdir creates only this last directory level.
      appDir.mkdir();
    }
    String fileName = System.currentTimeMillis() + ".jpg";
    File file = new File(appDir, fileName);
    try {
      FileOutputStream fos = new FileOutputStream(file);
      // JPEG at quality 100; write errors below are only logged, and the method still goes on to
      // the gallery step.
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    //把文件插入到系统图库
    try {
      // Only FileNotFoundException is caught here; it shows the failure toast and closes the
      // progress dialog.
      MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), fileName, null);
      // 通知图库更新
      Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
      sendBroadcast(scannerIntent);
      toastOnUi("保存成功");
      dismissDialog();
    } catch (FileNotFoundException e) {
      toastOnUi("保存失败");
      dismissDialog();
      e.printStackTrace();
    }
  }
  // 申请权限
  public String[] mPermsSTORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
  //授权回调
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    /**
     * @param requestCode  请求权限时的唯一标识码
     * @param permissions  申请的一组权限
     * @param grantResults  对应申请权限的一组授权结果
     * @param listener  接口回调
     */
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    switch (requestCode) {
      case MY_PERMISSIONS_REQUEST_CALL_PHONE:
        // Once call permission is granted, the call is retried.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          call("");
        }
        break;
      case 888://文件保存读取权限
        // 888 matches the storage request in followWeChatOfficialAccount. A grant saves the stored
        // bmp, and a denial asks the user to enable the permission by hand.
        if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
          todoIt(context,bmp);
        }else {
          toastOnUi("请手动打开文件访问的权限!!!");
        }
        break;
    }

  }

  private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

  /**
   * Strings longer than 9 characters must match the area-code form. "029-88888888" (12 characters)
   * passes: a leading 0, 2–3 digits from 0–9, a hyphen, then 5–10 digits. Shorter strings must be
   * 6–9 digits with no leading 0, such as "88888888", so "029-8888" fails.
   */
  public boolean isPhone(String mobiles) {
    Pattern p1 = Pattern.compile("^[0][0-9]{2,3}-[0-9]{5,10}$");
    Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");

    Matcher m1 = null;
    Matcher m2 = null;

    // Length alone picks the pattern. For example, "0291234567" (10 characters) must use the
    // hyphenated form and fails for lacking the hyphen.
    if (mobiles.length() > 9) {
      m1 = p1.matcher(mobiles);
      return m1.matches();
    } else {
      m2 = p2.matcher(mobiles);
      return m2.matches();
    }

  }

  /**
   * Checks the trimmed contact name, then the phone, stopping at the first failure with a toast.
   * Only input that passes both builds and sends the request.
   */
  private void commitOpenVip() {
    String userName = etRelationPerson.getText().toString().trim();
    String phone = etRelationPersonPhone.getText().toString().trim();
    if (TextUtils.isEmpty(userName)) {
      toastOnUi("请输入联系人");
      return;
    }
    if (TextUtils.isEmpty(phone)) {
      toastOnUi("请输入联系电话");
      return;
    }
    // Numbers starting with 1 are checked by YanZheng.isMobileNO; every other number goes through
    // isPhone.
    if (phone.startsWith("1")) {


      if (!YanZheng.isMobileNO(phone)) {

        toastOnUi("请输入正确的手机号！");
        return;
      }
    } else {


      if (!isPhone(phone)) {
        toastOnUi("请输入正确的联系电话");
        return;
      }

    }

    contactOpenMember.setHumanId(SharedPre.getHumanId());
    contactOpenMember.setNickname(userName);
    contactOpenMember.setTelephone(phone);


    // Serialized after the setters, so it carries the company name and province-city from initData
    // whenever that request succeeded.
    String json = GsonUtil.parseBeanToJson(contactOpenMember);
    OkHttp3Utils.getInstance().doPostJson("https://api.jobsite.example/enterprise/membership/contact-open-member", "提交开通会员的申请至后台", json, new GsonObjectCallback<GetInfoResponse>() {
      @Override
      public void onUi(GetInfoResponse getInfoResponse) {

        // A null response does nothing: no toast and no dialog.
        if (getInfoResponse != null) {
          if (getInfoResponse.getState() == 0) {

            commitOpenVipSuccess();
          } else {
            toastOnUi(getInfoResponse.getMsg());
          }
        }
      }

      @Override
      public void onFailed(Call call, IOException e) {
        ConnectFailed(e.getMessage());
      }
    });
  }


  private void initData() {
    // When offline the company fields stay empty and no message is shown.
    if (!checkNetwork()) {
      return;
    }
    RequestParams params = new RequestParams("https://api.jobsite.example/enterprise/basic/get/humanid");
    JSONObject jsonObject = new JSONObject();
    // The token is sent both as a header and inside the JSON body, together with humanId.
    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
    try {
      jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
      jsonObject.put("humanId", SharedPre.getHumanId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    params.setAsJsonContent(true);
    params.setBodyContent(jsonObject.toString());
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Log.e("获取公司信息", result);
        CompanyBeanRes companyBeanRes = GsonUtil.parseJsonToBean(result, CompanyBeanRes.class);
        if (companyBeanRes != null) {
          // On state 0 the company name goes to both the field and contactOpenMember. The city is
          // always the fixed string rather than a value from the reply.
          if (companyBeanRes.getState() == 0) {

            etCompanyName.setText(companyBeanRes.getData().getEnterName());
            etRelationCity.setText("陕西省-西安市");
            contactOpenMember.setCompanyName(companyBeanRes.getData().getEnterName());
            contactOpenMember.setProvinceAndCity("陕西省-西安市");

          } else {


            toastOnUi(companyBeanRes.getMsg());
          }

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

      }
    });


  }


  private void commitOpenVipSuccess() {
    // Centered dialog with the BottomDialog animation. Tapping the "to" view cancels it and
    // finishes the activity, so a successful submit ends the screen.
    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
    View contentView = LayoutInflater.from(context).inflate(R.layout.vip_success_, null);
    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        bottomDialog.cancel();
        finish();
      }
    });
    TextView cishu = (TextView) contentView.findViewById(R.id.cishu);
    bottomDialog.setContentView(contentView);
    Window dialogWindow = bottomDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
    bottomDialog.show();
  }
}
