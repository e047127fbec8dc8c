/*
 * Shows the details of an arranged interview in a panel at the bottom of the screen: time,
 * address, contact and remarks. onCreate picks an endpoint based on which intent extra is present
 * and posts newsId to it. The success callback then fills the four TextViews that initView binds.
 * Both endpoints return the same InterViewBeanRes shape and are shown the same way.
 */
package com.ixleno.rclh.message;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.bean.InterViewBeanRes;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class InterViewSeeActivity extends BaseActivity {
    ImageView inter_view_return;
    /**
     * These are filled only from the response data; if the request fails or is not sent, they keep
     * their layout text.
     */
    TextView inter_view_time,inter_view_address,inter_view_contacts,inter_view_remarks;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_view);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //底部显示
        getWindow().setGravity(Gravity.BOTTOM);
        // The two checks are independent. With both boleNewsNick and newsDetails2 set, two
        // requests run and whichever answers last sets the text; with neither set, nothing is
        // fetched.
        String newsId=getIntent().getStringExtra("newsId");
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleNewsNick"))){
            initDataBoleNews(newsId);
        }
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("newsDetails2"))){
            initData(newsId);
        }
        // initView runs after the requests are posted. This works because the callbacks that write
        // to these views are delivered on the main thread, which cannot happen until onCreate has
        // returned.
        initView();

    }

    /**
     * Fetches the interview record for the bole flow. The request and the display are the same as
     * in initData except for the path.
     */
    private void initDataBoleNews(String newsId) {
        if(checkNetwork()){
            final RequestParams params = new RequestParams("/wanfed/boelhelp/interview/look");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("newsId",newsId);
            Log.e("newsId",newsId);
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    Log.e("newsDetailssuccess",result);
                    Gson gson= new Gson();
                    InterViewBeanRes resultBeanDetail= gson.fromJson(result, InterViewBeanRes.class);
                    if (resultBeanDetail.getState().equals("0")){
                        //成功
                        inter_view_time.setText(resultBeanDetail.getData().getAuTime());
                        inter_view_address.setText(resultBeanDetail.getData().getWorkArdessDe());
                        // The contact is shown as person and phone joined by a hyphen: "A" and
                        // "123" give "A-123". A null part would appear as the text "null".
                        inter_view_contacts.setText(resultBeanDetail.getData().getAuPeople()+"-"+resultBeanDetail.getData().getAuPhone());
                        inter_view_remarks.setText(resultBeanDetail.getData().getAuDescribe());
                    }
                    else{
                        // For a non-zero state the fields keep their previous text, and the server
                        // message goes to Error.
                        Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("newsDetailsfial",ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Closes the dialog from showDialog, whatever the outcome.
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Also sets the close handler, so the return icon works even when no request is made.
     */
    private void initView() {
        inter_view_time=findViewById(R.id.inter_view_time);
        inter_view_address=findViewById(R.id.inter_view_address);
        inter_view_contacts=findViewById(R.id.inter_view_contacts);
        inter_view_time=findViewById(R.id.inter_view_time);
        inter_view_remarks=findViewById(R.id.inter_view_remarks);
        inter_view_return=findViewById(R.id.inter_view_return);
        inter_view_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches from the account endpoint when the newsDetails2 extra is present.
     */
    private void initData(String newsId) {
        if(checkNetwork()){
            final RequestParams params = new RequestParams("/account/interview/look");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("newsId",newsId);
            Log.e("newsId",newsId);
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    Log.e("newsDetailssuccess",result);
                    Gson gson= new Gson();
                    InterViewBeanRes resultBeanDetail= gson.fromJson(result, InterViewBeanRes.class);
                    if (resultBeanDetail.getState().equals("0")){
                        //成功
                        inter_view_time.setText(resultBeanDetail.getData().getAuTime());
                        inter_view_address.setText(resultBeanDetail.getData().getWorkArdessDe());
                        inter_view_contacts.setText(resultBeanDetail.getData().getAuPeople()+"-"+resultBeanDetail.getData().getAuPhone());
                        inter_view_remarks.setText(resultBeanDetail.getData().getAuDescribe());
                    }
                    else{
                        Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("newsDetailsfial",ex.toString());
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
}
