/*
 * Shows the membership upgrade screen: a pager of three tier fragments whose start page comes from
 * the intent extra meniccid, plus a header filled from one HR profile POST keyed by the stored
 * humanId. On success the reply sets the avatar, the name and a membership text chosen by
 * memberId, and stores the reply's enterId under SharedPre's getEnterId key. Tab taps and swipes
 * both go through setPager, which keeps the page and the tab highlight in step, and a tap on the
 * gsxxreturn view closes the screen.
 */
package com.ixleno.rclh.view.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.member.fragment.GoldMmemberTwoFragment;
import com.ixleno.rclh.view.member.fragment.MasonryMemberTwiFragment;
import com.ixleno.rclh.view.member.fragment.SilverMemberFragment;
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
 * 会员升级页面
 */
@ContentView(R.layout.activity_member_upgrade)
public class MemberUpgradeActivity extends BaseActivity {




    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;

    @ViewInject(R.id.member_center_name)
    TextView member_center_name;

    /**
     * Text chosen from memberId in the profile reply; it stays as laid out when memberId is empty
     * or the request fails.
     */
    @ViewInject(R.id.cmember_upgrade)
    TextView cmember_upgrade;//会员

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


    @ViewInject(R.id.vpcc)
    CustomViewPager viewPager;

    /**
     * Pages 0, 1 and 2 hold the silver, gold and masonry fragments, in the order they are added in
     * onCreate.
     */
    List<Fragment> mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgBar = true;
        // The request is asynchronous, so the pager below is built before any reply arrives.
        initData();
        //设置默认导航数据和指示器*****************************************************************************
        SilverMemberFragment silverMembershipFragment = new SilverMemberFragment();
        GoldMmemberTwoFragment goldMmemberFragmen = new GoldMmemberTwoFragment();
        MasonryMemberTwiFragment masonryMemberFragmen = new MasonryMemberTwiFragment();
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
        Intent intent = getIntent();
        // A missing meniccid defaults to 0, which opens the first tab. setPager runs after
        // setAdapter so that setCurrentItem has pages to select.
        int meniccid = intent.getIntExtra("meniccid", 0);
        setPager(meniccid);
    }
    /**
     * Posts the baseTokenInfo header and a JSON body of humanId, only when checkNetwork() returns
     * true; the dialog from showDialog closes in onFinished after any outcome.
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
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    Gson gson = new Gson();
                    AccessHRInformationBeanRes accessHRInformationBeanRes = gson.fromJson(result, AccessHRInformationBeanRes.class);
                    // State "0" means success; any other state goes, with its msg, to Error.
                    if (accessHRInformationBeanRes.getState().equals("0")) {
                        //头像
                        x.image().bind(grjlcstouxiang, accessHRInformationBeanRes.getData().getAvatar());
                        member_center_name.setText(accessHRInformationBeanRes.getData().getName());
                        //余额
                        String s = accessHRInformationBeanRes.getData().getBalance();
                        s.substring(0,s.indexOf("."));
                        //会员等级
                        if (StringUtils.isNotEmpty(accessHRInformationBeanRes.getData().getMemberId())) {
                            // Codes 99, 1 and 2 each get their own text; any other non-empty code,
                            // for example 3, gets the last text.
                            if (accessHRInformationBeanRes.getData().getMemberId().equals("99")) {
                                cmember_upgrade.setText("我不是会员！");
                            } else if (accessHRInformationBeanRes.getData().getMemberId().equals("1")) {
                                cmember_upgrade.setText("我的会员：已开通黄金会员");
                            } else if (accessHRInformationBeanRes.getData().getMemberId().equals("2")) {
                                cmember_upgrade.setText("我的会员：已开通白金会员");
                            } else {
                                cmember_upgrade.setText("我的会员：已开通钻石会员");
                            }
                        }
                        // Writes the enterId from this reply under the same key that
                        // MemberCenterActivity fills from its separate enterId request.
                        SharedPre.setString("getEnterId", accessHRInformationBeanRes.getData().getEnterId());
                    } else {
                        Error(accessHRInformationBeanRes.getState(), accessHRInformationBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // The failure message goes to ConnectFailed; the dialog still closes in
                    // onFinished.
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
    /**
     * xUtils binds these ids to this method; gsxxreturn finishes the activity, and the tier tabs
     * map to pages 2, 1 and 0.
     */
    @Event({R.id.masonry_member_layout, R.id.gold_member_layout, R.id.SilverMembership_layout, R.id.gsxxreturn})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.gsxxreturn:
                finish();
                break;

            case R.id.masonry_member_layout:
                setPager(2);
                break;
            case R.id.gold_member_layout:
                setPager(1);
                break;
            case R.id.SilverMembership_layout:
                setPager(0);
                break;

        }
    }

    /**
     * Index 0, 1 or 2 moves the pager, highlights that tab's text and shows only its bar; any
     * other value reaches setCurrentItem but leaves the tabs unchanged.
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
         * Swipe handler: sends positions 0-2 through setPager so the tabs follow the page.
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
