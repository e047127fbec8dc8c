/*
 * Loads one applicant's recruitment-message details, keyed by the "centreId" extra, with a single
 * POST request and shows them. The response fills the header (portrait, name, sex icon, the
 * age/diploma/experience line, position and pay, arrival time) and sets the interview label. It
 * also decides whether the countdown row and the complaint button show, and it feeds the list of
 * message entries to NewsDetails2Adapter. The request runs once in onCreate and again each time
 * the screen resumes after a pause, so changes made in screens opened from here show on return.
 */
package com.ixleno.rclh.view.message;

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
import com.ixleno.rclh.commonInterface.ComplaintActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.adapter.NewsDetails2Adapter;
import com.ixleno.rclh.view.message.bean.NewsDetailsBeanRes;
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

/**
 * 模组：应聘人招聘信息消息
 * 详情页面
 */
@ContentView(R.layout.actvity_news_details2)
public class NewsDetails2Activity extends BaseActivity {
    @ViewInject(R.id.news_details2_return)
    LinearLayout news_details2_return;
    @ViewInject(R.id.news_details_head_portrait)
    CircleImageView news_details_head_portrait;//头像
    @ViewInject(R.id.news_details2_name)
    TextView news_details2_name;//名字
    @ViewInject(R.id.news_details2_year_education)
    TextView news_details2_year_education;//-岁| 学历 | 经验-年
    @ViewInject(R.id.news_details2_position_salary)
    TextView news_details2_position_salary;//岗位 - 薪资
    @ViewInject(R.id.news_details2_arrival_time)
    TextView news_details2_arrival_time;//到岗时间
    @ViewInject(R.id.news_details2_myListView)
    ListView news_details2_myListView;
    @ViewInject(R.id.complaint)
    LinearLayout complaint;
    @ViewInject(R.id.news_details2_sex)
    ImageView news_details2_sex;//性别
    @ViewInject(R.id.news_details2_interview_label)
    TextView news_details2_interview_label;//面试邀约标签
    @ViewInject(R.id.csv4)
    CountDownView csv4;//倒计时

    NewsDetails2Adapter newsDetails2Adapter;

    /**
     * The centreId from the intent. It is sent as the request key and also passed to the adapter
     * and the complaint screen.
     */
    String statevalue;
    /**
     * Set in onPause and cleared in onResume. Because it starts false, the first onResume after
     * onCreate does not repeat the load that onCreate already started.
     */
    Boolean up = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statevalue = getIntent().getStringExtra("centreId");
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (up) {
            initData();
        }
        up = false;
    }

    /**
     * Does nothing without a network. Otherwise it shows a progress dialog and posts centreId with
     * the stored token header. onFinished closes the dialog whether the request succeeded, failed
     * or was cancelled.
     */
    public void initData() {
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/account/get/getRecruitNewView");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("centreId", statevalue);
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    NewsDetailsBeanRes newsDetailsBeanRes = new Gson().fromJson(result, NewsDetailsBeanRes.class);
                    // State "0" means success. Any other state goes with its message to Error, and
                    // the screen keeps its previous content.
                    if (newsDetailsBeanRes.getState().equals("0")) {
                        //岗位 - 薪资
                        news_details2_position_salary.setText(newsDetailsBeanRes.getData().getPersonJobName() + " | " + newsDetailsBeanRes.getData().getFullPayStart() + "~" + newsDetailsBeanRes.getData().getFullPayEnd());

                        Label.setcenterAudition(newsDetailsBeanRes.getData().getCenterAudition(),
                                news_details2_interview_label,newsDetailsBeanRes.getData().getJobAttribute());//状态
                        // The countdown row starts hidden and is shown only in the nested case
                        // below, so a reload never keeps it visible from an earlier response.
                        findViewById(R.id.dateDiff).setVisibility(View.GONE);
                        // The countdown needs isNotInvite "1", centerAudition "3", and a server
                        // time not later than the timing time, compared as values from
                        // Utils.timeStrToSecond. If the server time is 600 and the timing time is
                        // 1800, the row shows; equal values also show it; a server time of 1801
                        // keeps it hidden. Any isNotInvite other than "1" hides the complaint
                        // button instead.
                        if (StringUtils.equals(newsDetailsBeanRes.getData().getIsNotInvite(), "1")) {
                            if (StringUtils.equals(newsDetailsBeanRes.getData().getCenterAudition(), "3")) {
                                Log.e("NewsDetails2Activity", newsDetailsBeanRes.getData().getServerDate() + "----" + newsDetailsBeanRes.getData().getTimingTime());
                                if (Utils.timeStrToSecond(newsDetailsBeanRes.getData().getServerDate()) <= Utils.timeStrToSecond(newsDetailsBeanRes.getData().getTimingTime())) {
                                    findViewById(R.id.dateDiff).setVisibility(View.VISIBLE);
                                    // The countdown runs from the server time to the timing time,
                                    // both in the seconds form used for the comparison above.
                                    csv4.setStopTime(Utils.timeStrToSecond(newsDetailsBeanRes.getData().getServerDate()),
                                            Utils.timeStrToSecond(newsDetailsBeanRes.getData().getTimingTime()), NewsDetails2Activity.this);
                                    csv4.onAttachedToWindow();
                                }
                            }
                        } else {
                            findViewById(R.id.complaint).setVisibility(View.GONE);
                        }

                        // The portrait comes from the first list entry, so an empty list throws
                        // IndexOutOfBoundsException here and the rest of the header stays
                        // unfilled.
                        x.image().bind(news_details_head_portrait, newsDetailsBeanRes.getData().getListJobperNewsInfoVO().get(0).getImage(), imageOptions);
                        news_details2_name.setText(newsDetailsBeanRes.getData().getHumanName());
                        // Any sex value other than "0" or "1" keeps whatever image the layout
                        // already shows.
                        if (newsDetailsBeanRes.getData().getHumanSex().equals("0")) {   //通过性别给性别图片  （男:0 女:1 ）
                            news_details2_sex.setImageResource(R.mipmap.yitoudinan);
                        }
                        if (newsDetailsBeanRes.getData().getHumanSex().equals("1")) {   //通过性别给性别图片  （男:0 女:1 ）
                            news_details2_sex.setImageResource(R.mipmap.yitoudinv);
                        }
                        //-岁| 学历 | 经验-年
                        String age = newsDetailsBeanRes.getData().getAge();
                        String humanDiploma = newsDetailsBeanRes.getData().getHumanDiploma();
                        String personJobWork = newsDetailsBeanRes.getData().getPersonJobWork();
                        // Only the non-empty parts are joined. For example, age "25", an empty
                        // diploma and work "3" give "25岁 | 3年". Age alone gives "25岁".
                        if (StringUtils.isNotEmpty(age)) {
                            if (StringUtils.isNotEmpty(humanDiploma)) {
                                if (StringUtils.isNotEmpty(personJobWork)) {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma + " | " + personJobWork + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁 | " + humanDiploma);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(personJobWork)) {
                                    news_details2_year_education.setText(age + "岁 | " + personJobWork + "年");
                                } else {
                                    news_details2_year_education.setText(age + "岁");
                                }
                            }
                        } else {
                            if (StringUtils.isNotEmpty(humanDiploma)) {
                                if (StringUtils.isNotEmpty(personJobWork)) {
                                    news_details2_year_education.setText(humanDiploma + " | " + personJobWork + "年");
                                } else {
                                    news_details2_year_education.setText(humanDiploma);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(personJobWork)) {
                                    news_details2_year_education.setText(personJobWork + "年");
                                } else {
                                    // When all three parts are empty, the text is cleared so no
                                    // value from an earlier response remains.
                                    news_details2_year_education.setText("");
                                }
                            }
                        }



                        // An empty arrival time hides the row instead of showing the bare prefix.
                        if (StringUtils.isEmpty(newsDetailsBeanRes.getData().getArrivalTime())) {
                            news_details2_arrival_time.setVisibility(View.GONE);
                        } else {
                            news_details2_arrival_time.setText("到岗时间: " + newsDetailsBeanRes.getData().getArrivalTime());
                        }

                        // A new adapter is built on every load, so a reload replaces the whole
                        // list. The adapter also gets centreId, the audition state, isNotScore and
                        // jobAttribute.
                        newsDetails2Adapter = new NewsDetails2Adapter(context, NewsDetails2Activity.this,
                                newsDetailsBeanRes.getData().getListJobperNewsInfoVO(), statevalue,
                                newsDetailsBeanRes.getData().getCenterAudition(), newsDetailsBeanRes.getData().getIsNotScore(),
                                newsDetailsBeanRes.getData().getJobAttribute());
                        news_details2_myListView.setAdapter(newsDetails2Adapter);

                    } else {
                        Error(newsDetailsBeanRes.getState(), newsDetailsBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Request failures are logged and reported through ConnectFailed with the
                    // exception message.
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


    @Event({R.id.news_details2_return, R.id.complaint, R.id.dateDiff})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details2_return:// 返回

                finish();

                break;
            case R.id.complaint:// 投诉
                // The complaint screen opens only when Check.isFastClick returns true. JobId is
                // fixed to "0", and ComplaintsId carries the centreId.
                if (Check.isFastClick()) {
                    startActivity(new Intent(context, ComplaintActivity.class)
                            .putExtra("JobId", "0").putExtra("ComplaintsId", statevalue));
                }
                break;

            case R.id.dateDiff:

                // Tapping the countdown row calls showTimeString24 from the base activity.
                showTimeString24();

                break;

            default:
                break;
        }
    }
}
