/*
 * Shows a paged list of recruitment feedback messages split into six tabs, and lets the user pull
 * to refresh or load more. A tap on a message either dials its phone number at once or first shows
 * a reminder dialog. The selected tab is held only in which indicator view (allT or actionNT) is
 * visible; the refresh, load-more and response code all test those views to pick the tab's
 * newsType and its static page counter. onCreate reads the intent extras and wires up the adapter
 * and refresh listener, while onResume and the tab clicks set the indicators and fetch page 1.
 * initData posts the request after a short delay and hands the rows to the adapter. The "don't
 * remind" choice is stored per job level in preferences, and the item click reads it before
 * deciding whether to dial straight away.
 */
package com.ixleno.rclh.updateModule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.Obtain;
import com.ixleno.rclh.updateModule.adapter.MyRecomListAdapter;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_recom_list)
public class MyRecomListActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    /**
     * Unlike its neighbours, this view is injected through xUtils' ViewInject annotation, not by
     * ButterKnife.bind.
     */
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    /**
     * Each tab has a label (…Tx), coloured #3C64F0 when selected and #666666 otherwise, and an
     * indicator (…T) whose VISIBLE state marks the selected tab; the rest of the code reads only
     * the indicators to know which tab is active.
     */
    @BindView(R.id.all_t)
    TextView allT;
    @BindView(R.id.all_tx)
    TextView allTx;
    @BindView(R.id.action0_tx)
    TextView action0Tx;
    @BindView(R.id.action0_t)
    TextView action0T;
    @BindView(R.id.action1_tx)
    TextView action1Tx;
    @BindView(R.id.action1_t)
    TextView action1T;
    @BindView(R.id.action2_tx)
    TextView action2Tx;
    @BindView(R.id.action2_t)
    TextView action2T;
    @BindView(R.id.action3_tx)
    TextView action3Tx;
    @BindView(R.id.action3_t)
    TextView action3T;
    @BindView(R.id.action4_tx)
    TextView action4Tx;
    @BindView(R.id.action4_t)
    TextView action4T;
    @BindView(R.id.listview_all)
    ListView listviewAll;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Empty-state view, shown in place of the refresh layout when a refresh returns no rows.
     */
    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    MyRecomListAdapter adapter;
    private List<Obtain.DataBean.RowsBean> newsInfo = new ArrayList<>();
    /**
     * Next page to request for each tab: CURPAGE for the all tab (newsType "5") and CURPAGE0 to
     * CURPAGE4 for newsType "0" to "4". They are static, so every instance of this activity shares
     * one value each; every path that loads page 1 sets its counter back to 1 first.
     */
    private static int CURPAGE = 1;
    private static int CURPAGE0 = 1;
    private static int CURPAGE1 = 1;
    private static int CURPAGE2 = 1;
    private static int CURPAGE3 = 1;
    private static int CURPAGE4 = 1;
    /**
     * Selected tab as a newsType string. onCreate replaces the "5" default with the "page" intent
     * extra, and onResume calls equals on it, so the extra must be present.
     */
    String page = "5";
    /**
     * A type of "0" hides the action1 to action3 tabs in onCreate.
     */
    String type = "";
    /**
     * When non-empty, wanfedType switches the request to the position news endpoint and adds
     * wanfedType and jobWanfedId to the body; it also picks the title.
     */
    String wanfedType;
    /**
     * Overwritten by each reminder() call; the dialog's button listeners read this field when
     * clicked.
     */
    private Dialog dialog;
    String jobWanfedId;
    /**
     * This is a field, not a local of reminder(). reminder() clears it, so each dialog starts with
     * the "don't remind" box unticked.
     */
    private boolean isNo = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any BindView field below is touched.
        ButterKnife.bind(this);
        PublicWay.activityList.add(this);
        page = getIntent().getStringExtra("page");
        type = getIntent().getStringExtra("type");
        wanfedType = getIntent().getStringExtra("wanfedType");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        // StringUtils.equals accepts null, so a missing type extra counts as not "0" and all tabs
        // stay visible.
        if (StringUtils.equals(type, "0")) {
            findViewById(R.id.action1).setVisibility(View.GONE);
            findViewById(R.id.action2).setVisibility(View.GONE);
            findViewById(R.id.action3).setVisibility(View.GONE);
        } else {
            findViewById(R.id.action1).setVisibility(View.VISIBLE);
            findViewById(R.id.action2).setVisibility(View.VISIBLE);
            findViewById(R.id.action3).setVisibility(View.VISIBLE);
        }
        // isEmpty is also true for null, so with no wanfedType extra the first title is used;
        // values other than "1" or "0" leave the layout's title unchanged.
        if (StringUtils.isEmpty(wanfedType)) {
            titleBiaoti.setText("招聘反馈");
        } else if (StringUtils.equals("1", wanfedType)) {
            titleBiaoti.setText("已推荐");
        } else if (StringUtils.equals("0", wanfedType)) {
            titleBiaoti.setText("已投递");
        }
        adapter = new MyRecomListAdapter(context, newsInfo, this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int postion, Object model) {
                // Attribute values pair with preference keys and levels as 普聘提示/0, 急聘提示/1 and
                // 猎聘提示/2, the same keys reminder() writes; any other attribute value makes the tap
                // do nothing.
                Obtain.DataBean.RowsBean obtain = (Obtain.DataBean.RowsBean) model;
                //此回调是点击消息时的回调，根据职位等级弹出不同提示框
                if ("0".equals(obtain.getJobAttribute())){
                    //如果选择免除提示就不弹出Dialog直接拨打招聘方电话
                    if (PreferenceUtils.getBoolean(MyRecomListActivity.this,"普聘提示",false)){
                        call(obtain.getPhone());
                    }else {
                        reminder(obtain.getPhone(),0);
                    }

                } else if ("1".equals(obtain.getJobAttribute())){
                    //如果选择免除提示就不弹出Dialog直接拨打招聘方电话
                    if (PreferenceUtils.getBoolean(MyRecomListActivity.this,"急聘提示",false)){
                        call(obtain.getPhone());
                    }else {
                        reminder(obtain.getPhone(),1);
                    }
                } else if ("2".equals(obtain.getJobAttribute())){
                    //如果选择免除提示就不弹出Dialog直接拨打招聘方电话
                    if (PreferenceUtils.getBoolean(MyRecomListActivity.this,"猎聘提示",false)){
                        call(obtain.getPhone());
                    }else {
                        reminder(obtain.getPhone(),2);
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int postion, Object model) {
                return false;
            }
        });
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Restarts the tab whose indicator is visible from page 1. Once a tab has been
                // set, only its indicator is visible, so one request goes out.
                if (allT.getVisibility() == View.VISIBLE) {
                    CURPAGE = 1;
                    initData(CURPAGE, "5", true, refresh);
                }
                if (action0T.getVisibility() == View.VISIBLE) {
                    CURPAGE0 = 1;
                    initData(CURPAGE0, "0", true, refresh);
                }
                if (action1T.getVisibility() == View.VISIBLE) {
                    CURPAGE1 = 1;
                    initData(CURPAGE1, "1", true, refresh);
                }
                if (action2T.getVisibility() == View.VISIBLE) {
                    CURPAGE2 = 1;
                    initData(CURPAGE2, "2", true, refresh);
                }
                if (action3T.getVisibility() == View.VISIBLE) {
                    CURPAGE3 = 1;
                    initData(CURPAGE3, "3", true, refresh);
                }
                if (action4T.getVisibility() == View.VISIBLE) {
                    CURPAGE4 = 1;
                    initData(CURPAGE4, "4", true, refresh);
                }

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more requests the visible tab's stored counter without resetting it.
                // Because the counter was advanced after the last non-empty page, this is the next
                // page: after page 1 of tab "2" returned rows, CURPAGE2 is 2 and this asks for
                // current=2.
                if (allT.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE, "5", false, refresh);
                }
                if (action0T.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE0, "0", false, refresh);
                }
                if (action1T.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE1, "1", false, refresh);
                }
                if (action2T.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE2, "2", false, refresh);
                }
                if (action3T.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE3, "3", false, refresh);
                }
                if (action4T.getVisibility() == View.VISIBLE) {
                    initData(CURPAGE4, "4", false, refresh);
                }
            }
        });
        listviewAll.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the activity returns to the foreground, so the
        // selected tab is reloaded from page 1 every time; the showDialog here is matched by
        // dismissDialog in initData's onFinished.
        super.onResume();
        showDialog("");
        //修正头部设置
        if (page.equals("0")) {
            //选择待处理，显示待处理的蓝色
            allTx.setTextColor(Color.parseColor("#666666"));
            allT.setVisibility(View.GONE);
            action0Tx.setTextColor(Color.parseColor("#3C64F0"));
            action0T.setVisibility(View.VISIBLE);
            action1Tx.setTextColor(Color.parseColor("#666666"));
            action1T.setVisibility(View.GONE);
            action2Tx.setTextColor(Color.parseColor("#666666"));
            action2T.setVisibility(View.GONE);
            action3Tx.setTextColor(Color.parseColor("#666666"));
            action3T.setVisibility(View.GONE);
            action4Tx.setTextColor(Color.parseColor("#666666"));
            action4T.setVisibility(View.GONE);
        }
        if (page.equals("1")) {
            allTx.setTextColor(Color.parseColor("#666666"));
            allT.setVisibility(View.GONE);
            action0Tx.setTextColor(Color.parseColor("#666666"));
            action0T.setVisibility(View.GONE);
            action1Tx.setTextColor(Color.parseColor("#3C64F0"));
            action1T.setVisibility(View.VISIBLE);
            action2Tx.setTextColor(Color.parseColor("#666666"));
            action2T.setVisibility(View.GONE);
            action3Tx.setTextColor(Color.parseColor("#666666"));
            action3T.setVisibility(View.GONE);
            action4Tx.setTextColor(Color.parseColor("#666666"));
            action4T.setVisibility(View.GONE);
        }
        if (page.equals("2")) {
            allTx.setTextColor(Color.parseColor("#666666"));
            allT.setVisibility(View.GONE);
            action0Tx.setTextColor(Color.parseColor("#666666"));
            action0T.setVisibility(View.GONE);
            action1Tx.setTextColor(Color.parseColor("#666666"));
            action1T.setVisibility(View.GONE);
            action2Tx.setTextColor(Color.parseColor("#3C64F0"));
            action2T.setVisibility(View.VISIBLE);
            action3Tx.setTextColor(Color.parseColor("#666666"));
            action3T.setVisibility(View.GONE);
            action4Tx.setTextColor(Color.parseColor("#666666"));
            action4T.setVisibility(View.GONE);
        }
        if (page.equals("3")) {
            allTx.setTextColor(Color.parseColor("#666666"));
            allT.setVisibility(View.GONE);
            action0Tx.setTextColor(Color.parseColor("#666666"));
            action0T.setVisibility(View.GONE);
            action1Tx.setTextColor(Color.parseColor("#666666"));
            action1T.setVisibility(View.GONE);
            action2Tx.setTextColor(Color.parseColor("#666666"));
            action2T.setVisibility(View.GONE);
            action3Tx.setTextColor(Color.parseColor("#3C64F0"));
            action3T.setVisibility(View.VISIBLE);
            action4Tx.setTextColor(Color.parseColor("#666666"));
            action4T.setVisibility(View.GONE);
        }
        if (page.equals("4")) {
            allTx.setTextColor(Color.parseColor("#666666"));
            allT.setVisibility(View.GONE);
            action0Tx.setTextColor(Color.parseColor("#666666"));
            action0T.setVisibility(View.GONE);
            action1Tx.setTextColor(Color.parseColor("#666666"));
            action1T.setVisibility(View.GONE);
            action2Tx.setTextColor(Color.parseColor("#666666"));
            action2T.setVisibility(View.GONE);
            action3Tx.setTextColor(Color.parseColor("#666666"));
            action3T.setVisibility(View.GONE);
            action4Tx.setTextColor(Color.parseColor("#3C64F0"));
            action4T.setVisibility(View.VISIBLE);
        }
        if (page.equals("5")) {
            //选择全部，显示全部的蓝色
            allTx.setTextColor(Color.parseColor("#3C64F0"));
            allT.setVisibility(View.VISIBLE);
            action0Tx.setTextColor(Color.parseColor("#666666"));
            action0T.setVisibility(View.GONE);
            action1Tx.setTextColor(Color.parseColor("#666666"));
            action1T.setVisibility(View.GONE);
            action2Tx.setTextColor(Color.parseColor("#666666"));
            action2T.setVisibility(View.GONE);
            action3Tx.setTextColor(Color.parseColor("#666666"));
            action3T.setVisibility(View.GONE);
            action4Tx.setTextColor(Color.parseColor("#666666"));
            action4T.setVisibility(View.GONE);
        }
        //初始化recommendList
        if (allT.getVisibility() == View.VISIBLE) {
            CURPAGE = 1;
            initData(CURPAGE, "5", true, refresh);

        }
        if (action0T.getVisibility() == View.VISIBLE) {
            CURPAGE0 = 1;
            initData(CURPAGE0, "0", true, refresh);

        }
        if (action1T.getVisibility() == View.VISIBLE) {
            CURPAGE1 = 1;
            initData(CURPAGE1, "1", true, refresh);

        }
        if (action2T.getVisibility() == View.VISIBLE) {
            CURPAGE2 = 1;
            initData(CURPAGE2, "2", true, refresh);

        }
        if (action3T.getVisibility() == View.VISIBLE) {
            CURPAGE3 = 1;
            initData(CURPAGE3, "3", true, refresh);

        }
        if (action4T.getVisibility() == View.VISIBLE) {
            CURPAGE4 = 1;
            initData(CURPAGE4, "4", true, refresh);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called through the xUtils Event annotation for these seven ids, so it has no direct caller
     * in this class.
     */
    @Event(value = {R.id.back, R.id.all, R.id.action0, R.id.action1, R.id.action2, R.id.action3, R.id.action4})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.all:
                // A tab click resets that tab's counter and asks for page 1. The counter is
                // advanced when the response arrives.
                showDialog("");
                //选择全部，显示全部的蓝色
                page = "5";
                CURPAGE = 1;
                // initData is called before the indicators below are switched. The response reads
                // the indicators only after the 200 ms delay and the network round trip, by which
                // time these lines have switched them.
                initData(1, "5", true, refresh);
                allTx.setTextColor(Color.parseColor("#3C64F0"));
                allT.setVisibility(View.VISIBLE);
                action0Tx.setTextColor(Color.parseColor("#666666"));
                action0T.setVisibility(View.GONE);
                action1Tx.setTextColor(Color.parseColor("#666666"));
                action1T.setVisibility(View.GONE);
                action2Tx.setTextColor(Color.parseColor("#666666"));
                action2T.setVisibility(View.GONE);
                action3Tx.setTextColor(Color.parseColor("#666666"));
                action3T.setVisibility(View.GONE);
                action4Tx.setTextColor(Color.parseColor("#666666"));
                action4T.setVisibility(View.GONE);
                break;
            // Same steps as the all tab, for newsType "0": page records the tab, CURPAGE0 is
            // reset, page 1 is requested, then the labels and indicators are updated.
            case R.id.action0:
                //选择待处理，显示待处理的蓝色
                page = "0";
                showDialog("");
                CURPAGE0 = 1;
                initData(1, "0", true, refresh);
                allTx.setTextColor(Color.parseColor("#666666"));
                allT.setVisibility(View.GONE);
                action0Tx.setTextColor(Color.parseColor("#3C64F0"));
                action0T.setVisibility(View.VISIBLE);
                action1Tx.setTextColor(Color.parseColor("#666666"));
                action1T.setVisibility(View.GONE);
                action2Tx.setTextColor(Color.parseColor("#666666"));
                action2T.setVisibility(View.GONE);
                action3Tx.setTextColor(Color.parseColor("#666666"));
                action3T.setVisibility(View.GONE);
                action4Tx.setTextColor(Color.parseColor("#666666"));
                action4T.setVisibility(View.GONE);
                break;
            // The action1 to action4 cases repeat the action0 steps with newsType "1" to "4" and
            // counters CURPAGE1 to CURPAGE4.
            case R.id.action1:
                page = "1";
                showDialog("");
                CURPAGE1 = 1;
                initData(1, "1", true, refresh);
                allTx.setTextColor(Color.parseColor("#666666"));
                allT.setVisibility(View.GONE);
                action0Tx.setTextColor(Color.parseColor("#666666"));
                action0T.setVisibility(View.GONE);
                action1Tx.setTextColor(Color.parseColor("#3C64F0"));
                action1T.setVisibility(View.VISIBLE);
                action2Tx.setTextColor(Color.parseColor("#666666"));
                action2T.setVisibility(View.GONE);
                action3Tx.setTextColor(Color.parseColor("#666666"));
                action3T.setVisibility(View.GONE);
                action4Tx.setTextColor(Color.parseColor("#666666"));
                action4T.setVisibility(View.GONE);
                break;
            case R.id.action2:
                page = "2";
                showDialog("");
                CURPAGE2 = 1;
                initData(1, "2", true, refresh);
                allTx.setTextColor(Color.parseColor("#666666"));
                allT.setVisibility(View.GONE);
                action0Tx.setTextColor(Color.parseColor("#666666"));
                action0T.setVisibility(View.GONE);
                action1Tx.setTextColor(Color.parseColor("#666666"));
                action1T.setVisibility(View.GONE);
                action2Tx.setTextColor(Color.parseColor("#3C64F0"));
                action2T.setVisibility(View.VISIBLE);
                action3Tx.setTextColor(Color.parseColor("#666666"));
                action3T.setVisibility(View.GONE);
                action4Tx.setTextColor(Color.parseColor("#666666"));
                action4T.setVisibility(View.GONE);
                break;
            case R.id.action3:
                page = "3";
                showDialog("");
                CURPAGE3 = 1;
                initData(1, "3", true, refresh);
                allTx.setTextColor(Color.parseColor("#666666"));
                allT.setVisibility(View.GONE);
                action0Tx.setTextColor(Color.parseColor("#666666"));
                action0T.setVisibility(View.GONE);
                action1Tx.setTextColor(Color.parseColor("#666666"));
                action1T.setVisibility(View.GONE);
                action2Tx.setTextColor(Color.parseColor("#666666"));
                action2T.setVisibility(View.GONE);
                action3Tx.setTextColor(Color.parseColor("#3C64F0"));
                action3T.setVisibility(View.VISIBLE);
                action4Tx.setTextColor(Color.parseColor("#666666"));
                action4T.setVisibility(View.GONE);
                break;
            case R.id.action4:
                page = "4";
                showDialog("");
                CURPAGE4 = 1;
                initData(1, "4", true, refresh);
                allTx.setTextColor(Color.parseColor("#666666"));
                allT.setVisibility(View.GONE);
                action0Tx.setTextColor(Color.parseColor("#666666"));
                action0T.setVisibility(View.GONE);
                action1Tx.setTextColor(Color.parseColor("#666666"));
                action1T.setVisibility(View.GONE);
                action2Tx.setTextColor(Color.parseColor("#666666"));
                action2T.setVisibility(View.GONE);
                action3Tx.setTextColor(Color.parseColor("#666666"));
                action3T.setVisibility(View.GONE);
                action4Tx.setTextColor(Color.parseColor("#3C64F0"));
                action4T.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fetches one page of newsType at curPage. Isrefresh chooses the refresh path (empty result
     * shows the empty view, rows go to adapter.add, finishRefresh at the end) over the load-more
     * path (empty result gives a toast, rows go to adapter.update, finishRefreshLoadMore). The
     * refresh parameter shadows the field of the same name.
     */
    private void initData(final int curPage, final String newsType, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        // Each call creates a new Timer, and the request itself is started from that timer's
        // thread after the delay; the timer is cancelled once it fires.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run lets this Timer's thread end after its single task;
                // otherwise the thread would stay alive waiting for more tasks.
                timer.cancel();
                RequestParams params;
                // The endpoint follows wanfedType, the same test that adds the two extra body
                // fields below.
                if (StringUtils.isNotEmpty(wanfedType)) {
                    params = new RequestParams("https://api.recruit.example/recruit/news/position/news/list");
                } else {
                    params = new RequestParams("https://api.recruit.example/recruit/news/obtain/list");
                }

                // The token header is read from SharedPre afresh for every request.
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                final JSONObject object = new JSONObject();
                try {
                    // All values are sent as strings, and size fixes a page at 10 rows. For
                    // curPage 2 and newsType "0" with no wanfedType, the body carries current "2",
                    // newsType "0", size "10" and the humanId.
                    object.put("current", "" + curPage);
                    object.put("humanId", SharedPre.getHumanId());
                    object.put("newsType", newsType);
                    object.put("size", "10");
                    if (StringUtils.isNotEmpty(wanfedType)) {
                        object.put("wanfedType", wanfedType);
                        object.put("jobWanfedId", jobWanfedId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(object.toString());
                Log.e("adadad", object.toString());
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("adadad", s);
                        if (StringUtils.isNotEmpty(wanfedType)) {
                            Log.e("newslist", s.toString());
                        } else {
                            Log.e("obtainlist", s.toString());
                        }
                        // State 0 counts as success; any other state goes to Error with the code
                        // as a string and the server message. On success, data and rows are read
                        // without null checks, so a success reply must include both.
                        Obtain obtain = new Gson().fromJson(s, Obtain.class);
                        if (obtain.getState() == 0) {
                            // The counter advanced is the one whose indicator is visible when the
                            // response arrives. For example, tab "1" at CURPAGE1=1 gets rows back
                            // and CURPAGE1 becomes 2 for the next load-more. An empty page leaves
                            // the counter as it is, so repeated load-mores keep asking for the
                            // same page.
                            if (obtain.getData().getRows().size() != 0) {
                                if (allT.getVisibility() == View.VISIBLE) {
                                    CURPAGE++;
                                }
                                if (action0T.getVisibility() == View.VISIBLE) {
                                    CURPAGE0++;
                                }
                                if (action1T.getVisibility() == View.VISIBLE) {
                                    CURPAGE1++;
                                }
                                if (action2T.getVisibility() == View.VISIBLE) {
                                    CURPAGE2++;
                                }
                                if (action3T.getVisibility() == View.VISIBLE) {
                                    CURPAGE3++;
                                }
                                if (action4T.getVisibility() == View.VISIBLE) {
                                    CURPAGE4++;
                                }
                                // A non-empty refresh swaps the empty view back out for the list
                                // before the rows reach the adapter.
                                if (Isrefresh) {
                                    kongtu.setVisibility(View.GONE);
                                    refresh.setVisibility(View.VISIBLE);
                                }
                                if (Isrefresh) {
                                    adapter.add(obtain.getData().getRows());
                                } else {
                                    adapter.update(obtain.getData().getRows(), Isrefresh);
                                }

                            } else {
                                // An empty first page clears the adapter and shows the empty view;
                                // an empty later page only shows the "没有更多了~" toast.
                                if (Isrefresh) {
                                    kongtu.setVisibility(View.VISIBLE);
                                    refresh.setVisibility(View.GONE);
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    toastOnUi("没有更多了~");
                                }
                            }
                        } else {
                            Error("" + obtain.getState(), obtain.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        // Network or HTTP failures go to ConnectFailed with the exception message,
                        // and no counter is advanced.
                        ConnectFailed(throwable.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        // xUtils calls onFinished after success, error or cancel, so the loading
                        // dialog is closed and the layout's spinner stopped in every case;
                        // Isrefresh picks the finish call that matches how the load began.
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
        // The task runs once on the Timer's own thread after 200 ms, and the request is built and
        // sent from there.
        timer.schedule(task, 200);
    }
    /***
     * 提示弹出Dialog
     *
     * @param phoneNumber
     * @param level 职位等级 0普聘 1急聘 2猎聘
     */
    private void reminder(String phoneNumber,int level) {
        String phoneNumbwe = phoneNumber;
        // The box only matters while the preference for this level is false, because once it is
        // true the item click dials without calling reminder().
        isNo = false;
        // Each call builds a new Dialog and overwrites the dialog field, so the dismiss calls
        // below act on this newest dialog.
        dialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.reminder_alert_dialog, null);
        dialog.setContentView(inflate);
        //提示内容
        TextView reminderText = (TextView) inflate.findViewById(R.id.tv_reminder_text);
        // Levels come only from the item click as 0, 1 or 2; any other level would leave the
        // layout's text in place.
        if (level==0){
            reminderText.setText("当前流程所属职位为普聘，招聘流程已完成，企业可直接联系求职者进行近一步了解。");
        }else if (level==1){
            reminderText.setText("当前流程所属职位为急聘，由聚才网伯乐为您全程服务，企业在招聘过程中有任何问题都与伯乐进行沟通。");
        }else if (level==2){
            reminderText.setText("当前流程所属职位为猎聘，由聚才网伯乐为您全程服务，企业在招聘过程中有任何问题都与伯乐进行沟通。");
        }
        //不再提示控制器
        final ImageView iv_check = (ImageView) inflate.findViewById(R.id.iv_check);
        inflate.findViewById(R.id.ll_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击控制勾选，不再提示改boolean值
                if (isNo) {
                    // This toggles the isNo flag, which reminder() clears for each new dialog.
                    isNo = false;
                } else {
                    isNo = true;
                }
                // The icon mirrors isNo: ck_yes when ticked, ck_no when not.
                int check = isNo?R.mipmap.ck_yes:R.mipmap.ck_no;
                iv_check.setImageResource(check);
                //勾选不再提示时保存到本地
                if (level==0){
                    // Each tap stores the current tick state, so unticking clears the preference.
                    PreferenceUtils.putBoolean(MyRecomListActivity.this,"普聘提示",isNo);
                }else if (level==1){
                    PreferenceUtils.putBoolean(MyRecomListActivity.this,"急聘提示",isNo);
                }else if (level==2){
                    PreferenceUtils.putBoolean(MyRecomListActivity.this,"猎聘提示",isNo);
                }

            }
        });
        //沟通按钮
        inflate.findViewById(R.id.tv_communicate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials through call(), as the direct path in the item click does, then closes the
                // dialog.
                call(phoneNumbwe);
                dialog.dismiss();
            }
        });
        //确定按钮关闭Dialog
        inflate.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without dialling; any tick was already saved when it was tapped, so
                // closing keeps that choice.
                dialog.dismiss();
            }
        });
        // The window is centred and given the BottomDialog animation before show(), so both apply
        // when the dialog first appears.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

    }
}
