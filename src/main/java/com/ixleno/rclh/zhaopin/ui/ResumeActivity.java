/*
 * Loads one applicant's match details from the server, fills the resume screen with them, and then
 * lets the viewer act on that resume. onCreate reads the intent ids and, in the match flow, swaps
 * the visible buttons and posts to the matching-details endpoint. onResume repeats the load after
 * any pause, such as a return from the invitation screen. The parsed reply is kept in deliver, and
 * two ids are copied out of it; the click handlers read these to call the applicant, preview the
 * avatar or open the interview invitation. A separate button posts a not-suitable decision for the
 * delivery id and closes the screen on success.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.DeliveryRecommendationsBeanRes;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.company.bean.UserViewInfo;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.MyListView;
import com.ixleno.rclh.widget.RadarView;
import com.ixleno.rclh.zhaopin.adapter.EducationAdapter;
import com.ixleno.rclh.zhaopin.adapter.HandsOnBackAdapter;
import com.ixleno.rclh.zhaopin.adapter.ProjectExperienceAdapter;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Shows one applicant's resume. The "centreId" extra starts the delivery flow and the
 * "personJobId" extra starts the match flow, and each one decides which action buttons are used.
 */
@ContentView(R.layout.activity_resume)//简历详情
public class ResumeActivity extends BaseActivity {
    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;
    @ViewInject(R.id.grjlcsname)
    TextView grjlcsname;
    @ViewInject(R.id.grjlcsnancc)
    ImageView grjlcsnancc;
    @ViewInject(R.id.grjlcsbiaoqian)
    TextView grjlcsbiaoqian;
    /**
     * Shows the masked phone number; a click on it tries to call the applicant.
     */
    @ViewInject(R.id.grjlcsshoujiicon)
    TextView grjlcsshoujiicon;
    @ViewInject(R.id.grjlcsweixinicon)
    TextView grjlcsweixinicon;
    @ViewInject(R.id.grjlcsyouxiangicon)
    TextView grjlcsyouxiangicon;
    @ViewInject(R.id.qzlbzhiwei)
    TextView qzlbzhiwei;
    @ViewInject(R.id.radarview)
    RadarView radarview;
    @ViewInject(R.id.jiaoyujingliList)
    MyListView jiaoyujingliList;
    @ViewInject(R.id.handsonback)
    MyListView handsonback;
    @ViewInject(R.id.xiangmuitemListView)
    MyListView xiangmuitemListView;
    @ViewInject(R.id.yitoudibuheshi)
    TextView yitoudibuheshi;
    @ViewInject(R.id.yitoudimianshi)
    TextView yitoudimianshi;
    @ViewInject(R.id.yipipeimianshi)
    TextView yipipeimianshi;
    @ViewInject(R.id.resume_layout_skill)
    RelativeLayout resume_layout_skill;



    String personJobId;//推荐传递过来的岗位id
    String centreId;//投递传递过来的投递信息id
    /**
     * Delivery id read by the delivery invite button, which does nothing while this is empty.
     */
    String centreIdtoudi;
    /**
     * Copied from the match reply and sent with personJobIdpipei to the invitation screen.
     */
    String jobWanfedId;
    String personJobIdpipei;//匹配当前岗位的简历id
    /**
     * Last parsed match reply; it stays null until a load succeeds, so the avatar and phone click
     * handlers check for null before reading it.
     */
    DeliveryRecommendationsBeanRes deliver;
    /**
     * Request code matched in onRequestPermissionsResult to decide whether to dial.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1; // 定义权限请求码
    /**
     * Set on every pause and cleared by the next onResume, so the first onResume after onCreate
     * does not load a second time, while a return from another screen reloads.
     */
    Boolean up=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取 Intent 中的数据
        personJobId = getIntent().getStringExtra("personJobId");
        centreId = getIntent().getStringExtra("centreId");
        // Both extras may be present; each branch is checked on its own.
        if(StringUtils.isNotEmpty(centreId)){//先判断是否为空
            initTuiJianTouDi();
        }

        // In the match flow only the match-invite button stays visible; the two delivery buttons
        // are hidden before the request starts.
        if(StringUtils.isNotEmpty(personJobId)) {//先判断是否为空
            yitoudibuheshi.setVisibility(View.GONE);
            yitoudimianshi.setVisibility(View.GONE);
            yipipeimianshi.setVisibility(View.VISIBLE);
            initYiPiPei();//匹配
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        up=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(up){
            // The delivery load runs on every return whatever centreId holds, while the match load
            // still needs a non-empty personJobId.
            initTuiJianTouDi();
            if(StringUtils.isNotEmpty(personJobId)) {//先判断是否为空
                initYiPiPei();//匹配
            }
            up=false;
        }
    }

    private void initTuiJianTouDi() {
    }

    //初始化数据
    private void initYiPiPei() {

        if (checkNetwork()) {
            String url = "/job/wanfed/person/matching/details";
            RequestParams params = new RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("personJobId", personJobId);
            // This job id is read from SharedPre, not from the intent, so it has to be stored
            // there before the screen opens.
            params.addBodyParameter("jobWanfedId", SharedPre.getpipeiJobWanfedId());//求职者职位id
            // The loading dialog is closed in onFinished, which xUtils calls after success, error
            // or cancel.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("招聘匹配success", result);
                    deliver = new Gson().fromJson(result, DeliveryRecommendationsBeanRes.class);

                    // State "0" is the only success value; any other state goes with its message
                    // to Error, and no view is filled.
                    if(deliver.getState().equals("0")){
                        //显示
                        x.image().bind(grjlcstouxiang, deliver.getData().getHumanImage(), imageOptions);
                        grjlcsname.setText(deliver.getData().getHumanName());
                        // Sex "0" and "1" each pick their own drawable; any other value keeps the
                        // layout's image.
                        if(deliver.getData().getHumanSex().equals("0")){
                            grjlcsnancc.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinan));
                        }
                        if(deliver.getData().getHumanSex().equals("1")){
                            grjlcsnancc.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinv));
                        }
                        grjlcsbiaoqian.setText(deliver.getData().getHumanAge() + "岁 | " + deliver.getData().getDiplomaName());

                        String oldPhone=deliver.getData().getHumanPhone();
                        // Keeps characters 0-2 and 7-10, so 13812345678 becomes 138****5678; the
                        // indexes fit an 11-character number.
                        String maskedPhone = oldPhone.substring(0, 3) +"****" + oldPhone.substring(7, 11);// 保留前三位和后四位，其他位数用星号填充

                        grjlcsshoujiicon.setText(maskedPhone);
                        //微信
                        String oldwechart=deliver.getData().getHumanWechat();
                        // An empty WeChat id leaves the field's text unchanged. Ids longer than 4
                        // characters lose their last four, so wxid12345 becomes wxid1****, and
                        // shorter ones show only ****.
                        if(StringUtils.isNotEmpty(oldwechart)){
                            if(oldwechart.length()>4){
                                String maskwechart = oldwechart.substring(0, oldwechart.length() - 4) + "****";// 最后四位用星号替换
                                Log.e("wechart",maskwechart);
                                grjlcsweixinicon.setText(maskwechart);
                            }else {
                                grjlcsweixinicon.setText("****");
                            }
                        }
                        qzlbzhiwei.setText(deliver.getData().getPersonJobName() + " | " + deliver.getData().getPerPayStName());

                        // These two ids are what the match invite button sends, so that button
                        // does nothing until this reply arrives.
                        personJobIdpipei = deliver.getData().getPersonJobId();//匹配当前岗位的简历id
                        jobWanfedId=deliver.getData().getJobWanfedId();
                        //技能评估
                        ArrayList<String> titles = new ArrayList<String>();
                        ArrayList<Double> data = new ArrayList<Double>();
                        // Each level maps to a share of the radar range: "1" to 33.3, "2" to 66.6,
                        // "3" to 99.9 and "0" to 0. Three skills at levels 1, 3 and 0 give data
                        // 33.3, 99.9 and 0.0. An empty list hides the whole skill section instead.
                        if(deliver.getData().getSkillList().size()!= 0){
                            for (int i = 0; i < deliver.getData().getSkillList().size(); i++) {
                                titles.add(deliver.getData().getSkillList().get(i).getSkillsName());
                                if(deliver.getData().getSkillList().get(i).getSkillsValue().equals("1")){//初级
                                    data.add(33.30);
                                }
                                if(deliver.getData().getSkillList().get(i).getSkillsValue().equals("2")){//中级
                                    data.add(66.60);
                                }
                                if(deliver.getData().getSkillList().get(i).getSkillsValue().equals("3")){//高级
                                    data.add(99.90);
                                }
                                if(deliver.getData().getSkillList().get(i).getSkillsValue().equals("0")){//无
                                    data.add(0.00);
                                }
                            }
                            radarview.setTitles(titles);
                            radarview.setData(data);
                            // The axis count is taken from the titles, one per skill.
                            radarview.setCount(titles.size());
                        }else {
                            resume_layout_skill.setVisibility(View.GONE);
                        }
                        // New adapters are built on each load, so a reload after onResume replaces
                        // the lists rather than adding to them.
                        EducationAdapter educationAdapter = new EducationAdapter(context, deliver.getData().getTrainList());
                        jiaoyujingliList.setAdapter(educationAdapter);

                        HandsOnBackAdapter handsOnBackAdapter = new HandsOnBackAdapter(context, deliver.getData().getResumeList());
                        handsonback.setAdapter(handsOnBackAdapter);

                        ProjectExperienceAdapter projectExperienceAdapter = new ProjectExperienceAdapter(context, deliver.getData().getProjiectList());
                        xiangmuitemListView.setAdapter(projectExperienceAdapter);
                    }else {
                        Error(deliver.getState(),deliver.getMsg()); // 错误处理方法
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Failures are logged, shown as a toast with the raw exception text and passed
                    // to ConnectFailed.
                    Log.e("招聘匹配fial", ex.toString());
                    toastOnUi(ex.toString());
                    ConnectFailed(ex.getMessage()); // 调用连接失败处理方法
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });

        }

    }

    //点击事件
    @Event({R.id.grjlcsshoujiicon, R.id.grjlcstouxiang, R.id.yitoudibuheshi, R.id.grjlcsreturn, R.id.yitoudimianshi, R.id.yipipeimianshi})
    private void onViewClick(View view) {
        // xUtils routes clicks on the six listed ids here; avatar and phone clicks are ignored
        // until a match reply has set deliver.
        switch (view.getId()) {
            case R.id.grjlcsshoujiicon:
                if (deliver == null) {
                    break;
                }
                if (deliver.getData().getIsNotPhone().equals("0")) {//不能 对方是否接受面谈邀请 0 不接受 1 接收
                    toastOnUi("对方还未接受面试邀请");
                }
                if (deliver.getData().getIsNotPhone().equals("1")) {//能
                    // call gets the unmasked number from the reply, not the masked text on screen.
                    call(deliver.getData().getHumanPhone());
                }

                break;
            case R.id.grjlcsreturn:
                finish();
                break;
            case R.id.grjlcstouxiang:
                if (deliver == null) {
                    break;
                }
                showBGImageView(grjlcstouxiang, deliver.getData().getHumanImage());
                break;
            case R.id.yipipeimianshi://邀请面试
                // Opens the invite screen for the match flow only after the match details have
                // supplied the resume id.
                if (StringUtils.isNotEmpty(personJobIdpipei)) {//先判断是否为空
                    startActivity(new Intent(context, InterviewInvitationActivity.class)
                            .putExtra("personJobId", personJobIdpipei)//匹配
                            .putExtra("jobWanfedId", jobWanfedId));//匹配
                }
                break;
            case R.id.yitoudibuheshi://投递不合适
                // Posts the delivery id as not suitable; on state "0" the server message is
                // toasted and the screen closes, and otherwise Error handles the state.
                if (checkNetwork()) {
                    String url = "/job/wanfed/person/delivery/improper";
                    RequestParams params = new RequestParams(url);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("centreId", centreId);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {

                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")) {
                                toastOnUi(res.getMsg());
                                finish();
                            } else {
                                Error(res.getState(), res.getMsg()); // 错误处理方法

                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("不合适fial", ex.toString());
                            ConnectFailed(ex.getMessage()); // 调用连接失败处理方法
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }

                break;

            case R.id.yitoudimianshi://邀请面试
                // The id is also saved in SharedPre under centreIdcentreIdtoudi before the
                // invitation screen opens with it as the centreId extra.
                if (StringUtils.isNotEmpty(centreIdtoudi)) {//先判断是否为空
                    SharedPre.setString("centreIdcentreIdtoudi", centreIdtoudi);
                    startActivity(new Intent(context, InterviewInvitationActivity.class)
                            .putExtra("centreId", centreIdtoudi));
                }

                break;
        }
    }


    //直接播打电话
    private void CallPhone() {
        // Dials at once with ACTION_CALL, which needs the CALL_PHONE permission, using the
        // unmasked number from deliver, so it can only run once a match reply has been loaded.
        Intent intent = new Intent();
        //设置动作
        intent.setAction(Intent.ACTION_CALL);
        //设置点击跳转的data
        intent.setData(Uri.parse("tel:" + deliver.getData().getHumanPhone()));
        //启动移动设备拨号activity
        startActivity(intent);
    }


    @Override // 处理权限请求结果
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call-permission code is handled: a grant in the first result dials, and a
        // denial does nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone(); // 授权
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the avatar full screen in the picture preview, as the company pictures are shown; a
     * tap closes it.
     */
    private void showBGImageView(CircleImageView imageView, String url) {
        UserViewInfo info = new UserViewInfo();
        info.setUrl(url);
        GPreviewBuilder.from(this).setData(Collections.singletonList(info)).setCurrentIndex(0).setSingleFling(true).start();
    }
}
