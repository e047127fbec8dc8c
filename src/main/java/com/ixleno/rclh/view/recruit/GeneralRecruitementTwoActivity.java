/*
 * Collects an education requirement and a work-experience range for a recruitment form, saves the
 * choices to SharedPre, then opens SeachAddressActivity. Each picker click posts a request with a
 * fixed "id" body parameter and collects the "name" of every entry under data.content for
 * RollingSelector. It also parses the whole response into a DropDownBoxBeanRes. The next-step
 * click matches the displayed names against those parsed beans to find the ids it stores. Those
 * beans are set only in the success callbacks, so the lookup depends on both pickers having
 * loaded.
 */
package com.ixleno.rclh.view.recruit;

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

@ContentView(R.layout.activity_general_recruitment_two)
public class GeneralRecruitementTwoActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.zhaopinxueli)
    TextView ydy2xuelixuanze;
    @ViewInject(R.id.ydy2gongzuonianxia)
    TextView ydy2gongzuonianxianxuanze;
    /**
     * Parsed responses of the most recent successful work-years and education requests. Each stays
     * null until its picker has loaded once. The next-step handler reads them to map a chosen name
     * to an id.
     */
    DropDownBoxBeanRes dropDownWorkingLife;
    DropDownBoxBeanRes dropDownxueli;
    /**
     * Sent as the value of the "qiyezhaopin" extra when SeachAddressActivity is started.
     */
    String qiyezhaopin="qiyezhaopin";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("普通招聘");
    }
    /**
     * Option names for the two pickers. Each list is cleared at the start of its picker click and
     * refilled from the response, so repeated taps do not add duplicate options.
     */
    private ArrayList<String> ydy2xuelixuanzeList = new ArrayList<>();
    private ArrayList<String> ydy2gongzuonianxianxuanzeList = new ArrayList<>();

    /**
     * Clicks on these ids are routed to this method. The switch dispatches on the clicked view's
     * id, and an id with no matching case does nothing.
     */
    @Event(value = {R.id.back, 2131298878, 2131298877, 2131298916, 2131298872, R.id.qyzhaopinxiayibu})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qyzhaopinxiayibu:
                // Both TextViews must show something other than the placeholder "请选择" before
                // anything is saved. Each failed check shows a toast and returns with nothing
                // stored.
                String educationName = ydy2xuelixuanze.getText().toString();
                if (educationName.equals("请选择")){
                    toastOnUi("请选择学历");
                    return;
                }
                String workYearsName = ydy2gongzuonianxianxuanze.getText().toString();
                if (workYearsName.equals("请选择")) {
                    toastOnUi("请选择工作年限！");
                    return;
                }
                SharedPre.setString("workinglifeName", ydy2gongzuonianxianxuanze.getText().toString());
                // Linear scan of the parsed options. Every entry whose name equals the shown text
                // writes its id, so with duplicate names the last match wins: entries with ids 5
                // then 7 leave 7 stored. If no name matches, the stored id keeps whatever value it
                // had before.
                for (int i = 0; i < dropDownWorkingLife.getData().getContent().size(); i++) {
                    if (workYearsName.equals(dropDownWorkingLife.getData().getContent().get(i).getName())) {
                        SharedPre.setString("workingLifeRecruitId", dropDownWorkingLife.getData().getContent().get(i).getId());
                    }
                }
                for (int i = 0; i < dropDownxueli.getData().getContent().size(); i++) {
                    if (educationName.equals(dropDownxueli.getData().getContent().get(i).getName())) {
                        SharedPre.setString("EducationRecruitId", dropDownxueli.getData().getContent().get(i).getId());
                    }
                }
                SharedPre.setString("EducationName", ydy2xuelixuanze.getText().toString());
                startActivity(new Intent(context, SeachAddressActivity.class).putExtra("qiyezhaopin",qiyezhaopin));
                break;
            case R.id.ydy2gongzuonianxia:
                // When Check.isFastClick returns false, the handler returns before the list is
                // cleared or a request is sent.
                if (!Check.isFastClick()) {
                    return;
                }
                ydy2gongzuonianxianxuanzeList.clear();
                // The list has already been cleared by this point, so a failed network check
                // leaves it empty and sends no request.
                if (!checkNetwork()) {
                    return;
                }
                RequestParams params7 = new RequestParams("https://api.jobs-portal.example/basic/skill/list/basic");
                params7.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // The "id" body parameter selects which option list the server returns. This
                // picker sends 48 and the education picker sends 2.
                params7.addBodyParameter("id", "48");
                // The post runs asynchronously, so this case ends at once and the picker can only
                // appear from onSuccess.
                x.http().post(params7, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("职位年限获取成功", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // "data" is read with getString and parsed again, which accepts either
                            // a nested object or its string form. A missing key or malformed JSON
                            // throws JSONException, which is only printed: no dialog opens and
                            // dropDownWorkingLife keeps its old value.
                            JSONObject datajsonObject = new JSONObject(jsonObject.getString("data"));
                            JSONArray jsonArray = datajsonObject.getJSONArray("content");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                ydy2gongzuonianxianxuanzeList.add(jsonObject1.getString("name"));
                            }
                            RollingSelector.showChoiceDialog(context, ydy2gongzuonianxianxuanze, ydy2gongzuonianxianxuanzeList, 3, "工作年限");
                            // The next-step lookup searches this bean, not the name list, so both
                            // are built from the same response to keep names and ids in the same
                            // order.
                            dropDownWorkingLife = new Gson().fromJson(result, DropDownBoxBeanRes.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Failures are passed to ConnectFailed with the exception message, and the
                        // list cleared before the request stays empty.
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                break;
            case R.id.zhaopinxueli:
                if (!Check.isFastClick()) {
                    return;
                }
                ydy2xuelixuanzeList.clear();
                if (!checkNetwork()) {
                    return;
                }
                RequestParams params = new RequestParams("https://api.jobs-portal.example/basic/skill/list/basic");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // Same flow as the work-years picker, but it requests list 2, fills
                // ydy2xuelixuanzeList and dropDownxueli, and shows the choice in ydy2xuelixuanze.
                params.addBodyParameter("id", "2");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("学历获取成功", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject datajsonObject = new JSONObject(jsonObject.getString("data"));
                            JSONArray jsonArray = datajsonObject.getJSONArray("content");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                ydy2xuelixuanzeList.add(jsonObject1.getString("name"));
                            }
                            RollingSelector.showChoiceDialog(context, ydy2xuelixuanze, ydy2xuelixuanzeList, 3, "学历要求");
                            // Set only after the names were read without error, so a failed parse
                            // leaves the previous dropDownxueli in place for the next-step lookup.
                            dropDownxueli = new Gson().fromJson(result, DropDownBoxBeanRes.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                break;
        }
    }

}
