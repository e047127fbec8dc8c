/*
 * Shows the general quick-recommendation list from /account/get/boleHelpNewsList/v2 in a ListView
 * with pull-to-refresh. onViewCreated builds GenerQuickAdapter, passing this fragment in, and
 * binds refresh and load-more to initDataTwo. onResume reloads from page 1. initDataTwo opens the
 * base class loading dialog, posts the page request from a one-shot Timer 200 ms later, and then
 * adds, updates or clears the adapter depending on the result. CallPhone starts a direct phone
 * call to a given number.
 */
package com.ixleno.rclh.view.message.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.adapter.GenerQuickAdapter;
import com.ixleno.rclh.view.message.bean.GenerQuickBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_general_quick)
public class GenerQuick extends BaseFragment {
    @ViewInject(R.id.be_viewed)
    ListView beViewed;
    /**
     * Static, so all instances share this cursor. It is reset to 1 before each full reload and
     * goes up by one only when a page comes back with items: page 1 with rows makes it 2, and the
     * next load-more requests page 2.
     */
    private static int CURPAGE = 1;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    /**
     * Handed to the adapter at creation, then replaced by each non-empty page's content.
     */
    List<GenerQuickBeanRes.DataBean.ContentBean> list = new ArrayList<>();
    protected AVLoadingIndicatorDialog dialog9;
    public GenerQuickAdapter lookingHelpAdapter;
    String ALREADYINVITED = "2";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is passed in, so the adapter holds a reference back to it, for
        // example to the public CallPhone.
        lookingHelpAdapter = new GenerQuickAdapter((BaseActivity) getActivity(), context, list, SharedPre.getjobAttributecc(), this);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //这里是下拉刷新，将数据list更新
                CURPAGE = 1;
                // true makes onFinished stop the pull-down indicator instead of the load-more one.
                initDataTwo(CURPAGE, true, refresh, "1");

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //这里是加载更多，将新的数据添加进list中
                initDataTwo(CURPAGE, false, refresh, "1");
            }
        });

        beViewed.setAdapter(lookingHelpAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground throws away the cursor and reloads page 1.
        CURPAGE = 1;


        initDataTwo(CURPAGE, true, refresh, "1");
    }

    // Loads one page of the quick recommendation list after a short delay
    private void initDataTwo(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, String type) {
        // When offline, no dialog is shown and no request is sent. Only the active indicator is
        // stopped.
        if (checkNetwork()) {
            showDialog("");
            // A new Timer per call. run cancels it before doing anything, so the timer executes
            // just this one task.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    RequestParams params = new RequestParams("/account/get/boleHelpNewsList/v2");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    // Unlike DeliveredFragment, this request sends an empty centerAudition and a
                    // fixed jobAttribute of "0" instead of the stored job attribute.
                    params.addBodyParameter("centerAudition", "");
                    params.addBodyParameter("jobAttribute", "0");
                    x.http().post(params, new Callback.CommonCallback<String>() {


                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);

                            GenerQuickBeanRes quickRecommendationList = new Gson().fromJson(result, GenerQuickBeanRes.class);
                            // State "0" is the success path. Other states go to Error with the
                            // server's state and message.
                            if (quickRecommendationList.getState().equals("0")) {
                                if (quickRecommendationList.getData().getContent().size() != 0) {
                                    CURPAGE += 1;
                                    refresh.setVisibility(View.VISIBLE);
                                    list = quickRecommendationList.getData().getContent();
                                    // A refresh passes the page to add, and a load-more passes it
                                    // to update with false. GenerQuickAdapter decides how rows are
                                    // merged.
                                    if (Isrefresh) {
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list, Isrefresh);
                                    }
                                } else {
                                    if (Isrefresh) {
                                        // An empty first page hides the whole refresh layout, list
                                        // included. A later non-empty page sets it visible again.
                                        refresh.setVisibility(View.GONE);
                                        // Clears through the adapter rather than through the list
                                        // field.
                                        lookingHelpAdapter.clear();
                                        lookingHelpAdapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            } else {
                                Error(quickRecommendationList.getState(), quickRecommendationList.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            // dismissDialog from the base class closes the dialog that showDialog
                            // opened.
                            dismissDialog();
                            if (Isrefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }

                        }
                    });
                }

            };
            timer.schedule(task, 200);

        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * ACTION_CALL dials directly without going through the dialer's confirmation, and it needs the
     * CALL_PHONE permission granted. The number is appended after tel: exactly as given.
     */
    public void CallPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);

    }


}
