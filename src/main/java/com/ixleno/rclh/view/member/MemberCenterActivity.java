/*
 * Shows the member center screen. It first reads a tier code from the launching intent to pick a
 * provisional VIP badge. It then posts two JSON requests keyed by the stored humanId: one for the
 * HR account profile and one for an enterprise id. The profile reply fills the avatar, name,
 * whole-number balance, badge and due date, and writes several values to SharedPre; the second
 * reply stores only the enterprise id. A collapsing app bar swaps its title and back icon as it
 * expands or collapses, and three tier fragments sit in a pager that setPager keeps in step with
 * the tab highlight, whether the user taps a tab or swipes.
 */
package com.ixleno.rclh.view.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.member.fragment.GoldMmemberFragment;
import com.ixleno.rclh.view.member.fragment.MasonryMemberFragment;
import com.ixleno.rclh.view.member.fragment.SilverMembershipFragment;
import com.ixleno.rclh.view.qianbao.MyWalletActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AppBarStateChangeListener;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CustomViewPager;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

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
 * 会员中心页面
 */
@ContentView(R.layout.activity_menber_center)
public class MemberCenterActivity extends BaseActivity {

    /**
     * Tag for the Log calls in both request callbacks.
     */
    public static final String TAG = "MemberCenterActivity";
    @ViewInject(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.collapsing_toolbar_layout)
    private CollapsingToolbarLayout collapsingToolbarLayout;


    @ViewInject(R.id.SilverMembership)
    TextView SilverMembership;
    @ViewInject(R.id.SilverMembership_bar)
    TextView SilverMembership_bar;

    @ViewInject(R.id.gold_member)
    TextView gold_member;
    @ViewInject(R.id.gold_member_bar)
    TextView gold_member_bar;

    @ViewInject(R.id.masonry_member)
    TextView masonry_member;
    @ViewInject(R.id.masonry_member_bar)
    TextView masonry_member_bar;

    @ViewInject(R.id.balance)
    TextView balance;

    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;
    /**
     * Tier badge. onCreate sets it first from the intent extra, and the profile reply sets it
     * again from the server's memberId once that request succeeds.
     */
    @ViewInject(R.id.menber_center_vip)
    ImageView menber_center_vip;
    @ViewInject(R.id.vpcc)
    CustomViewPager viewPager;

    @ViewInject(R.id.vip_activities)
    TextView vip_activities;

    @ViewInject(R.id.member_center_name)
    TextView member_center_name;


    @ViewInject(R.id.menberCenter_dueTime)
    TextView menberCenter_dueTime;//到期时间

    /**
     * Tier fragments in pager order: index 0 silver, 1 gold, 2 masonry, matching the positions
     * that setPager and onViewClick use.
     */
    List<Fragment> mFragment;

    /**
     * Separate loading dialog for the enterId request, so closing it in that request's onFinished
     * is independent of the dialog opened by showDialog for the profile request.
     */
    protected AVLoadingIndicatorDialog dialog2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的会员等级
        String shipRole = getIntent().getStringExtra("shipRole");
        // An empty or missing extra leaves the badge as laid out until the profile reply arrives.
        if (StringUtils.isNotEmpty(shipRole)) {
            // Code 99 hides the badge; the if-chain below is separate, so 99 also reaches its else
            // branch, but the view stays hidden.
            if (shipRole.equals("99")) {
                menber_center_vip.setVisibility(View.GONE);

            }
            // Codes 1 and 2 pick their own images; any other non-empty code, for example 3, gets
            // the last image.
            if (shipRole.equals("1")) {
                menber_center_vip.setImageResource(R.mipmap.baiyinvip);
            } else if (shipRole.equals("2")) {
                menber_center_vip.setImageResource(R.mipmap.huangjinvip);
            } else {
                menber_center_vip.setImageResource(R.mipmap.zuanshivip);

            }
        }
        //获取HR信息和企业enterId
        initData();
        // Both initData requests run asynchronously, so all of this setup finishes before any
        // reply is handled.
        appBarLayout.setExpanded(true);
        toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        // Both titles of the collapsing layout start transparent; the listener below turns the
        // collapsed title black only once the bar is fully collapsed.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reacts only to EXPANDED and COLLAPSED; any other state leaves the title, colors and icon
        // as they were, so the bar keeps the look of the last full state while scrolling.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded: the two status-bar helpers are called with this activity, the toolbar
                // carries the title, and the collapsing layout's title is cleared and kept
                // transparent.
                if (state == State.EXPANDED) {
                    transparencyBar(MemberCenterActivity.this);
                    setLightStatusBar(MemberCenterActivity.this, false);
                    //展开状态
                    toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
                    toolbar.setTitle("VIP会员");
                    collapsingToolbarLayout.setTitle("");
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
                    collapsingToolbarLayout.setTitle("VIP会员");
                    toolbar.setNavigationIcon(R.mipmap.dlreturn);
                }
            }
        });
        // The activity period is read from SharedPre; an empty value shows a not-yet-open text
        // instead of a period.
        if (StringUtils.isNotEmpty(SharedPre.getmembershipactiviies())) {
            vip_activities.setText("(活动时间" + SharedPre.getmembershipactiviies() + ")");
        } else {
            vip_activities.setText("暂未开放");
        }


        //设置默认导航数据和指示器*****************************************************************************
        SilverMembershipFragment silverMembershipFragment = new SilverMembershipFragment();
        GoldMmemberFragment goldMmemberFragmen = new GoldMmemberFragment();
        MasonryMemberFragment masonryMemberFragmen = new MasonryMemberFragment();
        // The order of the adds fixes page indices 0, 1 and 2 as used by setPager and the tab
        // clicks.
        mFragment = new ArrayList<>();
        mFragment.add(silverMembershipFragment);
        mFragment.add(goldMmemberFragmen);
        mFragment.add(masonryMemberFragmen);
        //设置适配器
        viewPager.setAdapter(new PagerMainAdapter(getSupportFragmentManager(), mFragment));
        //设置切换动画
        viewPager.setPageTransformer(true, new DefaultTransformer());
        //设置监听事件
        viewPager.addOnPageChangeListener(new mViewPagerListener());


    }

    /**
     * Fires two independent POSTs, each only when checkNetwork() returns true; their replies can
     * arrive in either order and neither reads the other's result. Both send the baseTokenInfo
     * header and a JSON body holding only humanId from SharedPre.
     */
    private void initData() {
        /**
         * 获取HR账号信息接口
         */
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.hrportal.example/enterprise/hr/get");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marks the body as JSON so xUtils sends the object.toString() text as the raw request
            // content.
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            // The dialog opened here is closed in onFinished, which xUtils calls after success,
            // error or cancellation.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    Log.e(TAG,result);
                    Gson gson = new Gson();
                    // Gson maps the reply into the bean; the branch below treats state "0" as
                    // success and passes any other state, with its msg, to Error.
                    AccessHRInformationBeanRes accessHRInformationBeanRes = gson.fromJson(result, AccessHRInformationBeanRes.class);
                    if (accessHRInformationBeanRes.getState().equals("0")) {
                        //头像
                        x.image().bind(grjlcstouxiang, accessHRInformationBeanRes.getData().getAvatar());
                        member_center_name.setText(accessHRInformationBeanRes.getData().getName());
                        //余额，只取整数部分
                        String balanceText = accessHRInformationBeanRes.getData().getBalance();
                        // Keeps only the characters before the first dot: "128.50" gives dotIndex
                        // 3 and shows "128", while "75" has no dot, gets dotIndex -1 and stays
                        // "75".
                        int dotIndex = balanceText.indexOf(".");
                        String balanceWhole = dotIndex >= 0 ? balanceText.substring(0, dotIndex) : balanceText;
                        balance.setText(balanceWhole);
                        //会员等级
                        if (StringUtils.isNotEmpty(accessHRInformationBeanRes.getData().getMemberId())) {
                            // Same badge rules as in onCreate, now driven by the server's
                            // memberId, so this reply overrides the intent value; an empty
                            // memberId leaves the badge as onCreate set it.
                            if (accessHRInformationBeanRes.getData().getMemberId().equals("99")) {
                                menber_center_vip.setVisibility(View.GONE);

                            }
                            if (accessHRInformationBeanRes.getData().getMemberId().equals("1")) {
                                menber_center_vip.setImageResource(R.mipmap.baiyinvip);
                            } else if (accessHRInformationBeanRes.getData().getMemberId().equals("2")) {
                                menber_center_vip.setImageResource(R.mipmap.huangjinvip);
                            } else {
                                menber_center_vip.setImageResource(R.mipmap.zuanshivip);
                            }
                        }
                        // Stored outside the empty check above, so MemberId is written on every
                        // successful reply.
                        SharedPre.setString("MemberId", accessHRInformationBeanRes.getData().getMemberId());
                        //到期时间
                        String dueTime = accessHRInformationBeanRes.getData().getDueTime();
                        // Reads fixed positions: characters 0-3 as the year, 5-6 as the month and
                        // 8-9 as the day, so dueTime needs at least ten characters in that layout.
                        // An empty value leaves the label unchanged.
                        if (StringUtils.isNotEmpty(dueTime)) {
                            menberCenter_dueTime.setText("到期时间:" + dueTime.substring(0, 4) + "年" + dueTime.substring(5, 7) + "月" + dueTime.substring(8, 10) + "日");
                        }
                        // Caches the avatar, the truncated balance (not the raw string) and
                        // isFirst in SharedPre.
                        SharedPre.setString("avata", accessHRInformationBeanRes.getData().getAvatar());
                        SharedPre.setString("Balance", balanceWhole);
                        SharedPre.setString("isFirst", accessHRInformationBeanRes.getData().getIsFirst());
                    } else {
                        Error(accessHRInformationBeanRes.getState(), accessHRInformationBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network or HTTP failure goes to ConnectFailed with the exception message;
                    // the dialog still closes in onFinished.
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


        /**
         * 获取enterId接口
         */
        if (checkNetwork()) {
            // Second request: same header and body as the profile call, sent to a different
            // endpoint.
            RequestParams params = new RequestParams("https://api.hrportal.example/enterprise/hr/getEnterId");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            // Uses its own dialog, which the back key can cancel but an outside touch cannot; this
            // request's onFinished closes it.
            dialog2 = new AVLoadingIndicatorDialog(context);
            dialog2.setCancelable(true);
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setMessage("Loading");
            dialog2.show();
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, "获取企业enterId" + result);
                    Gson gson = new Gson();
                    EnterRole enterRole = gson.fromJson(result, EnterRole.class);
                    if (enterRole.getState().equals("0")) {
                        // Stores the data's toString() under getEnterId; MemberUpgradeActivity
                        // writes the same key from the profile reply's enterId.
                        SharedPre.setString("getEnterId", enterRole.getData().toString());
                    } else {
                        Error(enterRole.getState(), enterRole.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e(TAG, "获取HR信息fial" + ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dialog2.dismiss();
                }
            });
        }
    }

    /**
     * xUtils binds these ids to this method. The three tier tabs map to pages 2, 1 and 0, and the
     * other two ids open new activities without finishing this one.
     */
    @Event({R.id.masonry_member_layout, R.id.gold_member_layout, R.id.SilverMembership_layout, R.id.member_center_ruijuanjin, R.id.wodeqianbao})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.masonry_member_layout:
                setPager(2);
                break;
            case R.id.gold_member_layout:
                setPager(1);
                break;
            case R.id.SilverMembership_layout:
                setPager(0);
                break;
            case R.id.member_center_ruijuanjin:
                Intent intent = new Intent(context, RuiSeRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.wodeqianbao:
                startActivity(new Intent(context, MyWalletActivity.class));
                break;

        }
    }

    /**
     * Drives both the pager and the tab styling. Index 0, 1 or 2 highlights that tab's text, shows
     * only its bar and greys the other tabs; any other value still goes to setCurrentItem but
     * leaves the tabs as they were.
     */
    public void setPager(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        switch (position) {
            case 0:
                SilverMembership.setTextColor(getResources().getColor(R.color.fff1c95a));
                gold_member.setTextColor(getResources().getColor(R.color.FF969696));
                masonry_member.setTextColor(getResources().getColor(R.color.FF969696));
                SilverMembership_bar.setVisibility(View.VISIBLE);
                gold_member_bar.setVisibility(View.GONE);
                masonry_member_bar.setVisibility(View.GONE);
                break;
            case 1:
                SilverMembership.setTextColor(getResources().getColor(R.color.FF969696));
                gold_member.setTextColor(getResources().getColor(R.color.fff1c95a));
                masonry_member.setTextColor(getResources().getColor(R.color.FF969696));
                SilverMembership_bar.setVisibility(View.GONE);
                gold_member_bar.setVisibility(View.VISIBLE);
                masonry_member_bar.setVisibility(View.GONE);
                break;
            case 2:
                SilverMembership.setTextColor(getResources().getColor(R.color.FF969696));
                gold_member.setTextColor(getResources().getColor(R.color.FF969696));
                masonry_member.setTextColor(getResources().getColor(R.color.fff1c95a));
                SilverMembership_bar.setVisibility(View.GONE);
                gold_member_bar.setVisibility(View.GONE);
                masonry_member_bar.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /***
     * viewpager切换监听
     */
    private class mViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * A swipe lands here and reuses setPager so the tab styling follows the page; only
         * positions 0-2 are handled, matching the three fragments.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    setPager(0);
                    break;
                case 1:
                    setPager(1);
                    break;
                case 2:
                    setPager(2);
                    break;
            }
        }
    }

}
