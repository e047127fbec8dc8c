package com.ixleno.rclh.commonInterface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.adapter.JobRankingListAdapter;
import com.ixleno.rclh.commonInterface.bean.BoleDetailsBeanRes;
import com.ixleno.rclh.commonInterface.bean.DetailsPositionListReq;
import com.ixleno.rclh.commonInterface.bean.DetailsPositionListRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.ChatActivity;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.MyGridView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Shows one bole's profile and the positions they recommend. The bottom bar accepts or refuses a
 * help invite, and the screen also offers complaint and chat actions.
 */
@ContentView(R.layout.activity_bole_details)
public class BoleDetailsActivity extends BaseActivity {

    @ViewInject(R.id.bole_details_portrait)
    CircleImageView bole_details_portrait;
    @ViewInject(R.id.bole_details_level)
    ImageView bole_details_level;
    @ViewInject(R.id.bole_details_name)
    TextView bole_details_name;
    @ViewInject(R.id.bole_details_sex)
    ImageView bole_details_sex;
    @ViewInject(R.id.bottom_navigation_bar)
    LinearLayout bottom_navigation_bar;
    @ViewInject(R.id.gridview_bole_details)
    MyGridView gridview_bole_details;

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.ratingbar_bole_details)
    RatingBar ratingbar_bole_details;
    /**
     * Each id comes from an intent extra. boleId loads the details, boleHelpId drives accept and
     * refuse, boleHelpListId is the complaint target, and boleHumanId opens the chat.
     */
    String boleHelpId, boleHelpListId,boleId,boleHumanId;
    BoleDetailsBeanRes boleDetailsBeanRes;


    @ViewInject(R.id.weekKing)
    TextView weekKing;
    @ViewInject(R.id.ranKing)
    TextView ranKing;
    @ViewInject(R.id.boleRecomNum)
    TextView boleRecomNum;

    private JobRankingListAdapter jobRankingListAdapter;
    @ViewInject(R.id.rc_myRecyclerView)
    RecyclerView rc_myRecyclerView;
    /**
     * The adapter is built on this same list object. Later pages are appended in place and the
     * adapter is notified, so reassigning titles would leave the adapter on the old list.
     */
    private List<DetailsPositionListReq.DataBean.RowsBean> titles = new ArrayList<DetailsPositionListReq.DataBean.RowsBean>();
    /**
     * current is the page number of the position list and starts at 1. It is raised by one before
     * each further page request; size stays fixed at 10 rows per request.
     */
    private int current = 1;
    private int size =10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title_biaoti.setText("伯乐详情");
        // Any non-empty "boleitem" extra hides the accept/refuse bar; its value is never read.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleitem"))) {
            bottom_navigation_bar.setVisibility(View.GONE);
        }

        // Any non-empty "type" extra hides the complaint button; its value is never read.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("type"))) {
            findViewById(R.id.complaint).setVisibility(View.GONE);
        }


        boleHelpId = getIntent().getStringExtra("boleHelpId");
        boleHelpListId = getIntent().getStringExtra("boleHelpListId");
        boleId = getIntent().getStringExtra("boleId");
        boleHumanId = getIntent().getStringExtra("boleHumanId");

        initData();
    }

    /**
     * Runs only when checkNetwork() passes. On state "0" it fills the header and starts the first
     * page of recommended positions.
     */
    private void initData() {
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit.example/bole-ranking/details");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject json = new JSONObject();
            try {
                // With org.json, putting a null value removes the key, so a missing boleId extra
                // sends "{}".
                json.put("boleId", boleId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(json.toString());

            // The dialog is dismissed in onFinished, which runs after success, error or cancel
            // alike.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {


                @Override
                public void onSuccess(String result) {
                    Log.e("bole", result);

                    boleDetailsBeanRes = new Gson().fromJson(result, BoleDetailsBeanRes.class);

                    // State is compared as the string "0"; any other value goes to Error with the
                    // server message.
                    if (boleDetailsBeanRes.getState().equals("0")) {
                        //level

                        Label.setBg(boleDetailsBeanRes.getData().getBoleGrade(), bole_details_level);
                        //头像
                        x.image().bind(bole_details_portrait, boleDetailsBeanRes.getData().getBoleImage(), imageOptions);
                        //name
                        bole_details_name.setText(boleDetailsBeanRes.getData().getBoleName());
                        //性别
                        if (boleDetailsBeanRes.getData().getHumanSex().equals("0")) {
                            // Only humanSex "0" selects this icon; every other value, including an
                            // empty string, selects yitoudinv.
                            bole_details_sex.setImageResource(R.mipmap.yitoudinan);
                        } else {
                            bole_details_sex.setImageResource(R.mipmap.yitoudinv);
                        }

                        //星级
                        ratingbar_bole_details.setRating(Float.parseFloat(boleDetailsBeanRes.getData().getBoleScore()));

                        //上周排名
                        weekKing.setText(boleDetailsBeanRes.getData().getWeekKingNumber());

                        //排名
                        ranKing.setText(boleDetailsBeanRes.getData().getRanKingNumber());
                        //被推荐人数
                        boleRecomNum.setText( boleDetailsBeanRes.getData().getBoleRecomNum());

                        // The first position page uses the boleId returned by the server, not the
                        // intent extra.
                        setboleId(boleDetailsBeanRes.getData().getBoleId());

                        // The scroll listener reads BOLE_ID back to request later pages. The value
                        // is stored in preferences, so it outlives this screen.
                        PreferenceUtils.putString(BoleDetailsActivity.this, "BOLE_ID", boleDetailsBeanRes.getData().getBoleId());


                    } else {
                        Error(boleDetailsBeanRes.getState(), boleDetailsBeanRes.getMsg());
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e(ex.getMessage());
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
    }


    private void setboleId(String boleId) {
        // The body carries boleId, the current page, the signed-in human id and size.
        String  reqbuild = GsonUtil.parseBeanToJson(new DetailsPositionListRes(boleId, current, SharedPre.getHumanId(),size));
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/bole-ranking/details/position-list", "伯乐详情中推荐职位列表", reqbuild, new GsonObjectCallback<DetailsPositionListReq>() {
            @Override
            public void onUi(DetailsPositionListReq obj) {
                if (obj != null) {
                    int index = obj.getState();
                    List<DetailsPositionListReq.DataBean.RowsBean> rows = obj.getData().getRows();
                    titles.addAll(rows);
                    if (index == 0) {
                        // The first successful page sets up the layout manager, divider, adapter
                        // and scroll listener exactly once. Later pages only notify the existing
                        // adapter.
                        if (jobRankingListAdapter == null) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BoleDetailsActivity.this);
                            rc_myRecyclerView.setLayoutManager(linearLayoutManager);
                            rc_myRecyclerView.addItemDecoration(new DividerItemDecoration(BoleDetailsActivity.this, DividerItemDecoration.VERTICAL));
                            jobRankingListAdapter = new JobRankingListAdapter(BoleDetailsActivity.this, titles);
                            rc_myRecyclerView.setAdapter(jobRankingListAdapter);

                            rc_myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    // 获取最后一个完全显示的itemPosition
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                                    int itemCount = layoutManager.getItemCount();
                                    // 判断是否滑动到了最后一个item，是则加载下一页
                                    if (lastVisibleItem == (itemCount - 1)) {
                                        String boleId1 = PreferenceUtils.getString(BoleDetailsActivity.this, "BOLE_ID", null);
                                        // A missing or empty stored id stops paging here.
                                        if (!TextUtils.isEmpty(boleId1)){
                                         // current is raised before the call so the request asks
                                         // for the following page.
                                         ++ current;
                                            setboleId(boleId1);
                                        }
                                    }
                                }
                            });
                        } else {
                            jobRankingListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Error(obj.getState() + "", obj.getMsg());
                    }
                }
            }

            // A network failure shows nothing, and current keeps the value it was raised to.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * Handles back, accept, refuse, complaint and the chat button (mmdldenglu).
     */
    @Event({R.id.back, R.id.apect_bole_details, R.id.complaint, R.id.refuse_bole_details, R.id.mmdldenglu})
    private void onViewClick(View v) {
        switch (v.getId()) {
            //拒绝邀请
            case R.id.refuse_bole_details:
                // Refuse and accept post to the same endpoint; status "2" refuses and "1" accepts.
                RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/accept");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params.addBodyParameter("boleHelpId", boleHelpId);
                params.addBodyParameter("status", "2");

                x.http().post(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e(result);

                        ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);

                        if (resultBeanRes.getState().equals("0")) {
                            // After a refusal, BoleHelpActivity opens on its default page 0 and
                            // this screen closes.
                            startActivity(new Intent(context, BoleHelpActivity.class));
                            finish();
                        } else {
                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                        }

                    }

                    // Failures here are only logged; no dialog was shown for these requests.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtils.e(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                break;
            //接受邀请
            case R.id.apect_bole_details:
                params = new RequestParams("/wanfed/boelhelp/helptrick/accept");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params.addBodyParameter("boleHelpId", boleHelpId);
                params.addBodyParameter("status", "1");

                x.http().post(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e(result);

                        ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);

                        if (resultBeanRes.getState().equals("0")) {
                            // After acceptance this screen stays open. Page 2 has no case in
                            // setPager, so neither tab indicator changes, and ViewPager clamps the
                            // index to its last page.
                            startActivity(new Intent(context, BoleHelpActivity.class).putExtra("page", 2));
                        } else {
                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtils.e(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                break;
            //举报
            case R.id.complaint:
                // JobId is always "1"; the complaint targets boleHelpListId.
                startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "1").putExtra("ComplaintsId", boleHelpListId));
                break;
            //back
            case R.id.back:
                finish();
                break;
            case R.id.mmdldenglu:
                // The chat name is read from boleDetailsBeanRes, so this branch relies on the
                // details response having arrived.
                if (StringUtils.isNotEmpty(boleHumanId)) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    // The IM user id is boleHumanId with Constants.IMBoleIdentifer appended.
                    chatInfo.setId(boleHumanId+ Constants.IMBoleIdentifer);
                    chatInfo.setChatName(boleDetailsBeanRes.getData().getBoleName());

                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else {
                    toastOnUi("伯乐信息异常,请稍后重试!");
                }
                break;
        }
    }


}
