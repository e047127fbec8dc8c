/*
 * Searches bole entries by name as the user types, and shows them in a paged list with
 * pull-to-refresh and load-more. Each non-blank edit, and each refresh, reloads page 1; load-more
 * raises the shared page counter current. All three paths go through eboleBasic. It posts the
 * page, humanId, a page size of 15 and the trimmed query, and it either replaces or extends
 * allRows. The success flag upOrDown decides which, and it also tells failures which spinner to
 * stop and whether to roll the page back.
 */
package com.ixleno.rclh.updateModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.adapter.BoleListAdapter;
import com.ixleno.rclh.updateModule.bean.reqbean.BoleBasicTwoReq;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicRes;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchBoleActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * The page number to request, starting at 1; refresh and new text reset it to 1.
     */
    private int current = 1;
    /**
     * Passed to each new BoleListAdapter; load-more appends here and then calls
     * notifyDataSetChanged on that adapter.
     */
    private ArrayList<BoleBasicRes.DataBean.RowsBean> allRows = new ArrayList<>();
    private BoleListAdapter boleListAdapter;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_have_data)
    LinearLayout llHaveData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bole);
        ButterKnife.bind(this);

        // Both callbacks go through eboleBasic: true replaces the list, false appends to it.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                eboleBasic(true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // current is raised before the request and keeps that value when the page comes
                // back empty; a failed page is rolled back so the next load-more asks for it again.
                current++;
                eboleBasic(false);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves non-blank text starts a fresh search, so typing sends one
                // request per change; blank text only shows a toast.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    toastOnUi("请输入伯乐名称");
                    return;
                }

                // A new search always starts from the first page
                current = 1;
                eboleBasic(true);
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void eboleBasic(final boolean upOrDown) {
        // Blank input is rejected here too, so refresh and load-more on an empty box send no
        // request; they stop at once, and load-more takes back its page.
        final String str = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            toastOnUi("请输入伯乐名称");
            if (upOrDown) {
                refresh.finishRefresh();
            } else {
                current--;
                refresh.finishRefreshLoadMore();
            }
            return;
        }
        // The page size is fixed at 15; for example, the third load-more after a refresh asks for
        // page 4, that is rows 46 to 60.
        String json = GsonUtil.parseBeanToJson(new BoleBasicTwoReq(current, SharedPre.getHumanId(), 15, str));

        OkHttp3Utils.getInstance().doPostJson("https://backend.example/enter/home/enter-bolev2-basic", "APP企业首页伯乐列表2", json, new GsonObjectCallback<BoleBasicRes>() {
            @Override
            public void onUi(BoleBasicRes boleBasicRes) {
                // Only the reply for the query currently in the box may touch the list.
                if (!str.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                // State 0 is success; any other state reports through Error and undoes the page
                // bump in the same way as a network failure.
                if (boleBasicRes.getState() == 0) {

                    List<BoleBasicRes.DataBean.RowsBean> rows = boleBasicRes.getData().getRows();

                    if (upOrDown) {
                        allRows.clear();
                        allRows.addAll(rows);
                        // An empty first page swaps in the no-data view; otherwise the list
                        // container is shown.
                        if (allRows.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            llHaveData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            llHaveData.setVisibility(View.VISIBLE);
                        }
                        refresh.finishRefresh();
                        // Every first-page reply installs a new layout manager and a new adapter
                        // rather than updating the old ones, and the click listener goes on that
                        // new adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchBoleActivity.this);
                        rcMyRecyclerView.setLayoutManager(layoutManager);

                        boleListAdapter = new BoleListAdapter(allRows, context, false);
                        rcMyRecyclerView.setAdapter(boleListAdapter);
                        boleListAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onClick(View view, int position, Object item) {
                                Intent intent = new Intent(context, NewBoleDetailsActivity.class);
                                // The clicked item object becomes the boleId string, while
                                // boleHumanId is read from allRows at the same position.
                                intent.putExtra("boleId", item + "");
                                intent.putExtra("boleHumanId", allRows.get(position).getBoleHumanId());
                                intent.putExtra("type", "have");
                                startActivity(intent);

                            }

                            @Override
                            public boolean onLongClick(View view, int position, Object item) {
                                return false;
                            }
                        });

                    } else {
                        // Rows are appended only when the page has some; an empty page just shows
                        // 没有更多了.
                        if (rows.size() == 0)
                            ToastUtils.show(context, "没有更多了");
                        else
                            allRows.addAll(rows);
                        refresh.finishRefreshLoadMore();
                        // The adapter exists only after a successful first-page reply; until then
                        // there is no list to refresh.
                        if (null != boleListAdapter)
                            boleListAdapter.notifyDataSetChanged();
                    }

                } else {
                    Error(boleBasicRes.getState() + "", boleBasicRes.getMsg());
                    if (upOrDown) {
                        refresh.finishRefresh();
                    } else {
                        current--;
                        refresh.finishRefreshLoadMore();
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure shows a toast and stops the spinner; allRows and the visible
                // views stay unchanged.
                ToastUtils.show(context, "服务器异常，请求失败");
                if (upOrDown) {
                    refresh.finishRefresh();
                } else {
                    current--;
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }
}
