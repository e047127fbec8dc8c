/*
 * Lists the jobs returned by a remote search and keeps that list in step with what is typed in the
 * search box. Every non-blank edit, and every onResume, calls initDate, which posts the query and
 * rebuilds the list from the reply. A reply is applied only if its query still matches the box.
 * The adapter's three listeners all read from the shared dataAll list: one opens job details, one
 * opens quick feedback, and one starts goMatchingActivity. goMatchingActivity shows an animation
 * and, after three seconds, saves the job's prices and opens the recommendation screen.
 */
package com.ixleno.rclh.updateModule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.adapter.MySendJobAdapter;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchJobActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.rank)
    LinearLayout rank;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.ll_have_data)
    LinearLayout llHaveData;
    private MySendJobAdapter mySendJobAdapter;
    /**
     * Shared by the adapter and every click listener. It is cleared and refilled in place, so the
     * listeners always index the most recently applied result.
     */
    private ArrayList<RecruitFragmentBeanRes.DataBean> dataAll = new ArrayList<>();

    /**
     * Replaced on each goMatchingActivity call. The timer task reads this field to decide whether
     * to store data and navigate.
     */
    private Dialog matchingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_job);
        ButterKnife.bind(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(word)) {
                    toastOnUi("请输搜索的职位名称");
                } else {
                    initDate(true, word);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first start. Unlike the text
        // watcher, this sends the request even when the box is empty, with an empty seachName.
        String word = etSearch.getText().toString().trim();
        initDate(true, word);
    }


    @OnClick({R.id.rank, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The rank view is bound and clickable, but its case does nothing.
            case R.id.rank:
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Sends a request only when checkNetwork() passes. The stored token goes in a header, and
     * humanId, jobType "3" and the word go in a JSON body. isRefresh true replaces the list and
     * rebuilds the adapter; false appends to the list. Both callers shown pass true.
     */
    private void initDate(boolean isRefresh, final String word) {
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.jobsite.example/enterprise/recruitment/publishV2/getAll");
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject params = new JSONObject();
            try {
                params.put("humanId", SharedPre.getHumanId());
                params.put("jobType", "3");
                params.put("seachName", word);//搜索条件
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(params.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    // Only the reply for the query currently in the box may touch the list.
                    if (!word.equals(etSearch.getText().toString().trim())) {
                        // For example, typing "ab" sends a request for "a" and then one for "ab".
                        // If the reply for "a" arrives last, it stops here and the list keeps the
                        // "ab" results.
                        return;
                    }
                    // A reply that parses to null is ignored. A state other than "0" is passed to
                    // Error along with the server message.
                    RecruitFragmentBeanRes resp = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
                    if (resp != null) {
                        if ("0".equals(resp.getState())) {
                            if (isRefresh) {
                                dataAll.clear();
                                dataAll.addAll(resp.getData());

                                // A new layout manager and a new adapter are installed on every
                                // refresh instead of being reused, so each result set starts from
                                // a fresh list.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchJobActivity.this);
                                rcMyRecyclerView.setLayoutManager(linearLayoutManager);
                                // Exactly one of the list and the no-data view is visible, chosen
                                // by whether the new result is empty.
                                if (dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                } else {
                                    rcMyRecyclerView.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                }
                                mySendJobAdapter = new MySendJobAdapter(dataAll, SearchJobActivity.this);
                                rcMyRecyclerView.setAdapter(mySendJobAdapter);
                                LayoutInflater.from(SearchJobActivity.this).inflate(R.layout.item_have_published_head, null, false);
                                mySendJobAdapter.setHeaderView(null);
                                mySendJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onClick(View view, int position, Object o) {
                                        // The position is used directly as an index into dataAll.
                                        RecruitFragmentBeanRes.DataBean adapterBean = dataAll.get(position);
                                        Intent intent = new Intent(context, JobDetailsActivity.class);
                                        // Maps jobAttribute "0", "1" and "2" to type 1, 2 and 3.
                                        // Any other value, including null, sends no type extra.
                                        if (StringUtils.equals(adapterBean.getJobAttribute(), "0")) {
                                            intent.putExtra("type", 1);
                                        } else if (StringUtils.equals(adapterBean.getJobAttribute(), "1")) {
                                            intent.putExtra("type", 2);
                                        } else if (StringUtils.equals(adapterBean.getJobAttribute(), "2")) {
                                            intent.putExtra("type", 3);
                                        }
                                        intent.putExtra("jobId", adapterBean.getJobId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onLongClick(View view, int position, Object o) {
                                        return false;
                                    }
                                });
                                mySendJobAdapter.setOnOsMatchingClickListener(new MySendJobAdapter.OnOsMatchingClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        //0,2没有发布，其他的发布了
                                        if (dataAll.get(pos).getJobCondition().equals("0") || dataAll.get(pos).getJobCondition().equals("2")) {
                                            toastOnUi("请发布职位");
                                        } else {
                                            goMatchingActivity(pos);
                                        }
                                    }
                                });
                                mySendJobAdapter.setOnFeedbackClickListener(new MySendJobAdapter.OnFeedbackClickListener() {  //快速反馈
                                    @Override
                                    public void onClick(int pos) {
                                        Intent intent = new Intent(context, RecruitmentFeedbackActivity.class);
                                        // The cast requires DataBean to be Serializable; if it is
                                        // not, this throws ClassCastException.
                                        intent.putExtra("dataAll", (Serializable) dataAll.get(pos));
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Appends a page to the list. An empty page shows a toast, but the
                                // adapter is still notified.
                                if (resp.getData().size() == 0) {
                                    toastOnUi("没有更多数据了！");
                                }
                                dataAll.addAll(resp.getData());
                                if (null != mySendJobAdapter) {
                                    mySendJobAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            Error(resp.getState(), resp.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Failures are only logged, and the list keeps its previous contents.
                    LogUtils.e(ex.toString() + "");

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }

            });
        }
    }

    /**
     * 一键推荐人选
     */
    private void goMatchingActivity(final int pos) {
        matchingDialog = new Dialog(this, R.style.BottomDialog);
        View content2 = LayoutInflater.from(context).inflate(R.layout.science_gif, null);
        ImageView mImageView = (ImageView) content2.findViewById(R.id.iv_gif_img);
        Glide.with(this).load(R.drawable.pipeidonghua).into(mImageView);
        // 动画播放 3 秒后关闭弹窗并跳转
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // If the user dismisses the dialog within the 3 * 1000 = 3000 ms, nothing is
                // stored and no screen opens.
                if (matchingDialog.isShowing()) {
                    matchingDialog.dismiss();
                    //储存数据
                    String yuanMa = dataAll.get(pos).getMatchingPrice();
                    // Keeps the characters before the first ".", so "150.00" stores 150. The price
                    // must contain a "." because indexOf returns -1 otherwise and substring(0, -1)
                    // throws.
                    String shuzi = yuanMa.substring(0, yuanMa.indexOf("."));
                    int PeiMa = Integer.valueOf(shuzi);
                    PreferenceUtils.putInt(SearchJobActivity.this, "NEW_COMMISSION", PeiMa);
                    PreferenceUtils.putString(SearchJobActivity.this, "NEW_JOBID", dataAll.get(pos).getJobId());
                    //储存参数
                    String cao = dataAll.get(pos).getCommission();
                    // Same rule for the commission: "80.50" is stored as 80, and a value with no
                    // "." throws.
                    String number = cao.substring(0, cao.indexOf("."));
                    int numberMa = Integer.valueOf(number);
                    PreferenceUtils.putInt(SearchJobActivity.this, "NEW_COMMISSION_cao", numberMa);
                    Intent intent = new Intent(SearchJobActivity.this, HasRecommendedActivity.class);
                    intent.putExtra("zhaopin", dataAll.get(pos).getJobCondition());
                    intent.putExtra("jobWanfedIdcc", dataAll.get(pos).getJobId());
                    startActivity(intent);
                }
            }
        }, 3 * 1000);

        // Content, gravity and animation are all set before show(), so the dialog opens centred
        // with the bottom-dialog animation.
        matchingDialog.setContentView(content2);
        Window window = matchingDialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        matchingDialog.show();
    }

}
