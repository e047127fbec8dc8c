/*
 * Screen that submits a withdrawal of a typed amount from the stored wallet. onCreate reads the
 * DataEntity passed under the "allMoudel" extra and shows its head image and name. A click on
 * R.id.lqtxtixiananniu posts the amount, the wallet ID from SharedPre and type "0" with the base
 * token header. The parsed response state then picks which result dialog showTouDiChenggong
 * builds. The same DataEntity is handed on unchanged when R.id.lqtxxiugai opens
 * WeChatBindingActivity, and a granted permission result for request code 1 leads to CallPhone.
 */
package com.ixleno.rclh.view.qianbao;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.qianbao.bean.WalletBindingview;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_cash_withdrawal)
public class CashWithdrawalActivity extends BaseActivity {

    @ViewInject(R.id.biaoqian_heidian)
    ImageView biaoqianHeidian;//微信头像
    @ViewInject(R.id.lqtxxiugai)
    ImageView lqtxxiugai;//微信管理
    @ViewInject(R.id.lqtxweixinhao)
    TextView lqtxweixinhao;//微信名称
    /**
     * Null when the intent has no "allMoudel" extra; it is still forwarded as it is to
     * WeChatBindingActivity in that case.
     */
    private WalletBindingview.DataEntity dataEntity;

    //标题
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    //填写提现金额
    @ViewInject(R.id.lingqiantixian)
    ContainsEmojiEditText lingqiantixian;

    /**
     * on Create
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("零钱提现");
        // getSerializableExtra returns null when the extra is absent, which is why the image and
        // name binding below is guarded.
        dataEntity = (WalletBindingview.DataEntity) getIntent().getSerializableExtra("allMoudel");
        if (dataEntity != null) {
            // imageOptions is inherited from BaseActivity; x.image() loads the URL into the view
            // without blocking this method.
            x.image().bind(biaoqianHeidian, dataEntity.getHeadimgurl(), imageOptions);
            lqtxweixinhao.setText(dataEntity.getWeChatName());
        }
    }

    @Event(value = {R.id.back, R.id.lqtxxiugai, R.id.lqtxtixiananniu})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lqtxxiugai:
                // The DataEntity travels on as a Serializable extra, and finish() right after
                // means returning from the binding screen does not come back here.
                startActivity(new Intent(context, WeChatBindingActivity.class).putExtra("allMoudel", dataEntity));
                finish();
                break;

            case R.id.lqtxtixiananniu:
                // Only an empty field is rejected before sending; the text goes to the server as
                // typed, without being parsed as a number.
                String tixianjine = lingqiantixian.getText().toString();
                if (StringUtils.isEmpty(tixianjine)) {
                    toastOnUi("请输入提现金额");
                    return;
                }
                // When checkNetwork() returns false, nothing is sent and no progress dialog
                // appears.
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("/companyperson/set/withdrawal");
                    // The dialog opened here is closed in onFinished, which xUtils runs after
                    // success, error or cancel alike.
                    showDialog("");

                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("walletID", SharedPre.getWalletID());
                    params.addBodyParameter("money", tixianjine);
                    params.addBodyParameter("type", "0");

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("walletdrawing", result);
                            ResultBeanRes fromJson = new Gson().fromJson(result, ResultBeanRes.class);
                            // State "0" means the withdrawal was accepted; any other state first
                            // toasts the server msg and then opens the failure dialog.
                            if (fromJson.getState().equals("0")) {
                                showTouDiChenggong(true);
                            } else {
                                toastOnUi(fromJson.getMsg());
                                showTouDiChenggong(false);
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("walletdrawing", String.valueOf(ex.getMessage()));
                            // No result dialog opens on a transport error, so the user stays on
                            // this screen with the amount still typed and can try again.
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
                break;
        }
    }

    /**
     * Result dialog. success=true shows success. success=false hides R.id.show and paints the
     * confirm button red. In either case the confirm button closes both the dialog and this screen.
     */
    private void showTouDiChenggong(boolean success) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.lingqian_tixian_chenggong, null);
        TextView textView = (TextView) contentView.findViewById(R.id.textcc);
        if (success) {
            textView.setText("提交成功");
        } else {
            textView.setText("提交失败");
            contentView.findViewById(R.id.show).setVisibility(View.GONE);

            contentView.findViewById(R.id.lqtxcganniu).setBackgroundColor(Color.RED);
        }


        // The click passes an empty string to the inherited call method.
        contentView.findViewById(R.id.qztdcgtishi2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call("");
            }
        });

        contentView.findViewById(R.id.lqtxcganniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled before finish() so its window is closed together with
                // the activity it belongs to.
                bottomDialog.cancel();
                finish();
            }
        });

        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The animation style is set before show(), so the opening of the dialog already uses it.
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Starts an ACTION_CALL intent for a fixed tel: URI; in this file it is reached only from
     * onRequestPermissionsResult.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "00000000000"));
        startActivity(intent);
    }

    /**
     * 判断是否拨打电话权限
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call goes ahead only for request code 1 with the first result granted; an empty
        // grantResults array, which Android delivers for an interrupted request, counts as a
        // denial.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallPhone();
        }
    }


}
