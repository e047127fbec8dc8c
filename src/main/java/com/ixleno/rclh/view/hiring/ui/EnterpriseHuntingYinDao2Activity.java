/*
 * Collects an education requirement and a work-years choice for a hiring flow, then opens
 * SeachAddressActivity. Tapping liepinxueliyaoqiu or liepingongzuonianxian posts the same request
 * with a different id. The response's data.content names go into a list shown through
 * RollingSelector over the tapped TextView, and the whole response is also kept as a Gson-parsed
 * object. The next-step branch reads each choice back from its TextView, finds its id in that
 * parsed response, and writes names and ids to SharedPre. Both choices therefore depend on a
 * successful request before the user moves on.
 */
package com.ixleno.rclh.view.hiring.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.DropDownBoxBeanRes;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.bean.DisbasicContpay;
import com.ixleno.rclh.widget.RollingSelector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_enterprise_hunting_yindao2)
public class EnterpriseHuntingYinDao2Activity extends BaseActivity {
    public static  final String TAG ="EnterpriseHuntingYinDao2Activity";
    @ViewInject(R.id.liepinxueliyaoqiu)
    TextView liepinxueliyaoqiu;
    @ViewInject(R.id.liepingongzuonianxian)
    TextView liepingongzuonianxian;
    @ViewInject(R.id.liepinnianxin)
    TextView liepinnianxin;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Each list holds only the latest response's names. It is cleared before every request so that
     * repeat taps do not append duplicates.
     */
    private ArrayList<String> liepinxueliyaoqiuList = new ArrayList<>();
    private ArrayList<String> liepingongzuonianxianList = new ArrayList<>();

    /**
     * Holds the whole education response, which the next-step branch searches for the chosen
     * name's id. dropDownWorkLife does the same for work years.
     */
    DropDownBoxBeanRes dropDownBoxBeanRes;
    DropDownBoxBeanRes dropDownWorkLife;
    DisbasicContpay disbasicContpay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on title_biaoti having been injected by the time super.onCreate returns.
        title_biaoti.setText("企业猎聘");
    }

    @Event(value = {R.id.back, R.id.liepinxueliyaoqiu, R.id.liepingongzuonianxian, R.id.qyliepinxiayibuyindao2})
    @SuppressLint("LongLogTag")
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Continues only when Check.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.liepinxueliyaoqiu://学历要求
                if (!Check.isFastClick()) {
                    return;
                }
                // The list is cleared before the network check, so a tap while offline leaves it
                // empty.
                liepinxueliyaoqiuList.clear();
                if (checkNetwork()){
                    RequestParams requestParams = new RequestParams("https://api.jobsite.example/basic/skill/list/basic");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    // Body id 2 selects the education list. The work-years branch posts the same
                    // request with id 48.
                    requestParams.addBodyParameter("id", "2");
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.i("学历获取成功", result);
                            try {
                                JSONObject resultJson = new JSONObject(result);
                                // data is read as a string and parsed again into an object before
                                // content is taken from it.
                                JSONObject data = new JSONObject(resultJson.getString("data"));
                                JSONArray content = data.getJSONArray("content");
                                // Only names go into the list, and ids are taken later from the
                                // Gson copy. For example, content [{name:A,id:x},{name:B,id:y}]
                                // gives the list [A,B].
                                for (int i = 0; i < content.length(); i++) {
                                    JSONObject item = content.getJSONObject(i);
                                    liepinxueliyaoqiuList.add(item.getString("name"));
                                }

                                // The dialog opens before the Gson parse below, so
                                // dropDownBoxBeanRes is assigned only after the dialog is shown.
                                RollingSelector.showChoiceDialog(context, liepinxueliyaoqiu, liepinxueliyaoqiuList, 3, "学历要求");

                                Gson gson = new Gson();
                                dropDownBoxBeanRes = gson.fromJson(result, DropDownBoxBeanRes.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ConnectFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("学历获取失败", ex.toString());
                            // Request errors are reported through ConnectFailed as well. The
                            // cancel and finish callbacks do nothing.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });

                }

                break;
            case R.id.liepingongzuonianxian://工作年限

                if (!Check.isFastClick()) {
                    return;
                }
                liepingongzuonianxianList.clear();
                if (checkNetwork()){
                    RequestParams requestParams = new RequestParams("https://api.jobsite.example/basic/skill/list/basic");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    requestParams.addBodyParameter("id", "48");
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.i("职位年限获取成功", result);
                            try {
                                JSONObject resultJson = new JSONObject(result);
                                JSONObject data = new JSONObject(resultJson.getString("data"));
                                JSONArray content = data.getJSONArray("content");
                                for (int i = 0; i < content.length(); i++) {
                                    JSONObject item = content.getJSONObject(i);
                                    liepingongzuonianxianList.add(item.getString("name"));
                                }

                                // Shown before dropDownWorkLife is assigned, in the same order as
                                // the education branch.
                                RollingSelector.showChoiceDialog(context, liepingongzuonianxian, liepingongzuonianxianList, 3, "工作年限");

                                Gson gson = new Gson();
                                dropDownWorkLife = gson.fromJson(result, DropDownBoxBeanRes.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("职位年限获取失败", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });


                }
                break;

            case R.id.qyliepinxiayibuyindao2:
                // If the TextView still holds the exact placeholder text, no choice has been made.
                String xueli = liepinxueliyaoqiu.getText().toString();
                if (xueli.equals("请选择")) {
                    toastOnUi("请选择学历");
                    return;
                }
                // Scans every entry without stopping, so with duplicate names the last match's id
                // is stored. With no match, huntingxueliID keeps its previous value. For example,
                // choosing B from [A,B] stores y.
                for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                    if (xueli.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())){
                        SharedPre.setString("huntingxueliID",dropDownBoxBeanRes.getData().getContent().get(i).getId());
                    }
                }
                // educationJobhuntingId receives the displayed name, not an id, and it is written
                // even when the id lookup found nothing.
                SharedPre.setString("educationJobhuntingId",xueli);
                String nianxian = liepingongzuonianxian.getText().toString();
                // The education values are already saved at this point, so returning here leaves
                // them stored.
                if (nianxian.equals("请选择")) {
                    toastOnUi("请选择工作年限");
                    return;
                }
                // Same last-match scan over dropDownWorkLife, writing the matching id to
                // workJobLifeId.
                for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                    if (nianxian.equals(dropDownWorkLife.getData().getContent().get(i).getName())){
                        SharedPre.setString("workJobLifeId",dropDownWorkLife.getData().getContent().get(i).getId());
                    }
                }
                // workingLifehuntingId, like its education counterpart, receives the displayed
                // text.
                SharedPre.setString("workingLifehuntingId",nianxian);
                // The choices reach later screens through SharedPre. The Intent carries only the
                // qiyeliepin extra.
                startActivity(new Intent(context, SeachAddressActivity.class).putExtra("qiyeliepin", "qiyeliepin"));
                break;
        }
    }
}
