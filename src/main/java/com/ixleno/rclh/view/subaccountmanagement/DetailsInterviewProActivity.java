/*
 * Shows one candidate's interview progress for a single job. onCreate reads humanId, jobId, type,
 * delivery and personJobId from the launching Intent and picks one of three POST requests, each
 * sending a JSON body with the stored baseTokenInfo header. Each success callback parses the reply
 * with Gson and checks the state. When the state is "0" it fills the header views (job and pay,
 * status label, name, sex icon, age/diploma/years line) and installs a list adapter built from the
 * reply's records and status code. The up flag, set in onPause and cleared in onResume, makes a
 * return to the screen resend the request so the views show fresh data.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.adapter.DetailsInterProAdapter;
import com.ixleno.rclh.view.subaccountmanagement.adapter.DetailsInterviewProAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.DetailsINterBeanRes;
import com.ixleno.rclh.view.subaccountmanagement.bean.DetailsINterviewBeanRes;
import com.ixleno.rclh.widget.CircleImageView;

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
 * 个人面试列表
 */

@Deprecated
@ContentView(R.layout.activity_details_interview_pro)
public class DetailsInterviewProActivity extends BaseActivity {
    @ViewInject(R.id.news_details2_return)
    LinearLayout news_details2_return;//返回键
    @ViewInject(R.id.news_details2_myListView)
    ListView news_details2_myListView;//动态添加item的ListView
    /**
     * Adapter for the recommended flow (type "1"), built from getBoleHelpListNews. Each successful
     * load replaces it with a new instance.
     */
    DetailsInterProAdapter detailsInterProAdapter;
    /**
     * Adapter for both delivered flows (initDataTypeZero and initData), built from
     * getJobperNewsInfos. Each successful load replaces it with a new instance and sets that on
     * the ListView.
     */
    DetailsInterviewProAdapter detailsInterviewProAdapter;
    /**
     * True once the activity has been paused, telling the next onResume to reload. It starts as
     * false so that the unboxing in onResume never meets null.
     */
    Boolean up = false;
    String humanId;//入场的humanId
    String jobId;//入场的jobId
    String type;//入场的推荐还是投递
    String delivery;//跳转页面
    /**
     * Sent only by initDataTypeOne; the delivered requests do not use it.
     */
    String personJobId;//推荐传的personJobId
    @ViewInject(R.id.news_details_head_portrait)
    CircleImageView news_details_head_portrait;//头像
    @ViewInject(R.id.news_details2_interview_label)
    TextView news_details2_interview_label;//面试等待(待面试)
    @ViewInject(R.id.news_details2_name)
    TextView news_details2_name;//姓名
    @ViewInject(R.id.news_details2_sex)
    ImageView news_details2_sex;//性别
    @ViewInject(R.id.news_details2_year_education)
    TextView news_details2_year_education;//.岁 | 本科
    @ViewInject(R.id.news_details2_position_salary)
    TextView news_details2_position_salary;//客户经理 | 2000-3000

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for any extra the Intent lacks. The checks below guard
        // against that before calling equals.
        humanId = getIntent().getStringExtra("humanId");
        jobId = getIntent().getStringExtra("jobId");
        type = getIntent().getStringExtra("type");
        delivery = getIntent().getStringExtra("delivery");
        personJobId = getIntent().getStringExtra("personJobId");
        // The isNotEmpty guard keeps type.equals from running on null. A type of "0" loads the
        // delivered list with typeName "1", and "1" loads the recommended list. Any other value
        // sends nothing from this block.
        if (StringUtils.isNotEmpty(type)) {
            if (type.equals("0")) {
                initDataTypeZero();
            }
            if (type.equals("1")) {
                initDataTypeOne();
            }
        }
        // This check is independent of type. An Intent carrying both a type of "0" or "1" and
        // delivery "delivery" sends two requests whose callbacks write to the same views, so the
        // reply that arrives last decides what is shown.
        if (StringUtils.isNotEmpty(delivery)){
            if (delivery.equals("delivery")){
                initData();
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen left the foreground, so the matching onResume reloads instead of
        // showing possibly stale status.
        up = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads through the request that matches type, and through initData, the delivered
        // request with typeName "0", when type is neither "0" nor "1". The first onResume after
        // onCreate finds up false, so it does not repeat the request onCreate already sent.
        if (up) {
            if ("0".equals(type)) {
                initDataTypeZero();
            } else if ("1".equals(type)) {
                initDataTypeOne();
            } else {
                initData();
            }
        }
        // Cleared after every resume, so a later onResume reloads only if another onPause happened
        // in between.
        up = false;
    }

    /**
     * 入场推荐
     */
    private void initDataTypeOne() {
        // When checkNetwork returns false, nothing is sent, no dialog is shown and the views keep
        // whatever they already display.
        if (checkNetwork()) {
            LogUtils.e(personJobId);
            // Recommended-interview endpoint. The body carries personJobId in addition to humanId
            // and jobId.
            RequestParams params = new RequestParams("https://api.recruit-app.example/enterprise/recruitment/recommended/Interview/sub-list");
            // The token is read from SharedPre on every call, so a reload uses whatever token is
            // stored at that moment.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                // Android's JSONObject.put with a null value removes the key, so a missing Intent
                // extra is simply left out of the body rather than sent as null.
                jsonObject.put("humanId", humanId);//入场humanId
                jsonObject.put("jobId", jobId);//入场jobId
                jsonObject.put("personJobId", personJobId);//入场personJobId
            } catch (JSONException error2) {
                error2.printStackTrace();
            }
            // Together with setBodyContent, this sends the JSON text as the raw request body
            // instead of as form fields.
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            // The dialog opened here is closed in onFinished, which ends every outcome of the
            // request.
            showDialog("");
            // xUtils delivers these callbacks on the main thread, which is why onSuccess can set
            // view text directly.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    DetailsINterBeanRes beanRes = new Gson().fromJson(result, DetailsINterBeanRes.class);
                    // A state of "0" is treated as success. Any other state skips all view updates
                    // and passes the state and message to Error.
                    if (beanRes.getState().equals("0")) {
                        // For example, jobName "客户经理", pay start "2000" and pay end "3000" give
                        // "客户经理 | 2000~3000".
                        news_details2_position_salary.setText(beanRes.getData().getJobName() + " | " + beanRes.getData().getJobPayStart() + "~" + beanRes.getData().getJobPayEnd());
                        // Status table for the recommended flow: "0" clears the label and "1" to
                        // "10" set fixed labels. A code outside that range matches no case and
                        // leaves the label as it was.
                        switch (beanRes.getData().getCenterAudition()) {
                            case "0":
                                news_details2_interview_label.setText("");
                                break;
                            case "1":
                                news_details2_interview_label.setText("不合适");
                                break;
                            case "2":
                                news_details2_interview_label.setText("邀面试");
                                break;
                            case "3":
                                news_details2_interview_label.setText("待面试");
                                break;
                            case "4":
                                news_details2_interview_label.setText("拒绝面试");
                                break;
                            case "5":
                                news_details2_interview_label.setText("面试中");
                                break;
                            case "6":
                                news_details2_interview_label.setText("不通过");
                                break;
                            case "7":
                                news_details2_interview_label.setText("通过");
                                break;
                            case "8":
                                news_details2_interview_label.setText("未到场");
                                break;
                            case "9":
                                news_details2_interview_label.setText("企业未操作");
                                break;
                            case "10":
                                news_details2_interview_label.setText("伯乐未操作");
                                break;
                        }
                        news_details2_name.setText(beanRes.getData().getHumanName());
                        // "0" selects the yitoudinan drawable and "1" selects yitoudinv. Any other
                        // value leaves the image from the layout or from an earlier load.
                        if (beanRes.getData().getSex().equals("0")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinan);
                        }
                        if (beanRes.getData().getSex().equals("1")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinv);
                        }
                        String age = beanRes.getData().getAge();
                        String humanDiploma = beanRes.getData().getHumanDiploma();
                        String jobWorkYear = beanRes.getData().getJobWorkYear();
                        // StringUtils.isNotEmpty treats both null and "" as absent. Present parts
                        // are joined with " | ", and the age and work years get their unit
                        // suffixes. For example, age "25", diploma "本科" and years "3" give "25岁 |
                        // 本科 | 3年". Age alone gives "25岁". All three
                        // absent clears the text.
                        if (StringUtils.isNotEmpty(age)) {
                            if (StringUtils.isNotEmpty(humanDiploma)) {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma + " | " + jobWorkYear + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma);
                                }
                            } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(age + "岁 | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(age + "岁");
                            }
                        } else if (StringUtils.isNotEmpty(humanDiploma)) {
                            if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(humanDiploma + " | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(humanDiploma);
                            }
                        } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                            news_details2_year_education.setText(jobWorkYear + "年");
                        } else {
                            news_details2_year_education.setText("");
                        }

                        // The adapter receives the activity both as context and as itself, plus
                        // the record list and the same status code that chose the label. Setting
                        // it replaces any list shown by an earlier load.
                        detailsInterProAdapter = new DetailsInterProAdapter(context, DetailsInterviewProActivity.this, beanRes.getData().getBoleHelpListNews(), beanRes.getData().getCenterAudition());
                        news_details2_myListView.setAdapter(detailsInterProAdapter);
                    } else {
                        // Error receives the server's own state and message, so its handling
                        // depends on those values.
                        Error(beanRes.getState(), beanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport failures are logged in full, while ConnectFailed receives only the
                    // exception message, which may be null for some exceptions.
                    LogUtils.e(ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the loading dialog opened before the
                    // post is always closed.
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Loads the delivered-interview list with typeName "1". onCreate and onResume call it when
     * type is "0".
     */
    public void initDataTypeZero() {
        if (checkNetwork()) {
            // Same endpoint as initData. Only the typeName value in the body tells the two
            // requests apart.
            RequestParams params = new RequestParams("https://api.recruit-app.example/enterprise/recruitment/delivered/Interview/sub-list");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", humanId);//入场humanId
                jsonObject.put("jobId", jobId);//入场jobId
                // typeName "1" here against "0" in initData is the sole difference between the two
                // request bodies.
                jsonObject.put("typeName", "1");
            } catch (JSONException error2) {
                error2.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    Log.e("newsDetailssuccess", result);
                    LogUtils.e(result);
                    // The reply shape is shared with initData, so both flows read the same fields
                    // and feed the same adapter class.
                    DetailsINterviewBeanRes beanRes = new Gson().fromJson(result, DetailsINterviewBeanRes.class);
                    // Non-"0" states leave every view untouched and go to Error.
                    if (beanRes.getState().equals("0")) {
                        news_details2_position_salary.setText(beanRes.getData().getJobName() + " | " + beanRes.getData().getJobPayStart() + "~" + beanRes.getData().getJobPayEnd());
                        // Delivered status table, "0" to "11". The codes mean different things
                        // than in the recommended table; for example, "5" reads 不合适 here but 面试中
                        // there. Unmatched codes leave the label unchanged.
                        switch (beanRes.getData().getCenterAudition()) {
                            case "0":
                                news_details2_interview_label.setText("已投递");
                                break;
                            case "1":
                                news_details2_interview_label.setText("已查看");
                                break;
                            case "2":
                                news_details2_interview_label.setText("待面试");
                                break;
                            case "3":
                                news_details2_interview_label.setText("同意面试");
                                break;
                            case "4":
                                news_details2_interview_label.setText("拒绝面试");
                                break;
                            case "5":
                                news_details2_interview_label.setText("不合适");
                                break;
                            case "6":
                                news_details2_interview_label.setText("已成功");
                                break;
                            case "7":
                                news_details2_interview_label.setText("面试中");
                                break;
                            case "8":
                                news_details2_interview_label.setText("未到场");
                                break;
                            case "9":
                                news_details2_interview_label.setText("面试未通过");
                                break;
                            case "10":
                                news_details2_interview_label.setText("企业未操作");
                                break;
                            case "11":
                                news_details2_interview_label.setText("个人未操作");
                                break;
                        }
                        news_details2_name.setText(beanRes.getData().getHumanName());
                        // Same sex-icon rule as the recommended flow: "0" and "1" choose the two
                        // drawables, and any other value changes nothing.
                        if (beanRes.getData().getSex().equals("0")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinan);
                        }
                        if (beanRes.getData().getSex().equals("1")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinv);
                        }
                        String age = beanRes.getData().getAge();
                        String humanDiploma = beanRes.getData().getHumanDiploma();
                        String jobWorkYear = beanRes.getData().getJobWorkYear();
                        // Same joining rule as the recommended flow. For example, a missing age
                        // with diploma "本科" and years "3" gives "本科 | 3年".
                        if (StringUtils.isNotEmpty(age)) {
                            if (StringUtils.isNotEmpty(humanDiploma)) {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma + " | " + jobWorkYear + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma);
                                }
                            } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(age + "岁 | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(age + "岁");
                            }
                        } else if (StringUtils.isNotEmpty(humanDiploma)) {
                            if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(humanDiploma + " | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(humanDiploma);
                            }
                        } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                            news_details2_year_education.setText(jobWorkYear + "年");
                        } else {
                            news_details2_year_education.setText("");
                        }

                        // The list here comes from getJobperNewsInfos, not from
                        // getBoleHelpListNews as in the recommended flow. It is paired with the
                        // status code that chose the label.
                        detailsInterviewProAdapter = new DetailsInterviewProAdapter(context, DetailsInterviewProActivity.this, beanRes.getData().getJobperNewsInfos(), beanRes.getData().getCenterAudition());
                        news_details2_myListView.setAdapter(detailsInterviewProAdapter);
                    } else {
                        Error(beanRes.getState(), beanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e(ex.toString());
                    // Failure handling matches the other two requests: log the exception, then
                    // pass its message to ConnectFailed.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Closes the dialog that was opened just before this post.
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Delivered list with typeName "0". onCreate calls it when delivery is "delivery", and
     * onResume calls it on a return after a pause when type is neither "0" nor "1".
     */
    public void initData() {
        // Without a network, nothing is sent and the current views stay as they are.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit-app.example/enterprise/recruitment/delivered/Interview/sub-list");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", humanId);//入场humanId
                jsonObject.put("jobId", jobId);//入场jobId
                // typeName "0" is what separates this request from initDataTypeZero, which sends
                // "1" to the same URL.
                jsonObject.put("typeName", "0");
            } catch (JSONException error2) {
                error2.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    Log.e("newsDetailssuccess", result);
                    DetailsINterviewBeanRes beanRes = new Gson().fromJson(result, DetailsINterviewBeanRes.class);
                    // Success again requires a state of "0". Any other state goes to Error without
                    // touching the views.
                    if (beanRes.getState().equals("0")) {
                        news_details2_position_salary.setText(beanRes.getData().getJobName() + " | " + beanRes.getData().getJobPayStart() + "~" + beanRes.getData().getJobPayEnd());
                        // This table matches initDataTypeZero in every case except "5", which
                        // reads 未通过 here instead of 不合适. Codes outside "0" to "11" leave the label
                        // unchanged.
                        switch (beanRes.getData().getCenterAudition()) {
                            case "0":
                                news_details2_interview_label.setText("已投递");
                                break;
                            case "1":
                                news_details2_interview_label.setText("已查看");
                                break;
                            case "2":
                                news_details2_interview_label.setText("待面试");
                                break;
                            case "3":
                                news_details2_interview_label.setText("同意面试");
                                break;
                            case "4":
                                news_details2_interview_label.setText("拒绝面试");
                                break;
                            case "5":
                                news_details2_interview_label.setText("未通过");
                                break;
                            case "6":
                                news_details2_interview_label.setText("已成功");
                                break;
                            case "7":
                                news_details2_interview_label.setText("面试中");
                                break;
                            case "8":
                                news_details2_interview_label.setText("未到场");
                                break;
                            case "9":
                                news_details2_interview_label.setText("面试未通过");
                                break;
                            case "10":
                                news_details2_interview_label.setText("企业未操作");
                                break;
                            case "11":
                                news_details2_interview_label.setText("个人未操作");
                                break;
                        }
                        news_details2_name.setText(beanRes.getData().getHumanName());
                        if (beanRes.getData().getSex().equals("0")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinan);
                        }
                        if (beanRes.getData().getSex().equals("1")) {
                            news_details2_sex.setImageResource(R.mipmap.yitoudinv);
                        }
                        String age = beanRes.getData().getAge();
                        String humanDiploma = beanRes.getData().getHumanDiploma();
                        String jobWorkYear = beanRes.getData().getJobWorkYear();
                        // Present parts of age, diploma and work years are joined with " | " and
                        // given their unit suffixes. For example, age "30" and years "5" with no
                        // diploma give "30岁 | 5年".
                        if (StringUtils.isNotEmpty(age)) {
                            if (StringUtils.isNotEmpty(humanDiploma)) {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma + " | " + jobWorkYear + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma);
                                }
                            } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(age + "岁 | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(age + "岁");
                            }
                        } else if (StringUtils.isNotEmpty(humanDiploma)) {
                            if (StringUtils.isNotEmpty(jobWorkYear)) {
                                news_details2_year_education.setText(humanDiploma + " | " + jobWorkYear + "年");
                            } else {
                                news_details2_year_education.setText(humanDiploma);
                            }
                        } else if (StringUtils.isNotEmpty(jobWorkYear)) {
                            news_details2_year_education.setText(jobWorkYear + "年");
                        } else {
                            news_details2_year_education.setText("");
                        }

                        // Same adapter class and arguments as initDataTypeZero, so both delivered
                        // variants render their lists identically.
                        detailsInterviewProAdapter = new DetailsInterviewProAdapter(context, DetailsInterviewProActivity.this, beanRes.getData().getJobperNewsInfos(), beanRes.getData().getCenterAudition());
                        news_details2_myListView.setAdapter(detailsInterviewProAdapter);
                    } else {
                        Error(beanRes.getState(), beanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e(ex.toString());
                    // ConnectFailed gets only the message text, as in the other two requests.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after every outcome, so the dialog never stays open once the request
                    // has ended.
                    dismissDialog();
                }
            });
        }
    }


    @Event({R.id.news_details2_return})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details2_return://返回键
                // Closing the activity ends the screen. The onPause that follows sets up, but no
                // later onResume for this instance uses it.
                finish();
                break;
        }
    }
}
