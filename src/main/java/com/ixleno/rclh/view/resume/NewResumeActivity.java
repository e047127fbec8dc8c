/*
 * Displays one candidate's résumé and lets the viewer reject the delivery or send an interview
 * invitation. onCreate copies string extras into fields, sets up the collapsing toolbar and six
 * collapsible sections, then sends a résumé lookup chosen by which marker extras are present. Both
 * lookups go through initYiPiPei(RequestParams), whose callback stores the parsed response in
 * dataYiTuiJianBeanRes and fills the views. The click handler reads that response and the extras:
 * inviting with jonleixin "0" opens a payment sheet that compares whole-number commission against
 * the balance re-read in onResume, then posts the invitation and shows a result dialog that leaves
 * for another screen.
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
import android.view.ViewGroup;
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
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.message.bean.AnonyEvaluationV2BeanRes;
import com.ixleno.rclh.view.resume.adapter.EducationV2Adapter;
import com.ixleno.rclh.view.resume.adapter.HandsOnBackV2Adapter;
import com.ixleno.rclh.view.resume.adapter.ProjectExperiencV2eAdapter;
import com.ixleno.rclh.view.resume.bean.DataYiTuiJianBeanRes;
import com.ixleno.rclh.view.resume.bean.DeliveryRecommendBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AppBarStateChangeListener;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.ExpandLayout;
import com.ixleno.rclh.widget.MyListView;
import com.ixleno.rclh.widget.RadarView;
import com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker;
import com.ixleno.rclh.zhaopin.adapter.HdzsAdapter;
import com.ixleno.rclh.zhaopin.ui.InterviewInvitationActivity;
import com.ixleno.rclh.zhaopin.ui.InvitationActivity;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 新的简历预览界面
 */
@ContentView(R.layout.activity_new_resume)
public class NewResumeActivity extends BaseActivity {
    LinearLayout buju_grjlcsjyjl;
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    //求职信息
    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;
    @ViewInject(R.id.grjlcsname)
    TextView grjlcsname;
    @ViewInject(R.id.grjlcsnancc)
    ImageView grjlcsnan;
    @ViewInject(R.id.grjlcsbiaoqian)
    TextView grjlcsbiaoqian;
    /**
     * Not an action button here: the response callback sets its text from personToggle ("0", "1"
     * or "2"). Any other value keeps whatever text the layout gives it.
     */
    @ViewInject(R.id.resume_qiuzhi)
    Button resume_qiuzhi;

    @ViewInject(R.id.grjlcsshoujiicon)
    TextView grjlcsshoujiicon;
    @ViewInject(R.id.grjlcsweixinicon)
    TextView grjlcsweixinicon;
    @ViewInject(R.id.grjlcsyouxiangicon)
    TextView grjlcsyouxiangicon;

    /**
     * Reject button; yitoudimianshi below is the invite button. onCreate renames both when
     * jonleixin is "0", and hides both when personJobId is non-empty.
     */
    @ViewInject(R.id.yitoudibuheshi)
    TextView yitoudibuheshi;
    @ViewInject(R.id.yitoudimianshi)
    TextView yitoudimianshi;

    /**
     * Job-intention row, filled as "job name | pay". It is filled only when at least one of the
     * five intention fields in the response is non-empty; otherwise the whole iicdsadf block is
     * hidden.
     */
    @ViewInject(R.id.shouyeqzqiwang)
    TextView shouyeqzqiwang;
    @ViewInject(R.id.shouyeqzdwqyx)
    TextView shouyeqzdwqyx;
    /**
     * Start date here and end date in shouyeqzshijian21. They are shown only when both dates are
     * non-empty; otherwise both are hidden together with the news_resume_daogang row.
     */
    @ViewInject(R.id.shouyeqzriqi1)
    TextView shouyeqzriqi1;
    @ViewInject(R.id.shouyeqzshijian21)
    TextView shouyeqzshijian21;


    //实操项目经历
    @ViewInject(R.id.xiangmuitemListView)
    MyListView xiangmuitemListView;
    //教育经历
    @ViewInject(R.id.jiaoyujingliList)
    MyListView jiaoyujingliList;
    //动手实践
    @ViewInject(R.id.handsonback)
    MyListView handsonback;
    //获得证书展示
    @ViewInject(R.id.hdzsListView)
    MyListView hdzsListView;

    /**
     * Wrapper around the education list, hidden when trainList is empty. gongzuoccc below does the
     * same for resumeList, the hands-on practice entries.
     */
    @ViewInject(R.id.jiaoyucc)
    LinearLayout jiaoyucc;
    @ViewInject(R.id.gongzuoccc)
    LinearLayout gongzuoccc;
    @ViewInject(R.id.news_resume_daogang)
    LinearLayout news_resume_daogang;

    /**
     * Looked up in initView rather than injected. This is the whole job-intention block, hidden
     * when all five intention fields of the response are empty.
     */
    LinearLayout iicdsadf;
    LinearLayout buju_grjlwsbg4bg3;
    LinearLayout buju_grjlwsbg3;
    //雷达补全项目
    @ViewInject(R.id.radarview)
    private RadarView radarview;
    /**
     * Block around the skills radar, hidden when skillList is empty. It is found in initView,
     * which onCreate runs before any request, so the field is set before a response can arrive.
     */
    LinearLayout resume_yongyoujineng;

    //自定义展开收齐布局部分
    public ExpandLayout mExpandLayout1;
    public ExpandLayout mExpandLayout2;
    public ExpandLayout mExpandLayout3;
    public ExpandLayout mExpandLayout4;
    /**
     * mExpandLayout5 and mExpandLayout6 double as section wrappers. Besides collapsing, the
     * response callback hides them entirely when the project list or certificate list is empty.
     */
    public ExpandLayout mExpandLayout5;
    public ExpandLayout mExpandLayout6;

    //toolbar布局
    @ViewInject(R.id.collapsing_toolbar_layout)
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Its offset listener, added in onCreate, swaps the status bar style, the collapsed title and
     * the back icon between the expanded and collapsed states.
     */
    @ViewInject(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    /**
     * Scrolled back to the top after a successful load, so the page opens at the header once the
     * lists are filled.
     */
    @ViewInject(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Taken from the extras and passed unchanged to ComplaintActivity; nothing else in this class
     * reads it.
     */
    String ComplaintsId;
    private CustomDatePicker datePicker;
    /**
     * button1 to button6 and buttonview1 to buttonview6 are looked up in onCreate before
     * initExpandView runs. That method attaches click listeners to the buttons and rotates the
     * image views, so the lookups must come first or the buttons would still be null.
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

    private static final String TAG = "NewResumeActivity";
    /**
     * Request code matched in onRequestPermissionsResult; a call-phone permission request must use
     * 1 for the granted result to lead to CallPhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        imgBar = true;
        PublicWay.activityList.add(this);
        super.onCreate(savedInstanceState);

        // Each extra is a plain string and a missing extra leaves its field null. The four marker
        // extras (yituijian, yitoudidiii, Nodisplay, recommmend) only take effect when each equals
        // its own key name; the rest are ids and amounts used by later requests and intents.
        String yituijian = getIntent().getStringExtra("yituijian");
        // Delivery id. It keys the reject request, the invitation body, the matching-details
        // lookup, and the intents to the invitation screens.
        centreId = getIntent().getStringExtra("centreId");
        is = getIntent().getStringExtra("is");
        ComplaintsId = getIntent().getStringExtra("ComplaintsId");
        // Chooses the invite flow. "0" keeps the user here with an in-page payment sheet; any
        // other value hands centreId, jobId and commission to InterviewInvitationActivity.
        jonleixin = getIntent().getStringExtra("jonleixin");
        // Expected with a decimal part, for example "200.00". The payment sheet keeps only the
        // text before the first dot, shows "200元", and compares 200 with the balance.
        commission = getIntent().getStringExtra("commission");
        personJobId = getIntent().getStringExtra("personJobId");
        jobId = getIntent().getStringExtra("jobId");
        // Selects between the two payment-sheet branches when inviting with jonleixin "0". Only
        // the exact value "0" takes the first branch; null or anything else takes the second.
        isNotInvite = getIntent().getStringExtra("isNotInvite");

        Nodisplay = getIntent().getStringExtra("Nodisplay");
        yitoudidiii = getIntent().getStringExtra("yitoudidiii");
        recommmend = getIntent().getStringExtra("recommmend");

        setSupportActionBar(toolbar);
        appBarLayout.setExpanded(true);
        setLightStatusBar(this, true);
        // A value of "tui" shows the complaint entry and makes the toolbar open ComplaintActivity.
        // StringUtils.equals accepts a null is, which simply takes the else branch.
        if (StringUtils.equals(is, "tui")) {
            findViewById(R.id.complaint).setVisibility(View.VISIBLE);
            //投诉
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler goes on only when Check.isFastClick() returns true. This is the
                    // same guard the other click handlers in this class use before acting.
                    if (!Check.isFastClick()) {
                        return;
                    }
                    // JobId is always "0" on this path, so only ComplaintsId identifies what the
                    // complaint is about.
                    startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "0").putExtra("ComplaintsId", ComplaintsId));
                }
            });
        } else {
            findViewById(R.id.complaint).setVisibility(View.GONE);
        }


        toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
        // Pressing the navigation icon closes the screen, in either toolbar state, since both
        // icons set later keep this listener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置CollapsingToolbarLayout的标题位置和字体颜色
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        // No title shows while the bar is expanded.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle("");
        // The listener reacts only to the EXPANDED and COLLAPSED states. Any other state leaves
        // the bar, title and icon as they were from the last full change.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded: the header image shows through, so the status bar is made transparent
                // with light-status-bar turned off, the gsxxreturn icon returns, and the title is
                // cleared and made transparent.
                if (state == State.EXPANDED) {
                    transparencyBar(NewResumeActivity.this);
                    setLightStatusBar(NewResumeActivity.this, false);
                    //展开状态
                    toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
                    collapsingToolbarLayout.setTitle("");
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#000000"));
                    // Collapsed: the bar now covers the content, so the title "简历预览" is shown in
                    // black and the back icon switches to dlreturn.
                    collapsingToolbarLayout.setTitle("简历预览");
                    toolbar.setNavigationIcon(R.mipmap.dlreturn);
                }
            }
        });

        button1 = findViewById(R.id.button1);
        buttonview1 = findViewById(R.id.buttonview1);
        button2 = findViewById(R.id.button2);
        buttonview2 = findViewById(R.id.buttonview2);
        button3 = findViewById(R.id.button3);
        buttonview3 = findViewById(R.id.buttonview3);
        button4 = findViewById(R.id.button4);
        buttonview4 = findViewById(R.id.buttonview4);
        button5 = findViewById(R.id.button5);
        buttonview5 = findViewById(R.id.buttonview5);
        button6 = findViewById(R.id.button6);
        buttonview6 = findViewById(R.id.buttonview6);

        // initExpandView needs the button fields set just above. Both calls must finish before any
        // lookup is sent, because the response callback touches iicdsadf, resume_yongyoujineng and
        // the expand layouts.
        initExpandView();
        initView();

        // yitoudidiii or yituijian selects the lookup by centreId and jobId. If more than one
        // marker is set, each sends its own request, and the views end up showing whichever
        // response arrives last.
        if (StringUtils.isNotEmpty(yitoudidiii)) {
            if (yitoudidiii.equals("yitoudidiii")) {
                initDataYiTuiJian();
            }
        }
        if (StringUtils.isNotEmpty(yituijian)) {
            if (yituijian.equals("yituijian")) {
                initDataYiTuiJian();
            }
        }
        // Nodisplay or recommmend selects the default lookup, which identifies the résumé by
        // personJobId alone.
        if (StringUtils.isNotEmpty(Nodisplay)) {
            if (Nodisplay.equals("Nodisplay")) {
                initYiPiPei();
            }
        }

        if (StringUtils.isNotEmpty(recommmend)) {
            if (recommmend.equals("recommmend")) {
                initYiPiPei();
            }
        }


        // A non-empty personJobId hides both the reject and the invite buttons, so this screen is
        // read-only for that entry.
        if (StringUtils.isNotEmpty(personJobId)) {
            yitoudibuheshi.setVisibility(View.GONE);
            yitoudimianshi.setVisibility(View.GONE);
        }

        // With jonleixin "0", the two buttons read as fail/pass of a screening step instead of the
        // layout's labels. The click handler routes that same "0" to the payment sheet.
        if (StringUtils.isNotEmpty(jonleixin)) {
            if (jonleixin.equals("0")) {
                yitoudibuheshi.setText("未通过");
                yitoudimianshi.setText("筛选通过");
            }
        }
    }

    /**
     * 已匹配投递
     */
    private void initYiPiPei() {
        // Default lookup: a relative path with no extra body fields. The shared overload then adds
        // only the token header and personJobId.
        initYiPiPei(new RequestParams("/job/wanfed/look/peson"));
    }

    /** Loads the résumé that the request names into the views. */
    private void initYiPiPei(RequestParams params) {
        // With no network, nothing is sent and the views keep their layout defaults;
        // dataYiTuiJianBeanRes stays null, which the phone handler checks for.
        if (!checkNetwork()) {
            return;
        }
        LogUtils.e(personJobId);
        // Every request in this class carries the stored token under the header baseTokenInfo.
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        // The resume is looked up by personJobId from the intent, or by the delivery that the
        // request names.
        params.addBodyParameter("personJobId", personJobId);
        x.http().post(params,
                new org.xutils.common.Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e(result);
                        // The field is replaced before the state is checked. A response with a
                        // non-"0" state can therefore leave getData() null, which the phone click
                        // handler guards against.
                        dataYiTuiJianBeanRes = new Gson().fromJson(result,
                                DataYiTuiJianBeanRes.class);
                        // State "0" is success. Anything else is handed, state and message, to the
                        // base class's Error, and no view changes.
                        if (dataYiTuiJianBeanRes.getState().equals("0")) {
                            //头像初始化
                            x.image().bind(grjlcstouxiang,
                                    dataYiTuiJianBeanRes.getData().getHumanImage(),
                                    imageOptions);
                            //用户名
                            grjlcsname.setText(dataYiTuiJianBeanRes.getData().getHumanName());
                            //男女
                            if (dataYiTuiJianBeanRes.getData().getHumanSex().equals("0")) {
                                //男
                                grjlcsnan.setImageDrawable(context.getResources().getDrawable(R.mipmap.jlnan));
                            }
                            // humanSex "0" selects the jlnan icon and "1" the jlnv icon. Any other
                            // value leaves the layout's default image.
                            if (dataYiTuiJianBeanRes.getData().getHumanSex().equals("1")) {
                                //女
                                grjlcsnan.setImageDrawable(context.getResources().getDrawable(R.mipmap.jlnv));
                            }
                            //年龄
                            String humanAge = dataYiTuiJianBeanRes.getData().getHumanAge();
                            //学历
                            String diplomaName = dataYiTuiJianBeanRes.getData().getDiplomaName();
                            //工作经验
                            String jobWorkYear = dataYiTuiJianBeanRes.getData().getJobWorkYear();
                            //标签展示
                            if (StringUtils.isNotEmpty(humanAge)) {
                                // The tag line joins the non-empty parts of age, diploma and work
                                // years with " | ". For example, age "25", diploma "本科" and empty
                                // years gives "25岁 | 本科". Age alone is the only case that adds a
                                // default, "25岁 | 0年".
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
                                // Without an age, the same joining applies to diploma and years.
                                // For example, "本科" with "3" gives "本科 | 3年". When all three are
                                // empty the tag is cleared to "".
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

                            // Maps the seeker's status code to a label: "0" actively looking, "1"
                            // not looking, "2" just browsing. Other values leave the button text
                            // unchanged.
                            String personToggle = dataYiTuiJianBeanRes.getData().getPersonToggle();
                            if (personToggle.equals("0")) {
                                resume_qiuzhi.setText("积极找工作");
                            } else if (personToggle.equals("1")) {
                                resume_qiuzhi.setText("暂不找工作");
                            } else if (personToggle.equals("2")) {
                                resume_qiuzhi.setText("先随便看看");
                            }

                            //手机号
                            grjlcsshoujiicon.setText(dataYiTuiJianBeanRes.getData().getHumanPhone());
                            //微信
                            String humanWechat = dataYiTuiJianBeanRes.getData().getHumanWechat();
                            // A WeChat id of five or more characters is shown. A shorter non-empty
                            // one, such as "abc", shows "暂无". An empty one leaves the layout text
                            // in place.
                            if (StringUtils.isNotEmpty(humanWechat)) {
                                if (humanWechat.length() > 4) {
                                    grjlcsweixinicon.setText(humanWechat);
                                } else {
                                    grjlcsweixinicon.setText("暂无");
                                }
                            }
                            //邮箱
                            String humanEmail = dataYiTuiJianBeanRes.getData().getHumanEmail();
                            // An empty email leaves the layout's text, unlike WeChat, which has no
                            // placeholder in the short case.
                            if (StringUtils.isNotEmpty(humanEmail)) {
                                grjlcsyouxiangicon.setText(humanEmail);
                            }


                            //求职意向判断
                            if (StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPersonJobName())
                                    && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPerPayStName())
                                    && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getPerWorkArName())
                                    && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getReportEnd())
                                    && StringUtils.isEmpty(dataYiTuiJianBeanRes.getData().getReportStart())) {
                                iicdsadf.setVisibility(View.GONE);
                            } else {
                                // Shows job name and pay as one line, for example "Java开发 |
                                // 8-10K", with the work area on the next view.
                                shouyeqzqiwang.setText(dataYiTuiJianBeanRes.getData().getPersonJobName() + " | " + dataYiTuiJianBeanRes.getData().getPerPayStName());
                                shouyeqzdwqyx.setText(dataYiTuiJianBeanRes.getData().getPerWorkArName());

                                String reportEnd = dataYiTuiJianBeanRes.getData().getReportEnd();
                                String reportStart = dataYiTuiJianBeanRes.getData().getReportStart();
                                // Both report dates must be present. If either is missing, both
                                // date views and the news_resume_daogang row are hidden, so a
                                // half-range never shows.
                                if (StringUtils.isNotEmpty(reportEnd) && StringUtils.isNotEmpty(reportStart)) {
                                    shouyeqzriqi1.setText(reportStart);
                                    shouyeqzshijian21.setText(reportEnd);
                                } else {
                                    shouyeqzriqi1.setVisibility(View.GONE);
                                    shouyeqzshijian21.setVisibility(View.GONE);
                                    news_resume_daogang.setVisibility(View.GONE);
                                }

                            }

                            //雷达信息展示
                            ArrayList<String> strings = new ArrayList<>();
                            // Titles and values are built in parallel, one per skill, for the
                            // radar chart.
                            ArrayList<Double> infos = new ArrayList<>();
                            // An empty skillList hides the whole skills block instead of drawing
                            // an empty radar.
                            if (dataYiTuiJianBeanRes.getData().getSkillList().size() != 0) {
                                for (int i = 0; i < dataYiTuiJianBeanRes.getData().getSkillList().size(); i++) {
                                    strings.add(dataYiTuiJianBeanRes.getData().getSkillList().get(i).getSkillsName());
                                    // Skill levels "1", "2" and "3" become 33.3, 66.6 and 99.9,
                                    // that is level times 33.3, and "0" becomes 0. For example,
                                    // "2" plots at 66.6. A value outside "0" to "3" adds a title
                                    // but no data point.
                                    if (dataYiTuiJianBeanRes.getData().getSkillList().get(i).getSkillsValue().equals("1")) {
                                        infos.add(33.3);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(i).getSkillsValue().equals("2")) {
                                        infos.add(66.6);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(i).getSkillsValue().equals("3")) {
                                        infos.add(99.9);
                                    } else if (dataYiTuiJianBeanRes.getData().getSkillList().get(i).getSkillsValue().equals("0")) {
                                        infos.add(0.00);
                                    }
                                }
                                // The radar's axis count is taken from the number of titles, one
                                // axis per skill name.
                                radarview.setTitles(strings);
                                radarview.setData(infos);
                                radarview.setCount(strings.size());
                            } else {
                                resume_yongyoujineng.setVisibility(View.GONE);
                            }

                            //教育经历
                            if (dataYiTuiJianBeanRes.getData().getTrainList().size() == 0) {
                                // Each list section is hidden when its list is empty, and
                                // otherwise made visible and given a fresh adapter. A second
                                // response therefore fully replaces what an earlier one showed.
                                jiaoyucc.setVisibility(View.GONE);
                            } else {
                                jiaoyucc.setVisibility(View.VISIBLE);
                                EducationV2Adapter adapter = new EducationV2Adapter(context, dataYiTuiJianBeanRes.getData().getTrainList());
                                jiaoyujingliList.setAdapter(adapter);
                            }
                            //动手实践
                            if (dataYiTuiJianBeanRes.getData().getResumeList().size() == 0) {
                                // resumeList feeds the hands-on practice section through
                                // HandsOnBackV2Adapter; an empty list hides gongzuoccc.
                                gongzuoccc.setVisibility(View.GONE);
                            } else {
                                gongzuoccc.setVisibility(View.VISIBLE);
                                HandsOnBackV2Adapter handsOnBackAdapter = new HandsOnBackV2Adapter(context, dataYiTuiJianBeanRes.getData().getResumeList());
                                handsonback.setAdapter(handsOnBackAdapter);
                            }
                            //项目经验
                            if (dataYiTuiJianBeanRes.getData().getProjiectList().size() == 0) {
                                // The project section's visibility is set on mExpandLayout5
                                // itself, so an empty project list removes the whole collapsible
                                // section, not just the list.
                                mExpandLayout5.setVisibility(View.GONE);
                            } else {
                                mExpandLayout5.setVisibility(View.VISIBLE);
                                ProjectExperiencV2eAdapter xiangMuTiAdapter = new ProjectExperiencV2eAdapter(context, dataYiTuiJianBeanRes.getData().getProjiectList());
                                xiangmuitemListView.setAdapter(xiangMuTiAdapter);
                            }

                            //获得证书
                            if (dataYiTuiJianBeanRes.getData().getCertificateList().size() == 0) {
                                mExpandLayout6.setVisibility(View.GONE);
                            } else {
                                mExpandLayout6.setVisibility(View.VISIBLE);
                                // Unlike the other adapters, HdzsAdapter also receives this
                                // activity besides the context.
                                HdzsAdapter hdzsAdapter = new HdzsAdapter(context, dataYiTuiJianBeanRes.getData().getCertificateList(), NewResumeActivity.this);
                                hdzsListView.setAdapter(hdzsAdapter);
                            }

                            // Runs after every adapter is set, returning the page to its top once
                            // the lists have filled.
                            scrollView.smoothScrollTo(0, 0);
                        } else {
                            Error(dataYiTuiJianBeanRes.getState(), dataYiTuiJianBeanRes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network failures are logged and passed to ConnectFailed with the
                        // exception message; the views keep whatever they showed before.
                        LogUtils.e(ex.toString());
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 已推荐/已投递: the same résumé, found by the candidate's delivery (centreId) to the job.
     */
    private void initDataYiTuiJian() {
        // Matching-details lookup: centreId and jobId (sent as jobWanfedId) identify the delivery.
        // The shared overload then adds the token header and personJobId before posting.
        RequestParams params = new RequestParams(HttpConstant.JOBWANFEDPERSONMATCHINGDETAILS);
        params.addBodyParameter("centreId", centreId);
        params.addBodyParameter("jobWanfedId", jobId);
        initYiPiPei(params);
    }

    private void initView() {
        // These blocks are found by plain findViewById instead of @ViewInject, so they are only
        // set once onCreate has called this method.
        iicdsadf = (LinearLayout) findViewById(R.id.iicdsadf);
        buju_grjlcsjyjl = (LinearLayout) findViewById(R.id.buju_grjlcsjyjl);
        buju_grjlwsbg3 = (LinearLayout) findViewById(R.id.buju_grjlwsbg3);
        buju_grjlwsbg4bg3 = (LinearLayout) findViewById(R.id.buju_grjlwsbg4bg3);
        resume_yongyoujineng = (LinearLayout) findViewById(R.id.resume_yongyoujineng);
    }

    /**
     * 关联ExpandLayout和折叠button
     */
    private void initExpandView() {
        // Each of the six sections follows one pattern: find the layout, start it expanded, set a
        // 400 ms animation, and make its button toggle it while rotating the arrow.
        mExpandLayout1 = (ExpandLayout) findViewById(R.id.expandLayout1);
        // Sections start expanded, so the first tap collapses them and turns the arrow from 180 to
        // 360.
        mExpandLayout1.initExpand(true);
        mExpandLayout1.setAnimationDuration(400);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read after toggleExpand, so the arrow follows the new state.
                // Expanding turns it 0 to 180; collapsing turns it 180 to 360, which looks the
                // same as 0, so the next expand starts from a matching angle.
                mExpandLayout1.toggleExpand();
                if (mExpandLayout1.isExpand()) {
                    ObjectAnimator.ofFloat(buttonview1, "rotation", 0, 180).setDuration(400).start();
                } else {
                    ObjectAnimator.ofFloat(buttonview1, "rotation", 180, 360).setDuration(400).start();
                }
            }
        });
        // Section 2 repeats the section 1 pattern with button2 and buttonview2; sections 3 and 4
        // below do the same with their own pair.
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

        // Section 5 is also the project-experience wrapper that the response callback hides when
        // projiectList is empty.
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
        // Section 6 is also the certificate wrapper that the response callback hides when
        // certificateList is empty.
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


    String centreId;
    /**
     * Account balance as a decimal string. It is re-read from SharedPre in each onResume, so
     * returning from the recharge screen refreshes it before the next payment sheet is built.
     */
    String balancemono;
    String commission;
    /**
     * Latest lookup response, shared by the fill callback, the phone click handler and CallPhone.
     * It is null until the first response is parsed.
     */
    DataYiTuiJianBeanRes dataYiTuiJianBeanRes;
    DeliveryRecommendBeanRes delivercc;
    AnonyEvaluationV2BeanRes divlerdec;

    //投递状态
    String is;
    String Nodisplay;
    String yitoudidiii;
    String personJobId;
    String jonleixin;
    String recommmend;
    String jobId;
    String isNotInvite;

    /**
     * xUtils routes clicks on these five view ids to this method. The switch handles each id and
     * does nothing for any other.
     */
    @Event(value = {R.id.yitoudibuheshi,
            R.id.yitoudimianshi, R.id.grjlcsreturn, R.id.grjlcsshoujiicon, R.id.grjlcstouxiang})
    private void onClick(View view) {
        switch (view.getId()) {
            // Back arrow inside the content, separate from the toolbar's navigation icon; it
            // finishes the screen after the fast-click guard.
            case R.id.grjlcsreturn:
                if (!Check.isFastClick()) {
                    return;
                }
                finish();
                break;

            case R.id.grjlcstouxiang:
                if (!Check.isFastClick()) {
                    return;
                }
                break;

            case R.id.grjlcsshoujiicon:
                // Does nothing until the resume has loaded. isNotPhone "0" only shows a toast,
                // "1" places the call, and other values do nothing.
                if (dataYiTuiJianBeanRes == null || dataYiTuiJianBeanRes.getData() == null) {
                    return;
                }
                if (dataYiTuiJianBeanRes.getData().getIsNotPhone().equals("0")) {
                    toastOnUi("对方还未接受面试邀请");
                    return;
                }
                if (dataYiTuiJianBeanRes.getData().getIsNotPhone().equals("1")) {
                    // Hands the number to the base class's call method. CallPhone, reached through
                    // the permission result, dials the same number.
                    call(dataYiTuiJianBeanRes.getData().getHumanPhone());
                }
                break;

            // Reject: posts centreId to the improper-delivery endpoint. On state "0" it shows a
            // toast, opens MyRecomListActivity at page "5" and finishes.
            case R.id.yitoudibuheshi:

                if (!checkNetwork()) {
                    return;
                }
                String url4 = "/job/wanfed/person/delivery/improper";
                RequestParams params4 = new RequestParams(url4);
                params4.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params4.addBodyParameter("centreId", centreId);
                // The loading dialog opened here is closed in onFinished, which runs after success
                // and after failure.
                showDialog("");
                x.http().post(params4,
                        new org.xutils.common.Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                if (resultBeanRes.getState().equals("0")) {
                                    toastOnUi("操作成功");
                                    // Page "5" is the list tab this screen hands off to after a
                                    // rejection; invites hand off to page "4" instead.
                                    startActivity(new Intent(context, MyRecomListActivity.class).putExtra("page", "5"));
                                    finish();
                                } else {
                                    Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                LogUtils.e(ex.toString());
                                ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }
                        });

                break;
            case R.id.yitoudimianshi:
                // Only jonleixin "0" keeps the user here with the payment sheet. That path also
                // needs a non-empty centreId, or the tap does nothing.
                if (jonleixin.equals("0")) {
                    if (StringUtils.isNotEmpty(centreId)) {
                        // The two branches build the same payment sheet. They differ in the
                        // loading dialog they use and in the result dialog shown on success:
                        // resumeScreeningPasseds here, resumeScreeningPassed in the else branch.
                        if (StringUtils.equals(isNotInvite, "0")) {

                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                            final View contentView = LayoutInflater.from(context).inflate(R.layout.normal_job_pay, null);
                            bottomDialog.setContentView(contentView);
                            // The ticket-recharge row is shown only when the stored flag
                            // isShowSubAccount is true; it defaults to hidden.
                            LinearLayout llTicketPay = contentView.findViewById(R.id.ll_ticket_recharge);

                            if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false)) {
                                llTicketPay.setVisibility(View.VISIBLE);
                            } else {
                                llTicketPay.setVisibility(View.GONE);
                            }

                            contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bottomDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.ll_ticket_recharge).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, RuiSeRechargeActivity.class));
                                }
                            });

                            // Both recharge rows open the same recharge screen. Coming back from
                            // it runs onResume, which refreshes balancemono.
                            contentView.findViewById(R.id.ll_first_recharge).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, RuiSeRechargeActivity.class));

                                }
                            });

                            TextView tvMoney = contentView.findViewById(R.id.tv_ticket_sum);
                            // Keeps the integer part of commission by cutting at the first dot.
                            // For example, "200.00" becomes "200" and is shown as "200元".
                            String replace = commission.substring(0, commission.indexOf("."));
                            tvMoney.setText(replace + "元");
                            TextView tvBalance = contentView.findViewById(R.id.tv_count_balance);
                            // Same cut for the balance. For example, "150.75" becomes "150", shown
                            // without a unit.
                            String replace1 = balancemono.substring(0, balancemono.indexOf("."));
                            tvBalance.setText(replace1);

                            // Both numbers are parsed when the sheet is built. The Next button
                            // compares these captured values, so a balance change while this sheet
                            // is open is seen only when the sheet is built again.
                            int commission_int = Integer.parseInt(replace);
                            int balance_int = Integer.parseInt(replace1);

                            contentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!Check.isFastClick()) {
                                        return;
                                    }
                                    // Whole-yuan comparison. For example, balance 150 against
                                    // commission 200 opens the top-up dialog and sends nothing.
                                    // Balance "200.50" against commission "200.99" passes, since
                                    // 200 is not less than 200.
                                    if (balance_int < commission_int) {
                                        addfialscc(jobId, commission);
                                        return;
                                    }

                                    if (!checkNetwork()) {
                                        return;
                                    }
                                    // Invitation request, authenticated with the same token header
                                    // as the other calls in this class.
                                    String url = "https://api.recruit.example/recruit/relation/invite/interview";
                                    RequestParams params = new RequestParams(url);
                                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                    // The body carries the delivery's centreId, the commission
                                    // string and the logged-in humanId. The remaining fields are
                                    // sent with the fixed values written here.
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("centreId", centreId);
                                        json.put("auTime", "00-00-00 00:00:00");
                                        json.put("workArdessDe", "陇浩");
                                        json.put("auAddressX", "108.847169");
                                        json.put("auAddressY", "34.245617");
                                        json.put("auPeople", "151456");
                                        json.put("auPhone", "151465");
                                        json.put("commission", commission);
                                        json.put("auDescribe", "4561613");
                                        json.put("humanId", SharedPre.getHumanId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The JSON string is sent as the request body instead of form
                                    // parameters.
                                    params.setAsJsonContent(true);
                                    params.setBodyContent(json.toString());
                                    showDialog("");
                                    x.http().post(params,
                                            new org.xutils.common.Callback.CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    Log.e("职位投递简历面试邀请接口success", result);
                                                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                                    // State "0" opens the passed dialog over the payment
                                                    // sheet; that dialog's only button finishes the
                                                    // activity. State "20" takes the same top-up path as
                                                    // a local shortfall.
                                                    if (resultBeanRes.getState().equals("0")) {
                                                        resumeScreeningPasseds();
                                                    } else if (resultBeanRes.getState().equals("20")) {
                                                        addfialscc(jobId, commission);
                                                    } else {
                                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                    }

                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                                    ConnectFailed(ex.getMessage());
                                                }

                                                @Override
                                                public void onFinished() {
                                                    dismissDialog();
                                                }

                                                @Override
                                                public void onCancelled(CancelledException cex) {

                                                }

                                            });
                                }
                            });

                            // The sheet is stretched to the full screen width and anchored at the
                            // bottom, with the slide animation style.
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                            contentView.setLayoutParams(layoutParams);
                            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();
                        } else {
                            // Used when isNotInvite is anything other than "0".
                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                            final View contentView = LayoutInflater.from(context).inflate(R.layout.normal_job_pay, null);
                            bottomDialog.setContentView(contentView);

                            contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bottomDialog.dismiss();
                                }
                            });

                            LinearLayout llTicketPay = contentView.findViewById(R.id.ll_ticket_recharge);

                            if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false)) {
                                llTicketPay.setVisibility(View.VISIBLE);
                            } else {
                                llTicketPay.setVisibility(View.GONE);
                            }

                            contentView.findViewById(R.id.ll_ticket_recharge).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, RuiSeRechargeActivity.class));
                                }
                            });

                            contentView.findViewById(R.id.ll_first_recharge).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, RuiSeRechargeActivity.class));

                                }
                            });

                            TextView tvMoney = contentView.findViewById(R.id.tv_ticket_sum);
                            String replace = commission.substring(0, commission.indexOf("."));
                            tvMoney.setText(replace + "元");
                            TextView tvBalance = contentView.findViewById(R.id.tv_count_balance);
                            String replace1 = balancemono.substring(0, balancemono.indexOf("."));
                            tvBalance.setText(replace1);

                            int commission_int = Integer.parseInt(replace);
                            int balance_int = Integer.parseInt(replace1);

                            contentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!Check.isFastClick()) {
                                        return;
                                    }
                                    if (balance_int < commission_int) {
                                        addfialscc(jobId, commission);
                                        return;
                                    }

                                    if (!checkNetwork()) {
                                        return;
                                    }
                                    String url = "https://api.recruit.example/recruit/relation/invite/interview";
                                    RequestParams params = new RequestParams(url);
                                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("centreId", centreId);
                                        json.put("auTime", "00-00-00 00:00:00");
                                        json.put("workArdessDe", "陇浩");
                                        json.put("auAddressX", "108.847169");
                                        json.put("auAddressY", "34.245617");
                                        json.put("auPeople", "151456");
                                        json.put("auPhone", "151465");
                                        json.put("commission", commission);
                                        json.put("auDescribe", "4561613");
                                        json.put("humanId", SharedPre.getHumanId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    params.setAsJsonContent(true);
                                    params.setBodyContent(json.toString());
                                    // This branch shows its own loading dialog instead of the base
                                    // showDialog. It can be cancelled with back but not by
                                    // touching outside, and it is dismissed in onFinished.
                                    final AVLoadingIndicatorDialog dialog2 = new AVLoadingIndicatorDialog(context);
                                    dialog2.setCancelable(true);
                                    dialog2.setCanceledOnTouchOutside(false);
                                    dialog2.setMessage("Loading");
                                    dialog2.show();
                                    x.http().post(params,
                                            new org.xutils.common.Callback.CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    Log.e("职位投递简历面试邀请接口success", result);
                                                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                                    if (resultBeanRes.getState().equals("0")) {
                                                        // Success closes the payment sheet before opening
                                                        // the payment-success dialog. "1" makes that dialog
                                                        // pass centreId as boleHelpListId to
                                                        // InvitationActivity.
                                                        bottomDialog.dismiss();
                                                        resumeScreeningPassed("1", centreId, commission);
                                                    } else if (resultBeanRes.getState().equals("20")) {
                                                        addfialscc(jobId, commission);
                                                    } else {
                                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                    }

                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                                    ConnectFailed(ex.getMessage());
                                                }

                                                @Override
                                                public void onFinished() {
                                                    dialog2.dismiss();
                                                }

                                                @Override
                                                public void onCancelled(CancelledException cex) {

                                                }
                                            });
                                }
                            });

                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                            contentView.setLayoutParams(layoutParams);
                            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();

                        }

                    }
                } else {
                    // Other job types: centreId is stored under the key centreIdcentreIdtoudi and
                    // passed on with jobId, jonleixin and commission to
                    // InterviewInvitationActivity. This screen then finishes.
                    if (StringUtils.isNotEmpty(centreId)) {
                        SharedPre.setString("centreIdcentreIdtoudi", centreId);
                        startActivity(new Intent(context, InterviewInvitationActivity.class).putExtra("centreId", centreId).putExtra("jobId", jobId)
                                .putExtra("jonleixin", jonleixin).putExtra("commission", commission));
                        finish();
                    }

                }
                break;
        }
    }

    /**
     * Centered top-up prompt used when the balance is short, either from the local check or from
     * state "20". Confirming opens the recharge screen with the job context; cancelling only
     * closes the prompt.
     */
    public void addfialscc(String jobId, String commission) {
        final Dialog bottomDialog = new Dialog(NewResumeActivity.this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(NewResumeActivity.this).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jobId and commission come from the parameters, which shadow the fields of the
                // same name; jonleixin comes from the field.
                context.startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("jobId", jobId).putExtra("commission", commission).putExtra("jonleixin", jonleixin));
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Dials directly with ACTION_CALL using the loaded phone number, so it needs
     * dataYiTuiJianBeanRes and its data to be present.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + dataYiTuiJianBeanRes.getData().getHumanPhone()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled; the call goes ahead only if the first result is a
            // grant.
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {

                // an interrupted permission request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    CallPhone();
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Payment-success dialog that the user cannot dismiss with back. It has two exits, and both
     * finish this activity: the relation list at page "4", or InvitationActivity.
     */
    public void resumeScreeningPassed(final String num, String boleHelpListId, String commissionc) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pay_success, null);
        contentView.findViewById(R.id.tv_go_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                startActivity(new Intent(context, MyRecomListActivity.class).putExtra("page", "4"));
                finish();
            }
        });
        contentView.findViewById(R.id.iv_go_interview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the commission field, not the commissionc parameter that is actually passed
                // on.
                LogUtils.e(commission);
                // num "1" sends the id under the extra boleHelpListId; any other num sends it
                // under centreId. The caller shown here passes "1" with centreId.
                if (num.equals("1")) {
                    startActivity(new Intent(context, InvitationActivity.class).putExtra("boleHelpListId", boleHelpListId).putExtra("commission", commissionc));
                } else {
                    startActivity(new Intent(context, InvitationActivity.class).putExtra("centreId", boleHelpListId).putExtra("commission", commissionc));
                }
                bottomDialog.dismiss();
                finish();
            }
        });
        bottomDialog.setCancelable(false);
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Success dialog for the isNotInvite "0" branch. Unlike resumeScreeningPassed, it stays
     * cancelable and has only the exit to the relation list at page "4".
     */
    public void resumeScreeningPasseds() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.resume_screening_passed, null);
        contentView.findViewById(R.id.tv_go_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MyRecomListActivity.class).putExtra("page", "4"));
                bottomDialog.dismiss();
                finish();
            }
        });

        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the user returns, for example from the recharge
        // screen, so balancemono holds the latest stored balance when a payment sheet is built.
        balancemono = SharedPre.getbalancemoney();
    }
}
