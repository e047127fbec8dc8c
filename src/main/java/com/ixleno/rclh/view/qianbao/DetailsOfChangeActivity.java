/*
 * Paged list of wallet balance changes. onCreate gives the mDatas list to the Adapter, wires
 * pull-to-refresh and load-more to initData, and loads page 1. initData posts walletId and
 * pageNumber, hands each non-empty page to the adapter, and ends the matching refresh animation
 * whether or not a request was sent. CURPAGE is a static page counter: it is reset to 1 on create
 * and on pull-to-refresh, and stepped back when a load-more does not go through.
 */
package com.ixleno.rclh.view.qianbao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.qianbao.adapter.Adapter;
import com.ixleno.rclh.view.qianbao.bean.Bindinglist;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 余额变更明细
 */
@ContentView(R.layout.activity_details_change)
public class DetailsOfChangeActivity extends BaseActivity {


    //标题
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @ViewInject(R.id.listView)
    private ListView listView;

    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;//下拉刷新、上拉加载

    /**
     * Starts as the list given to the Adapter; after each non-empty page it is reassigned to that
     * page's list, so it no longer refers to the list passed to the constructor.
     */
    List<Bindinglist.DataEntity.ContentEntity> mDatas = new ArrayList<>();
    public Adapter adapter;

    /**
     * on Create
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBiaoti.setText("零钱明细");
        adapter = new Adapter(context, mDatas);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarting from page 1 means the next load-more asks for page 2.
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The page number advances before the request, so an empty page is not retried.
                // If the request fails, the number steps back and the next load-more asks again.
                initData(++CURPAGE, false, refresh, "1");
            }
        });


        listView.setAdapter(adapter);
        // CURPAGE is static, so a value left by an earlier instance of this screen must be set
        // back before the first load.
        CURPAGE = 1;
        initData(1, true, refresh, "1");
    }


    private static int CURPAGE = 1;//请求参数——页码

    /**
     * cur is the page number sent; Isrefresh decides how rows enter the adapter and which
     * animation of refresh is ended.
     */
    private void initData(final int cur, final boolean Isrefresh, final MaterialRefreshLayout refresh, String size) {
        if (checkNetwork()) {
            String url = "/companyperson/get/detailed";//接口url
            RequestParams params = new RequestParams(url);

            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("walletId", SharedPre.getWalletID());
            params.addBodyParameter("pageNumber", String.valueOf(cur));


            x.http().post(params, new Callback.CacheCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("bindinglist", result);
                    Bindinglist commitBean = new Gson().fromJson(result, Bindinglist.class);


                    // A state "0" response with no rows only shows a toast; the list keeps the
                    // rows it already had, on refresh as well as on load-more.
                    if (commitBean.getState().equals("0")) {
                        if (commitBean.getData().getContent().size() != 0) {
                            mDatas = commitBean.getData().getContent();//获取到的数据集
                            if (Isrefresh) {
                                // A refresh goes through adapter.add and a load-more through
                                // adapter.update with false; how each merges rows is decided
                                // inside Adapter.
                                adapter.add(mDatas);//刷新
                            } else {
                                adapter.update(mDatas, Isrefresh);//加载更多
                            }

                        } else {
                            toastOnUi("暂无数据");
                        }
                    } else {
                        // Any non-zero state goes to the inherited Error handler together with the
                        // server msg.
                        Error(commitBean.getState(), commitBean.getMsg());
                    }


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("bindinglist", ex.toString());
                    // The step back happens only if no other load has moved the counter since: cur
                    // 3 fails while CURPAGE is still 3, so CURPAGE becomes 2 and the next
                    // load-more asks for 3 again; if a refresh has meanwhile reset CURPAGE to 1,
                    // it is left alone.
                    if (!Isrefresh && CURPAGE == cur) {
                        CURPAGE = cur - 1;
                    }
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onFinished() {
                    if (Isrefresh) {//完成刷新和更多
                        refresh.finishRefresh();//下拉刷新
                    } else {
                        refresh.finishRefreshLoadMore();//上拉加载更多
                    }
                }


                @Override
                public boolean onCache(String result) {
                    // Returning false tells xUtils not to trust a cached body, so the list is
                    // filled from the network response.
                    return false;
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

            });


        } else {
            // With no network the animation ends at once; a load-more also gives back its page
            // number, by the same rule as onError.
            if (Isrefresh) {
                refresh.finishRefresh();
            } else {
                if (CURPAGE == cur) {
                    CURPAGE = cur - 1;
                }
                refresh.finishRefreshLoadMore();
            }
        }
    }

    @Event(value = {R.id.backliebiao})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backliebiao:
                finish();
                break;
        }
    }


}
