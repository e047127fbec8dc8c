/*
 * Collects three form values, a date in jipinzuiwanshijian and two choices in qiyejipinxueli and
 * qiyejipingongzuonianxian, and then opens SeachAddressActivity. Each choice field fetches its
 * option list from a server when tapped. It fills a string list for a RollingSelector dialog and
 * keeps the parsed response in a DropDownBoxBeanRes. The next button reads the three TextViews
 * back and stops at any field still showing the placeholder text. Otherwise it writes the texts,
 * plus the ids matched in those responses, to SharedPre. showData must run in onCreate before the
 * date field is tapped, because it creates the picker.
 */
package com.ixleno.rclh.view.helpWanted.ui;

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
import com.ixleno.rclh.widget.RollingSelector;
import com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_enterprise_yindao2)
public class EnterpriseYinDao2Activity extends BaseActivity {
    private static final String TAG = "EnterpriseYinDao2Activity";
    @ViewInject(R.id.jipinzuiwanshijian)
    TextView jipinzuiwanshijian;
    @ViewInject(R.id.qiyejipinxueli)
    TextView qiyejipinxueli;
    @ViewInject(R.id.qiyejipingongzuonianxian)
    TextView qiyejipingongzuonianxian;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Option names shown in each dialog; they are cleared on every tap before the fetch, so
     * repeated taps do not pile up duplicates.
     */
    private ArrayList<String> qiyejipinxueliList = new ArrayList<>();
    private ArrayList<String> qiyejipingongzuonianxianList = new ArrayList<>();
    /**
     * Full parsed responses that the next button uses to map a chosen name back to its id; they
     * stay null until the matching fetch succeeds.
     */
    DropDownBoxBeanRes dropDownWorkLife,dropDownjipinxueli;
    /**
     * time holds the current timestamp as yyyy-MM-dd HH:mm:ss and date holds only its yyyy-MM-dd
     * part; both are set in showData.
     */
    private String time,date;
    private CustomDatePicker datePicker;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("企业急聘");
        showData();
    }
    /**
     * xUtils routes clicks on these five ids to this private method, and each case below handles
     * one id.
     */
    @Event({R.id.back,R.id.qiyejipinxueli,R.id.qiyejipingongzuonianxian,R.id.qyjipinxiayibuqye,R.id.jipinzuiwanshijian})
    private void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.qyjipinxiayibuqye:
                // The three fields are checked in order and the method returns at the first one
                // still showing the placeholder, so values for earlier fields are already written
                // to SharedPre when a later one fails.
                String jipinzuiwanshijianstring = jipinzuiwanshijian.getText().toString();
                if (jipinzuiwanshijianstring.equals("请选择")) {
                    toastOnUi("请选择到岗时间");
                    return;
                } else {
                    SharedPre.setString("workArrivalEndUrgent", jipinzuiwanshijianstring);
                }
                String qiyejipinxueliString = qiyejipinxueli.getText().toString();
                if (qiyejipinxueliString.equals("请选择")) {
                    toastOnUi("请选择学历");
                    return;
                } else {
                    // Linear search over the stored response with no break: if two entries share
                    // the name, the last one's id is stored, and with no match urgentLeaningId
                    // keeps whatever value it held before.
                    for (int i=0;i<dropDownjipinxueli.getData().getContent().size();i++){
                       if (qiyejipinxueliString.equals(dropDownjipinxueli.getData().getContent().get(i).getName())){
                           SharedPre.setString("urgentLeaningId", dropDownjipinxueli.getData().getContent().get(i).getId());
                       }

                    }
                    SharedPre.setString("educationJobUrgent",qiyejipinxueliString);
                }
                String qiyejipingongzuonianxianString = qiyejipingongzuonianxian.getText().toString();
                if (qiyejipingongzuonianxianString.equals("请选择")) {
                    toastOnUi("请选择工作年限");
                    return;
                } else {
                    // Same lookup for work years into workJobLifeId, with the same last-match and
                    // no-match behaviour.
                    for (int i=0;i<dropDownWorkLife.getData().getContent().size();i++){
                        if (qiyejipingongzuonianxianString.equals(dropDownWorkLife.getData().getContent().get(i).getName())){
                            SharedPre.setString("workJobLifeId", dropDownWorkLife.getData().getContent().get(i).getId());
                        }

                    }
                    SharedPre.setString("workJobLifeUrgent",qiyejipingongzuonianxianString);
                }
                // Only the qiyejipin extra travels with the intent; the chosen values are left in
                // SharedPre instead.
                startActivity(new Intent(context, SeachAddressActivity.class).putExtra("qiyejipin", "qiyejipin"));
                break;
            case R.id.jipinzuiwanshijian:
                // Opens the picker at the day part of the timestamp taken when showData ran in
                // onCreate.
                datePicker.show(date);
                break;
            case R.id.qiyejipinxueli:
                // The fetch runs only when Check.isFastClick() returns true and checkNetwork()
                // passes; with no network the list is cleared and no request is sent.
                if (Check.isFastClick()) {
                    qiyejipinxueliList.clear();
                    if (checkNetwork()) {
                        // Both choice fields post to the same endpoint with the stored base token
                        // header and differ only in the id body parameter and in the list and bean
                        // they fill.
                        RequestParams params = new RequestParams("https://api.jobboard.example/basic/skill/list/basic");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("id", "2");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @SuppressLint({"LongLogTag", "LogNotTimber"})
                            @Override
                            public void onSuccess(String result) {
                                Log.i(TAG, "学历获取成功:" + result);
                                try {
                                    // The response must hold data, either as a JSON object or as a
                                    // string holding one, with data.content as an array of objects
                                    // that each have a name. Any missing key throws JSONException,
                                    // which is printed and shown as a toast, and then no dialog opens.
                                    JSONObject object = new JSONObject(result);
                                    JSONObject object1 = new JSONObject(object.getString("data"));
                                    JSONArray jsonArray = object1.getJSONArray("content");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        qiyejipinxueliList.add(jsonObject.getString("name"));
                                    }
                                    // The dialog opens with the list just filled, before the bean
                                    // is parsed, and RollingSelector is handed the qiyejipinxueli
                                    // TextView that the next button later reads.
                                    RollingSelector.showChoiceDialog(context, qiyejipinxueli, qiyejipinxueliList, 3, "学历要求");
                                    // Gson parses the same result again into the bean only after
                                    // the JSON walk succeeded, so a failed response leaves the
                                    // previous bean in place.
                                    dropDownjipinxueli = new Gson().fromJson(result,DropDownBoxBeanRes.class);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    toastOnUi("学历获取失败");
                                }
                            }

                            @SuppressLint({"LongLogTag", "LogNotTimber"})
                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.i(TAG, "学历获取失败" + ex.toString());
                                // Network failures go to ConnectFailed with the exception message;
                                // no dialog is shown and the cleared list stays empty.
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
                }
                break;
            case R.id.qiyejipingongzuonianxian:
                if (Check.isFastClick()) {
                    qiyejipingongzuonianxianList.clear();
                    if (checkNetwork()) {
                        RequestParams params = new RequestParams("https://api.jobboard.example/basic/skill/list/basic");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("id", "48");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @SuppressLint({"LongLogTag", "LogNotTimber"})
                            @Override
                            public void onSuccess(String result) {
                                Log.i(TAG, "职位年限获取成功" + result);
                                try {
                                    JSONObject object = new JSONObject(result);
                                    JSONObject object1 = new JSONObject(object.getString("data"));
                                    JSONArray jsonArray = object1.getJSONArray("content");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        qiyejipingongzuonianxianList.add(jsonObject.getString("name"));
                                    }
                                    RollingSelector.showChoiceDialog(context, qiyejipingongzuonianxian, qiyejipingongzuonianxianList, 3, "工作年限");
                                    // As with education, the bean is replaced only when the
                                    // response parsed fully.
                                    dropDownWorkLife = new Gson().fromJson(result,DropDownBoxBeanRes.class);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    toastOnUi("工作年限获取失败");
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
                }
                break;
        }
    }
    @SuppressLint("SetTextI18n")
    private void showData() {
        //获取当前时间
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Splitting on the space keeps the yyyy-MM-dd day part, which is passed to datePicker.show
        // when the date field is tapped.
        date = time.split(" ")[0];
        System.out.println(time.toString());
        // Passes the current timestamp and a fixed end bound as the picker's range. The handler
        // keeps characters 0 to 3, 5 to 6 and 8 to 9 of the picked yyyy-MM-dd string and joins
        // them with the 年, 月 and 日 markers, so it relies on at least ten characters in that
        // layout.
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // yyyy-MM-dd... 转为 yyyy年MM月dd日
                jipinzuiwanshijian.setText(time.substring(0, 4)+"年"+time.substring(5, 7)+"月"+time.substring(8, 10)+"日");

            }
        }, time, "2099-12-31 23:59");
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        // Day and month columns are set to loop after the general setIsLoop(false) call.
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }
}
