/*
 * Shows a detail page for one bole (a recommender), identified by ids passed in the launching
 * Intent. On creation, initParams reads the ids and issues four JSON POST requests. Their
 * callbacks fill the profile header, the skill chips and ranking bars, the recommended-position
 * list, and the work and school lists. Each callback treats response state 0 as success, and views
 * are changed only inside those callbacks. The header name is also kept for the private-message
 * button, which checks the app-wide certification status before it opens a one-to-one chat.
 */
package com.ixleno.rclh.commonInterface;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.InformationRes;
import com.ixleno.rclh.commonInterface.adapter.RecommendedPositionRankingAdapter;
import com.ixleno.rclh.commonInterface.adapter.SchoolAdapter;
import com.ixleno.rclh.commonInterface.adapter.WorkAdapter;
import com.ixleno.rclh.commonInterface.bean.HomeViewRes;
import com.ixleno.rclh.commonInterface.bean.PositionListRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.ChatActivity;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.CertificationActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound views are injected by ButterKnife in onCreate, so none of them may be touched before bind
 * runs. The id fields and chatBoleName are shared between the request callbacks and the click
 * handlers.
 */
public class NewBoleDetailsActivity extends BaseActivity {
    /**
     * Glide options applied to the avatar: the image is circle-cropped and a placeholder shows
     * until it loads. They are built in onCreate before any request starts.
     */
    private RequestOptions sharedOptions;
    /**
     * Ids read from the launching Intent in initParams. boleId and boleHumanId feed the requests
     * and the chat target. ComplaintsId decides whether the complaint button shows, and it is
     * forwarded to the complaint screen.
     */
    private String boleId, boleHumanId, ComplaintsId;
    @BindView(R.id.iv_back_one)
    ImageView ivBackOne;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_address_from)
    LinearLayout llAddressFrom;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_follow_fans)
    LinearLayout llFollowFans;
    @BindView(R.id.tv_personalized_signature)
    TextView tvPersonalizedSignature;
    @BindView(R.id.tv_private_letter)
    TextView tvPrivateLetter;
    @BindView(R.id.mFlowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.rl_good_at_industry)
    RelativeLayout rlGoodAtIndustry;
    @BindView(R.id.iv_good_at_industry)
    ImageView ivGoodAtIndustry;
    @BindView(R.id.iv_past_experience)
    ImageView ivPastExperience;
    @BindView(R.id.rl_past_experience)
    RelativeLayout rlPastExperience;
    @BindView(R.id.ll_past_experience)
    LinearLayout llPastExperience;
    @BindView(R.id.my_ProgressBar_one)
    ProgressBar myProgressBarOne;
    @BindView(R.id.tv_one_count)
    TextView tvOneCount;
    @BindView(R.id.my_ProgressBar_two)
    ProgressBar myProgressBarTwo;
    @BindView(R.id.tv_two_count)
    TextView tvTwoCount;
    @BindView(R.id.my_ProgressBar_three)
    ProgressBar myProgressBarThree;
    @BindView(R.id.tv_three_count)
    TextView tvThreeCount;
    @BindView(R.id.mRecyclerView_company)
    RecyclerView mRecyclerViewCompany;
    @BindView(R.id.recyclerView_work_experience)
    RecyclerView recyclerViewWorkExperience;
    @BindView(R.id.rl_recommended_position_ranking)
    RelativeLayout rlRecommendedPositionRanking;
    @BindView(R.id.mRecyclerView_school)
    RecyclerView mRecyclerViewSchool;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Display name for the chat screen. It is set only when the profile response carries a
     * non-empty name; until then it keeps its initial value.
     */
    private String chatBoleName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_bole_details_new);
        ButterKnife.bind(this);
        // The options must exist before initParams, since the profile callback passes them to
        // Glide.
        sharedOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);
        initParams();
        // setStatusBarColor exists only from API 21. Older devices therefore keep the default
        // status bar and the non-fullscreen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lays the content out behind the status bar, so together with the transparent colour
            // the header image reaches the top edge.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //监听滚动
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // When scrolled back to the very top, the collapsed title bar is hidden again.
                if (scrollY == 0) {
                    llTitle.setVisibility(View.GONE);
                }
                // The maximum scroll offset is the content height minus the viewport height. For
                // content 2400px tall in an 1800px viewport, the title shows only when scrollY is
                // exactly 600. At offsets in between, the last visibility is kept.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    llTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads the ids, sets the complaint button, then starts all four requests. None of the
     * requests waits for another, and each fills its own part of the page.
     */
    private void initParams() {
        boleId = getIntent().getStringExtra("boleId");
        boleHumanId = getIntent().getStringExtra("boleHumanId");
        ComplaintsId = getIntent().getStringExtra("ComplaintsId");//是否可以举报
        // With no complaint id, the button becomes INVISIBLE rather than GONE, so it still takes
        // its space in the title row.
        if (StringUtils.isEmpty(ComplaintsId)) {
            tvComplaint.setVisibility(View.INVISIBLE);
        } else {
            tvComplaint.setVisibility(View.VISIBLE);
        }
        homeInformation(boleHumanId);
        information(boleId);
        initBoleRanking(boleHumanId, boleId);
        initPastExperience(boleHumanId, boleId);  //设置个人主页进行显示
    }

    /**
     * 伯乐信息
     */
    private void information(String boleId) {
        // The JSONException catch only prints the trace. The request is still sent with whatever
        // fields were put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("boleId", boleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // Fills the skill chips and the three statistics bars. Responses whose state is not 0 are
        // ignored silently, with no error shown.
        OkHttp3Utils.doPostJson("https://api.recruit-app.example/ranking/bolebasic/information", "伯乐详情伯乐信息", jsonObject.toString(), new GsonObjectCallback<InformationRes>() {
            @Override
            public void onUi(InformationRes dataBean) {
                if (dataBean.getState() == 0) {
                    InformationRes.DataBean datas = dataBean.getData();
                    // Builds a chip: 12sp text, 12dp by 4dp padding, and margins of 5dp above and
                    // below and 12dp on the right, so chips in a row are spaced apart. The
                    // section's visibility depends only on this first name. If it is empty, the
                    // section is hidden even when the second or third name is present.
                    if (!TextUtils.isEmpty(datas.getPositionOneName())) {
                        ViewGroup.MarginLayoutParams tvLabAtt = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(context);
                        textView.setPadding(CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f), CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        textView.setText(datas.getPositionOneName());
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(R.drawable.bolejob);
                        textView.setTextColor(getResources().getColor(R.color.colorff6666));
                        tvLabAtt.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));//设置文字之间的间隔
                        mFlowLayout.addView(textView, tvLabAtt);
                        rlGoodAtIndustry.setVisibility(View.VISIBLE);
                    } else {
                        rlGoodAtIndustry.setVisibility(View.GONE);
                    }
                    // Second chip, styled the same way as the first. It is added to the flow
                    // layout but does not change the section's visibility.
                    if (!TextUtils.isEmpty(datas.getPositionTwoName())) {
                        ViewGroup.MarginLayoutParams tvLabAtt = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(context);
                        textView.setPadding(CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f), CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        textView.setText(datas.getPositionTwoName());
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(R.drawable.bolejob);
                        textView.setTextColor(getResources().getColor(R.color.colorff6666));
                        tvLabAtt.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));//设置文字之间的间隔
                        mFlowLayout.addView(textView, tvLabAtt);
                    }
                    // Third chip, styled the same way. A response with all three names produces
                    // three chips in the order one, two, three.
                    if (!TextUtils.isEmpty(datas.getPositionThreeName())) {
                        ViewGroup.MarginLayoutParams tvLabAtt = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(context);
                        textView.setPadding(CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f), CommonUtils.dip2px(context, 12f), CommonUtils.dip2px(context, 4f));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        textView.setText(datas.getPositionThreeName());
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(R.drawable.bolejob);
                        textView.setTextColor(getResources().getColor(R.color.colorff6666));
                        tvLabAtt.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));//设置文字之间的间隔
                        mFlowLayout.addView(textView, tvLabAtt);
                    }
                    // The recommendation count arrives as a string. It is parsed to an int, then
                    // used both as the bar's progress and as the label. An empty value leaves the
                    // bar and label untouched.
                    if (!TextUtils.isEmpty(datas.getRecommendNumber())) {
                        Integer recommendNumberTwo = Integer.valueOf(datas.getRecommendNumber());
                        myProgressBarOne.setProgress(recommendNumberTwo);
                        tvOneCount.setText(recommendNumberTwo + "");
                    }
                    // The success rate is a fraction scaled to a whole percent by truncating. For
                    // example, 0.857 gives 85 and the label "85%", and 0.999 gives 99.
                    int i = (int) (datas.getSuccessRate() * 100);
                    myProgressBarTwo.setProgress(i);
                    tvTwoCount.setText(i + "%");
                    // The ranking is also parsed from a string and drives both the third bar and
                    // its label. It is skipped when empty.
                    if (!TextUtils.isEmpty(datas.getRaning())) {
                        Integer rankingTwo = Integer.valueOf(datas.getRaning());
                        myProgressBarThree.setProgress(rankingTwo);
                        tvThreeCount.setText(rankingTwo + "");
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Network failures in each of these requests show the same toast through
                // toastOnUi.
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 查看个人主页信息
     */
    private void homeInformation(String boleHumanId) {
        // Sends the viewed person's id as humanId and the signed-in user's id from SharedPre as
        // logeId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", boleHumanId);
            jsonObject.put("logeId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // Fills the profile header. It shares this endpoint and request body with
        // initPastExperience, but uses only the personal fields. Non-zero states are ignored here.
        OkHttp3Utils.doPostJson("https://api.recruit-app.example/personal/homepage/home/view", "查看个人主页信息", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes dataBean) {
                if (dataBean.getState() == 0) {
                    HomeViewRes.DataBean resData = dataBean.getData();
                    String humanImage = resData.getHumanImage();//头像
                    if (!StringUtils.isEmpty(humanImage)) {
                        // The avatar loads only when a URL is present; otherwise the view keeps
                        // whatever image it already shows.
                        Glide.with(context).load(humanImage).apply(sharedOptions).into(ivHead);
                    }
                    if (!TextUtils.isEmpty(resData.getHumanName())) {
                        tvName.setText(resData.getHumanName());         //姓名
                        tvTitleName.setText(resData.getHumanName());
                        // Kept so sendPrivateLetter can pass it as the chat title.
                        chatBoleName=resData.getHumanName();
                    }
                    if (!TextUtils.isEmpty(resData.getHumanIdentity())) { //当前公司
                        // The company line is made visible only for a non-empty identity. It is
                        // never hidden here, so it keeps its layout visibility otherwise.
                        tvCompany.setVisibility(View.VISIBLE);
                        tvCompany.setText(resData.getHumanIdentity());
                    }
                    // Sex code 0 selects one icon and 1 selects the other. Any other value leaves
                    // the icon unchanged.
                    if (resData.getHumanSex() == 0) {    //性别
                        ivSex.setImageResource(R.drawable.nan);
                    } else if (resData.getHumanSex() == 1) {
                        ivSex.setImageResource(R.drawable.nv);
                    }
                    // The hometown row is shown or hidden as a whole, depending on whether a
                    // residence name exists.
                    if (!TextUtils.isEmpty(resData.getHumanResidenceName())) {  //籍贯
                        tvAddress.setText(resData.getHumanResidenceName());
                        llAddressFrom.setVisibility(View.VISIBLE);
                    } else {
                        llAddressFrom.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(resData.getHumanDescription())) {//个性签名
                        tvPersonalizedSignature.setText(resData.getHumanDescription());
                    }
                    int followNumber = resData.getFollowNumber();
                    int fansNumber = resData.getFansNumber();
                    // Follow and fan counts are always written, even when 0, since they are
                    // primitive ints.
                    tvFollow.setText("关注" + followNumber);
                    tvFans.setText("粉丝" + fansNumber);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 伯乐详情中推荐职位排名列表
     */
    private void initBoleRanking(String boleHumanId, String boleId) {
        // Requests the first page, with current 1 and five rows. The size is sent as the string
        // "5", while current is sent as a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", boleHumanId);
            jsonObject.put("boleId", boleId);
            jsonObject.put("size", "5");
            jsonObject.put("current", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit-app.example/ranking/details/position-list", "伯乐详情中推荐职位列表", jsonObject.toString(), new GsonObjectCallback<PositionListRes>() {
            @Override
            public void onUi(PositionListRes result) {
                if (result.getState() == 0) {
                    // The rows list is read without a null check, so the code assumes the response
                    // always includes it, even when empty.
                    List<PositionListRes.DataBean.RowsBean> data = result.getData().getRows();
                    // The header and the list are hidden together when no rows come back. The
                    // adapter is still attached below, even for an empty list.
                    if (data.size() != 0) {
                        rlRecommendedPositionRanking.setVisibility(View.VISIBLE);
                        recyclerViewWorkExperience.setVisibility(View.VISIBLE);
                    } else {
                        rlRecommendedPositionRanking.setVisibility(View.GONE);
                        recyclerViewWorkExperience.setVisibility(View.GONE);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    recyclerViewWorkExperience.setLayoutManager(linearLayoutManager);
                    recyclerViewWorkExperience.setAdapter(new RecommendedPositionRankingAdapter(context, data));
                    // Turns off the list's own nested scrolling, so the outer NestedScrollView
                    // handles the scroll and the whole page scrolls as one.
                    recyclerViewWorkExperience.setNestedScrollingEnabled(false);//禁止滚动
                } else {
                    // Unlike the profile and chip requests, a non-zero state here is passed to
                    // Error with its state and message.
                    Error(result.getState() + "", result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 伯乐详情中的学校和公司
     */
    private void initPastExperience(String boleHumanId, String boleId) {
        // Opens the loading dialog. Every outcome path below dismisses it: success, non-zero
        // state, and network failure.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", boleHumanId);
            jsonObject.put("logeId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // Same endpoint and body as homeInformation, but only the work and education lists are
        // used from the response.
        OkHttp3Utils.doPostJson("https://api.recruit-app.example/personal/homepage/home/view", "查看个人主页信息", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes dataBean) {
                dismissDialog();
                if (dataBean.getState() == 0) {
                    List<HomeViewRes.DataBean.WorkExperienceBean> workExperience = dataBean.getData().getWorkExperience();
                    // An empty work list gets one blank bean added, so the adapter always receives
                    // at least one item. This changes the list object held by the response.
                    if (workExperience.size() == 0) {
                        workExperience.add(new HomeViewRes.DataBean.WorkExperienceBean());
                    }
                    // The list uses a vertical linear layout and has nested scrolling turned off,
                    // like the other lists. The adapter is attached last.
                    mRecyclerViewCompany.setLayoutManager(new LinearLayoutManager(context));
                    WorkAdapter workAdapter = new WorkAdapter(context, workExperience);
                    mRecyclerViewCompany.setNestedScrollingEnabled(false);
                    mRecyclerViewCompany.setAdapter(workAdapter);

                    List<HomeViewRes.DataBean.EduExperenceBean> education = dataBean.getData().getEduExperence();
                    // The education list gets the same treatment: an empty list is padded with one
                    // blank bean before SchoolAdapter receives it.
                    if (education.size() == 0) {
                        education.add(new HomeViewRes.DataBean.EduExperenceBean());
                    }
                    mRecyclerViewSchool.setLayoutManager(new LinearLayoutManager(context));
                    SchoolAdapter schoolAdapter = new SchoolAdapter(context, education);
                    mRecyclerViewSchool.setNestedScrollingEnabled(false);

                    mRecyclerViewSchool.setAdapter(schoolAdapter);
                } else {
                    dismissDialog();
                    // A non-zero state shows the server's state and message through Error.
                    Error(dataBean.getState() + "", dataBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * Both back icons, the expanded one and the collapsed-title one, share one handler. The
     * complaint and private-message buttons are routed through the same switch.
     */
    @OnClick({R.id.iv_back_one, R.id.iv_back_two, R.id.tv_complaint, R.id.tv_private_letter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_one:
            case R.id.iv_back_two:
                onBackPressed();
                break;
            case R.id.tv_complaint:
                // Opens the complaint screen with a fixed JobId extra and the ComplaintsId
                // received from the Intent.
                startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "1").putExtra("ComplaintsId", ComplaintsId));
                break;
            case R.id.tv_private_letter: //私信
                // The certification status is checked in order. "N" opens the certify prompt, "2"
                // opens the failed-certification dialog, and "0" shows a waiting toast. Any other
                // value falls through to the chat. A null status would throw here, because equals
                // is called on it.
                if (RclhApplication.getInstance().certificationStatus.equals("N")) {
                    notCertified();
                    return;
                }
                if (RclhApplication.getInstance().certificationStatus.equals("2")) {
                    certifiedFailed();
                    return;
                }
                // Status "0" means the company's credentials are still under review. The user is
                // asked to wait, and the chat is not opened.
                if (RclhApplication.getInstance().certificationStatus.equals("0")) {  //企业资质审核中
                    ToastUtil.toastShortMessage("请等待企业资质审核通过");
                    return;
                }
                //企业认证成功、聊天
                sendPrivateLetter();
                break;
        }
    }

    //私信伯乐
    private void sendPrivateLetter() {
        // The chat opens only when a bole human id was passed in; otherwise an error toast is
        // shown.
        if (org.apache.commons.lang.StringUtils.isNotEmpty(boleHumanId)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            // The IM conversation id is the human id with Constants.IMBoleIdentifer appended. The
            // conversation type is one-to-one (C2C).
            chatInfo.setId(boleHumanId + Constants.IMBoleIdentifer);
            // If the profile response has not arrived or had no name, the chat opens with
            // chatBoleName's initial value as its title.
            chatInfo.setChatName(chatBoleName);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // NEW_TASK is added before the activity is started through context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            toastOnUi("伯乐信息异常,请稍后重试!");
        }
    }
    /**
     * Builds a centered dialog from dialog_status with its text set to company_info_type2. The
     * confirm button opens CertificationActivity and closes the dialog; cancel only closes it.
     */
    private void notCertified() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_status, null);
        bottomDialog.setContentView(contentView);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        Button btConfirm = (Button) contentView.findViewById(R.id.bt_refund);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvContent.setText(R.string.company_info_type2);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                bottomDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Same dialog setup as notCertified, but it inflates dialog_status4 and keeps that layout's
     * own text. Confirm again leads to CertificationActivity.
     */
    private void certifiedFailed() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_status4, null);
        bottomDialog.setContentView(contentView);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        Button btConfirm = (Button) contentView.findViewById(R.id.bt_refund);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                bottomDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Although it uses the BottomDialog style, the window gravity is set to CENTER, so it
        // appears mid-screen with the BottomDialog animation.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
