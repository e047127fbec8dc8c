/*
 * Shows one balance-change entry. onCreate reads the "id" extra and, when it is not empty, init
 * posts it as detailedId and fills the seven text views from the response data. A null data object
 * sends the response state and msg to the inherited Error handler instead. A progress dialog
 * covers the request and is closed in onFinished, or at once when there is no network.
 */
package com.ixleno.rclh.view.qianbao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.qianbao.bean.Bindinglistview;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_details_of_changedetils)
public class DetailsOfChangeDetilsActivity extends BaseActivity {

    //标题
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @ViewInject(R.id.money)
    TextView money;
    @ViewInject(R.id.orderNumber)
    TextView orderNumber;
    @ViewInject(R.id.state)
    TextView state;
    @ViewInject(R.id.type)
    TextView type;
    @ViewInject(R.id.balance)
    TextView balance;
    @ViewInject(R.id.updateTime)
    TextView updateTime;
    @ViewInject(R.id.progress)
    TextView progress;

    /**
     * Holds the entry ID taken from the intent, which init sends as detailedId.
     */
    private String id = "";


    /**
     * on Create
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBiaoti.setText("零钱详情");
        id = getIntent().getStringExtra("id");

        // An empty id skips loading, so the views keep the text set in the layout.
        if (!id.isEmpty()) {
            init(id);
        }


    }


    //获取数据
    private void init(String id) {
        // The dialog is shown before the network check, so the no-network branch below must
        // dismiss it too, or it would stay on screen.
        showDialog("");
        if (checkNetwork()) {
            String url = "/companyperson/get/detailedView";//接口url
            RequestParams params = new RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("detailedId", id);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("bindinglistview", result);
                    Bindinglistview resultBean = new Gson().fromJson(result, Bindinglistview.class);
                    // Success is judged by whether data is present, not by the state field; with
                    // data, every view is overwritten from the same object.
                    if (resultBean.getData() != null) {
                        money.setText(resultBean.getData().getMoney());
                        orderNumber.setText(resultBean.getData().getOrderNumber());
                        state.setText(resultBean.getData().getState());
                        type.setText(resultBean.getData().getType());
                        balance.setText(resultBean.getData().getBalance());
                        updateTime.setText(resultBean.getData().getUpdateTime());
                        progress.setText(resultBean.getData().getProgress());

                    } else {
                        // Without data, state and msg go to the inherited Error handler and the
                        // views keep their layout text.
                        Error(resultBean.getState(), resultBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("bindinglistview", ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the dialog from init closes in each
                    // of these cases.
                    dismissDialog();
                }
            });
        } else {
            dismissDialog();
        }
    }


    @Event(value = R.id.dlreturncccc)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dlreturncccc:
                finish();
                break;
        }
    }
}
