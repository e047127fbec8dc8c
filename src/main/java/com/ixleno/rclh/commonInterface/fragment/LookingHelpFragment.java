/*
 * Shows the boles helping with the current bole job, each with the candidate it has recommended,
 * if any. onResume and pull to refresh load page 1, while load more loads curPage. initData fills
 * the fragment's own list, and the inner LookingAdapter reads that same list on every getCount and
 * getView call. So list, curPage and the empty-view visibility are shared between the network
 * callback and the adapter, and each change to list is followed by notifyDataSetChanged.
 */
package com.ixleno.rclh.commonInterface.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.BoleHelpRevisedActivity;
import com.ixleno.rclh.commonInterface.bean.LookingHelpBeanRes;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.Label;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 正在帮找: the boles helping with the job SharedPre.getjobWanfedIdbole() (list type "1") and the
 * candidate each has recommended. A bole opens its details; a recommended candidate opens
 * BoleHelpRevisedActivity, where the recommendations are handled.
 */
@ContentView(R.layout.fragment_looking_help)
public class LookingHelpFragment extends BaseFragment {
    private static final String TAG = "LookingHelpFragment";

    @ViewInject(R.id.frag_looking_help)
    ListView frag_looking_help;
    @ViewInject(R.id.refresh)
    MaterialRefreshLayout refresh;
    @ViewInject(R.id.kongtu)
    LinearLayout kongtu;

    /**
     * The adapter has no copy of this list and reads it directly. It changes only inside
     * onSuccess, which then calls notifyDataSetChanged.
     */
    private final List<LookingHelpBeanRes.DataBean.ContentBean> list = new ArrayList<>();
    private LookingAdapter adapter;
    /**
     * Next page for load more; starts at 1 and is set to page + 1 after any non-empty reply.
     */
    private int curPage = 1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new LookingAdapter(context);
        frag_looking_help.setAdapter(adapter);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initData(1, true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                initData(curPage, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, replacing the list rather than adding to
        // it.
        initData(1, true);
    }

    private void initData(final int page, final boolean isRefresh) {
        if (!checkNetwork()) {
            return;
        }
        showDialog("");
        RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/list");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("pageNumber", String.valueOf(page));
        params.addBodyParameter("jobWanfedId", SharedPre.getjobWanfedIdbole());
        // Type "1" selects this list; HelpFindRequestFragment sends "0" to the same endpoint.
        params.addBodyParameter("type", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "正在帮找---" + result);
                LookingHelpBeanRes bean = new Gson().fromJson(result, LookingHelpBeanRes.class);
                // Any state other than the text "0" is reported through Error, and the list is
                // left as it was.
                if (!"0".equals(bean.getState())) {
                    Error(bean.getState(), bean.getMsg());
                    return;
                }
                List<LookingHelpBeanRes.DataBean.ContentBean> content = bean.getData().getContent();
                // A refresh clears the list before adding, so page 1 replaces everything, and
                // kongtu shows in place of the list when that page is empty. A load more that
                // returns nothing only shows a toast.
                if (isRefresh) {
                    list.clear();
                    kongtu.setVisibility(content.isEmpty() ? View.VISIBLE : View.GONE);
                    refresh.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (content.isEmpty()) {
                    toastOnUi("暂无数据");
                }
                // For example, a refresh of page 1 with 10 rows gives 10 rows and curPage 2. Load
                // more with 5 rows then gives 15 and curPage 3, and a further empty load more
                // keeps 15 and curPage 3.
                if (!content.isEmpty()) {
                    curPage = page + 1;
                    list.addAll(content);
                }
                // Called on every successful reply, including empty ones, so a cleared list is
                // redrawn as empty.
                adapter.notifyDataSetChanged();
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
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }

    /** "28岁 | 本科 | 3年" from the parts that are present. */
    private static String candidateInformation(LookingHelpBeanRes.DataBean.ContentBean.WanfedBoleHelpListVOBean vo) {
        // Each part is added only when its text is non-empty, and join puts the separator only
        // between parts that are present. With only age "28" and workYearName "3" set, the result
        // is "28岁 | 3年"; with none set, it is an empty string.
        List<String> parts = new ArrayList<>();
        if (StringUtils.isNotEmpty(vo.getAge())) {
            parts.add(vo.getAge() + "岁");
        }
        if (StringUtils.isNotEmpty(vo.getDiplomaName())) {
            parts.add(vo.getDiplomaName());
        }
        if (StringUtils.isNotEmpty(vo.getWorkYearName())) {
            parts.add(vo.getWorkYearName() + "年");
        }
        return StringUtils.join(parts, " | ");
    }

    private class LookingAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        LookingAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh row from looking_help_item on each call, filling the bole part first
            // and the candidate part after.
            View view = inflater.inflate(R.layout.looking_help_item, parent, false);
            final LookingHelpBeanRes.DataBean.ContentBean item = list.get(position);
            // The bole's image is loaded through xUtils with the fragment's imageOptions; after it
            // come the name, boleScore parsed from text into the RatingBar's float, and the grade
            // label.
            x.image().bind((ImageView) view.findViewById(R.id.look_help_bole_portrait), item.getBoleImage(), imageOptions);
            ((TextView) view.findViewById(R.id.look_help_bole_name)).setText(item.getBoleName());
            ((RatingBar) view.findViewById(R.id.look_help_bole_ratingBar)).setRating(Float.parseFloat(item.getBoleScore()));
            Label.setBg(item.getBoleGrade(), (ImageView) view.findViewById(R.id.look_help_bole_biaoqian));
            View details = view.findViewById(R.id.looking_help_details);
            View none = view.findViewById(R.id.zhantutuijian);
            LookingHelpBeanRes.DataBean.ContentBean.WanfedBoleHelpListVOBean vo = item.getWanfedBoleHelpListVO();
            // The candidate block shows only when the bole has a recommendation with a non-empty
            // status; a null vo or an empty status shows zhantutuijian instead.
            if (vo == null || StringUtils.isEmpty(vo.getStatus())) {
                none.setVisibility(View.VISIBLE);
                details.setVisibility(View.GONE);
            } else {
                none.setVisibility(View.GONE);
                details.setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.candidate_name)).setText(vo.getName());
                ((TextView) view.findViewById(R.id.candidate_information)).setText(candidateInformation(vo));
                // Read into a final local so the click listener can send it as the commission
                // extra.
                final String commission = vo.getCommission();
                details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lists are for the job the recruitment lists stored (NEW_JOBID), a
                        // general job: jonleixin "0".
                        startActivity(new Intent(context, BoleHelpRevisedActivity.class)
                                .putExtra("jonleixin", "0")
                                .putExtra("commission", commission));
                    }
                });
            }
            // The whole bole row opens BoleDetailsActivity with the bole id and this help record's
            // id, while the candidate block has its own listener for BoleHelpRevisedActivity.
            view.findViewById(R.id.look_help_bole_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, BoleDetailsActivity.class)
                            .putExtra("boleId", item.getBoleId())
                            .putExtra("boleHelpId", item.getBoleHelpId()));
                }
            });
            return view;
        }
    }
}
