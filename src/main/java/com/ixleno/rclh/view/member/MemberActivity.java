/*
 * Member-center screen that loads the HR profile when it opens and fills the avatar, name,
 * balance, tier styling and expiry date from it. It also stores the member id, avatar, balance and
 * first-time flag in SharedPre. Views are injected through xUtils annotations, and the collapsing
 * toolbar switches its icons and title colour when it fully expands or collapses. Three TableViews
 * get fixed rows, and a stored sub-account flag decides whether the renewal button and the balance
 * row can be used. Each of the two click targets opens another activity and closes this one.
 */
package com.ixleno.rclh.view.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.member.bean.MembershipGetRole;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;
import com.ixleno.rclh.widget.AppBarStateChangeListener;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.TableView;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.member_activity)
public class MemberActivity extends BaseActivity {
    @ViewInject(R.id.member_jurisdiction)
    TextView member_jurisdiction;
    @ViewInject(R.id.member_ruiquan)
    TextView member_ruiquan;
    @ViewInject(R.id.menberCenter_dueTime)
    TextView menberCenter_dueTime;
    @ViewInject(R.id.menber_center_vip)
    ImageView menber_center_vip;
    @ViewInject(R.id.member_center_name)
    TextView member_center_name;
    @ViewInject(R.id.tableView1)
    TableView tableView1;
    @ViewInject(R.id.tableView2)
    TableView tableView2;
    @ViewInject(R.id.tableView3)
    TableView tableView3;
    @ViewInject(R.id.grjlcstouxiang)
    CircleImageView grjlcstouxiang;
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.collapsing_toolbar_layout)
    private CollapsingToolbarLayout collapsingToolbarLayout;
    @ViewInject(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @ViewInject(R.id.iv_A)
    private ImageView ivA;
    @ViewInject(R.id.iv_B)
    private ImageView ivB;
    @ViewInject(R.id.iv_C)
    private ImageView ivC;
    @ViewInject(R.id.iv_D)
    private ImageView ivD;
    @ViewInject(R.id.member_immediate_renewal)
    TextView member_immediate_renewal;

    @ViewInject(R.id.balance)
    TextView balance;

    @ViewInject(R.id.iv_icon_right)
    ImageView ivIconRight;
    @ViewInject(R.id.member_jinur)
    LinearLayout llMemberJinur;

    public static final String TAG = "MemberActivity";
    /**
     * Holds the last parsed HR response; it is only written and read inside the initData success
     * callback.
     */
    AccessHRInformationBeanRes access;
    MembershipGetRole membershipGetRole;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected views such as appBarLayout are used right after super.onCreate, so injection
        // has to be finished by the time it returns.
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the toolbar and table setup below runs before any
        // profile data arrives.
        initData();
        appBarLayout.setExpanded(true);
        toolbar.setNavigationIcon(R.mipmap.gsxxreturn);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        // Title colours start transparent, so no title shows until the bar reaches the collapsed
        // state.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states are handled; other states
                // keep the last styling.
                if (state == State.EXPANDED) {
                    //展开状态
                    transparencyBar(MemberActivity.this);
                    setLightStatusBar(MemberActivity.this, false);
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
        // Each table is cleared before rows are added, so running this again does not duplicate
        // rows; refreshTable then redraws it.
        tableView1
                .clearTableContents()
                .addContent("5K以下", "20")
                .addContent("5K~10K(包含10K)", "40")
                .addContent("10K~20K", "60")
                .addContent("20K以上", "100")
                .refreshTable();
        tableView2
                .clearTableContents()
                .addContent("5K以下", "50")
                .addContent("5K~10K(包含10K)", "100")
                .addContent("10K~20K", "150")
                .addContent("20K以上", "200")
                .refreshTable();
        tableView3
                .clearTableContents()
                .addContent("12万以下", "月薪20%")
                .addContent("12万以上", "年薪10%")
                .refreshTable();
        // The flag defaults to false, so when nothing is stored the renewal button and arrow are
        // hidden and the balance row cannot be clicked.
        boolean is_showSubAccount = PreferenceUtils.getBoolean(context, "isShowSubAccount", false);
        if (is_showSubAccount) {
            ivIconRight.setVisibility(View.VISIBLE);
            member_immediate_renewal.setVisibility(View.VISIBLE);
            llMemberJinur.setClickable(true);
        } else {
            ivIconRight.setVisibility(View.GONE);
            member_immediate_renewal.setVisibility(View.GONE);
            llMemberJinur.setClickable(false);
        }

    }

    //获取hr信息
    private void initData() {
        // Without a network nothing is requested, and the profile views keep their layout
        // defaults.
        if (checkNetwork()) {
            final String url = "https://api.recruit.example/enterprise/hr/get";
            RequestParams entity = new RequestParams(url);
            entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            entity.setAsJsonContent(true);
            entity.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(entity, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, result);
                    Gson gson = new Gson();
                    access = gson.fromJson(result, AccessHRInformationBeanRes.class);
                    // Only state "0" fills the views; other states go to BaseActivity's Error
                    // handler with the server message.
                    if (access.getState().equals("0")) {

                        x.image().bind(grjlcstouxiang, access.getData().getAvatar(), imageOptions);
                        member_center_name.setText(access.getData().getName());


                        String balance_first = access.getData().getBalance();
                        // A missing or empty balance becomes "0.00", both on screen and in the
                        // stored "Balance" value.
                        if (StringUtils.isEmpty(balance_first)) {
                            balance_first = "0.00";
                        }
                        member_ruiquan.setText("余额：" + balance_first);


                        // Tier styling is skipped when memberId is empty, yet the value is still
                        // stored under "MemberId" below.
                        if (StringUtils.isNotEmpty(access.getData().getMemberId())) {
                            // "99" hides the badge, but since it matches none of "1", "2" or "4"
                            // it also runs the final branch, which sets that branch's icon,
                            // background and ivD.
                            if (access.getData().getMemberId().equals("99")) {
                                menber_center_vip.setVisibility(View.GONE);
                            }
                            if (access.getData().getMemberId().equals("1")) {
                                //黄金会员
                                menber_center_vip.setImageResource(R.mipmap.huangjinicon);
                                member_jurisdiction.setText("黄金会员权益");
                                collapsingToolbarLayout.setBackgroundResource(R.mipmap.huangjinhuiyuan);
                                member_immediate_renewal.setBackground(getResources().getDrawable(R.drawable.huangjin));
                                ivB.setVisibility(View.VISIBLE);
                            } else if (access.getData().getMemberId().equals("2")) {
                                //铂金会员
                                menber_center_vip.setImageResource(R.mipmap.baijinicon);
                                member_jurisdiction.setText("铂金会员权益");
                                collapsingToolbarLayout.setBackgroundResource(R.mipmap.bojinhuiyuan);
                                member_immediate_renewal.setBackground(getResources().getDrawable(R.drawable.huibai));
                                ivC.setVisibility(View.VISIBLE);

                            } else if (access.getData().getMemberId().equals("4")) {
                                //白银会员
                                menber_center_vip.setImageResource(R.mipmap.baiyinicon);
                                member_jurisdiction.setText("白银会员权益");
                                collapsingToolbarLayout.setBackgroundResource(R.mipmap.baiyinhuiyuan);
                                member_immediate_renewal.setBackground(getResources().getDrawable(R.drawable.baiyin));
                                ivA.setVisibility(View.VISIBLE);

                            } else {
                                //钻石会员
                                menber_center_vip.setImageResource(R.mipmap.zuanshiicon);
                                member_jurisdiction.setText("钻石会员权益");
                                collapsingToolbarLayout.setBackgroundResource(R.mipmap.zuanshihuiyuan);
                                member_immediate_renewal.setBackground(getResources().getDrawable(R.drawable.zuanshi));
                                ivD.setVisibility(View.VISIBLE);
                            }
                        }
                        SharedPre.setString("MemberId", access.getData().getMemberId());


                        // Shows the first ten characters of dueTime followed by the expiry suffix;
                        // an empty value leaves the text unchanged.
                        String dueTime = access.getData().getDueTime();
                        if (StringUtils.isNotEmpty(dueTime)) {
                            menberCenter_dueTime.setText(dueTime.substring(0, 10) + "到期");
                        }

                        SharedPre.setString("avata", access.getData().getAvatar());
                        SharedPre.setString("Balance", balance_first);
                        SharedPre.setString("isFirst", access.getData().getIsFirst());
                    } else {
                        Error(access.getState(), access.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancellation, so the loading dialog opened
                    // before the post is always dismissed.
                    dismissDialog();
                }
            });

        }
    }

    /**
     * xUtils wires these two ids to this private method; member_jinur only reacts when the
     * sub-account flag made it clickable.
     */
    @Event({R.id.member_jinur, R.id.member_immediate_renewal})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_jinur:
                // Each target closes this screen after starting the next one, so going back from
                // it does not return here.
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
                finish();

                break;
            case R.id.member_immediate_renewal:
                startActivity(new Intent(this, OpenVipActivity.class));
                finish();
                break;
        }
    }
}
