/*
 * Shows the v2 detail view of a referral. It displays a position and pay header, a status label,
 * an optional interview countdown, the candidate's name, sex icon and profile line, and a message
 * list. The id comes from the launching intent in onCreate. initData runs on every onResume,
 * including the first, and again when a refresh event with code 3000 arrives. Each load posts the
 * id with the stored token and parses the reply with Gson; on state "0" it fills the views and
 * installs a new NicknameBoleNewsAdapter, which also receives this activity and the job attribute.
 */
package com.ixleno.rclh.commonInterface;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ixleno.rclh.commonInterface.adapter.NicknameBoleNewsAdapter;
import com.ixleno.rclh.commonInterface.bean.NicknameBoleBeanResV2;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.ui.CommonRefreshEb;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.Utils;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_nickname_bole_news)
public class NicknameBoleNewsActivity extends BaseActivity {

    @ViewInject(R.id.news_details2_return)
    LinearLayout news_details2_return;

    //消息列表
    @ViewInject(R.id.news_details2_myListView)
    ListView news_details2_myListView;
    NicknameBoleNewsActivity nicknameBoleNewsActivity;
    NicknameBoleNewsAdapter nicknameBoleNewsAdapter;
    //头像
    @ViewInject(R.id.news_details_head_portrait)
    CircleImageView news_details_head_portrait;
    //职位名字 薪水
    @ViewInject(R.id.news_details2_position_salary)
    TextView news_details2_position_salary;
    //状态
    @ViewInject(R.id.news_details2_interview_label)
    TextView news_details2_interview_label;
    //姓名
    @ViewInject(R.id.news_details2_name)
    TextView news_details2_name;
    Boolean up = false;
    //性别
    @ViewInject(R.id.news_details2_sex)
    ImageView news_details2_sex;
    //年龄 教育程度年限
    @ViewInject(R.id.news_details2_year_education)
    TextView news_details2_year_education;
    //自定义倒计时控件
    @ViewInject(R.id.csv4)
    CountDownView csv4;
    /**
     * Holds the "boleHelpListId" extra. It is sent as the request body parameter and passed as
     * ComplaintsId to the complaint screen.
     */
    String statevalue;
    String jobAttribute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No load happens here; onResume, which always follows onCreate, performs the first load.
        statevalue = getIntent().getStringExtra("boleHelpListId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps the screen current after returning from another activity,
        // such as the complaint screen.
        initData();

    }

    /**
     * Reloads only when the event both reports a refresh and carries code 3000; events with other
     * codes are ignored.
     */
    public void onEventMainThread(CommonRefreshEb refreshEb) {
        if (refreshEb.isHasRefresh() && refreshEb.getRefreshCode() == 3000) {
            initData();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void initData() {
        // When checkNetwork fails, nothing is requested and the views keep their content.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/news/v2");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("boleHelpListId", statevalue);
            // Closed in onFinished, which runs after success, error or cancel.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    Log.e("newsDetailssuccess", result);
                    Gson gson = new Gson();
                    NicknameBoleBeanResV2 nicknameBoleBeanResV2 = gson.fromJson(result, NicknameBoleBeanResV2.class);
                    // Any state other than "0" is passed with its message to the base activity's
                    // Error handler.
                    if (nicknameBoleBeanResV2.getState().equals("0")) {

                        //头部信息
                        news_details2_position_salary.setText(nicknameBoleBeanResV2.getData().getWorkFunctionName() + " | " + nicknameBoleBeanResV2.getData().getFullPayStartName() + "-" + nicknameBoleBeanResV2.getData().getFullPayEndName());
                        Label.setcstateewa(nicknameBoleBeanResV2.getData().getStatus(), news_details2_interview_label, nicknameBoleBeanResV2.getData().getJobAttribute());
                        // The countdown area is hidden first on every load. Without this, a reload
                        // whose status is no longer "3", or whose time has passed, would leave an
                        // earlier countdown visible.
                        findViewById(R.id.dateDiff).setVisibility(View.GONE);
                        //等待面试的时候 （判断是否在时间范围内）
                        if (StringUtils.equals(nicknameBoleBeanResV2.getData().getStatus(),"3")){
                            //如果在时间范围内 就显示倒计时
                            Log.e("NewsDetails2Activity",nicknameBoleBeanResV2.getData().getServerDate()+"----"+nicknameBoleBeanResV2.getData().getTimingTime());
                            // Both times are converted to seconds, and the countdown shows when
                            // the server value is at or below the timing value. For example, 1000
                            // and 1000 qualify, while 1001 and 1000 do not. setStopTime gets both
                            // values and this activity, and onAttachedToWindow is then called by
                            // hand.
                            if (Utils.timeStrToSecond(nicknameBoleBeanResV2.getData().getServerDate())<=Utils.timeStrToSecond(nicknameBoleBeanResV2.getData().getTimingTime())){
                                findViewById(R.id.dateDiff).setVisibility(View.VISIBLE);
                                //开始倒计时
                                csv4.setStopTime(Utils.timeStrToSecond(nicknameBoleBeanResV2.getData().getServerDate()), Utils.timeStrToSecond(nicknameBoleBeanResV2.getData().getTimingTime()), NicknameBoleNewsActivity.this); //设置一个结束时间
                                //手动触发控件的附加回调
                                csv4.onAttachedToWindow();
                            }
                        }
                        //姓名
                        news_details2_name.setText(nicknameBoleBeanResV2.getData().getName());
                        //性别
                        if (nicknameBoleBeanResV2.getData().getSex().equals("0")) {//0:男,1:女
                            // Sex "0" sets the male icon and "1" the female icon; any other value
                            // leaves the icon as it was.
                            news_details2_sex.setImageResource(R.mipmap.yitoudinan);
                        }
                        if (nicknameBoleBeanResV2.getData().getSex().equals("1")) {//0:男,1:女
                            news_details2_sex.setImageResource(R.mipmap.yitoudinv);
                        }
                        //年龄 教育程度年限
                        String age = nicknameBoleBeanResV2.getData().getAge();//年龄
                        // The parts are joined with " | " in the order age, diploma, work years,
                        // skipping any part that is null or empty. Age gets 岁 appended and work
                        // years gets 年. Example: age "25", an empty diploma and work years "3"
                        // give 25岁 | 3年; all three empty give an empty text.
                        String diplomaName = nicknameBoleBeanResV2.getData().getDiplomaName();//教育程度
                        String workYearName = nicknameBoleBeanResV2.getData().getWorkYearName();//工作时间
                        if (StringUtils.isNotEmpty(age)) {
                            if (StringUtils.isNotEmpty(diplomaName)) {
                                if (StringUtils.isNotEmpty(workYearName)) {
                                    news_details2_year_education.setText(age + "岁" + " | " + diplomaName + " | " + workYearName + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁" + " | " + diplomaName);
                                }

                            } else {
                                if (StringUtils.isNotEmpty(workYearName)) {
                                    news_details2_year_education.setText(age + "岁" + " | " + workYearName + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁");
                                }

                            }
                        } else {
                            if (StringUtils.isNotEmpty(diplomaName)) {
                                if (StringUtils.isNotEmpty(workYearName)) {
                                    news_details2_year_education.setText(diplomaName + " | " + workYearName + "年");
                                } else {
                                    news_details2_year_education.setText(diplomaName);
                                }

                            } else {
                                if (StringUtils.isNotEmpty(workYearName)) {
                                    news_details2_year_education.setText(workYearName + "年");
                                } else {
                                    news_details2_year_education.setText("");
                                }

                            }
                        }
                        // A new adapter replaces the previous one on each load; besides the
                        // context, it receives this activity and the job attribute.
                        nicknameBoleNewsAdapter = new NicknameBoleNewsAdapter(context, NicknameBoleNewsActivity.this, nicknameBoleBeanResV2.getData().getListJobperNewsInfoVO(), nicknameBoleBeanResV2.getData().getBoleHelpListId(), nicknameBoleBeanResV2.getData().getStatus(),nicknameBoleBeanResV2.getData().getJobAttribute());
                        news_details2_myListView.setAdapter(nicknameBoleNewsAdapter);

                    } else {
                        Error(nicknameBoleBeanResV2.getState(), nicknameBoleBeanResV2.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("newsDetailsfial", ex.toString());
                    // Only the message reaches the base activity's connection-failure handler; the
                    // full exception is logged just above.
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

    //点击事件
    @Event(value = {R.id.news_details2_return, R.id.complaint,R.id.dateDiff})
    private void onClick(View v) {
        // xUtils binds this private method to clicks on the three ids listed in @Event.
        switch (v.getId()) {
            //退出页面
            case R.id.news_details2_return:
                finish();
                break;
            //投诉
            case R.id.complaint:
                // When Check.isFastClick returns false, the click is dropped and no complaint
                // screen opens.
                if (!Check.isFastClick())
                    return;
                // JobId is always "1" here, and ComplaintsId is the referral id from the intent.
                startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "1").putExtra("ComplaintsId", statevalue));

                break;
            case R.id.dateDiff:
                // The countdown area, which is visible only in the status "3" case, calls the base
                // activity's showTimeString24.
                showTimeString24();
                break;
        }
    }
}
