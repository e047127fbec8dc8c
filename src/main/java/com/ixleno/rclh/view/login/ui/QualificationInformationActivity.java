/*
 * Collects enterprise qualification details on one screen and posts them as one JSON body to a
 * save endpoint. init() prefills the company fields from a ParsingBean.DataBean passed under the
 * "parsing" extra. The user types a name and job title and picks three values: nature and staff
 * size from wheel dialogs filled by list requests, and industry from IndustryListSelectActivity,
 * which answers through onActivityResult. sure() checks the user fields, maps the picked labels
 * back to ids through the shared data list, twoNameId and EducationParesent.myunitxingzhi, and on
 * state "0" shows a dialog leading to SecondMainActivity. Both the back button and the back key go
 * through a confirm dialog.
 */
package com.ixleno.rclh.view.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EnterBasic;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.IndustryListSelectActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.EducationParesent;
import com.ixleno.rclh.view.member.bean.ParsingBean;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.RollingSelector;
import com.ixleno.rclh.widget.WheelListDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class QualificationInformationActivity extends BaseActivity {

    @BindView(R.id.farenxingming)
    ContainsEmojiEditText name;
    @BindView(R.id.tv_legal_person)
    ContainsEmojiEditText legalPerson;
    @BindView(R.id.zhiwu)
    ContainsEmojiEditText jobTitle;
    @BindView(R.id.danweirenzhengmingcheng)
    ContainsEmojiEditText companyName;
    @BindView(R.id.registeredCapital)
    ContainsEmojiEditText registeredCapital;
    @BindView(R.id.subjectType)
    ContainsEmojiEditText subjectType;
    @BindView(R.id.tv_address)
    ContainsEmojiEditText address;
    @BindView(R.id.tv_dateOfEstablishment)
    ContainsEmojiEditText dateOfEstablishment;
    @BindView(R.id.tv_content)
    ContainsEmojiEditText content;
    @BindView(R.id.tv_code)
    ContainsEmojiEditText code;
    /**
     * Binding handle set in onCreate and released in onDestroy; after unbind the BindView fields
     * are null.
     */
    Unbinder unbinder;
    @BindView(R.id.jbxxbjzhang)      //单位性质
            TextView jbxxbjzhang;
    @BindView(R.id.jbxxbjxingbie)    //主要行业
            TextView jbxxbjxingbie;
    @BindView(R.id.man_txt)
    TextView man_txt;
    /**
     * Industry id from the industry picker; stays null until the picker returns result code 250,
     * and is sent as enterIndustryId.
     */
    private String twoNameId;


    /**
     * Labels for the staff-size wheel, rebuilt on each companySize() call.
     */
    private ArrayList<String> myunitguimoList = new ArrayList<>();//单位规模
    private ArrayList<String> jbxxbjzhangList = new ArrayList<>();//单位性质

    /**
     * Staff-size options from the last companySize() response; sure() searches it by the label in
     * man_txt to get enterNumber, so it has to match the list the wheel was shown from.
     */
    private List<SchoolingRes.DataBean> data = new ArrayList<>();
    /**
     * Company record from the launching intent; sure() also reads enterBusiness and validPeriod
     * from it directly.
     */
    private ParsingBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_information);
        // Binding comes before init(), because init() writes into the bound views.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Without a "parsing" extra the prefilled fields stay empty.
        dataBean = (ParsingBean.DataBean) getIntent().getSerializableExtra("parsing");
        if (dataBean!=null){
            legalPerson.setText(dataBean.getEnterLegalPerson());
            companyName.setText(dataBean.getEnterName());
            registeredCapital.setText(dataBean.getCapital());
            subjectType.setText(dataBean.getEnterType());
            address.setText(dataBean.getAddress());
            dateOfEstablishment.setText(dataBean.getEstablishDate());
            content.setText(dataBean.getBusiness());
            code.setText(dataBean.getCreditCode());

        }
    }

    /**
     * One handler for the five clickable views; the binding class forwards each click here with
     * the clicked view.
     */
    @OnClick({R.id.iv_back, R.id.zhuyaohangye, R.id.danweixingzhi, R.id.man_lin, R.id.bt_sure})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                showBackDialog();
                break;
            case R.id.danweixingzhi:    //单位性质
                companyType();
                break;
            case R.id.man_lin: //单位规模
                companySize();
                break;
            case R.id.zhuyaohangye://主要行业
                Intent intent2 = new Intent(context, IndustryListSelectActivity.class);
                intent2.putExtra("qiyerenzheng", "qiyerenzheng");
                // 1256 is the request code onActivityResult checks for, and the extra tells the
                // picker which screen called it.
                startActivityForResult(intent2, 1256);
                break;
            case R.id.bt_sure:  //认证
                sure();
                break;

            default:
                break;
        }
    }

    /**
     * 提交资料
     */
    private void sure() {
        // Checks run in this order and stop at the first empty field, so only one toast shows;
        // only user-entered or picked fields are checked, not the prefilled ones.
        if (StringUtils.isEmpty(name.getText().toString())) {
            toastOnUi("请填写姓名");
        } else if (StringUtils.isEmpty(jobTitle.getText().toString())) {
            toastOnUi("请填写职务");
        } else if (StringUtils.isEmpty(jbxxbjzhang.getText().toString())) {
            toastOnUi("请选择单位性质");
        } else if (StringUtils.isEmpty(jbxxbjxingbie.getText().toString())) {
            toastOnUi("请选择行业");
        } else if (StringUtils.isEmpty(man_txt.getText().toString())) {
            toastOnUi("请选择人员规模");
        } else {
            // Linear search by display label: if several options share the label the last match
            // wins, and if none matches enterNumber is sent as an empty string.
            String enterNumber = "";
            for (SchoolingRes.DataBean bean : data) {
                if (bean.getName().equals(man_txt.getText().toString())) {
                    enterNumber = bean.getId();
                }
            }

            // Text fields go out as shown; the three picked values go out as ids instead of
            // labels.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("address", address.getText().toString());
                // humanId comes from preferences, with an empty string when none is stored.
                jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
                jsonObject.put("business", content.getText().toString());
                jsonObject.put("capital", registeredCapital.getText().toString());
                jsonObject.put("creditCode", code.getText().toString());
                jsonObject.put("enterBusiness", dataBean.getEnterBusiness());
                // The nature label becomes an id through EducationParesent.myunitxingzhi, not
                // through a list lookup like staff size.
                jsonObject.put("enterNatureId", EducationParesent.myunitxingzhi(jbxxbjzhang.getText().toString()));
                jsonObject.put("enterIndustryId", twoNameId);
                jsonObject.put("enterNumber", enterNumber);
                jsonObject.put("enterPosition", jobTitle.getText().toString());
                jsonObject.put("enterType", subjectType.getText().toString());
                jsonObject.put("establishDate", dateOfEstablishment.getText().toString());
                jsonObject.put("name", name.getText().toString());
                jsonObject.put("enterLegalPerson", legalPerson.getText().toString());
                jsonObject.put("validPeriod", dataBean.getValidPeriod());
                jsonObject.put("enterName", companyName.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            OkHttp3Utils.getInstance();
            // The response is parsed into EnterBasic and handed to onUi, which also closes the
            // loading dialog.
            OkHttp3Utils.doPostJson("https://api.service.example/enter/enter/basic-v2", " 保存企业信息", jsonObject.toString(), new GsonObjectCallback<EnterBasic>() {
                @Override
                public void onUi(EnterBasic result) {
                    dismissDialog();
                    // Only state "0" counts as success and leads to the app-wide
                    // certificationStatus change and the result dialog; any other state goes to
                    // Error with the server's message.
                    if (result.getState().equals("0")) {
                        RclhApplication.getInstance().certificationStatus = "0";  //强制刷新 等待认证
                        getStates();    //认证成功提示弹窗
                    } else {
                        Error(result.getState(), result.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

        }
    }

    /**
     * 主要行业选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the industry picker's reply is handled, request 1256 with result code 250; the
        // label is shown and its twoNameId kept for sure().
        if (requestCode == 1256 && resultCode == 250) {
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            this.jbxxbjxingbie.setText(name);
            twoNameId = bundle.getString("twoNameId");
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * 提交后提示框
     */
    private void getStates() {
        // The dialog cannot be cancelled, so its button is the only way out: it opens
        // SecondMainActivity and then dismisses.
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_status2, null);
        bottomDialog.setContentView(contentView);
        Button bt_sure = (Button) contentView.findViewById(R.id.bt_sure);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SecondMainActivity.class));
                bottomDialog.dismiss();
            }
        });

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 单位规模
     */
    private void companySize() {
        // Both lists are cleared before the request, so the shown options come only from this
        // response.
        myunitguimoList.clear();
        data.clear();
        // With no network nothing is requested and no wheel opens, and data stays empty after the
        // clear above.
        if (checkNetwork()) {
            RequestParams p = new RequestParams("https://api.service.example/basic/skill/list/basic");
            JSONObject jsonObject = new JSONObject();
            p.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // The body repeats the token from the header and adds the list id; 25 picks staff
                // sizes here, while companyType() sends 11 for nature.
                jsonObject.put("id", "25");  //规模搜索id
            } catch (Exception e) {
                e.printStackTrace();
            }
            p.setAsJsonContent(true);
            p.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(p, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    //Gson解析数据
                    SchoolingRes parseJsonToBean = GsonUtil.parseJsonToBean(content, SchoolingRes.class);
                    if (parseJsonToBean != null) {
                        if (parseJsonToBean.getState() == 0) {
                            // data is replaced by the response list so sure() can map the chosen
                            // label to its id.
                            data = parseJsonToBean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                myunitguimoList.add(data.get(i).getName());
                            }

                            // The wheel starts at index 0 and writes the chosen label into
                            // man_txt.
                            RollingSelector.showChoiceDialog(context, man_txt, myunitguimoList, 0, "单位规模");
                        }
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // onFinished follows success, error or cancel, so the loading dialog closes in
                    // each case.
                    dismissDialog();
                }
            });
        }

    }

    /**
     * 单位性质
     */
    private void companyType() {
        RequestParams p = new RequestParams("https://api.service.example/basic/skill/list/basic");
        p.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            jsonObject.put("id", "11");  //性质
        } catch (JSONException e) {
            e.printStackTrace();
        }
        p.setAsJsonContent(true);
        p.setBodyContent(jsonObject.toString());
        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String content) {
                // Cleared here on success instead of before the request as in companySize().
                jbxxbjzhangList.clear();
                //Gson解析数据
                SchoolingRes parseJsonToBean = GsonUtil.parseJsonToBean(content, SchoolingRes.class);
                if (parseJsonToBean != null) {
                    if (parseJsonToBean.getState() == 0) {
                        // A local list: nature ids are not kept, since sure() gets them from the
                        // label.
                        List<SchoolingRes.DataBean> data = parseJsonToBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            jbxxbjzhangList.add(data.get(i).getName());
                        }
                        // The nature wheel starts at index 3.
                        showChoiceDialog(jbxxbjzhang, jbxxbjzhangList, 3, "单位性质");
                    }
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request errors go to ConnectFailed with the exception message.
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

    /**
     * 滚轮选择对话框
     */

    private void showChoiceDialog(final TextView tv, ArrayList<String> list, int index, String message) {
        // The dialog gets the target TextView; the listener below only dismisses and sets no text
        // on tv itself.
        final WheelListDialog dialog = new WheelListDialog(context, list, index, tv, message);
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
                    default:
                        break;
                }
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);// 设置对话框位置
        window.setWindowAnimations(R.style.BottomDialog_Animation);// 添加动画
        dialog.show();// 显示对话框
    }

    /**
     * 显示返回对话框
     */
    private void showBackDialog() {
        // The positive button leaves the screen as it is; the negative one finishes the activity
        // without sending anything.
        new AlertDialog(context).builder()
                .setTitle("提示")
                .setMsg("是否取消本次企业资质认证？")
                .setPositiveButton("继续认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("取消认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * 监听系统返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for both ACTION_DOWN and ACTION_UP keeps the default back handling from
        // running, so the back key exits only through the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 按下和抬起都会分发，只在按下时弹窗
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                showBackDialog();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the views and removes click listeners, so no bound field may be used
        // after this.
        unbinder.unbind();
    }
}
