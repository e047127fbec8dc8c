/*
 * Shows a paged list of resumes matched against the job whose id arrives in the intent, and lets
 * the user narrow it by age, education, work experience and region. Each filter popup toggles
 * flags on a shared option list and keeps a parallel list of selected ids. Confirming a popup,
 * picking a region, pulling to refresh and resuming all reset the page to 1 and call initData,
 * which posts every filter at once and either replaces the rows or, on load-more, appends them.
 * The region picker shows names parsed from a bundled assets file, while a server-side region
 * table loaded by regionAll turns the picked names into the numeric regionId that is sent.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.JsonBean;
import com.ixleno.rclh.bean.RegionAllRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.updateModule.activity.ShoppingCartActivity;
import com.ixleno.rclh.updateModule.adapter.JobTypeAdapter;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.bean.reqbean.GetShopCountReq;
import com.ixleno.rclh.updateModule.bean.resbean.GetShopCountRes;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.GetJsonDataUtil;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.view.hiring.ui.CommonRefreshEb;
import com.ixleno.rclh.zhaopin.adapter.HasRecommendedAdapter;
import com.ixleno.rclh.zhaopin.bean.MatchingBasicReq;
import com.ixleno.rclh.zhaopin.bean.MatchingBasicRes;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类描述 已匹配
 */
public class HasRecommendedActivity extends BaseActivity {
    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.tv_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_work_experience)
    ImageView ivWorkExperience;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.iv_age)
    ImageView ivAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_no_data_page)
    LinearLayout llNoDataPage;
    @BindView(R.id.tv_go_vip)
    TextView tvGoVip;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private JobTypeAdapter cityAdapter;
    /**
     * Each adapter is rebuilt every time its popup opens and is bound to the matching option list,
     * so selection flags kept on the JobType objects survive between openings.
     */
    private JobTypeAdapter workExperienceAdapter;
    private JobTypeAdapter educationListAdapter;
    private JobTypeAdapter ageAdapter;

    /**
     * Read from the intent in onCreate and sent with both the match request and the cart-count
     * request; it stays null when the caller did not put that extra.
     */
    private String job_id;

    /**
     * Server region table used to map picked names to ids; it stays null until a regionAll
     * response with state 0 arrives.
     */
    public List<RegionAllRes.DataBean> addressData;

    /**
     * Three index-aligned lists for the cascading picker: options2Items.get(p) holds the city
     * names of province p, and options3Items.get(p).get(c) holds the area names of city c in that
     * province.
     */
    public ArrayList<JsonBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    ArrayList<JobType> cityList = new ArrayList<>();
    /**
     * Option models for the filter popups; each JobType carries display text, an id sent to the
     * server and a selected flag that the adapter draws from.
     */
    ArrayList<JobType> workExperienceList = new ArrayList<>();
    ArrayList<JobType> educationList = new ArrayList<>();
    ArrayList<JobType> ageList = new ArrayList<>();

    private HasRecommendedAdapter hasRecommendedAdapter;
    /**
     * Rows shown after the latest refresh; a refresh clears and refills it, while load-more pages
     * go through the adapter's update.
     */
    private ArrayList<MatchingBasicReq.DataBean.RowsBean> allRows = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it before the request and a failed load-more lowers
     * it back. Refresh, filter confirmation, region choice and onResume all reset it to 1.
     */
    private int current = 1;
    private String worklife = ""; // 经验
    /**
     * Compared with "99" both when the banner text is chosen and when the member link is tapped.
     */
    String vip_level;

    /**
     * Raw list of the selected experience ids, kept in step with the selected flags of
     * workExperienceList and passed to initData as its work-life filter.
     */
    private ArrayList workLife_List = new ArrayList();
    private String eduId = ""; // 学历
    private ArrayList eduId_List = new ArrayList();

    private String age = ""; // 年龄
    private ArrayList age_List = new ArrayList();

    /**
     * Starting region sent with every request until queryAssignmentID replaces it; it equals the
     * id of the first cityList entry.
     */
    private int regionId = 610100;
    /**
     * Binds the views, turns the title-bar icon into a cart with a count, picks the member banner
     * text, loads page one, wires pull-to-refresh and then builds the filter options and region
     * data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_recommended);
        ButterKnife.bind(this);
        titleBiaoti.setText("匹配列表");
        llCancle.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_new_gouwuche);
        tvShopCarCount.setVisibility(View.VISIBLE);

        vip_level = PreferenceUtils.getString(context, "vip_level", ""); // 是否是会员第几等级 99:否
        if (vip_level.equals("99")) {
            tvGoVip.setText("成为任意会员后可免费获取简历，点我去了解 >");
        } else {
            tvGoVip.setText("您当前为人才汇会员，可免费获取简历");
        }

        // Null when the caller did not add this extra.
        job_id = getIntent().getStringExtra("jobWanfedIdcc");

        // The loading dialog is dismissed in both callbacks of initData, but only if it is still
        // showing, since later loads do not open it.
        showDialog("");
        initData(true,age_List,eduId_List,regionId,workLife_List);

        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        rcMyRecyclerView.setLayoutManager(linearlayoutManager);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh always asks for page one again with the current filters.
                current = 1;
                initData(true,age_List,eduId_List,regionId,workLife_List);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The page is advanced before the request so initData asks for the next page;
                // onFailed rolls it back so the next pull retries the same page.
                current++;
                initData(false,age_List,eduId_List,regionId,workLife_List);
            }
        });

        // Must run before any filter popup opens, because the popups bind these lists directly.
        initList();

        // 解析地区
        initJsonData();

        // 简历解析区域
        regionAll();
    }

    /**
     * Fills the option lists. The "unlimited" entry of each filter starts flagged as selected, but
     * the id lists start empty, so a filter the user never opened is sent as an empty list rather
     * than null.
     */
    private void initList() {
        // 地区
        cityList.add(new JobType("西安市", "610100", false));
        cityList.add(new JobType("新城区", "610102", false));
        cityList.add(new JobType("碑林区", "610103", false));
        cityList.add(new JobType("莲湖区", "610104", false));
        cityList.add(new JobType("灞桥区", "610111", false));
        cityList.add(new JobType("未央区", "610112", false));
        cityList.add(new JobType("雁塔区", "610113", false));
        cityList.add(new JobType("阎良区", "610114", false));
        cityList.add(new JobType("临潼区", "610115", false));
        cityList.add(new JobType("长安区", "610116", false));
        cityList.add(new JobType("高陵区", "610117", false));
        cityList.add(new JobType("蓝田县", "610122", false));
        cityList.add(new JobType("周至县", "610124", false));
        cityList.add(new JobType("户县", "610125", false));

        // 经验
        workExperienceList.add(new JobType("经验不限", "7", true));
        workExperienceList.add(new JobType("1-2年", "1", false));
        workExperienceList.add(new JobType("2-4年", "2", false));
        workExperienceList.add(new JobType("4-6年", "3", false));
        workExperienceList.add(new JobType("6-8年", "4", false));
        workExperienceList.add(new JobType("8-10年", "5", false));
        workExperienceList.add(new JobType("10年以上", "6", false));

        // 学历
        educationList.add(new JobType("学历不限", "3", true));
        educationList.add(new JobType("中专/中技", "4", false));
        educationList.add(new JobType("高中", "5", false));
        educationList.add(new JobType("大专", "6", false));
        educationList.add(new JobType("本科", "7", false));
        educationList.add(new JobType("硕士", "8", false));
        educationList.add(new JobType("博士", "9", false));
        educationList.add(new JobType("EMAA", "182", false));
        educationList.add(new JobType("MBA", "183", false));

        // 年龄
        ageList.add(new JobType("年龄不限", "7", true));
        ageList.add(new JobType("16-20岁", "1", false));
        ageList.add(new JobType("21-25岁", "2", false));
        ageList.add(new JobType("26-30岁", "3", false));
        ageList.add(new JobType("31-35岁", "4", false));
        ageList.add(new JobType("36-40岁", "5", false));
        ageList.add(new JobType("40岁以上", "6", false));
    }

    /**
     * Builds the match request for page current and posts it. For each filter, a list holding only
     * its "unlimited" id (7 for age and experience, 3 for education) is sent as null and any other
     * list is sent unchanged. For example, age ["7"] becomes null, ["2","3"] is kept as is, and an
     * empty list stays empty.
     */
    private void initData(boolean isRefresh, ArrayList<String> ageList, ArrayList<String> teduList, int regionId, ArrayList<String> workLifeList) {
        ArrayList<String> age1;
        if (ageList.size()==1){
            if (ageList.contains("7")){
                age1 = null;
            } else {
                age1 = ageList;
            }
        } else {
            age1 = ageList;
        }

        ArrayList<String> tedu1;
        if (teduList.size()==1){
            if (teduList.contains("3")){
                tedu1 = null;
            } else {
                tedu1 = teduList;
            }
        } else {
            tedu1 = teduList;
        }

        ArrayList<String>  workList1;
        if (workLifeList.size()==1){
            if (workLifeList.contains("7")){
                workList1 = null;
            } else {
                workList1 = workLifeList;
            }
        } else {
            workList1 = workLifeList;
        }

        // Uses the regionId parameter rather than the field. Every caller passes the field, and
        // queryAssignmentID sets the field to the same value before calling.
        MatchingBasicRes res = new MatchingBasicRes(current, SharedPre.getHumanId(), job_id, 100,age1,tedu1,regionId, workList1);
        String mRequestBody = GsonUtil.parseBeanToJson(res);

        OkHttp3Utils.getInstance().doPostJson("https://api.hiring-demo.example/enterprise/recruitment/position/twoMatching-multiple", "获取职位匹配简历库简历详情列表",
                mRequestBody, new GsonObjectCallback<MatchingBasicReq>() {
                    @Override
                    public void onUi(MatchingBasicReq matchingBasicReq) {
                        // dialog comes from BaseActivity. Load-more and most refreshes never show
                        // it, hence the isShowing check.
                        if (dialog.isShowing()) {
                            dismissDialog();
                        }
                        if (null != matchingBasicReq) {
                            if (matchingBasicReq.getState() == 0) {
                                // Rows of the requested page; how they are used depends on whether
                                // this call was a refresh or a load-more.
                                List<MatchingBasicReq.DataBean.RowsBean> rows = matchingBasicReq.getData().getRows();
                                if (isRefresh) {
                                    allRows.clear();
                                    allRows.addAll(rows);

                                    // An empty first page hides the list and shows the no-data
                                    // view instead.
                                    if (allRows.size() <= 0) {
                                        refresh.setVisibility(View.GONE);
                                        llNoDataPage.setVisibility(View.VISIBLE);
                                    } else {
                                        refresh.setVisibility(View.VISIBLE);
                                        llNoDataPage.setVisibility(View.GONE);

                                        refresh.finishRefresh();
                                        // A fresh adapter over allRows is set on every non-empty
                                        // refresh, so later load-more updates reach the adapter of
                                        // the latest refresh.
                                        hasRecommendedAdapter = new HasRecommendedAdapter(allRows, HasRecommendedActivity.this);
                                        rcMyRecyclerView.setAdapter(hasRecommendedAdapter);
                                    }
                                } else {
                                    if (rows.size() == 0) {
                                        toastOnUi("没有更多了");
                                    } else {
                                        // Assumes a successful non-empty refresh has already
                                        // created hasRecommendedAdapter before any load-more
                                        // result arrives.
                                        hasRecommendedAdapter.update(rows, false);
                                    }
                                    refresh.finishRefreshLoadMore();
                                }
                            } else {
                                // Any non-zero state is passed as text, together with the server
                                // message, to BaseActivity's Error.
                                Error("" + matchingBasicReq.getState(), matchingBasicReq.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        if (dialog.isShowing()) {
                            dismissDialog();
                        }
                        // Stops whichever indicator this call started. Only a load-more undoes its
                        // page step, so a refresh failure leaves current at 1.
                        if (isRefresh) {
                            refresh.finishRefresh();
                        } else {
                            current--;
                            refresh.finishRefreshLoadMore();
                        }
                        toastOnUi("网络请求失败");
                    }
                });
    }

    @OnClick({R.id.back, R.id.ll_cancle, R.id.ll_area, R.id.ll_work_experience, R.id.ll_education, R.id.ll_age, R.id.tv_go_vip
    })
    public void onViewClicked(View view) {
        // Dispatches taps on the title bar, the four filter headers and the member link.
        switch (view.getId()) {
            case R.id.back: // 返回
                finish();
                break;
            case R.id.ll_cancle: // 购物车
                startActivity(new Intent(HasRecommendedActivity.this, ShoppingCartActivity.class));
                break;
            case R.id.ll_area: // 工作地点
                // Requests the server region table again if it is still missing, so the lookups
                // after a pick have data. The picker itself only uses the local lists.
                regionAll();
                showPickerView();
                break;
            case R.id.ll_work_experience: // 工作经验
                workExperience();
                break;
            case R.id.ll_education: // 学历
                education();
                break;
            case R.id.ll_age: // 年龄
                age();
                break;
            case R.id.tv_go_vip: // 免费成为会员
                // Only non-members (level "99") are sent to the membership page; for members the
                // tap does nothing.
                if (vip_level.equals("99")) {
                    startActivity(new Intent(HasRecommendedActivity.this, NoOpenVipActivity.class));
                }
                break;
        }
    }

    /**
     * 年龄弹框
     */
    private void age() {
        // Builds a new full-screen popup each time it opens and shows it below the filter bar.
        // Reset clears the age flags and ids without reloading, and OK dismisses the popup and
        // reloads page one with every filter.
        View popView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        PopupWindow jobTypePop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popView.findViewById(R.id.ll_reset_ok).setVisibility(View.VISIBLE);
        // Reset only clears the selection; the list is reloaded only when OK is tapped.
        popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() { // 重置
            @Override
            public void onClick(View view) {
                for (int i = 0; i < ageList.size(); i++) {
                    //遍历list的长度，将已选为true的设置为false
                    ageList.get(i).setSelect(false);
                }
                age_List.clear();
                if (ageAdapter != null) {
                    ageAdapter.notifyDataSetChanged();
                }
            }
        });
        popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() { // 确定
            @Override
            public void onClick(View view) {
                // Page one is set before initData so the refresh replaces rows instead of
                // continuing an old page count.
                current = 1;

                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivAge.setImageResource(R.mipmap.shut_down);
                }
                initData(true,age_List,eduId_List,regionId,workLife_List);
            }
        });

        //设置外部可点击
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        // This call replaces the background set two lines above, so the popup ends up with black
        // at alpha 0xb0 as its backdrop.
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);

        // The arrow icon follows the popup state; every dismiss path below sets it back to the
        // closed arrow.
        if (jobTypePop.isShowing()) {
            ivAge.setImageResource(R.mipmap.open_top);
        } else {
            ivAge.setImageResource(R.mipmap.shut_down);
        }

        View contentView = jobTypePop.getContentView();
        RecyclerView recyclerview = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = contentView.findViewById(R.id.ll_background);
        // Tapping the dimmed area closes the popup without reloading. Any choices already made
        // stay in age_List and are sent with the next request.
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivAge.setImageResource(R.mipmap.shut_down);
                }
            }
        });

        // Options are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));//创建布局管理
        ageAdapter = new JobTypeAdapter(ageList, this);
        recyclerview.setAdapter(ageAdapter);

        ageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object modeDataType) {
                // The adapter hands back its option list as modeDataType. The tapped position is
                // used to index both that list and ageList.
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) modeDataType;
                TextView textView = (TextView) view;
                JobType model = jobTypes.get(position);

                // Choosing "unlimited" clears every flag and id and then selects only that entry,
                // so age_List becomes ["7"], which initData sends as null.
                if (StringUtils.equals(model.getText(), "年龄不限")) {
                    for (int i = 0; i < ageList.size(); i++) {
                        ageList.get(i).setSelect(false);
                    }
                    age_List.clear();

                    ageList.get(position).setSelect(true);
                    age_List.add(ageList.get(position).getId());

                    if (ageAdapter != null) {
                        ageAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any other choice first drops "unlimited" and its id, then toggles the tapped
                    // option. For example, ["7"] then a tap on 21-25 gives ["2"], and a second tap
                    // on 21-25 gives [].
                    for (int i = 0; i < ageList.size(); i++) {
                        if (StringUtils.equals(ageList.get(i).getText(), "年龄不限") && ageList.get(i).isSelect()) {
                            ageList.get(i).setSelect(false);
                            // age_List is a raw list, so remove(Object) deletes the first id equal
                            // to this string rather than removing by index.
                            age_List.remove(ageList.get(i).getId());
                        }
                    }

                    if (!model.isSelect()) {
                        // The tapped view is restyled at once, then notifyDataSetChanged rebinds
                        // every item from the flags.
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                        textView.setTextColor(getResources().getColor(R.color.main_color));
                        model.setSelect(true);

                        age_List.add(model.getId());
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                        textView.setTextColor(getResources().getColor(R.color.color_desc));
                        model.setSelect(false);

                        age_List.remove(model.getId());
                    }

                    if (ageAdapter != null) {
                        ageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object modeDataType) {
                return false;
            }
        });

    }

    /**
     * 学历
     */
    private void education() {
        // Same popup flow as age(), working on educationList and eduId_List, where "学历不限" with id
        // 3 is the exclusive entry.
        View popView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        PopupWindow jobTypePop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popView.findViewById(R.id.ll_reset_ok).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() { // 重置
            @Override
            public void onClick(View view) {
                for (int i = 0; i < educationList.size(); i++) {
                    //遍历list的长度，将已选为true的设置为false
                    educationList.get(i).setSelect(false);
                }
                eduId_List.clear();
                if (educationListAdapter != null) {
                    educationListAdapter.notifyDataSetChanged();
                }
            }
        });
        popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() { // 确定
            @Override
            public void onClick(View view) {
                current = 1;

                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivEducation.setImageResource(R.mipmap.shut_down);
                }
                // Sends all three id lists, so confirming here also applies any unconfirmed
                // choices left in the age or experience popups.
                initData(true,age_List,eduId_List,regionId,workLife_List);
            }
        });

        //设置外部可点击
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);

        if (jobTypePop.isShowing()) {
            ivEducation.setImageResource(R.mipmap.open_top);
        } else {
            ivEducation.setImageResource(R.mipmap.shut_down);
        }

        View contentView = jobTypePop.getContentView();
        RecyclerView recyclerview = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = contentView.findViewById(R.id.ll_background);
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivEducation.setImageResource(R.mipmap.shut_down);
                }
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));//创建布局管理
        educationListAdapter = new JobTypeAdapter(educationList, this);
        recyclerview.setAdapter(educationListAdapter);

        educationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object modeDataType) {
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) modeDataType;
                TextView textView = (TextView) view;
                JobType model = jobTypes.get(position);

                // Selecting "unlimited" leaves eduId_List as ["3"], which initData turns into
                // null.
                if (StringUtils.equals(model.getText(), "学历不限")) {
                    for (int i = 0; i < educationList.size(); i++) {
                        educationList.get(i).setSelect(false);
                    }
                    eduId_List.clear();

                    educationList.get(position).setSelect(true);
                    eduId_List.add(educationList.get(position).getId());

                    if (educationListAdapter != null) {
                        educationListAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < educationList.size(); i++) {
                        if (StringUtils.equals(educationList.get(i).getText(), "学历不限") && educationList.get(i).isSelect()) {
                            educationList.get(i).setSelect(false);
                            // The unlimited id is removed before the tapped id is toggled, so the
                            // list never mixes "3" with other degrees.
                            eduId_List.remove(educationList.get(i).getId());
                        }
                    }

                    if (!model.isSelect()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                        textView.setTextColor(getResources().getColor(R.color.main_color));
                        model.setSelect(true);

                        eduId_List.add(model.getId());
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                        textView.setTextColor(getResources().getColor(R.color.color_desc));
                        model.setSelect(false);

                        eduId_List.remove(model.getId());
                    }

                    if (educationListAdapter != null) {
                        educationListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object modeDataType) {
                return false;
            }
        });

    }

    /**
     * 工作经验
     */
    private void workExperience() {
        // Same popup flow as age(), working on workExperienceList and workLife_List, where "经验不限"
        // with id 7 is the exclusive entry.
        View popView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        PopupWindow jobTypePop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popView.findViewById(R.id.ll_reset_ok).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() { // 重置
            @Override
            public void onClick(View view) {
                for (int i = 0; i < workExperienceList.size(); i++) {
                    //遍历list的长度，将已选为true的设置为false
                    workExperienceList.get(i).setSelect(false);
                }
                workLife_List.clear();
                if (workExperienceAdapter != null) {
                    workExperienceAdapter.notifyDataSetChanged();
                }
            }
        });
        popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() { // 确定
            @Override
            public void onClick(View view) {
                current = 1;

                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivWorkExperience.setImageResource(R.mipmap.shut_down);
                }

                // Sends every filter list, not just experience, and always starts again from page
                // one.
                initData(true,age_List,eduId_List,regionId,workLife_List);
            }
        });

        //设置外部可点击
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);

        if (jobTypePop.isShowing()) {
            ivWorkExperience.setImageResource(R.mipmap.open_top);
        } else {
            ivWorkExperience.setImageResource(R.mipmap.shut_down);
        }

        View contentView = jobTypePop.getContentView();
        RecyclerView recyclerview = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = contentView.findViewById(R.id.ll_background);
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                    ivWorkExperience.setImageResource(R.mipmap.shut_down);
                }
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));//创建布局管理
        workExperienceAdapter = new JobTypeAdapter(workExperienceList, this);
        recyclerview.setAdapter(workExperienceAdapter);

        workExperienceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object modeDataType) {
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) modeDataType;
                TextView textView = (TextView) view;
                JobType model = jobTypes.get(position);

                if (StringUtils.equals(model.getText(), "经验不限")) {
                    for (int i = 0; i < workExperienceList.size(); i++) {
                        workExperienceList.get(i).setSelect(false);
                    }
                    workLife_List.clear();

                    workExperienceList.get(position).setSelect(true);
                    // workLife_List becomes ["7"], which initData sends as null.
                    workLife_List.add(workExperienceList.get(position).getId());

                    if (workExperienceAdapter != null) {
                        workExperienceAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < workExperienceList.size(); i++) {
                        if (StringUtils.equals(workExperienceList.get(i).getText(), "经验不限") && workExperienceList.get(i).isSelect()) {
                            workExperienceList.get(i).setSelect(false);
                            workLife_List.remove(workExperienceList.get(i).getId());
                        }
                    }

                    // Toggle example: ["1"], then a tap on 4-6年 gives ["1","3"], and a second tap
                    // on 1-2年 gives ["3"].
                    if (!model.isSelect()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                        textView.setTextColor(getResources().getColor(R.color.main_color));
                        model.setSelect(true);

                        workLife_List.add(model.getId());
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                        textView.setTextColor(getResources().getColor(R.color.color_desc));
                        model.setSelect(false);

                        workLife_List.remove(model.getId());
                    }

                    if (workExperienceAdapter != null) {
                        workExperienceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object modeDataType) {
                return false;
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * Runs after onCreate as well, so on launch page one is requested once from onCreate and again
     * through getShopCount. Coming back from the cart reloads both the list and the count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getShopCount();
    }

    /**
     * 获取购物车数量
     */
    private void getShopCount() {
        // Reloads page one with the current filters before asking for the cart count, so every
        // onResume refreshes both.
        current = 1;
        initData(true,age_List,eduId_List,regionId,workLife_List);

        GetShopCountReq res = new GetShopCountReq(SharedPre.getHumanId() , job_id);
        String mRequestBody = GsonUtil.parseToJson(res);

        OkHttp3Utils.getInstance().doPostJson("https://api.hiring-demo.example/enter/collection/nmber/get", "获取购物车数量", mRequestBody, new GsonObjectCallback<GetShopCountRes>() {
            @Override
            public void onUi(GetShopCountRes getShopCountRes) {
                if (null != getShopCountRes) {
                    if (getShopCountRes.getState() == 0) {
                        String number = getShopCountRes.getData().getNumber();
                        // An empty number leaves the previous count shown. A network failure is
                        // ignored silently.
                        if (!TextUtils.isEmpty(number)) {
                            tvShopCarCount.setText(number);
                        }
                    } else {
                        Error("" + getShopCountRes.getState(), getShopCountRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * EventBus
     */
    public void onEventMainThread(CommonRefreshEb eb) {
        if (eb.isHasRefresh()) {
            switch (eb.getRefreshCode()) {
                case 10086:
                    if (rcMyRecyclerView != null) {
                        rcMyRecyclerView.scrollToPosition(eb.getOnCountChanged());
                    }
                    break;
            }
        }
    }


    /**
     * Opens the three-level picker over the local lists with initial indices 26, 0 and 4. On
     * submit it joins province, city and area with two spaces, shows the area name and passes the
     * joined text to queryAssignmentID, which splits on the same separator.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // Only the area name is shown in the filter header, even though the whole path is
                // used for the lookup.
                tvArea.setText(options3Items.get(options1).get(options2).get(options3));

                queryAssignmentID(tx);
            }
        })
                .setTitleText("工作地点")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(26, 0, 4)
                .build();
        // The picker needs the three lists aligned by index, which initJsonData provides by adding
        // one area list per city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 赋值三级联动选择器
     */
    public void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the bundled region file as text; parseData turns it into provinces, each with
        // cities and area names.
        String JsonData = getJsonDataUtil.getJson(context, "province2.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // options2Items and options3Items are appended to rather than reset, so the three lists
        // stay aligned only while this runs once, as it does from onCreate.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // An empty string keeps every city's area list non-empty, so index 0 of the
                    // third level always exists for the picker.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean with Gson. Any
     * exception is printed and the items parsed so far are returned, so bad data yields a shorter
     * or empty picker.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Loads the whole region table once; each area tap asks again while it is missing. Until it
     * arrives, or if the request fails, the return* lookups find nothing and give 0.
     */
    public void regionAll() {
        // Skipped once the table holds rows. The request body is an empty JSON object.
        if (null == addressData || addressData.size() == 0){
            JSONObject jsonParam = new JSONObject();
            OkHttp3Utils.getInstance().doPostJson("https://api.hiring-demo.example/basic/list-region-all", "地区列表(省市县所有数据)", jsonParam.toString(), new GsonObjectCallback<RegionAllRes>() {
                @Override
                public void onUi(RegionAllRes regionAllRes) {
                    // Only state 0 stores the data; any other state leaves addressData unchanged,
                    // so the next area tap asks again.
                    if (regionAllRes.getState() == 0) {
                        addressData = regionAllRes.getData();
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    }

    /**
     * 查询简历详情所需要的用的id
     */
    private void queryAssignmentID(String tx) {
        // A limit of -1 keeps trailing empty parts, so a city with only the "" area still splits
        // into three. For example, "P  C  " becomes ["P","C",""].
        String[] split = tx.split("  ", -1);

        // The ids are chained: the city must have the province as its parent and the county the
        // city. A miss at any step yields 0, which then constrains the next step to regions whose
        // parent is 0.
        int id = returnProvince(split[0]);
        id = returnCity(split[1], id);
        id = returnCounty(split[2], id);

        // 记住所选地区，之后的刷新和筛选都从第一页按该地区查询
        regionId = id;
        current = 1;
        initData(true,age_List,eduId_List,id,workLife_List);
    }

    /**
     * Returns the id of the first region, at any level, whose name occurs in s, so the result
     * depends on the order of addressData. It returns 0 when nothing matches or the table is
     * missing.
     */
    public int returnProvince(String s) {
        int id = 0;
        if (null != addressData) {
            for (RegionAllRes.DataBean dataBean : addressData) {
                if (s.contains(dataBean.getRegionName())) {
                    id = dataBean.getRegionId();
                    break;
                }
            }
        }
        return id;
    }

    /**
     * Like returnProvince, but a region matches only if its parent is the given id. For example,
     * with province id 10, a city named "C" whose parent is 10 matches "C", while a same-named
     * city under another parent does not.
     */
    public int returnCity(String s, int id) {
        if (null != addressData) {
            for (RegionAllRes.DataBean dataBean : addressData) {
                if (s.contains(dataBean.getRegionName()) && id == dataBean.getParentId()) {
                    return dataBean.getRegionId();
                }
            }
        }
        return 0;
    }

    /**
     * Area text containing "市" returns the city id unchanged, but only when addressData has at
     * least one row, because the check sits inside the loop. With no table the result is 0 even
     * then.
     */
    public int returnCounty(String s, int id) {
        if (null != addressData) {
            for (RegionAllRes.DataBean dataBean : addressData) {
                if (org.apache.commons.lang.StringUtils.contains(s,"市")) {
                    return id;
                }
                // An empty area part matches only a region with an empty name, so it usually ends
                // at 0.
                if (s.contains(dataBean.getRegionName()) && id == dataBean.getParentId()) {
                    return dataBean.getRegionId();
                }
            }
        }
        return 0;
    }
}
