/*
 * Shows the credit screen: onCreate sets the title and tints the status bar, and every onResume
 * re-reads the two authentication flags from userSettings and re-fetches the credit score from the
 * server, so the screen refreshes each time it becomes visible. The score response drives the
 * semicircle bar, the number, a rating label and the style of the BoleCredit button. Click
 * handlers route to the authentication center and to two web pages shown in H5webview, and for
 * liaojie also report to the server that the introduction was opened. Requests carry BoleId and
 * HumanId from SharedPre as JSON plus the baseTokenInfo header.
 */
package com.ixleno.rclh.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.sendZhiwei.bean.understandcreditReq;
import com.ixleno.rclh.sendZhiwei.bean.understandcreditRsp;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.authcenter.AuthenticationCenterActivity;
import com.ixleno.rclh.widget.SemicircleProgressBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_credit)
public class CreditActivity extends BaseActivity {
    @ViewInject(R.id.progressbar)
    SemicircleProgressBar percentView;

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.title_text)
    TextView title_text;
    @ViewInject(R.id.title_num)
    TextView title_num;
    @ViewInject(R.id.renzheng_txt)
    TextView renzheng_txt;
    @ViewInject(R.id.renzheng_txt_danwei)
    TextView renzheng_txt_danwei;
    @ViewInject(R.id.BoleCredit_txt)
    TextView BoleCredit_txt;
    /**
     * Last score from the server after negatives are clamped to 0; values above 100 are kept here
     * even though the display is capped.
     */
    int progress=0;
    /**
     * Cached copy of the nameAuthent flag; "0" means not yet authenticated and is also the default
     * when the key is unset.
     */
    String nameAuthent="0";
    /**
     * Cached copy of the state flag; its default is "2", which is not "1", so a missing value
     * shows the unit button as not done.
     */
    String state="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublicWay.activityList.add(this);
        titleBiaoti.setText("信用中心");
        // Lollipop and later color the status bar directly; KitKat lacks that call, so the bar is
        // made transparent and SystemBarTintManager draws main_color behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources()
                    .getColor(R.color.main_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            transparencyBar(this);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.main_color);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume so the buttons follow the stored flags whenever the screen becomes
        // visible again.
        nameAuthent=userSettings.getString("nameAuthent","0");
        if(nameAuthent.equals("0")){
            findViewById(R.id.renzheng_bt).setBackgroundResource(R.drawable.backbutton_blue_12);
            renzheng_txt.setText("去认证");
        }else{
            findViewById(R.id.renzheng_bt).setBackgroundResource(R.drawable.backbutton_gray_12);
            renzheng_txt.setText("已认证");
        }
        state=userSettings.getString("state","2");
        // The unit button keys off state, and only "1" marks it done.
        if(state.equals("1")){
            findViewById(R.id.renzheng_bt_danwei).setBackgroundResource(R.drawable.backbutton_gray_12);
            renzheng_txt_danwei.setText("已认证");
        }else{
            findViewById(R.id.renzheng_bt_danwei).setBackgroundResource(R.drawable.backbutton_blue_12);
            renzheng_txt_danwei.setText("去认证");
        }
        // Without a network the score views keep their previous values and no dialog is shown.
        if(checkNetwork()){
            // The loading dialog is closed in onFinished, which runs after success and error
            // alike.
            showDialog("");
            RequestParams params = new RequestParams("https://api.credit-app.example/enter/credit/get/understand-credit");
            understandcreditReq data=new understandcreditReq();
            data.setBoleId(SharedPre.getEnterId());
            data.setHumanId(SharedPre.getHumanId());
            // The body is the JSON form of understandcreditReq with BoleId and HumanId; the token
            // travels in the baseTokenInfo header.
            params.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
            params.setAsJsonContent(true);
            params.setBodyContent(new Gson().toJson(data));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("aaa",result);

                    understandcreditRsp data=new Gson().fromJson(result,understandcreditRsp.class);
                    // Only state 0 updates the screen; any other state leaves the views unchanged
                    // and shows nothing to the user.
                    if(data.getState()==0){
                        progress=data.getData().getEnterCredit();
                        if(progress < 0){
                            progress=0;
                        }
                        percentView.setProgress(progress);
                        title_num.setText(progress+"");
                        // Bands use inclusive upper bounds: up to 40 gets the first label, 41 to
                        // 70 the second, 71 to 90 the third, 91 to 100 the fourth; for example 85
                        // fails the first two tests and lands in the third, while 150 sets the bar
                        // to 100 and shows "100".
                        if(progress<=40){
                            title_text.setText("信用较低");
                        }else if(progress<=70){
                            title_text.setText("信用一般");
                        }else if(progress<=90){
                            title_text.setText("信用良好");
                        }else if(progress<=100){
                            title_text.setText("信用极好");
                        }else if(progress>100){
                            // Display is capped at 100
                            percentView.setProgress(100.0);
                            title_text.setText("信用极好");
                            title_num.setText("100");
                        }
                        // UnderstandCredit 1 greys out the BoleCredit button; any other value
                        // keeps it blue as an open action.
                        if(data.getData().getUnderstandCredit()==1){
                            findViewById(R.id.BoleCredit).setBackgroundResource(R.drawable.backbutton_gray_12);
                            BoleCredit_txt.setText("已了解");
                        }else{
                            findViewById(R.id.BoleCredit).setBackgroundResource(R.drawable.backbutton_blue_12);
                            BoleCredit_txt.setText("去了解");
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("aaa",ex.toString());
                    // ConnectFailed from BaseActivity reports the failure message; the dialog is
                    // still closed by onFinished.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }

    }

    /**
     * Views are bound by the xUtils Event annotation, so this private method runs for all five ids
     * without explicit listeners.
     */
    @Event(value = {R.id.back,R.id.renzheng,R.id.danwei,R.id.liaojie,R.id.detils},type = View.OnClickListener.class)
    private void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                // Back finishes only when Check.isFastClick returns true.
                if (Check.isFastClick()) {
                    finish();
                }
                break;
            case R.id.renzheng:
                // Both renzheng and danwei open the same authentication center and close this
                // screen, so it is not left behind in the back stack.
                startActivity(new Intent(context, AuthenticationCenterActivity.class));
                finish();
                break;
            case R.id.danwei:
                startActivity(new Intent(context, AuthenticationCenterActivity.class));
                finish();
                break;
            case R.id.liaojie:
                // The web page opens first; the report below is sent asynchronously and its result
                // is only logged, so a failed report does not stop the page.
                startActivity(new Intent(context, H5webview.class).putExtra("url","http://www.creditscore-data.example/CreditScore/enterintroduction.html").putExtra("title","了解信用分"));
                // Tell the server the user has viewed the credit introduction
                if(checkNetwork()){
                    RequestParams params = new RequestParams("https://api.credit-app.example/enter/credit/understand-credit");
                    understandcreditReq data=new understandcreditReq();
                    data.setBoleId(SharedPre.getEnterId());
                    data.setHumanId(SharedPre.getHumanId());
                    params.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
                    params.setAsJsonContent(true);
                    params.setBodyContent(new Gson().toJson(data));
                    Log.e("aaa",params.toString());
                    // No dialog was shown for this request, which is why onFinished has nothing to
                    // dismiss.
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("aaa",result);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("aaa",ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                }

                break;
            case R.id.detils:
                // The enter id from SharedPre is appended as the EntId query parameter, so the
                // page receives the same id used in the credit requests.
                startActivity(new Intent(context, H5webview.class).putExtra("url","http://www.creditscore-data.example/CreditScore/CreditDetails.html?EntId="+SharedPre.getEnterId()).putExtra("title","积分明细"));
                break;
        }
    }
}
