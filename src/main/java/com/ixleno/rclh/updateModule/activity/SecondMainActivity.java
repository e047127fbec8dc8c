/*
 * Runs the app's main three-tab screen and sets up app-wide services when it is created. onCreate
 * registers the push channel, configures the IM and real-time call SDKs and tints the status bar.
 * init then binds views, starts the certification, wallet and profile requests, registers a local
 * broadcast receiver and builds the tab bar and pager. To publish a job, goSendPostJobs,
 * isReachPostJobsOnLine and continueToPublish query the same quota endpoint and pick a dialog or
 * PostActivity from the returned sign, the stored credit value and the stored vip_level. Pushed
 * messages arrive through MessageReceiver, and showMessage reads each one aloud and shows a dialog
 * whose link opens a screen chosen by the message's state and stateType.
 */
package com.ixleno.rclh.updateModule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.barod.LocalBroadcastManager;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.CeHuaRes;
import com.ixleno.rclh.bean.DiscountsBean;
import com.ixleno.rclh.bean.MessageBeanRes;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.commonInterface.NicknameBoleNewsActivity;
import com.ixleno.rclh.commonInterface.bean.Msgsss;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.TechnologicalProcessActivity;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.updateModule.fragment.HomePageFragment;
import com.ixleno.rclh.updateModule.fragment.IMMessageFragment;
import com.ixleno.rclh.updateModule.fragment.MyselfFragment;
import com.ixleno.rclh.updateModule.view.NonSwipeableViewPager;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.TTSUtils;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.login.bean.CerBean;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.member.MemberActivity;
import com.ixleno.rclh.view.message.NewsDetails2Activity;
import com.ixleno.rclh.view.message.SystemMessageActivity;
import com.ixleno.rclh.view.qianbao.DetailsOfChangeActivity;
import com.ixleno.rclh.view.qianbao.bean.MyWalletBeanRes;
import com.ixleno.rclh.widget.AlertDialogMessage;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.animate.AnimationType;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Members such as context, checkNetwork, Error, dismissDialog, transparencyBar and
 * setLightStatusBar are used below but not declared here and have no static import, so they come
 * from BaseActivity or its ancestors.
 */
public class SecondMainActivity extends BaseActivity {
    /**
     * ButterKnife fills this field and vpViewPager only when init calls ButterKnife.bind. Both
     * stay null before that, so initFragment and msgIsShows must run after init.
     */
    @BindView(R.id.jtb_JPTabBar)
    JPTabBar mJPTabBar;
    @BindView(R.id.vp_view_pager)
    NonSwipeableViewPager vpViewPager;
    /**
     * Assigned once in onCreate, before initIM runs. The force-offline listener that initIM
     * installs uses it to turn off the push channel, so that order must be kept.
     */
    public CloudPushService pushService;
    /**
     * 腾讯云音视频appid
     */
    public static final int SDKAPPID = 1400280283;
    /**
     * Built once in initFragment. The pager adapter reads it by position, so index 1 is
     * IMMessageFragment, the tab whose badge msgIsShows toggles. The list order must match the
     * titles and icons given to the tab bar.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Runs after every onCreate and on each return to this screen, so the static discount flag in
     * RclhApplication is fetched again each time the user comes back here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDiscounts();
    }

    /**
     * The order matters. setContentView must come before ButterKnife.bind inside init. pushService
     * must be set before initIM installs the listener that uses it. The status bar styling runs
     * before init, and init then builds the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_main);
        // This is the only place pushService is assigned. The force-offline handler later calls
        // turnOffPushChannel on this instance.
        pushService = PushServiceFactory.getCloudPushService();
        initCloudChannel(RclhApplication.getInstance());
        initIM();
        // Sets the first status bar look from mainColor. Each later tab selection recolors the bar
        // through setStatusBarColor, which uses main_color.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        init();
    }


    /**
     * Starts the push SDK with the application context and registers this device for push
     * delivery.
     */
    private void initCloudChannel(final Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        // Both callbacks are empty, so a registration success or failure is neither logged nor
        // retried, and onCreate carries on either way.
        PushServiceFactory.getCloudPushService().register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    /**
     * Called last in onCreate. ButterKnife.bind comes first because initFragment and any
     * msgIsShows call use the bound views. certificationStatus and initDataView only start network
     * requests, so their results can arrive after the tabs have been built.
     */
    private void init() {
        ButterKnife.bind(this);
        // Starts an asynchronous request. Its result lands in RclhApplication.certificationStatus
        // only if the response state is 0.
        certificationStatus();
        initDataView();
        registerMessageReceiver();
        initFragment();
        initVideoCall();
    }

    /**
     * Shows or hides the dot badge on tab 1. With a non-null msgsss, the dot shows if isVisible is
     * true or any of the four counters (disposal, ended, interviewed, passed) is non-zero. For
     * example, isVisible false with passed 2 shows the dot, and isVisible false with all four at 0
     * hides it. With a null msgsss only isVisible decides. A non-null msgsss must carry non-null
     * data.
     */
    public void msgIsShows(boolean isVisible, Msgsss msgsss) {

        if (null != msgsss) {
            if (isVisible ||
                    0 != msgsss.getData().getDisposal() ||
                    0 != msgsss.getData().getEnded() ||
                    0 != msgsss.getData().getInterviewed() ||
                    0 != msgsss.getData().getPassed()) {
                mJPTabBar.showCircleBadge(1);
            } else {
                mJPTabBar.hideBadge(1);
            }
        } else {
            if (isVisible) {
                mJPTabBar.showCircleBadge(1);
            } else {
                mJPTabBar.hideBadge(1);
            }

        }
    }

    /**
     * The null check means a repeat call reuses the same three fragment instances instead of
     * creating new ones. The titles, normal icons and selected icons passed to the tab bar must
     * have the same count and order as the fragments list.
     */
    private void initFragment() {
        if (null == fragments) {
            fragments = new ArrayList<>(2);
            fragments.add(new HomePageFragment());
            fragments.add(new IMMessageFragment());
            fragments.add(new MyselfFragment());
        }

        //初始化标题
        mJPTabBar.setTitles(
                R.string.tab1,
                R.string.tab3,
                R.string.tab4)
                //设置normal状态的图标
                .setNormalIcons(
                        R.mipmap.tab1_normal,
                        R.mipmap.tab2_normal,
                        R.mipmap.tab4_normal)
                //设置被选中状态的图标
                .setSelectedIcons(
                        R.mipmap.shouye1,
                        R.mipmap.xiaoxi1,
                        R.mipmap.wode1)
                .generate();
        // SCALE2 sets how a tab icon animates when it is selected. It has no effect on which page
        // is shown.
        mJPTabBar.setAnimation(AnimationType.SCALE2);
        // onInterruptSelect returns false, so every tab switch goes through. onTabSelect resets
        // the status bar color and turns off the light-status-bar mode on each switch, so all tabs
        // share one bar look no matter which page was last open.
        mJPTabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int next) {
                //点击tab拦截(返回true表示拦截)
                return false;
            }

            @Override
            public void onTabSelect(int i) {
                setStatusBarColor(SecondMainActivity.this, true);
                setLightStatusBar(SecondMainActivity.this, false);

            }
        });
        // FragmentPagerAdapter keeps its fragments attached in the support FragmentManager.
        // getItem only hands back the prebuilt list entry, so a fragment is never built twice
        // through the adapter.
        vpViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The offscreen limit equals the fragment count, which is 3. All pages stay loaded, so
        // switching tabs does not destroy and rebuild their views.
        vpViewPager.setOffscreenPageLimit(fragments.size());
        // Links the tab bar to the pager so that tapping a tab changes the page. It runs after
        // setAdapter so the pager already has its pages.
        mJPTabBar.setContainer(vpViewPager);
    }

    /**
     * Called by isReachPostJobsOnLine when the sign is not "1". It posts the humanId and token to
     * the same quota endpoint again and branches on the fresh sign. "0" shows the limit dialog,
     * "1" reopens the post-type dialog, and "2" picks a dialog from the stored vip_level. For
     * example, sign "2" with vip_level "1" calls updateVip(2), "2" calls updateVip(3), "3" calls
     * waiting() and "4" calls updateVip(1). An empty vip_level, any other level or any other sign
     * shows nothing. A network failure is ignored.
     */
    private void continueToPublish() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed. The request is still sent with whatever fields
        // were already put.
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            jsonObject.put("baseTokenInfo", PreferenceUtils.getString(context, Constants.BASE_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The second argument is a label string passed to OkHttp3Utils along with the URL.
        // GsonObjectCallback parses the reply into RecuritNumberBeanRes before onUi runs.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/recruit-number", "刷新职位", jsonObject.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {
                RecuritNumberBeanRes.DataBean dataBean = recuritNumberBeanRes.getData();
                // dataBean is read before the state check, but it is used only when the state is
                // "0". Any other state goes to the inherited Error handler together with the
                // server message.
                if (StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    final String vipLevel = PreferenceUtils.getString(context, "vip_level", "");
                    if (StringUtils.equals(dataBean.getSign(), "0")) {//不可继续发布
                        reachPostJobsOnLine();
                    } else if (StringUtils.equals(dataBean.getSign(), "1")) {//可以继续发布
                        goSendPostJobs();
                    } else if (StringUtils.equals(dataBean.getSign(), "2")) {
                        // With an empty vip_level, sign "2" shows no dialog at all.
                        if (!TextUtils.isEmpty(vipLevel)) {
                            if (vipLevel.equals("1")) {
                                updateVip(2);
                            } else if (vipLevel.equals("2")) {
                                updateVip(3);
                            } else if (vipLevel.equals("3")) {
                                waiting();
                            } else if (vipLevel.equals("4")){
                                updateVip(1);
                            }
                        }
                    }

                } else {
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * Builds a centered post-type dialog. The general, urgent and hunting buttons call
     * isReachPostJobsOnLine with flag 0, 1 and 2 and then dismiss the dialog at once. The quota
     * reply therefore arrives after the dialog has closed. The type button opens TypeActivity with
     * no quota check.
     */
    private void goSendPostJobs() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
        dialog.setContentView(view);
        //职位社区
        view.findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TypeActivity, NoOpenVipActivity and IReleaseActivity are not imported, so Java
                // resolves them in this file's own package.
                startActivity(new Intent(context, TypeActivity.class));
                dialog.dismiss();
            }
        });

        //普通职位
        view.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReachPostJobsOnLine(0);
                dialog.dismiss();
            }
        });
        //急寻职位
        view.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断企业信用分数
                isReachPostJobsOnLine(1);
                dialog.dismiss();
            }
        });
        //猎头职位
        view.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否可继续发布
                isReachPostJobsOnLine(2);
                dialog.dismiss();
            }
        });
        //close
        view.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The gravity is set on the dialog window before show so that the first layout is already
        // centered.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * 判断是否可继续发布
     */
    public void isReachPostJobsOnLine(final int flag) {
        // flag selects the post type: 0 opens PostActivity with type 1, 1 with type 2, and 2 with
        // type 3. Any other flag does nothing. Every flag first needs SharedPre.getenterCredit()
        // to be above 40. At 40 or below, creditGradeDialog is shown instead. For example, credit
        // 41 with flag 0 opens type 1, while credit 40 shows the credit dialog.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            jsonObject.put("baseTokenInfo", PreferenceUtils.getString(context, Constants.BASE_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same endpoint and body as continueToPublish. Only this reply decides whether to
        // go straight to posting. The second request in continueToPublish decides which dialog to
        // show.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/recruit-number", "刷新职位", jsonObject.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {
                // An error state goes to Error. Any sign other than "1" goes to continueToPublish.
                // That method asks the same endpoint again and shows the dialog that matches the
                // sign.
                if (!StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                    return;
                }
                // The state is already known to be "0" here. A sign other than "1", including
                // null, goes to continueToPublish.
                if ("1".equals(recuritNumberBeanRes.getData().getSign())) {
                    // number is read from this reply and used only in the hunting branch (flag 2).
                    final int number = recuritNumberBeanRes.getData().getNumber();//如果小于1，则直接跳转发布
                    final int enterCert = SharedPre.getenterCredit();
                    // All three cases use the same credit limit of 40. Changing the limit means
                    // editing each case.
                    switch (flag) {
                        case 0://普通
                            if (enterCert <= 40) {
                                creditGradeDialog();
                            } else {
                                //跳转普通发布页面
                                Intent intent = new Intent(context, PostActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                            break;
                        case 1://急寻
                            if (enterCert <= 40) {
                                creditGradeDialog();
                            } else {
                                //跳转急寻发布页面
                                Intent intent = new Intent(context, PostActivity.class);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            }
                            break;
                        case 2://猎头
                            if (enterCert <= 40) {
                                creditGradeDialog();
                            } else {
                                // vip_level defaults to an empty string, so equals("99") below is
                                // false when no level has been stored.
                                final String vipLevel = PreferenceUtils.getString(context, "vip_level", "");
                                // For hunting posts, number below 1 opens the post page directly.
                                // A number of 1 or more also opens it, unless vip_level is "99",
                                // which shows the upgrade reminder. For example, number 0 opens
                                // the post page, number 3 with "99" shows the reminder, and number
                                // 3 with "2" opens the post page.
                                if (number < 1) {
                                    //跳转猎头发布页面
                                    Intent intent = new Intent(context, PostActivity.class);
                                    intent.putExtra("type", 3);
                                    startActivity(intent);
                                } else {
                                    if (vipLevel.equals("99")) {//提示开会员
                                        showReminderDialog();
                                    } else {
                                        //跳转
                                        Intent intent = new Intent(context, PostActivity.class);
                                        intent.putExtra("type", 3);
                                        startActivity(intent);
                                    }
                                }

                            }
                            break;

                    }

                } else {
                    //不能继续发布
                    //提示dialog 前去刷新
                    continueToPublish();
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * 提示
     */
    public void creditGradeDialog() {
        // The only listener set here is on wffbqd, which opens CreditActivity and then dismisses.
        // Closing without that button relies on the dialog being cancelable, which is the Dialog
        // default.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
        contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreditActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);

        // The window animation is set before show so that it applies to the entrance.
        Window window = dialog.getWindow();
        //设置弹出层的位置为居中
        window.setGravity(Gravity.CENTER);
        //设置从底部到中间的弹出动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 提示升级
     */
    private void showReminderDialog() {
        // Reached only from the hunting branch when vip_level is "99". wffbqd opens
        // NoOpenVipActivity and iv_close just dismisses. Both listeners are attached before
        // setContentView, which is allowed because they are set on the inflated view itself.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.prey_job, null);
        //升级VIP
        contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至VIP页面
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // Without this listener, the close icon in prey_job would do nothing.
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        //设置弹出层的位置为居中
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * flag chooses the texts for the offered tier: 1 shows gold (current tier silver, 0
     * sub-accounts, 15 posts), 2 shows platinum (2, 30) and 3 shows diamond (4, 50).
     * continueToPublish maps vip_level "4" to 1, "1" to 2 and "2" to 3. Any other flag leaves the
     * layout's own default texts. The upgrade button always opens MemberActivity.
     */
    private void updateVip(int flag) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.update_gold_vip_new, null);
        TextView tvVipGrade = (TextView) contentView.findViewById(R.id.tv_vip_grade);
        TextView tvVipGradeText = (TextView) contentView.findViewById(R.id.tv_vip_grade_text);
        TextView tvSubAccountCount = (TextView) contentView.findViewById(R.id.tv_sub_account_count);
        TextView tvJobCount = (TextView) contentView.findViewById(R.id.tv_job_count);
        TextView tvUpgradeNow = (TextView) contentView.findViewById(R.id.tv_upgrade_now);
        // The texts are fixed in code, so changing tier limits means editing these strings and not
        // server data.
        if (flag == 1) {
            tvVipGrade.setText("黄金会员");
            tvVipGradeText.setText("您目前为白银会员，岗位已发布上限");
            tvSubAccountCount.setText("子账号 " + "0个");
            tvJobCount.setText("岗位上限 " + "15个");
        } else if (flag == 2) {
            tvVipGrade.setText("铂金会员");
            tvVipGradeText.setText("您目前为黄金会员，岗位已发布上限");
            tvSubAccountCount.setText("子账号 " + "2个");
            tvJobCount.setText("岗位上限 " + "30个");
        } else if (flag == 3) {
            tvVipGrade.setText("钻石会员");
            tvVipGradeText.setText("您目前为铂金会员，岗位已发布上限");
            tvSubAccountCount.setText("子账号 " + "4个");
            tvJobCount.setText("岗位上限 " + "50个");
        }

        //开会员
        tvUpgradeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        //设置弹出层的位置为居中
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * @Description: 直聘可发布职位已进上限界面
     */
    private void reachPostJobsOnLine() {
        // Shown when the quota reply has sign "0". It offers the VIP page through wffbqd and a
        // close icon. Unlike creditGradeDialog and waiting, it sets no window animation.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
        //升级VIP
        contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到VIP页面
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        //设置弹出层的位置为居中
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shown when sign is "2" and vip_level is "3". wffbqd opens IReleaseActivity and iv_close
     * dismisses. It uses the same bottom-to-center animation as creditGradeDialog.
     */
    private void waiting() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
        //去删除
        contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至删除页面
                Intent intent = new Intent(context, IReleaseActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        //设置弹出层的位置为居中
        window.setGravity(Gravity.CENTER);
        //设置从底部到中间的弹出动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 监听回退键
     */
    private long exitTime = 0;

    /**
     * Unregisters the receiver through the same LocalBroadcastManager class that
     * registerMessageReceiver used, and releases the shared TTS instance that showMessage speaks
     * through.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must use the same receiver instance that was registered, because
        // LocalBroadcastManager matches receivers by object.
        LocalBroadcastManager.getInstance(SecondMainActivity.this).unregisterReceiver(mMessageReceiver);
        TTSUtils.getInstance().release();
    }

    //for receive customer msg
    private MessageReceiver mMessageReceiver;

    /**
     * Creates a new receiver and keeps it in mMessageReceiver so onDestroy can unregister it. It
     * must be called only once per activity, or the earlier instance would stay registered.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The filter priority is set, but the local manager shown here receives only the single
        // action added below.
        filter.setPriority(1000);
        filter.addAction("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION");
        // Uses the app's own LocalBroadcastManager class, so only broadcasts sent through that
        // class reach this receiver. The action string must match the one checked in
        // MessageReceiver.onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Parses a JSON push message and switches on its state string. Each handled state reads the
     * content aloud and shows an AlertDialogMessage on the activity the application reports as
     * current. That step is skipped if that activity is finishing. The dialog link starts the
     * target screen from this activity. State "6" and unknown states show nothing. The JSON must
     * carry a non-null state, because a switch on a null String throws NullPointerException.
     */
    public void showMessage(String messageInformation) {
        LogUtils.e(messageInformation);
        // A new Gson is created for each message. MessageBeanRes field names must match the JSON
        // keys sent by the push service.
        final MessageBeanRes messageBeanRes = new Gson().fromJson(messageInformation, MessageBeanRes.class);
        LogUtils.e(messageBeanRes.getState());
        // State codes are compared as strings, so a numeric 2 in the JSON must still reach
        // MessageBeanRes as the text "2".
        switch (messageBeanRes.getState()) {
//文字
            case "0":
                // The dialog belongs to the current activity, which may differ from this one. The
                // link callbacks still call this activity's startActivity with its context.
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    // The content is read aloud before the dialog appears, so speech plays even if
                    // the user never taps the link.
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, SystemMessageActivity.class));
                                }
                            })
                            .show();
                }
                break;
//认证
            case "1":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, DetailsOfChangeActivity.class));

                                }
                            })
                            .show();
                }
                break;
//职位
            case "2":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // States "2" and "3" save the state code under "state" in
                                    // SharedPre before navigating, so the target screen can read
                                    // which kind of message opened it.
                                    SharedPre.setString("state", messageBeanRes.getState());
                                    // For state "2", stateType "1" to "4" opens wanfedType "0"
                                    // with page equal to stateType, and "5" to "8" opens
                                    // wanfedType "1" with page equal to stateType minus 4. For
                                    // example, "6" gives wanfedType 1 and page 2. Any other value
                                    // opens page "5" with no wanfedType. jobWanfedId always
                                    // carries stateType itself, not typeId.
                                    if (messageBeanRes.getStateType().equals("1")) {
                                        //跳转到待沟通列表
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "0")
                                                .putExtra("page", "1")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                    } else if (messageBeanRes.getStateType().equals("2")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "0")
                                                .putExtra("page", "2")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                    } else if (messageBeanRes.getStateType().equals("3")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "0")
                                                .putExtra("page", "3")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                    } else if (messageBeanRes.getStateType().equals("4")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "0")
                                                .putExtra("page", "4")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                    } else if (messageBeanRes.getStateType().equals("5")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "1")
                                                .putExtra("page", "1")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                    } else if (messageBeanRes.getStateType().equals("6")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "1")
                                                .putExtra("page", "2")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));

                                    } else if (messageBeanRes.getStateType().equals("7")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "1")
                                                .putExtra("page", "3")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));

                                    } else if (messageBeanRes.getStateType().equals("8")) {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("wanfedType", "1")
                                                .putExtra("page", "4")
                                                .putExtra("jobWanfedId", messageBeanRes.getStateType()));

                                    } else {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("page", "5"));
                                    }

                                }
                            })
                            .show();
                }

                break;
//面试
            case "3":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedPre.setString("state", messageBeanRes.getState());
                                    // For state "3", stateType "1" to "4" opens
                                    // NewsDetails2Activity with centreId set to typeId. Any other
                                    // value opens MyRecomListActivity with page "5". Every detail
                                    // branch passes jobAttribute "1".
                                    if (messageBeanRes.getStateType().equals("1")) {
                                        Intent intent = new Intent(context, NewsDetails2Activity.class);
                                        intent.putExtra("centreId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("2")) {
                                        Intent intent = new Intent(context, NewsDetails2Activity.class);
                                        intent.putExtra("centreId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("3")) {
                                        Intent intent = new Intent(context, NewsDetails2Activity.class);
                                        intent.putExtra("centreId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("4")) {
                                        Intent intent = new Intent(context, NewsDetails2Activity.class);
                                        intent.putExtra("centreId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("5")) {
                                        // stateType "5" to "8" switch to NicknameBoleNewsActivity,
                                        // and typeId is sent as boleHelpListId instead of
                                        // centreId.
                                        Intent intent = new Intent(context, NicknameBoleNewsActivity.class);
                                        intent.putExtra("boleHelpListId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("6")) {
                                        Intent intent = new Intent(context, NicknameBoleNewsActivity.class);
                                        intent.putExtra("boleHelpListId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("7")) {
                                        Intent intent = new Intent(context, NicknameBoleNewsActivity.class);
                                        intent.putExtra("boleHelpListId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else if (messageBeanRes.getStateType().equals("8")) {
                                        Intent intent = new Intent(context, NicknameBoleNewsActivity.class);
                                        intent.putExtra("boleHelpListId", messageBeanRes.getTypeId());
                                        intent.putExtra("jobAttribute", "1");
                                        startActivity(intent);
                                    } else {
                                        startActivity(new Intent(context, MyRecomListActivity.class)
                                                .putExtra("page", "5"));
                                    }


                                }
                            })
                            .show();
                }
                break;
//保荐
            case "4":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // State "4" nests its values in a Bundle under the "data"
                                    // extra. The target must read getBundleExtra("data") and not
                                    // top-level extras.
                                    Intent intent = new Intent(context, TechnologicalProcessActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("boleHelpListId", messageBeanRes.getTypeId());
                                    // stateType must be an integer string here, because
                                    // Integer.parseInt throws NumberFormatException on anything
                                    // else, including an empty string.
                                    bundle.putInt("resumeType", Integer
                                            .parseInt(messageBeanRes.getStateType()));
                                    intent.putExtra("data", bundle);
                                    startActivity(intent);

                                }
                            })
                            .show();
                }
                break;
//直招
            case "5":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A DataBean is built only to carry jobAttribute (from
                                    // stateType) and jobId (from typeId). Passing it through
                                    // putExtra requires RecruitmentFeedbackActivity to read the
                                    // "dataAll" key.
                                    RecruitFragmentBeanRes.DataBean dataBean = new RecruitFragmentBeanRes.DataBean();
                                    dataBean.setJobAttribute(messageBeanRes.getStateType());
                                    dataBean.setJobId(messageBeanRes.getTypeId());
                                    Intent intent = new Intent(context, RecruitmentFeedbackActivity.class);
                                    // This putExtra call compiles only if
                                    // RecruitFragmentBeanRes.DataBean is Serializable or
                                    // Parcelable.
                                    intent.putExtra("dataAll", dataBean);
                                    startActivity(intent);

                                }
                            })
                            .show();
                }
                break;
//收藏
            case "6":

                // Favorite messages (state "6") are parsed and logged but neither spoken nor
                // shown.
                break;
//被查看
            case "7":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // State "7" opens wanfedType "1" at page "0". States "8", "9"
                                    // and "10" all open wanfedType "0" at page "0".
                                    startActivity(new Intent(context, MyRecomListActivity.class)
                                            .putExtra("wanfedType", "1")
                                            .putExtra("page", "0")
                                            .putExtra("jobWanfedId", messageBeanRes.getStateType()));

                                }
                            })
                            .show();
                }
                break;
//直聘被拒
            case "8":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, MyRecomListActivity.class)
                                            .putExtra("wanfedType", "0")
                                            .putExtra("page", "0")
                                            .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                }
                            })
                            .show();
                }

                break;
            // States "9" and "10" repeat the handling of state "8" exactly. A change to one of
            // them must be copied to the others.
            case "9":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, MyRecomListActivity.class)
                                            .putExtra("wanfedType", "0")
                                            .putExtra("page", "0")
                                            .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                }
                            })
                            .show();
                }
                break;
            case "10":
                if (!RclhApplication.getInstance().getCurrentActivity().isFinishing()) {
                    TTSUtils.getInstance().speak(messageBeanRes.getContent());
                    new AlertDialogMessage(RclhApplication.getInstance().getCurrentActivity())
                            .builder()
                            .setMsg(messageBeanRes.getContent())
                            .setLin(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, MyRecomListActivity.class)
                                            .putExtra("wanfedType", "0")
                                            .putExtra("page", "0")
                                            .putExtra("jobWanfedId", messageBeanRes.getStateType()));
                                }
                            })
                            .show();
                }
                break;

        }
    }

    /**
     * An inner, non-static class, so it can call showMessage on the enclosing activity. The
     * "message" extra must hold the JSON text that showMessage parses.
     */
    class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, even though the filter already limits it, before the
            // extra is read.
            if ("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String messge = intent.getStringExtra("message");
                System.out.println("接受从广播中传过来的自定义消息内容是:" + messge + "/////////");
                showMessage(messge);
            }
        }
    }

    /**
     * Handles a double press of back to exit. A first press, or a press more than 3000 ms after
     * the last one recorded, stores the time and shows a toast. A press within 3000 ms clears
     * ActivityManager's list and kills the process. For example, a press at t=10000 shows the
     * toast, and one at 12500 exits. A press at 14000 instead shows the toast again and restarts
     * the window. exitTime starts at 0, so the very first press always shows the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                // ActivityManager here is the app's own utility class, not
                // android.app.ActivityManager.
                ActivityManager.getInstance().removeAll();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling never finishes
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts two independent xUtils POSTs, each only when checkNetwork() passes. The wallet reply
     * stores balance under "balancemoney" in SharedPre if the state is "0", and otherwise calls
     * Error. The profile reply stores isVoucher in SharedPre and enterPerId in PreferenceUtils.
     * Readers must use the same store that each value was written to.
     */
    public void initDataView() {
        // With no network, both requests are skipped and earlier stored values stay as they were.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/enterprise/wallet/info");
            params.addHeader("baseTokenInfo", PreferenceUtils.getString(context, Constants.BASE_TOKEN, ""));
            params.addBodyParameter("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Gson maps the raw string to MyWalletBeanRes. The state must be non-null for
                    // equals to be called on it.
                    MyWalletBeanRes myWalletBeanRes = new Gson().fromJson(result, MyWalletBeanRes.class);
                    if (myWalletBeanRes.getState().equals("0")) {
                        SharedPre.setString("balancemoney", myWalletBeanRes.getData().getBalance());
                    } else {
                        Error(myWalletBeanRes.getState(), myWalletBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
        // The profile request sends the token as a header and humanId as a JSON body, while the
        // wallet request sends humanId as a form field.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit.example/enterprise/person/get");
            params.addHeader("baseTokenInfo", PreferenceUtils.getString(context, Constants.BASE_TOKEN, ""));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // setAsJsonContent makes xUtils send the body as JSON. It must be set together with
            // setBodyContent or the body would not be sent as JSON.
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The profile reply is used without a state check, so it assumes data is
                    // present in every successful reply.
                    CeHuaRes mCeHuaRes = new Gson().fromJson(result, CeHuaRes.class);
                    CeHuaRes.DataBean mDataBean = mCeHuaRes.getData();
                    SharedPre.setInt("isVoucher", mDataBean.getIsVoucher());
                    PreferenceUtils.putString(SecondMainActivity.this.context, "enterPerId", mDataBean.getEnterPerId());
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // onFinished runs after success, error or cancel, so the inherited progress
                    // dialog closes in every case.
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Static, so any activity can call it. On API 21 and above it clears the translucent flag and
     * sets the color directly. On API 19 and 20 it makes the bar transparent and draws a tint view
     * with main_color behind it. Below 19 it does nothing. drawableFont does not change what it
     * does.
     */
    public static void setStatusBarColor(Activity activity, boolean drawableFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.main_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // transparencyBar must run before the tint manager enables its tint, so the tint shows
            // through the transparent bar.
            transparencyBar(activity);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.main_color);
        }

    }
    /**
     * 适配android 7.0
     */
    private void initShare() {
        // Installs a VM policy built from a fresh builder. This replaces any earlier process-wide
        // VM policy. File URI exposure checks on Android 7.0 and later live in this policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

    }

    /**
     * 适配和解决android p谷歌弹窗
     */
    private void closeAndroidPDialog() {
        // Two reflective steps, each in its own try, so a failure in the first does not skip the
        // second. The first loads PackageParser$Package and makes its String constructor
        // accessible. Any exception is only printed, so on versions that lack these members
        // nothing changes.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gets the current ActivityThread through its static currentActivityThread method. invoke
        // receives null because the method is static.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks mHiddenApiWarningShown as true, so the Android 9 hidden-API warning dialog
            // counts as already shown and is not displayed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called last in init. It runs the hidden-API workaround first and then the VM-policy change.
     */
    private void initVideoCall() {
        closeAndroidPDialog();
        initShare();
    }

    /**
     * Posts only humanId, with no token. When the reply state is 0, it stores enterCondition in a
     * field on the application singleton that other screens can read. On other states or a network
     * failure, that field keeps its previous value.
     */
    private void certificationStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enter/query/certification-status", "企业认证状态查询", jsonObject.toString(), new GsonObjectCallback<CerBean>() {
            @Override
            public void onUi(CerBean cerBean) {
                // CerBean's state is an int compared with 0, unlike the string "0" checks used by
                // the other replies in this activity.
                if (cerBean.getState() == 0) {
                    RclhApplication.getInstance().certificationStatus = cerBean.getData().getEnterCondition();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }



    /**
     * 初始化IM
     */
    private void initIM() {
        // Configures the UI kit with SDKAPPID, default face settings and general settings before
        // TUIKit.init. The same ID is passed again to the lower-level SDK config below.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(SDKAPPID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(RclhApplication.getInstance(), SDKAPPID, configs);
        // The lower-level IM SDK is set up only in the app's main process. The user config and
        // call listener below are set up in every process that reaches this activity.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            // The log level is 3, and logs go to a folder named after the package under external
            // storage. The listener added next is empty, so log lines are not forwarded anywhere
            // in the app.
            TIMSdkConfig config = new TIMSdkConfig(SDKAPPID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/"+ "com.ixleno.rclh" + "/");
            config.setLogListener(new TIMLogListener() {
                @Override
                public void log(int level, String tag, String msg) {

                }
            });
            //初始化 SDK 基本配置
            TIMManager.getInstance().init(RclhApplication.getInstance(), config);
        }

        //基本用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变化监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    // Runs when the same account logs in on another device. It shows a toast,
                    // turns off push delivery and opens the code-login screen. The screens already
                    // open here are not finished by this handler.
                    @Override
                    public void onForceOffline() {
                        //被踢下线
                        ToastUtils.show(RclhApplication.getInstance(),"账号在其他设备登录");
                        // Uses the pushService field set in onCreate. A failure to turn off the
                        // channel is ignored.
                        pushService.turnOffPushChannel(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("TAG", "success   ");
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        // FLAG_ACTIVITY_NEW_TASK goes on the intent built with the application
                        // context. The intent is started from this activity.
                        Intent intent = new Intent(RclhApplication.getInstance(), AuthenticationCodeLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onUserSigExpired() {

                    }
                });
        // Disables the SDK's local storage. Read receipts are turned on next, and both settings
        // apply only once setUserConfig runs.
        userConfig.disableStorage();
        //开启消息已读回执
        userConfig.enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(userConfig);
        //初始化Trtc
        TRTCCloud.sharedInstance(getApplicationContext())
                .setListener(new TRTCCloudListener() {
                    // The call-SDK error callback only passes to the base listener, so call errors
                    // have no handling in this activity.
                    @Override
                    public void onError(int errCode, String errMsg, Bundle extraInfo) {
                        super.onError(errCode, errMsg, extraInfo);
                    }
                });
    }
    /**
     * Posts an empty body to the discount endpoint and sets the static RclhApplication.isDiscounts
     * that other screens read.
     */
    private void getDiscounts() {
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/getCustomCommission", "是否处于优惠活动期间", "", new GsonObjectCallback<DiscountsBean>() {
            @Override
            public void onUi(DiscountsBean discountsBean) {
                // If data is exactly "Y", isDiscounts is set to false. A null data value or any
                // other value sets it to true.
                if (discountsBean.getData()!=null&&discountsBean.getData().equals("Y")){
                    RclhApplication.isDiscounts = false;
                }else {
                    RclhApplication.isDiscounts = true;
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure also sets isDiscounts to true, so true is the fallback
                // whenever no "Y" reply arrives.
                RclhApplication.isDiscounts = true;
            }
        });
    }
}
