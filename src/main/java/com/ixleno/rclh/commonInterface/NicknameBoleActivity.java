/*
 * Shows one referral message in detail: the candidate's name, a profile line, a status progress
 * bar and a list of related items. onCreate reads the id from the launching intent and loads once.
 * onResume reloads on every later return, and isFirstLoading keeps the first resume from repeating
 * the onCreate load. Each load posts the id with the stored token header and parses the JSON reply
 * with Gson. On state "0" it fills the header views, calls intermediateProgressPar with the
 * reply's status, and hands the item list, id and status to a new NicknameBoleAdapter.
 */
package com.ixleno.rclh.commonInterface;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.NicknameBoleAdapter;
import com.ixleno.rclh.commonInterface.bean.NicknameBoleBeanRes;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.MyListView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * @ClassName: NicknameBoleActivity
 * @Description: 伯乐推荐消息详情
 */
@ContentView(R.layout.activity_nickname_bole)
public class NicknameBoleActivity extends BaseActivity {
    /**
     * Log tag used for the raw reply and for request failures.
     */
    private static final String TAG = "NicknameBoleActivity";
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;//伯乐名称
    @ViewInject(R.id.qzxxxqbg21)
    TextView qzxxxqbg2;//姓名
    @ViewInject(R.id.qzxxxqgongsi21)
    TextView qzxxxqgongsi2;//性别 | 年龄 | 学历 | 工作年限
    @ViewInject(R.id.news_details_bole)
    MyListView news_details;
    @ViewInject(R.id.details11)
    TextView details1;
    @ViewInject(R.id.horizontalbar11)
    TextView horizontalbar1;
    @ViewInject(R.id.horizontalbar21)
    TextView horizontalbar2;
    @ViewInject(R.id.details21)
    TextView details2;
    @ViewInject(R.id.horizontalbar31)
    TextView horizontalbar3;
    @ViewInject(R.id.horizontalbar41)
    TextView horizontalbar4;
    @ViewInject(R.id.details31)
    TextView details3;
    @ViewInject(R.id.horizontalbar51)
    TextView horizontalbar5;
    @ViewInject(R.id.horizontalbar61)
    TextView horizontalbar6;
    @ViewInject(R.id.horizontalbar71)
    TextView horizontalbar7;
    @ViewInject(R.id.horizontalbar01)
    TextView horizontalbar0;
    @ViewInject(R.id.details51)
    TextView details5;
    @ViewInject(R.id.circle11)
    ImageView circle1;
    @ViewInject(R.id.circle21)
    ImageView circle2;
    @ViewInject(R.id.circle31)
    ImageView circle3;
    @ViewInject(R.id.circle51)
    ImageView circle5;
    /**
     * Taken from the "boleHelpListId" intent extra in onCreate and sent as the request's body
     * parameter on every load.
     */
    String boleHelpListId;
    /**
     * Starts true so the onResume that directly follows onCreate skips a second load; onResume
     * then clears it, so each later resume reloads.
     */
    private boolean isFirstLoading = true;//首次进入
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boleHelpListId  = getIntent().getStringExtra("boleHelpListId");
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Later resumes refresh the data, for example when the user comes back from another
        // activity.
        if (!isFirstLoading){
            initData();
        }
        isFirstLoading=false;
    }
    private void initData() {
        // When checkNetwork fails, no request is made and no dialog is shown, so the views keep
        // their current content.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/news");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("boleHelpListId", boleHelpListId);
            // The dialog opened here is closed in onFinished, which xUtils calls after success,
            // error or cancel alike.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, result);
                    Gson gson = new Gson();
                    NicknameBoleBeanRes nicknameBoleBeanRes = gson.fromJson(result, NicknameBoleBeanRes.class);
                    // State "0" marks a successful reply; any other state goes with its message to
                    // the base activity's Error handler.
                    if (nicknameBoleBeanRes.getState().equals("0")) {
                        titleBiaoti.setText(nicknameBoleBeanRes.getData().getBoleName());
                        qzxxxqbg2.setText(nicknameBoleBeanRes.getData().getName());
                        // Sex "0" gives the male prefix; every other value, including "1", gives
                        // the female one. Example: sex "0", age 28, diploma B and work years 3
                        // produce 男 | 28岁 | B | 3年.
                        if (nicknameBoleBeanRes.getData().getSex().equals("0")){
                            qzxxxqgongsi2.setText("男 | "+ nicknameBoleBeanRes.getData().getAge()+"岁 | "
                                    + nicknameBoleBeanRes.getData().getDiplomaName()+" | "
                                    + nicknameBoleBeanRes.getData().getWorkYearName()+"年");
                        }else{
                            qzxxxqgongsi2.setText("女 | "+ nicknameBoleBeanRes.getData().getAge()+"岁 | "
                                    + nicknameBoleBeanRes.getData().getDiplomaName()+" | "
                                    + nicknameBoleBeanRes.getData().getWorkYearName()+"年");
                        }
                        //动态改变推荐信状态
                        intermediateProgressPar(nicknameBoleBeanRes.getData().getStatus());
                        // A new adapter is built on each load and replaces the previous one; it
                        // gets the same status that just drove the progress bar.
                        NicknameBoleAdapter nicknameBoleAdapter = new NicknameBoleAdapter(context,
                                nicknameBoleBeanRes.getData().getListJobperNewsInfoVO(),
                                nicknameBoleBeanRes.getData().getBoleHelpListId(),
                                nicknameBoleBeanRes.getData().getStatus());
                        news_details.setAdapter(nicknameBoleAdapter);
                    } else {
                        Error(nicknameBoleBeanRes.getState(), nicknameBoleBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e(TAG, "消息详情fial" + ex.getMessage());
                    // Only the exception message is passed on to the base activity's
                    // connection-failure handler.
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
     * xUtils binds this private method to clicks on the back view; the id check repeats the
     * binding's filter.
     */
    @Event(R.id.back)
    private void onViewClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }

    }
    /**
     * 动态显示进度条
     *  "status": "1",  //状态(1:待定,2:简历通过，3：待面试, 4:拒绝面试, 5：面试通过，6:不通过, 7:通过',
     */
    public void intermediateProgressPar(String status) {
        // Each branch paints the steps reached so far with FF4EC2AB. It marks the current step's
        // circle with zpxxxqdian2 and earlier circles with zpxxxqdian1. Status "1" and any
        // unlisted value change nothing, and views a branch does not touch keep whatever state
        // they already had. Example: status "5" colors details1 to details3 and bars 1 to 5, sets
        // circles 1 and 2 to zpxxxqdian1, and sets circle 3 to zpxxxqdian2.
        if (status.equals("2")) {//简历通过
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian2);
        } else if (status.equals("3")) {//待面试
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian2);
        } else if (status.equals("5")) {//面试通过
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details3.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar4.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar5.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian1);
            circle3.setImageResource(R.mipmap.zpxxxqdian2);
        }else if (status.equals("4")) {//拒绝面试
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FFE95D5D));
            details2.setText("拒绝面试");
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian2);
        }else if (status.equals("6")) {//不通过
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details3.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details5.setTextColor(getResources().getColor(R.color.FFE95D5D));
            details5.setText("不通过");
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar4.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar5.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar6.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar7.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar0.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian1);
            circle3.setImageResource(R.mipmap.zpxxxqdian1);
            circle5.setImageResource(R.mipmap.zpxxxqdian2);
        }else if (status.equals("7")) {//通过
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details3.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details5.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details5.setText("通过");
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar4.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar5.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar6.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar7.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar0.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian1);
            circle3.setImageResource(R.mipmap.zpxxxqdian1);
            circle5.setImageResource(R.mipmap.zpxxxqdian2);
        }

    }

}
