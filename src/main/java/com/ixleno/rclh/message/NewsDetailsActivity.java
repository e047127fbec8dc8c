/*
 * Shows the details of one recruitment record. onCreate reads the centreId, CenterAudition and
 * jobAttribute extras, colors a progress track from CenterAudition, then posts centreId to the
 * getRecruitNewView endpoint. Gson parses the JSON reply into NewsDetailsBeanRes: on state "0" its
 * fields fill the header texts and its list feeds a NewsDetailsAdapter in the MyListView,
 * otherwise the state and message go to Error. The adapter also receives centreId, the audition
 * and score flags from the reply, and the jobAttribute extra, so those values reach each row.
 */
package com.ixleno.rclh.message;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.message.adapter.NewsDetailsAdapter;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.bean.NewsDetailsBeanRes;
import com.ixleno.rclh.widget.MyListView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_news_details)
public class NewsDetailsActivity extends BaseActivity {


    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.qzxxxqbg2)
    TextView qzxxxqbg2;
    @ViewInject(R.id.qzxxxqgongsi2)
    TextView qzxxxqgongsi2;
    @ViewInject(R.id.qzxxxqshijian1)
    TextView qzxxxqshijian1;
    @ViewInject(R.id.qzxxxqxinzi)
    TextView qzxxxqxinzi;
    @ViewInject(R.id.news_details)
    MyListView news_details;
    /**
     * The detailsN texts, horizontalbarN bars and circleN images below are only restyled, by
     * intermediateProgressPar; initData fills the other texts and the list.
     */
    @ViewInject(R.id.horizontalbar1)
    TextView horizontalbar1;
    @ViewInject(R.id.details2)
    TextView details2;
    @ViewInject(R.id.horizontalbar2)
    TextView horizontalbar2;
    @ViewInject(R.id.details3)
    TextView details3;
    @ViewInject(R.id.details1)
    TextView details1;
    @ViewInject(R.id.horizontalbar3)
    TextView horizontalbar3;
    @ViewInject(R.id.details5)
    TextView details5;
    @ViewInject(R.id.horizontalbar5)
    TextView horizontalbar5;
    @ViewInject(R.id.horizontalbar0)
    TextView horizontalbar0;
    @ViewInject(R.id.horizontalbar4)
    TextView horizontalbar4;
    @ViewInject(R.id.circle1)
    ImageView circle1;
    @ViewInject(R.id.circle2)
    ImageView circle2;
    @ViewInject(R.id.circle3)
    ImageView circle3;
    @ViewInject(R.id.circle5)
    ImageView circle5;
    @ViewInject(R.id.horizontalbar6)
    TextView horizontalbar6;
    @ViewInject(R.id.horizontalbar7)
    TextView horizontalbar7;
    /**
     * Kept from the launching intent only so it can be handed to NewsDetailsAdapter when the reply
     * arrives.
     */
    String jobAttribute;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // centreId keys the server request, while CenterAudition only drives the progress track,
        // which is drawn before any data loads.
        String centreId = getIntent().getStringExtra("centreId");

        String CenterAudition = getIntent().getStringExtra("CenterAudition");
        jobAttribute = getIntent().getStringExtra("jobAttribute");

        // The track comes from the extra, not from the server reply, so it shows before the
        // request finishes. The extra must be present, because intermediateProgressPar calls
        // equals on it directly.
        intermediateProgressPar(CenterAudition);
        initData(centreId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the record for centreId and fills the screen. When checkNetwork returns false
     * nothing is requested, and the views keep their layout defaults.
     */
    private void initData(String centreId) {
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/account/get/getRecruitNewView");
            // The stored token goes in a header and centreId in a form body field of the POST.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("centreId", centreId);
            // The dialog opened here is closed in onFinished, which xUtils calls after success,
            // error or cancel, so it is closed whichever way the request ends.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    Log.e("newsDetailssuccess", result);

                    Gson gson = new Gson();
                    NewsDetailsBeanRes res = gson.fromJson(result, NewsDetailsBeanRes.class);
                    // Parsing expects a reply with state, msg and data fields; "0" is the only
                    // state treated as success.
                    if (res.getState().equals("0")) {

                        qzxxxqbg2.setText(res.getData().getHumanName());
                        titleBiaoti.setText(res.getData().getHumanName());
                        // humanSex "0" gives 男 and "1" gives 女. Any other value leaves sex empty,
                        // so the line built below then starts with " | ".
                        String sex = "";
                        if (res.getData().getHumanSex().equals("0")) {
                            sex = "男";
                        }
                        if (res.getData().getHumanSex().equals("1")) {
                            sex = "女";
                        }
                        qzxxxqxinzi.setText(res.getData().getPersonJobName() + " | " + res.getData().getFullPayStart());
                        // For sex "1", age 28, diploma D and work years 3, this line reads "女 |
                        // 28岁 | D | 3年".
                        qzxxxqgongsi2.setText(sex + " | " + res.getData().getAge() + "岁 | " + res.getData().getHumanDiploma() + " | " + res.getData().getPersonJobWork() + "年");
                        qzxxxqshijian1.setText("到岗时间: " + res.getData().getArrivalTime());

                        // The adapter receives the audition state and score flag from the reply,
                        // not the CenterAudition extra.
                        String is_audition = res.getData().getCenterAudition();
                        String is_Not_Score = res.getData().getIsNotScore();

                        // A new adapter is built for each reply, so a second call to initData
                        // replaces the list rather than appending to it.
                        NewsDetailsAdapter newsDetailsAdapter = new NewsDetailsAdapter(context, res.getData().getListJobperNewsInfoVO(), centreId, is_audition, is_Not_Score, jobAttribute);
                        news_details.setAdapter(newsDetailsAdapter);

                    } else {
                        Error(res.getState(), res.getMsg());
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("newsDetailsfial", ex.toString());

                    // Only the exception's message is passed on; the full text goes to the log
                    // above.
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
     * xUtils binds this private method as the click listener for the five ids. back closes the
     * screen, zpxxxqljpj opens AnonymousEvaluationActivity with no extras, and qzgjxiaoxi1 shows
     * the bottom dialog.
     */
    @Event(value = {R.id.back, R.id.qzgjxiaoxi1, R.id.zpxxxqljpj, R.id.qzxxxqbg, R.id.qzxxxqttjl},
            type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zpxxxqljpj:
                Intent intent = new Intent(context, AnonymousEvaluationActivity.class);
                startActivity(intent);
                break;
            case R.id.qzxxxqttjl:

                break;
            case R.id.qzxxxqbg:

                break;
            case R.id.qzgjxiaoxi1:
                showTouDiChenggong();
                break;

        }
    }

    /**
     * Shows the interviewinvitation layout as a full-width dialog pinned to the bottom of the
     * screen; its qiyefukuanguanbi view dismisses it.
     */
    private void showTouDiChenggong() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.interviewinvitation, null);
        final AlertDialog mDialog = builder.create();
        v.findViewById(R.id.qiyefukuanguanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // This is the same Window object that is later read through mDialog.getWindow(), so
        // setting gravity on it after show still applies.
        Window window = mDialog.getWindow();
        mDialog.setView(v);
        mDialog.show();
        //代码改变对话框的大小必须放在dialog.show()的代码后面，
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // The width is set to the display's full width in pixels and written back with
        // setAttributes so that the change takes effect.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        mDialog.getWindow().setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Colors the progress track for an audition state. Each recognised value lights the steps up
     * to its stage with FF4EC2AB; the last circle it touches gets zpxxxqdian2, and earlier circles
     * get zpxxxqdian1. Values other than 2, 3, 4, 5, 6 and 7 leave the layout unchanged, and only
     * 4 and 5 use FFE95D5D.
     */
    public void intermediateProgressPar(String par) {
        // "2" lights only the first step and marks the first circle.
        if (par.equals("2")) {
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            circle1.setImageResource(R.mipmap.zpxxxqdian2);
        } else if (par.equals("3")) {
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FF4EC2AB));

            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));

            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian2);
        } else if (par.equals("7")) {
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
        } else if (par.equals("4")) {
            details1.setTextColor(getResources().getColor(R.color.FF4EC2AB));
            details2.setTextColor(getResources().getColor(R.color.FFE95D5D));
            details2.setText("拒绝面试");

            horizontalbar1.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar2.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));
            horizontalbar3.setBackgroundColor(getResources().getColor(R.color.FF4EC2AB));

            circle1.setImageResource(R.mipmap.zpxxxqdian1);
            circle2.setImageResource(R.mipmap.zpxxxqdian2);

        } else if (par.equals("5")) {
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

        } else if (par.equals("6")) {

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
