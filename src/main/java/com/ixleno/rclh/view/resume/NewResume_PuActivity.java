/*
 * Displays a job seeker's resume to the party reviewing a delivered or matched application, and
 * lets that party reject the candidate or invite them to an interview. onCreate reads the intent
 * extras, sets up the collapsing header and six expandable sections, and, depending on flag
 * extras, calls initYiPiPei. initYiPiPei posts personJobId to the server, parses the JSON reply
 * with Gson into dataYiTuiJianBeanRes, and fills the header, job-intent block, skill radar and the
 * four list sections. The xUtils-bound onClick posts reject and invite requests using centreId,
 * and its phone tap reads the cached dataYiTuiJianBeanRes, so that tap does nothing until a load
 * has succeeded. addfialscc, CallPhone and onRequestPermissionsResult are follow-ups reached from
 * onClick's invite reply and from the call-permission result.
 */
package com.ixleno.rclh.view.resume;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.ComplaintActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.JobRchargeActivity;
import com.ixleno.rclh.view.message.bean.AnonyEvaluationV2BeanRes;
import com.ixleno.rclh.view.resume.adapter.EducationV2Adapter;
import com.ixleno.rclh.view.resume.adapter.HandsOnBackV2Adapter;
import com.ixleno.rclh.view.resume.adapter.ProjectExperiencV2eAdapter;
import com.ixleno.rclh.view.resume.bean.DataYiTuiJianBeanRes;
import com.ixleno.rclh.view.resume.bean.DeliveryRecommendBeanRes;
import com.ixleno.rclh.widget.AppBarStateChangeListener;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.ExpandLayout;
import com.ixleno.rclh.widget.MyListView;
import com.ixleno.rclh.widget.RadarView;
import com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker;
import com.ixleno.rclh.zhaopin.adapter.HdzsAdapter;
import com.ixleno.rclh.zhaopin.ui.InterviewInvitationActivity;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_new_resume_pu)
public class NewResume_PuActivity extends BaseActivity {
    //普通人投递以后的简历


    private static final String TAG = "NewResumeActivity";
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.collapsing_toolbar_layout)
    private CollapsingToolbarLayout collapsingToolbarLayout;
    @ViewInject(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @ViewInject(R.id.scrollView)
    NestedScrollView scrollView;
    @ViewInject(R.id.gongzuoccc)
    LinearLayout gongzuoccc;//工作经历
    @ViewInject(R.id.jiaoyucc)
    LinearLayout jiaoyucc;//教育经历
    @ViewInject(R.id.radarview)
    private RadarView radarview;//能力评分
    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;
    @ViewInject(R.id.grjlcsname)
    TextView grjlcsname;
    @ViewInject(R.id.grjlcsnancc)
    ImageView grjlcsnan;
    @ViewInject(R.id.grjlcsbiaoqian)
    TextView grjlcsbiaoqian;
    @ViewInject(R.id.resume_qiuzhi)
    Button resume_qiuzhi;
    @ViewInject(R.id.grjlcsshoujiicon)
    TextView grjlcsshoujiicon;
    @ViewInject(R.id.grjlcsweixinicon)
    TextView grjlcsweixinicon;
    @ViewInject(R.id.grjlcsyouxiangicon)
    TextView grjlcsyouxiangicon;
    @ViewInject(R.id.handsonback)
    MyListView handsonback;
    @ViewInject(R.id.jiaoyujingliList)
    MyListView jiaoyujingliList;
    @ViewInject(R.id.xiangmuitemListView)
    MyListView xiangmuitemListView;
    @ViewInject(R.id.hdzsListView)
    MyListView hdzsListView;
    @ViewInject(R.id.shouyeqzqiwang)
    TextView shouyeqzqiwang;
    @ViewInject(R.id.shouyeqzdwqyx)
    TextView shouyeqzdwqyx;
    @ViewInject(R.id.yitoudibuheshi)
    TextView yitoudibuheshi;
    @ViewInject(R.id.yitoudimianshi)
    TextView yitoudimianshi;
    @ViewInject(R.id.shouyeqzriqi1)
    TextView shouyeqzriqi1;
    @ViewInject(R.id.shouyeqzshijian21)
    TextView shouyeqzshijian21;
    @ViewInject(R.id.news_resume_daogang)
    LinearLayout news_resume_daogang;
    /**
     * Flag extras such as this one and recommmend are each compared with a string equal to their
     * own key, and the match selects which loader onCreate runs.
     */
    String yitoudidiii;
    String recommmend;
    LinearLayout jobInfoLayout;//求职信息

    LinearLayout buju_grjlcsjyjl;//教育经历外层布局

    LinearLayout buju_grjlwsbg3;
    LinearLayout buju_grjlwsbg4bg3;
    LinearLayout resume_yongyoujineng;

    /**
     * fromType comes from the "is" extra, and the value "tui" turns on the complaint entry;
     * ComplaintsId is forwarded to ComplaintActivity.
     */
    String fromType,ComplaintsId;
    String Nodisplay;

    DeliveryRecommendBeanRes delivercc;
    AnonyEvaluationV2BeanRes divlerdec;
    private CustomDatePicker datePicker;

    /**
     * centreId is the body parameter of both the reject and invite posts, and it is also forwarded
     * to InterviewInvitationActivity.
     */
    String centreId;
    String personJobId;
    /**
     * commission and jobId are only forwarded to the recharge and invitation screens; jonleixin is
     * forwarded too, and the value "0" relabels the two decision buttons and routes the interview
     * tap to a direct invite post.
     */
    String commission;
    String jonleixin;
    String jobId;
    /**
     * Holds the last successfully parsed resume; it stays null until initYiPiPei's reply arrives,
     * which is why the phone tap checks it first.
     */
    DataYiTuiJianBeanRes dataYiTuiJianBeanRes;

    /**
     * Request code that onRequestPermissionsResult matches before it places the call through
     * CallPhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * The six sections pair by index with button1..6 and buttonview1..6; initYiPiPei also hides
     * sections 5 and 6 outright when the project or certificate list is empty.
     */
    public ExpandLayout mExpandLayout1;
    public ExpandLayout mExpandLayout2;
    public ExpandLayout mExpandLayout3;
    public ExpandLayout mExpandLayout4;
    public ExpandLayout mExpandLayout5;
    public ExpandLayout mExpandLayout6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class's onCreate already sees true.
        imgBar = true;
        // Adds this activity to the shared static list in PublicWay; nothing in this class removes
        // it.
        com.ixleno.rclh.utils.PublicWay.activityList.add(this);
        super.onCreate(savedInstanceState);
        // Kept as a local because it is needed only for the flag check further down.
        String yituijian = getIntent().getStringExtra("yituijian");
        centreId = getIntent().getStringExtra("centreId");
        fromType = getIntent().getStringExtra("is");
        ComplaintsId = getIntent().getStringExtra("ComplaintsId");
        jonleixin = getIntent().getStringExtra("jonleixin");
        commission = getIntent().getStringExtra("commission");
        personJobId = getIntent().getStringExtra("personJobId");
        jobId = getIntent().getStringExtra("jobId");
        Nodisplay = getIntent().getStringExtra("Nodisplay");
        yitoudidiii = getIntent().getStringExtra("yitoudidiii");
        recommmend = getIntent().getStringExtra("recommmend");

        setSupportActionBar(toolbar);
        appBarLayout.setExpanded(true);
        // StringUtils.equals is null-safe, so a missing "is" extra falls to the else branch and
        // hides the complaint view.
        if (StringUtils.equals(fromType, "tui")) {
            findViewById(R.id.complaint).setVisibility(View.VISIBLE);
            // The listener covers the whole toolbar, not just the complaint view. It proceeds only
            // when Check.isFastClick() returns true, and it opens the complaint screen with JobId
            // fixed to "0".
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Check.isFastClick()) {
                        return;
                    }
                    startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "0").putExtra("ComplaintsId", ComplaintsId));
                }
            });
        } else {
            findViewById(R.id.complaint).setVisibility(View.GONE);
        }
        toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both titles are transparent and the title is empty while the header is expanded; the
        // listener below shows the title only once the bar is collapsed.
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);//伸展的时候变透明
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle("");

        // Only the EXPANDED and COLLAPSED states change anything, so intermediate scroll positions
        // leave the icon and title as they were.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    transparencyBar(NewResume_PuActivity.this);//使状态栏透明
                    setLightStatusBar(NewResume_PuActivity.this, false);
                    toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
                    collapsingToolbarLayout.setTitle("");
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);//伸展的时候变透明
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
                    collapsingToolbarLayout.setTitle("我的简历");
                    toolbar.setNavigationIcon(R.mipmap.dlreturn);
                }
            }
        });

        // These rows and arrows must be found before initExpandView, because that method sets
        // click listeners on button1..6 and would hit null fields if it ran first.
        button1 = (LinearLayout) findViewById(R.id.button1);
        buttonview1 = (ImageView) findViewById(R.id.buttonview1);
        button2 = (LinearLayout) findViewById(R.id.button2);
        buttonview2 = (ImageView) findViewById(R.id.buttonview2);
        button3 = (LinearLayout) findViewById(R.id.button3);
        buttonview3 = (ImageView) findViewById(R.id.buttonview3);
        button4 = (LinearLayout) findViewById(R.id.button4);
        buttonview4 = (ImageView) findViewById(R.id.buttonview4);
        button5 = (LinearLayout) findViewById(R.id.button5);
        buttonview5 = (ImageView) findViewById(R.id.buttonview5);

        button6 = (LinearLayout) findViewById(R.id.button6);
        buttonview6 = (ImageView) findViewById(R.id.buttonview6);


        initExpandView();
        // initView must also finish before any network reply, because the initYiPiPei callback
        // hides jobInfoLayout and resume_yongyoujineng.
        initView();

        // isNotEmpty guards the equals call against a missing extra. The flag pairs are
        // independent, so if both Nodisplay and recommmend are present, initYiPiPei posts two
        // requests.
        if (StringUtils.isNotEmpty(yitoudidiii) && yitoudidiii.equals("yitoudidiii")) {

            initDataYiTuiJian();

        }
        if (StringUtils.isNotEmpty(yituijian) && yituijian.equals("yituijian")) {

            initDataYiTuiJian();
        }
        if (StringUtils.isNotEmpty(Nodisplay) && Nodisplay.equals("Nodisplay")) {
            initYiPiPei();

        }
        if (StringUtils.isNotEmpty(recommmend) && recommmend.equals("recommmend")) {
            initYiPiPei();

        }
        // Whenever a personJobId is supplied, the reject and interview buttons are hidden,
        // whatever the other extras say.
        if (StringUtils.isNotEmpty(personJobId)) {
            yitoudibuheshi.setVisibility(View.GONE);
            yitoudimianshi.setVisibility(View.GONE);
        }
        // Only the exact value "0" relabels the two buttons; any other value keeps the layout's
        // own text.
        if (StringUtils.isNotEmpty(jonleixin)) {
            if (jonleixin.equals("0")) {
                yitoudibuheshi.setText("未通过");

                yitoudimianshi.setText("通过");
            }
        }

    }

    /**
     * Posts personJobId with the stored baseTokenInfo header. A state of "0" in the reply fills
     * the whole page, and any other state goes to Error. Nothing is sent when checkNetwork() is
     * false.
     */
    private void initYiPiPei() {

        if (checkNetwork()) {
            LogUtils.e(personJobId);

            RequestParams params = new RequestParams("/job/wanfed/look/peson");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("personJobId", personJobId);
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override

                public void onSuccess(String result) {
                    LogUtils.e(result);
                    // Stored in the field rather than a local so that the phone tap can read
                    // isNotPhone and the phone number later.
                    dataYiTuiJianBeanRes = new Gson().fromJson(result, DataYiTuiJianBeanRes.class);
                    if (dataYiTuiJianBeanRes.getState().equals("0")) {
                        x.image().bind(grjlcstouxiang, dataYiTuiJianBeanRes.getData().getHumanImage(), imageOptions);
                        grjlcsname.setText(dataYiTuiJianBeanRes.getData().getHumanName());
                        // Sex "0" and "1" pick the two icons; any other value leaves the image set
                        // by the layout.
                        if (dataYiTuiJianBeanRes.getData().getHumanSex().equals("0")) {
                            grjlcsnan.setImageDrawable(context.getResources().getDrawable(R.mipmap.jlnan));
                        }
                        if (dataYiTuiJianBeanRes.getData().getHumanSex().equals("1")) {
                            grjlcsnan.setImageDrawable(context.getResources().getDrawable(R.mipmap.jlnv));
                        }
                        String humanAge = dataYiTuiJianBeanRes.getData().getHumanAge();

                        String diplomaName = dataYiTuiJianBeanRes.getData().getDiplomaName();
                        String jobWorkYear = dataYiTuiJianBeanRes.getData().getJobWorkYear();

                        // The tag line joins whichever of age, diploma and work years are present
                        // with " | ". For example, age "25", no diploma and years "3" gives "25岁 |
                        // 3年". A "0年" fallback appears only when age is present and both other
                        // fields are empty; with no age, a missing years value simply drops out.
                        if (StringUtils.isNotEmpty(humanAge)) {
                            if (StringUtils.isNotEmpty(diplomaName)) {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    grjlcsbiaoqian.setText(humanAge + "岁 | " + diplomaName + " | " + jobWorkYear + "年");
                                } else {
                                    grjlcsbiaoqian.setText(humanAge + "岁 | " + diplomaName);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    grjlcsbiaoqian.setText(humanAge + "岁 | " + jobWorkYear + "年");
                                } else {
                                    grjlcsbiaoqian.setText(humanAge + "岁 | 0年");
                                }
                            }

                        } else {
                            if (StringUtils.isNotEmpty(diplomaName)) {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    grjlcsbiaoqian.setText(diplomaName + " | " + jobWorkYear + "年");
                                } else {
                                    grjlcsbiaoqian.setText(diplomaName);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(jobWorkYear)) {
                                    grjlcsbiaoqian.setText(jobWorkYear + "年");
                                } else {
                                    grjlcsbiaoqian.setText("");
                                }
                            }
                        }
                        // Values "0", "1" and "2" each set a status label on the button; any other
                        // value leaves its text as laid out.
                        String personToggle = dataYiTuiJianBeanRes.getData().getPersonToggle();
                        if (personToggle.equals("0")) {
                            resume_qiuzhi.setText("积极找工作");
                        } else if (personToggle.equals("1")) {
                            resume_qiuzhi.setText("暂不找工作");

                        } else if (personToggle.equals("2")) {
                            resume_qiuzhi.setText("先随便看看");
                        }


                        grjlcsshoujiicon.setText(dataYiTuiJianBeanRes.getData().getHumanPhone());//手机
                        String humanWechat = dataYiTuiJianBeanRes.getData().getHumanWechat();//微信
                        if (StringUtils.isNotEmpty(humanWechat)) {

                            // A WeChat ID of 1 to 4 characters is replaced by the placeholder
                            // text; an empty value leaves the view untouched.
                            if (humanWechat.length() > 4) {
                                grjlcsweixinicon.setText(humanWechat);//微信
                            } else {
                                grjlcsweixinicon.setText("暂无");//微信
                            }
                        }

                        String humanEmail = dataYiTuiJianBeanRes.getData().getHumanEmail();//邮箱
                        // An empty email leaves whatever text the layout already holds.
                        if (StringUtils.isNotEmpty(humanEmail)) {
                            grjlcsyouxiangicon.setText(humanEmail);//邮箱
                        }
                        //求职信息
                        if (StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPersonJobName())
                                && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPerPayStName())
                                && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPerWorkArName())
                                && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getReportEnd())
                                && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getReportStart())) {

                            // The job-intent block is hidden only when all five fields are empty;
                            // if any one is set, the block is shown and filled even if the others
                            // are empty.
                            jobInfoLayout.setVisibility(View.GONE);
                        } else {
                            shouyeqzqiwang.setText(dataYiTuiJianBeanRes.getData().getPersonJobName() + " | " + dataYiTuiJianBeanRes.getData().getPerPayStName());//期望
                            shouyeqzdwqyx.setText(dataYiTuiJianBeanRes.getData().getPerWorkArName());//期望工作地

                            String reportEnd = dataYiTuiJianBeanRes.getData().getReportEnd();
                            String reportStart = dataYiTuiJianBeanRes.getData().getReportStart();
                            // Start and end dates are shown only as a pair; if either is missing,
                            // both date views and the news_resume_daogang row are hidden.
                            if (StringUtils.isNotEmpty(reportEnd) && StringUtils.isNotEmpty(reportStart)) {
                                shouyeqzriqi1.setText(reportStart);//日期
                                shouyeqzshijian21.setText(reportEnd);//时间
                            } else {
                                shouyeqzriqi1.setVisibility(View.GONE);//日期
                                shouyeqzshijian21.setVisibility(View.GONE);//时间
                                news_resume_daogang.setVisibility(View.GONE);
                            }
                        }



                            //能力
                            ArrayList<String> listString = new ArrayList<String>();
                            ArrayList<Double> listInt = new ArrayList<>();
                            // Skill levels map to radar values: "1" to 33.3, "2" to 66.6, "3" to
                            // 99.9 and "0" to 0.0. A level outside 0–3 adds a title but no value,
                            // so listString and listInt then differ in length.
                            if (dataYiTuiJianBeanRes.getData().getSkillList().size() != 0) {

                                for (int m = 0; m < dataYiTuiJianBeanRes.getData().getSkillList().size(); m++) {
                                    listString.add(dataYiTuiJianBeanRes.getData().getSkillList().get(m).getSkillsName());
                                    if (dataYiTuiJianBeanRes.getData().getSkillList().get(m).getSkillsValue().equals("1")) {

                                        listInt.add(33.3);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(m).getSkillsValue().equals("2")) {
                                        listInt.add(66.6);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(m).getSkillsValue().equals("3")) {
                                        listInt.add(99.9);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(m).getSkillsValue().equals("0")) {
                                        listInt.add(00.0);
                                    }
                                }
                                radarview.setTitles(listString);
                                radarview.setData(listInt);
                                // The axis count comes from the number of titles, not from the
                                // number of values.
                                radarview.setCount(listString.size());
                            } else {
                                // With no skills, the whole skill section is hidden instead of
                                // drawing an empty radar.
                                resume_yongyoujineng.setVisibility(View.GONE);
                            }


                            //教育经历
                            if (dataYiTuiJianBeanRes.getData().getTrainList().size() == 0) {
                                // Each list section below sets its visibility explicitly in both
                                // branches, so the result does not depend on the layout's default.
                                // A non-empty list gets a fresh adapter over the parsed list.
                                jiaoyucc.setVisibility(View.GONE);
                            } else {
                                jiaoyucc.setVisibility(View.VISIBLE);
                                EducationV2Adapter educationAdapter = new EducationV2Adapter(context, dataYiTuiJianBeanRes.getData().getTrainList());
                                jiaoyujingliList.setAdapter(educationAdapter);

                            }
                            //工作经历
                            if (dataYiTuiJianBeanRes.getData().getResumeList().size() == 0) {
                                gongzuoccc.setVisibility(View.GONE);
                            } else {
                                gongzuoccc.setVisibility(View.VISIBLE);
                                HandsOnBackV2Adapter handsOnBackAdapter = new HandsOnBackV2Adapter(context, dataYiTuiJianBeanRes.getData().getResumeList());

                                handsonback.setAdapter(handsOnBackAdapter);
                            }


                            //项目经历
                            if (dataYiTuiJianBeanRes.getData().getProjiectList().size() == 0) {
                                // Projects and certificates hide their whole ExpandLayout, whereas
                                // education and work hide an outer wrapper layout.
                                mExpandLayout5.setVisibility(View.GONE);
                            } else {
                                mExpandLayout5.setVisibility(View.VISIBLE);
                                ProjectExperiencV2eAdapter projectExperienceAdapter = new ProjectExperiencV2eAdapter(context, dataYiTuiJianBeanRes.getData().getProjiectList());

                                xiangmuitemListView.setAdapter(projectExperienceAdapter);
                            }


                            //证件
                            if (dataYiTuiJianBeanRes.getData().getCertificateList().size() == 0) {
                                mExpandLayout6.setVisibility(View.GONE);
                            } else {
                                mExpandLayout6.setVisibility(View.VISIBLE);
                                // Unlike the other adapters, the certificate adapter is also given
                                // this activity.
                                HdzsAdapter hdzsAdapter = new HdzsAdapter(context, dataYiTuiJianBeanRes.getData().getCertificateList(),NewResume_PuActivity.this);

                                hdzsListView.setAdapter(hdzsAdapter);
                            }

                            //置顶
                            scrollView.smoothScrollTo(0, 0);
                    } else {
                        // Error is the base-class handler and receives the server's state code and
                        // message.
                        Error(dataYiTuiJianBeanRes.getState(), dataYiTuiJianBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e(ex.toString());
                    // The user-facing report uses only the exception message; the full toString
                    // goes to the log.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    private void initDataYiTuiJian() {
    }

    /**
     * Each buttonN row toggles expandLayoutN, and buttonviewN is the arrow image that rotates to
     * match.
     */
    private LinearLayout button1;
    private ImageView buttonview1;
    private LinearLayout button2;
    private ImageView buttonview2;
    private LinearLayout button3;
    private ImageView buttonview3;
    private LinearLayout button4;
    private ImageView buttonview4;

    private LinearLayout button5;
    private ImageView buttonview5;
    private LinearLayout button6;
    private ImageView buttonview6;

    /**
     * These views are looked up by hand rather than injected; their ids do not match the field
     * names, for example jobInfoLayout is bound to R.id.iicdsadf.
     */
    private void initView() {
        jobInfoLayout = (LinearLayout) findViewById(R.id.iicdsadf);
        buju_grjlcsjyjl = (LinearLayout) findViewById(R.id.buju_grjlcsjyjl);
        buju_grjlwsbg3 = (LinearLayout) findViewById(R.id.buju_grjlwsbg3);
        buju_grjlwsbg4bg3 = (LinearLayout) findViewById(R.id.buju_grjlwsbg4bg3);

        resume_yongyoujineng = (LinearLayout) findViewById(R.id.resume_yongyoujineng);
    }

    /**
     * Every section starts expanded and animates over 400 ms, the same duration as its arrow
     * rotation, so the arrow and the panel move together.
     */
    private void initExpandView() {
        mExpandLayout1 = (ExpandLayout) findViewById(R.id.expandLayout1);
        mExpandLayout1.initExpand(true);
        mExpandLayout1.setAnimationDuration(400);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling happens first so that isExpand() reports the new state. An expand spins
                // the arrow from 0 to 180 degrees, and a collapse spins it from 180 to 360, which
                // looks the same as 0.
                mExpandLayout1.toggleExpand();
                if (mExpandLayout1.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview1, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview1, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });

        // Section 2 repeats the section 1 wiring, using button2 and buttonview2.
        mExpandLayout2 = (ExpandLayout) findViewById(R.id.expandLayout2);
        mExpandLayout2.initExpand(true);
        mExpandLayout2.setAnimationDuration(400);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout2.toggleExpand();
                if (mExpandLayout2.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview2, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview2, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });


        // Section 3 uses the same toggle-then-rotate wiring.
        mExpandLayout3 = (ExpandLayout) findViewById(R.id.expandLayout3);
        mExpandLayout3.initExpand(true);
        mExpandLayout3.setAnimationDuration(400);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout3.toggleExpand();
                if (mExpandLayout3.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview3, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview3, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });


        // Section 4 uses the same toggle-then-rotate wiring.
        mExpandLayout4 = (ExpandLayout) findViewById(R.id.expandLayout4);
        mExpandLayout4.initExpand(true);
        mExpandLayout4.setAnimationDuration(400);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout4.toggleExpand();
                if (mExpandLayout4.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview4, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview4, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });

        // Section 5 is also the one initYiPiPei hides when there are no projects; while it is
        // hidden, button5 remains clickable.
        mExpandLayout5 = (ExpandLayout) findViewById(R.id.expandLayout5);
        mExpandLayout5.initExpand(true);
        mExpandLayout5.setAnimationDuration(400);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout5.toggleExpand();
                if (mExpandLayout5.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview5, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview5, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });

        // Section 6 is also the one initYiPiPei hides when there are no certificates.
        mExpandLayout6 = (ExpandLayout) findViewById(R.id.expandLayout6);
        mExpandLayout6.initExpand(true);
        mExpandLayout6.setAnimationDuration(400);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout6.toggleExpand();
                if (mExpandLayout6.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview6, "rotation", 0, 180).setDuration(400).start();

                } else {
                    ObjectAnimator.ofFloat(buttonview6, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });
    }

    /**
     * xUtils routes taps on these five ids to this method; the return view closes the screen only
     * if the fast-click check passes.
     */
    @Event(value = {R.id.grjlcsreturn, R.id.grjlcstouxiang, R.id.grjlcsshoujiicon, R.id.yitoudibuheshi, R.id.yitoudimianshi})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.grjlcsreturn:
                if (!Check.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.yitoudibuheshi://不合适
                if (checkNetwork()) {
                    // The reject post sends only centreId. On state "0" it opens
                    // SecondMainActivity and finishes; onFinished dismisses the loading dialog
                    // after success or error alike.
                    RequestParams params = new RequestParams("/job/wanfed/person/delivery/improper");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("centreId", centreId);

                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {

                            ResultBeanRes resultbeanres = new Gson().fromJson(result, ResultBeanRes.class);
                            if (resultbeanres.getState().equals("0")) {

                                startActivity(new Intent(context, SecondMainActivity.class));
                                finish();

                            } else {
                                Error(resultbeanres.getState(), resultbeanres.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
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
            case R.id.yitoudimianshi://面试
                // The "0".equals form is null-safe. With jonleixin "0", the invite is posted
                // directly; otherwise, the separate invitation screen collects the details.
                if ("0".equals(jonleixin)) {

                    if (StringUtils.isNotEmpty(centreId)) {
                        if (checkNetwork()) {
                            RequestParams params = new RequestParams("/job/wanfed/person/delivery/invite");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            params.addBodyParameter("centreId", centreId);
                            // In the direct branch, the invite body carries fixed values for time,
                            // address, coordinates, contact person, phone and description.
                            params.addBodyParameter("auTime", "00-00-00 00:00:00");
                            params.addBodyParameter("workArdessDe", "112162316523165");
                            params.addBodyParameter("auAddressX", "45645561");
                            params.addBodyParameter("auAddressY", "156165");
                            params.addBodyParameter("auPeople", "156165");
                            params.addBodyParameter("auPhone", "156165");
                            params.addBodyParameter("auDescribe", "156165");

                            showDialog("");
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.e("职位投递简历面试邀请接口success", result);

                                    ResultBeanRes resultbeanres = new Gson().fromJson(result, ResultBeanRes.class);
                                    // State "0" returns to SecondMainActivity and finishes. State
                                    // "20" opens the recharge prompt with this screen's jobId and
                                    // commission. Any other state goes to Error.
                                    if (resultbeanres.getState().equals("0")) {

                                        startActivity(new Intent(context, SecondMainActivity.class));
                                        finish();


                                    } else if (resultbeanres.getState().equals("20")) {
                                        addfialscc(jobId, commission);
                                    } else {
                                        Error(resultbeanres.getState(), resultbeanres.getMsg());
                                    }

                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                    ConnectFailed(ex.getMessage());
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

                } else {
                    if (StringUtils.isNotEmpty(centreId)) {
                        // centreId is saved under a shared-preferences key as well as being passed
                        // as an extra, before InterviewInvitationActivity opens.
                        SharedPre.setString("centreIdcentreIdtoudi", centreId);
                        startActivity(new Intent(context, InterviewInvitationActivity.class).putExtra("centreId", centreId).putExtra("jobId", jobId).putExtra("jonleixin", jonleixin).putExtra("commission", commission));
                    }

                }
                break;
            // The avatar tap only runs the fast-click check and then does nothing else.
            case R.id.grjlcstouxiang://头像
                if (!Check.isFastClick()) {
                    return;
                }
                break;
            case R.id.grjlcsshoujiicon://电话
                // The phone tap needs a loaded resume. isNotPhone "0" shows a notice instead of
                // dialling, "1" dials the candidate's number through the base-class call, and any
                // other value does nothing.
                if (dataYiTuiJianBeanRes == null) {
                    break;
                }
                if (dataYiTuiJianBeanRes.getData().getIsNotPhone().equals("0")) {
                    toastOnUi("对方还未接受面试邀请");
                } else if (dataYiTuiJianBeanRes.getData().getIsNotPhone().equals("1")) {
                    call(dataYiTuiJianBeanRes.getData().getHumanPhone());
                }


                break;

        }
    }

    /**
     * Shows a centered dialog offering recharge or cancel. The confirm button opens
     * JobRchargeActivity with the jobId and commission parameters and the jonleixin field, then
     * closes the dialog; the parameters shadow the fields of the same names.
     */
    public void addfialscc(String jobId, String commission) {
        final Dialog bottomDialog = new Dialog(NewResume_PuActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(NewResume_PuActivity.this).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(contentView);
        View findViewById = contentView.findViewById(R.id.shimingrenzheng_wancheng);//充值
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, JobRchargeActivity.class).putExtra("jobId", jobId).putExtra("commission", commission).putExtra("jonleixin", jonleixin));

                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

            }
        });
        Window window = bottomDialog.getWindow();
        // The gravity is set to center here, although the style and animation used carry the
        // BottomDialog names.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Dials directly with ACTION_CALL using a tel: URI built from the loaded resume's phone
     * number. Its only caller is the permission result, after the CALL_PHONE grant.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + dataYiTuiJianBeanRes.getData().getHumanPhone());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Only request code 1 with a granted first result places the call; any other request code
     * falls through to the default case and is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // an interrupted permission request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    CallPhone();
                }
                break;
            default:
                break;
        }
    }


}
