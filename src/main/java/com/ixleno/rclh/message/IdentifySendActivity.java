/*
 * Shows a panel anchored to the bottom of the screen where the user writes a remark and then
 * passes or rejects an interview, and posts that decision to the server. onCreate reads the intent
 * extras and shows one of the two action buttons. It then wires the listeners through initListener
 * when a centreId is present, or through initBoleListener when a boleHelpListId is present. Both
 * paths send adoptType "0" to pass or "1" to reject, with the remark as newsDescribe. When the
 * reply has state "0", they open NewsTotalActivity and close this screen. onCreate sets the adopt,
 * notpass and jobAttribute fields, and the click handlers read them later.
 */
package com.ixleno.rclh.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.NewsTotalActivity;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class IdentifySendActivity extends BaseActivity {
TextView inter_view_btn,inter_view_notpass;
ImageView inter_view_return;
ContainsEmojiEditText inter_view_edt;
    /**
     * Raw intent extras. adopt and notpass only matter as empty or non-empty, except that
     * initBoleListener also needs notpass to equal exactly "notpass".
     */
    String notpass,adopt,boleHelpListId;
    /**
     * Passed on unchanged to NewsTotalActivity after a successful submit.
     */
    String jobAttribute;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_send);
        // Sets the window to full width but only as tall as its content; with the bottom gravity
        // below, this makes it sit along the bottom edge like a sheet.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //底部显示
        getWindow().setGravity(Gravity.BOTTOM);
        // Must run before the visibility calls below, because the view fields are null until
        // initView binds them.
        initView();
        String centreId=getIntent().getStringExtra("centreId");
        boleHelpListId=getIntent().getStringExtra("boleHelpListId");
        adopt=getIntent().getStringExtra("adopt");
        notpass=getIntent().getStringExtra("notpass");
        jobAttribute=getIntent().getStringExtra("jobAttribute");
        // If both adopt and notpass are non-empty, the notpass block runs second, so the reject
        // button is the one left visible. If neither is set, both buttons keep the visibility from
        // the layout.
        if (StringUtils.isNotEmpty(centreId)){
            if (StringUtils.isNotEmpty(adopt)){
                //通过面试
                inter_view_btn.setVisibility(View.VISIBLE);
                inter_view_notpass.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(notpass)){
                //未通过面试
                inter_view_btn.setVisibility(View.GONE);
                inter_view_notpass.setVisibility(View.VISIBLE);
            }
            // This call happens only when centreId is non-empty. With neither centreId nor
            // boleHelpListId, no listener is attached at all, and that includes the return icon.
            initListener(centreId);
        }
        // This block does not depend on the one above. If both ids are present, initBoleListener
        // runs last, its setOnClickListener calls replace the ones from initListener, and clicks
        // go to the bole endpoint.
        if (StringUtils.isNotEmpty(boleHelpListId)){
            if (StringUtils.isNotEmpty(adopt)){
                //通过面试
                inter_view_btn.setVisibility(View.VISIBLE);
                inter_view_notpass.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(notpass)){
                //未通过面试
                inter_view_btn.setVisibility(View.GONE);
                inter_view_notpass.setVisibility(View.VISIBLE);
            }
            initBoleListener(boleHelpListId);
        }

    }

    /**
     * Wires the buttons for the boleHelpListId case. The parameter shadows the field but holds the
     * same value.
     */
    private void initBoleListener(String boleHelpListId) {
        //返回
        inter_view_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (StringUtils.isNotEmpty(adopt)){
            //通过面试时
            inter_view_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remark is not trimmed, so text made only of spaces passes the
                    // StringUtils.isEmpty check and is sent as is.
                    String study=inter_view_edt.getText().toString();
                    if (StringUtils.isEmpty(study)){
                        toastOnUi("请填写通过面试备注");
                        return;
                    }
                    if (checkNetwork()){
                        // The reject handler below uses the same endpoint and the same parameters;
                        // only adoptType differs.
                        final RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/change/v2");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("boleHelpListId",boleHelpListId);
                        //0标志通过1拒绝
                        params.addBodyParameter("adoptType","0");
                        params.addBodyParameter("newsDescribe",study);
                        // The dialog opened here is closed in onFinished, which xUtils calls after
                        // success, error or cancellation alike.
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("tag",result);
                                Gson gson= new Gson();
                                ResultBeanRes resultBeanDetail= gson.fromJson(result, ResultBeanRes.class);
                                // State "0" means success. Any other state goes to Error with the
                                // server's message, and the panel stays open so the user can try
                                // again.
                                if (resultBeanDetail.getState().equals("0")){
                                    //成功
                                    startActivity(new Intent(context, NewsTotalActivity.class).putExtra("page",2).putExtra("jobAttribute",jobAttribute).putExtra("qian","2").putExtra("newsid",3));
                                    finish();
                                }
                                else{
                                    Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Transport failures reach ConnectFailed with only the exception
                                // message.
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
            });
        }
        // initListener accepts any non-empty notpass, but this handler is attached only when
        // notpass is exactly "notpass". For any other non-empty value, onCreate shows the reject
        // button but no click handler is set on it.
        if (StringUtils.isNotEmpty(notpass)&&notpass.equals("notpass")){
            //点击未通过时
            //返回通过面试否，0接受，1不接受
            inter_view_notpass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String study=inter_view_edt.getText().toString();
                    if (StringUtils.isEmpty(study)){
                        toastOnUi("请填写面试不通过备注");
                        return;
                    }
                    if (checkNetwork()){
                        final RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/change/v2");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("boleHelpListId",boleHelpListId);
                        //0标志通过1拒绝
                        params.addBodyParameter("adoptType","1");
                        params.addBodyParameter("newsDescribe",study);
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("tag",result);
                                Gson gson= new Gson();
                                ResultBeanRes resultBeanDetail= gson.fromJson(result, ResultBeanRes.class);
                                if (resultBeanDetail.getState().equals("0")){
                                    //成功
                                    startActivity(new Intent(context, NewsTotalActivity.class).putExtra("page",2).putExtra("jobAttribute",jobAttribute).putExtra("qian","2").putExtra("newsid",3));
                                    finish();
                                }
                                else{
                                    Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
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
                                dismissDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Binds the four views that the listeners use; setContentView must have run first.
     */
    private void initView() {
        inter_view_return = findViewById(R.id.inter_view_return);
        inter_view_edt = findViewById(R.id.inter_view_edt);
        inter_view_btn = findViewById(R.id.inter_view_btn);
        inter_view_notpass = findViewById(R.id.inter_view_notpass);
    }

    /**
     * Handles the centreId case: it posts to the account endpoint with centreId instead of
     * boleHelpListId. centreId is final so the anonymous listeners can capture it.
     */
    public void initListener(final String centreId){
        //返回
      inter_view_return.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              finish();
          }
      });
      if (StringUtils.isNotEmpty(adopt)){
            //通过面试时
            inter_view_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String study=inter_view_edt.getText().toString();
                    if (StringUtils.isEmpty(study)){
                        toastOnUi("请填写通过面试备注");
                        return;
                    }
                    if (checkNetwork()){
                        final RequestParams params = new RequestParams("/account/isadopt/change/v2");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("centreId",centreId);
                        //0标志通过1拒绝
                        params.addBodyParameter("adoptType","0");
                        params.addBodyParameter("newsDescribe",study);
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("tag",result);
                                Gson gson= new Gson();
                                ResultBeanRes resultBeanDetail= gson.fromJson(result, ResultBeanRes.class);
                                if (resultBeanDetail.getState().equals("0")){
                                    //成功
                                    startActivity(new Intent(context, NewsTotalActivity.class).putExtra("page",1).putExtra("jobAttribute",jobAttribute).putExtra("qian","2").putExtra("newsid",3));
                                    finish();
                                }
                                else{
                                    Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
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
                                dismissDialog();
                            }
                        });
                    }
                }
            });
      }
      // Here any non-empty notpass is enough to attach the reject handler.
      if (StringUtils.isNotEmpty(notpass)){
          //点击未通过时
          //返回通过面试否，0接受，1不接受
          inter_view_notpass.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  String study=inter_view_edt.getText().toString();
                  if (StringUtils.isEmpty(study)){
                      toastOnUi("请填写面试不通过备注");
                      return;
                  }
                  if (checkNetwork()){
                      final RequestParams params = new RequestParams("/account/isadopt/change/v2");
                      params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                      params.addBodyParameter("centreId",centreId);
                      //0标志通过1拒绝
                      params.addBodyParameter("adoptType","1");
                      params.addBodyParameter("newsDescribe",study);
                      showDialog("");
                      x.http().post(params, new Callback.CommonCallback<String>() {
                          @Override
                          public void onSuccess(String result) {
                              Log.e("tag",result);
                              Gson gson= new Gson();
                              ResultBeanRes resultBeanDetail= gson.fromJson(result, ResultBeanRes.class);
                              if (resultBeanDetail.getState().equals("0")){
                                  //成功
                                  startActivity(new Intent(context, NewsTotalActivity.class).putExtra("page",1).putExtra("jobAttribute",jobAttribute).putExtra("qian","2").putExtra("newsid",3));
                                  finish();
                              }
                              else{
                                  Error(resultBeanDetail.getState(),resultBeanDetail.getMsg());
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
                              dismissDialog();
                          }
                      });
                  }
              }
          });
      }
    }
}
