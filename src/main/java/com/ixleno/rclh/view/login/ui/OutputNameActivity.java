/*
 * First onboarding screen: the user chooses a sex with two image toggles, enters a name, and on
 * tapping next posts humanId, humanName and humanSex as form body parameters with the stored token
 * header. The humanSex field is the only state shared between the toggle taps and the submit. A
 * response state of "0" shows the server message and opens OutputEducationalBirthday without
 * finishing this activity. Any other state shows nothing.
 */
package com.ixleno.rclh.view.login.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_output_name)
public class OutputNameActivity extends BaseActivity {


    @ViewInject(R.id.ydy1nanok)
    ImageView ydy1nanok;
    @ViewInject(R.id.ydy1nvno)
    ImageView ydy1nvno;
    @ViewInject(R.id.ydy1xiayibu)
    ImageView ydy1xiayibu;
    @ViewInject(R.id.ydy1name)
    ContainsEmojiEditText ydy1name;
    /**
     * Defaults to "0", the same value a tap on ydy1nanok sets, so submitting without touching
     * either toggle sends "0".
     */
    String humanSex = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Event(value = {R.id.ydy1nanok, R.id.ydy1nvno, R.id.ydy1xiayibu})
    private void onViewClick(View view) {
        switch (view.getId()){
            case R.id.ydy1nanok:
                // Both images are reset on each tap, so only the tapped option shows its selected
                // drawable.
                ydy1nanok.setImageResource(R.mipmap.ydy1nanok);
                ydy1nvno.setImageResource(R.mipmap.ydy1nvno);
                humanSex = "0";
                break;
            case R.id.ydy1nvno:
                ydy1nvno.setImageResource(R.mipmap.ydy1nvok);
                ydy1nanok.setImageResource(R.mipmap.ydy1nanno);
                humanSex = "1";
                break;

            case R.id.ydy1xiayibu:
                String name = ydy1name.getText().toString();
                // Only an exactly empty string is rejected, so a name of spaces such as "  "
                // passes and is sent.
                if(name.equals("")){
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without network the tap does nothing further, and no dialog has been opened yet
                // at this point.
                if(checkNetwork()){
                    //创建请求参数
                    RequestParams params = new RequestParams("/loginuser/first/human");
                    params.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
                    // These are added as body parameters, not as a JSON string as on the next
                    // screen, so the server receives ordinary form fields.
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("humanName", name);
                    params.addBodyParameter("humanSex", humanSex);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onSuccess(String s) {
                            dismissDialog();
                            Log.i("引导页success",s);
                            ResultBeanRes resultBean = new Gson().fromJson(s,ResultBeanRes.class);
                            // Non-"0" states fall through silently, leaving the user on this
                            // screen with no message.
                            if(resultBean.getState().equals("0")){
                                toastOnUi(resultBean.getMsg());
                                startActivity(new Intent(context, OutputEducationalBirthday.class));
                            }
                        }

                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            Log.i("引导页fial",throwable.toString());
                            // The throwable's message, which may be null, goes to ConnectFailed
                            // for display.
                            ConnectFailed(throwable.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException e) {

                        }

                        @Override
                        public void onFinished() {
                           // Runs after success or error, so the dialog also closes when onError
                           // fires.
                           dismissDialog();
                        }
                    });
                }
                break;
        }
    }
}
