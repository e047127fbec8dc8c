/*
 * Shows the help requests for the current bole job and keeps them in step with the server.
 * onResume and pull to refresh both ask for page 1 with isRefresh true, while load more asks for
 * curPage. initData posts the request with the stored token and job id, then passes the rows to
 * HelpFindRequestAdapter, which was also given this fragment. curPage, the shared list and the
 * kongtu/refresh visibility are the state the callbacks change.
 */
package com.ixleno.rclh.commonInterface.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.commonInterface.adapter.HelpFindRequestAdapter;
import com.ixleno.rclh.commonInterface.bean.HelpFindRequestBeanRes;
import com.ixleno.rclh.utils.SharedPre;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 反馈求助: the boles who asked to help with the job SharedPre.getjobWanfedIdbole() (list type
 * "0"); each row is accepted or refused in HelpFindRequestAdapter. Pull to refresh, load more.
 */
@ContentView(R.layout.fragment_help_find_request)
public class HelpFindRequestFragment extends BaseFragment {
    private static final String TAG = "HelpFindRequestFragment";
    /**
     * List type sent with the help list request; LookingHelpFragment asks the same endpoint with
     * "1".
     */
    private static final String TYPE = "0";

    @ViewInject(R.id.frag_help_find_request)
    ListView frag_help_find_request;
    @ViewInject(R.id.refresh)
    MaterialRefreshLayout refresh;
    @ViewInject(R.id.kongtu)
    LinearLayout kongtu;

    private HelpFindRequestAdapter adapter;
    /**
     * Handed to the adapter at construction, so the adapter and the fragment share this one list
     * object.
     */
    private List<HelpFindRequestBeanRes.DataBean.ContentBean> list = new ArrayList<>();
    /** Next page to ask for on load more. */
    private int curPage = 1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HelpFindRequestAdapter(this, context, list);
        frag_help_find_request.setAdapter(adapter);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initData(1, true, TYPE);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                initData(curPage, false, TYPE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes; on a non-empty reply this also sets
        // curPage back to 2.
        initData(1, true, TYPE);
    }

    /**
     * Loads one page of the help list of the given type. isRefresh: the page replaces the list
     * (an empty one shows kongtu); otherwise it is appended.
     */
    public void initData(final int page, final boolean isRefresh, String type) {
        // Without a network the method returns before the dialog or the request, so none of the
        // callbacks below run.
        if (!checkNetwork()) {
            return;
        }
        showDialog("");
        RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/list");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("pageNumber", String.valueOf(page));
        params.addBodyParameter("jobWanfedId", SharedPre.getjobWanfedIdbole());
        params.addBodyParameter("type", type);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "求助请求---" + result);
                HelpFindRequestBeanRes bean = new Gson().fromJson(result, HelpFindRequestBeanRes.class);
                // The state is compared as text with "0"; any other value goes to Error with the
                // server message and leaves the list unchanged.
                if (!"0".equals(bean.getState())) {
                    Error(bean.getState(), bean.getMsg());
                    return;
                }
                List<HelpFindRequestBeanRes.DataBean.ContentBean> content = bean.getData().getContent();
                // curPage advances only on a non-empty page. After page 1 returns rows it becomes
                // 2, and if load more for page 2 then returns nothing, it stays 2 and a toast is
                // shown.
                if (content.size() != 0) {
                    curPage = page + 1;
                    if (isRefresh) {
                        kongtu.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        adapter.add(content);
                    } else {
                        adapter.update(content, false);
                    }
                } else if (isRefresh) {
                    kongtu.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    toastOnUi("暂无数据");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Runs after success, error or cancel, so the dialog closes and the spinner matching
            // this request kind is finished.
            @Override
            public void onFinished() {
                dismissDialog();
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }
}
