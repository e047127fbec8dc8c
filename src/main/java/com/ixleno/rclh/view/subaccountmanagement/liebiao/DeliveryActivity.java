/*
 * Shows a paged list of delivered records for one job. onCreate takes jobId, HumanId and
 * jobAttribute from the launching Intent, builds a DeliveryAdapter over mDatas1 and hooks up the
 * pull-to-refresh listener. Both onResume and the listener call initTouDi, which posts the page
 * request and hands each non-empty page to the adapter. The static CURPAGE is the page cursor: it
 * is set to 1 before every refresh, advanced by one after each non-empty page, and read as it
 * stands for load-more.
 */
package com.ixleno.rclh.view.subaccountmanagement.liebiao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.adapter.DeliveryAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.DeliveryBeanRes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Function:已投递
 */
@ContentView(R.layout.activity_delivery)
public class DeliveryActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    public DeliveryAdapter deliveryAdapter;
    @ViewInject(R.id.yitoudi_yipipei)
    ListView yitoudi_yipipei ;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    String jobId;
    String HumanId;
    List<DeliveryBeanRes.DataBean.RecordsBean> mDatas1 = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one page cursor.
     */
    private static int CURPAGE = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("已投递");
        jobId = getIntent().getStringExtra("jobId");
        HumanId = getIntent().getStringExtra("HumanId");
        String jobAttribute = getIntent().getStringExtra("jobAttribute");
        // Built with the initial empty mDatas1 object; later pages reach the adapter only through
        // add or update, not through that reference.
        deliveryAdapter = new DeliveryAdapter(context,mDatas1,this,jobId,jobAttribute);

        // 刷新加载事件.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                CURPAGE = 1;
                initTouDi(CURPAGE, true,refresh,"1");
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No reset here, because after a non-empty page CURPAGE already names the next
                // page: loading page 1 leaves CURPAGE at 2, so this requests page 2.
                initTouDi(CURPAGE, false,refresh,"1");
            }
        });
        yitoudi_yipipei.setAdapter(deliveryAdapter) ;

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so each return reloads from page
        // 1 as a refresh.
        CURPAGE = 1;
        initTouDi(CURPAGE, true,refresh,   "1");
    }

    private void initTouDi(int page, boolean Isrefresh, MaterialRefreshLayout refresh, String h) {

        // Without a network nothing is sent, and only the indicator is finished.
        if (checkNetwork()){
            // The body sends the page number as an int but size as the string "20", and the token
            // header comes from SharedPre.
            RequestParams requestParams = new RequestParams("https://api.recruit-hub.example/enterprise/recruitment/delivered/sub-list");
            requestParams.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("current",page);
                jsonObject.put("humanId",HumanId);
                jsonObject.put("jobId",jobId);
                jsonObject.put("size","20");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("获取普通职位投递列表success",result);
                    DeliveryBeanRes deliveryBeanRes = new Gson().fromJson(result, DeliveryBeanRes.class);
                    // Only state "0" counts as success; any other state goes to Error together
                    // with the server msg.
                    if (deliveryBeanRes.getState().equals("0")){
                        // An empty records list leaves CURPAGE unchanged and shows a toast, so the
                        // next load-more asks for the same page again.
                        if (deliveryBeanRes.getData().getRecords().size()!=0){
                            CURPAGE+=1;
                            // Reassigning the field does not change what the adapter was given in
                            // onCreate; the page is passed to it explicitly below.
                            mDatas1 = deliveryBeanRes.getData().getRecords();
                            // A refresh hands the page to add, and a load-more hands it to update
                            // with false.
                            if (Isrefresh){
                                deliveryAdapter.add(mDatas1);
                            }else {
                                deliveryAdapter.update(mDatas1,Isrefresh);
                            }
                        }else {
                            toastOnUi("暂无数据");
                        }
                    }else {
                        Error(deliveryBeanRes.getState(), deliveryBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("获取普通职位投递列表fial",ex.toString());
                    ConnectFailed(ex.getMessage());

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // onFinished follows success, error and cancellation alike, so the dialog
                    // shown before the post and the indicator matching Isrefresh are closed here
                    // in every case.
                    dismissDialog();
                    if (Isrefresh){
                        refresh.finishRefresh();
                    }else {
                        refresh.finishRefreshLoadMore();
                    }
                }
            });
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }

    }

    /**
     * Bound by xUtils to the back view; finishing the activity is the only action.
     */
    @Event(R.id.back)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
