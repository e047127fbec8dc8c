package com.ixleno.rclh.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.message.bean.JobSearchNewsBean;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.fragment.BeViewedFragment;
import com.ixleno.rclh.view.message.fragment.CompletedFragment;
import com.ixleno.rclh.view.message.fragment.DeliveredFragment;
import com.ixleno.rclh.view.message.fragment.ToBeEvaluatedFragment;
import com.ixleno.rclh.widget.BadgeView;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_recruitment_news)
public class RecruitmentNewsActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.qzxxlbytd)
    RelativeLayout qzxxlbytd;
    @ViewInject(R.id.qzxxlbytd1)
    TextView qzxxlbytd1;
    @ViewInject(R.id.qzxxlbmsz)
    RelativeLayout qzxxlbmsz;
    @ViewInject(R.id.qzxxlbmsz1)
    TextView qzxxlbmsz1;
    @ViewInject(R.id.qzxxlbbck)
    RelativeLayout qzxxlbbck;
    @ViewInject(R.id.qzxxlbbck1)
    TextView qzxxlbbck1;
    @ViewInject(R.id.qzxxlbywc)
    RelativeLayout qzxxlbywc;
    @ViewInject(R.id.qzxxlbywc1)
    TextView qzxxlbywc1;
    @ViewInject(R.id.general_recommendation)
    RelativeLayout general_recommendation;
    @ViewInject(R.id.general_text)
    TextView general_text;
    @ViewInject(R.id.quick_text)
    TextView quick_text;
    @ViewInject(R.id.quick_recommendation)
    RelativeLayout quick_recommendation;
    @ViewInject(R.id.recommendation)
    TextView recommendation;
    @ViewInject(R.id.quick_gang)
    TextView quick_gang;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private BeViewedFragment beViewedFragment;
    private DeliveredFragment deliveredFragment;
    private CompletedFragment completedFragment;
    private ToBeEvaluatedFragment toBeEvaluatedFragment;
    int stateType;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobAttribute "0", "1" or "2" picks the title; a missing, empty or other value leaves the
        // layout's title in place.
        jobAttribute = getIntent().getStringExtra("jobAttribute");
        // StringUtils.isNotEmpty covers a missing extra, where getStringExtra yields null.
        if (StringUtils.isNotEmpty(jobAttribute)) {
            if (jobAttribute.equals("0")) {
                titleBiaoti.setText("招聘消息");
            }
            if (jobAttribute.equals("1")) {
                titleBiaoti.setText("急聘消息");
            }
            if (jobAttribute.equals("2")) {
                titleBiaoti.setText("猎聘消息");
            }
        }
        // The saved state is read after the intent, so it wins: "2", "3" and "4" set both the
        // title and jobAttribute to "0", "1" and "2". The fragments then receive the state's
        // value, and any other state keeps the intent's value.
        switch (SharedPre.getstate()) {
            case "2":
                titleBiaoti.setText("招聘消息");
                jobAttribute="0";
                break;
            case "3":
                titleBiaoti.setText("急聘消息");
                jobAttribute="1";
                break;
            case "4":
                titleBiaoti.setText("猎聘消息");
                jobAttribute="2";
                break;
        }
        // The fragments read the list ("qianmm", "1" = news) and jobAttribute from SharedPre, as
        // GeneralRecommendation stores them; the "qian" and "jobAttribute" arguments are not read.
        SharedPre.setString("jobAttributecc", jobAttribute);
        SharedPre.setString("qianmm", "1");
        // Only the page switch below commits this transaction. A page outside 1 to 4 commits
        // nothing and leaves fl_content empty.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        qzxxlbytd.setOnClickListener(this);
        qzxxlbbck.setOnClickListener(this);
        qzxxlbmsz.setOnClickListener(this);
        qzxxlbywc.setOnClickListener(this);
        initDataBadge("3", RecruitmentNewsActivity.this);
        initDataBadge("7", RecruitmentNewsActivity.this);
        initDataBadge("0", RecruitmentNewsActivity.this);
        // Pages map to tabs as 1 = qzxxlbytd/BeViewedFragment, 2 = qzxxlbbck/CompletedFragment, 3
        // = qzxxlbmsz/DeliveredFragment and 4 = qzxxlbywc/ToBeEvaluatedFragment. A missing "page"
        // extra means 1.
        stateType = getIntent().getIntExtra("page", 1);
        switch (stateType) {
            case 1:
                // Each branch sets all four indicator views, so exactly one of them stays visible.
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                // On first creation every fragment field is still null, so the hideFragment call
                // above removes nothing.
                beViewedFragment = new BeViewedFragment();
                Bundle args = new Bundle();
                args.putString("jobAttribute", jobAttribute);
                // Fragments opened at start always get "qian" = "1".
                args.putString("qian", "1");
                beViewedFragment.setArguments(args);
                transaction.replace(R.id.fl_content, beViewedFragment);//添加
                transaction.commit();
                break;
            case 2:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                completedFragment = new CompletedFragment();
                Bundle b = new Bundle();
                b.putString("jobAttribute", jobAttribute);
                b.putString("qian", "1");
                completedFragment.setArguments(b);
                transaction.replace(R.id.fl_content, completedFragment);//添加
                transaction.commit();
                break;
            case 3:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                deliveredFragment = new DeliveredFragment();
                Bundle bundle = new Bundle();
                bundle.putString("jobAttribute", jobAttribute);
                bundle.putString("qian", "1");
                deliveredFragment.setArguments(bundle);
                transaction.replace(R.id.fl_content, deliveredFragment);//添加
                transaction.commit();
                break;
            case 4:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
//            重置所有Fragment
                hideFragment(transaction);
                toBeEvaluatedFragment = new ToBeEvaluatedFragment();
                Bundle d = new Bundle();
                d.putString("jobAttribute", jobAttribute);
                d.putString("qian", "1");
                toBeEvaluatedFragment.setArguments(d);
                transaction.replace(R.id.fl_content, toBeEvaluatedFragment);//添加
                transaction.commit();
                break;
        }
        // The title back button only finishes this activity. Unlike the system back key, it does
        // not open SecondMainActivity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitmentNewsActivity.this.finish();
            }
        });
    }

    /**
     * xUtils binds these two ids to this method. It recolors the two labels, swaps which underline
     * is visible, then passes the view and "1" or "2" to setViewClick.
     */
    @Event({R.id.general_recommendation, R.id.quick_recommendation})
    private void onViewClick(View v) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.general_recommendation:
                general_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                quick_text.setTextColor(getResources().getColor(R.color.color_bg));
                recommendation.setVisibility(View.VISIBLE);
                quick_gang.setVisibility(View.GONE);
                setViewClick(v, "1");
                break;
            case R.id.quick_recommendation:
                general_text.setTextColor(getResources().getColor(R.color.color_bg));
                quick_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                recommendation.setVisibility(View.GONE);
                quick_gang.setVisibility(View.VISIBLE);
                setViewClick(v, "2");
                break;
        }
    }

    /**
     * Builds the selected tab's fragment with "qian" set to s, which is "1" for general and "2"
     * for quick.
     */
    private void setViewClick(View v, String s) {
        // A FragmentTransaction can be committed only once, so every handler begins a fresh one
        // rather than reusing the field.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.qzxxlbytd:
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                beViewedFragment = new BeViewedFragment();
                Bundle args = new Bundle();
                args.putString("jobAttribute", jobAttribute);
                args.putString("qian", s);
                beViewedFragment.setArguments(args);
                transaction.replace(R.id.fl_content, beViewedFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbbck:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                completedFragment = new CompletedFragment();
                Bundle b = new Bundle();
                b.putString("jobAttribute", jobAttribute);
                b.putString("qian", s);
                completedFragment.setArguments(b);
                transaction.replace(R.id.fl_content, completedFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbmsz:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                deliveredFragment = new DeliveredFragment();
                Bundle ba = new Bundle();
                ba.putString("jobAttribute", jobAttribute);
                ba.putString("qian", s);
                deliveredFragment.setArguments(ba);
                transaction.replace(R.id.fl_content, deliveredFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbywc:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
//            重置所有Fragment
                hideFragment(transaction);
                toBeEvaluatedFragment = new ToBeEvaluatedFragment();
                Bundle be = new Bundle();
                be.putString("jobAttribute", jobAttribute);
                be.putString("qian", s);
                toBeEvaluatedFragment.setArguments(be);
                transaction.replace(R.id.fl_content, toBeEvaluatedFragment);//添加
                transaction.commit();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.qzxxlbytd:
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                beViewedFragment = new BeViewedFragment();
                Bundle args = new Bundle();
                args.putString("jobAttribute", jobAttribute);
                beViewedFragment.setArguments(args);
                transaction.replace(R.id.fl_content, beViewedFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbbck:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                completedFragment = new CompletedFragment();
                Bundle b = new Bundle();
                b.putString("jobAttribute", jobAttribute);
                completedFragment.setArguments(b);
                transaction.replace(R.id.fl_content, completedFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbmsz:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
//            重置所有Fragment
                hideFragment(transaction);
                deliveredFragment = new DeliveredFragment();
                Bundle ba = new Bundle();
                ba.putString("jobAttribute", jobAttribute);
                deliveredFragment.setArguments(ba);
                transaction.replace(R.id.fl_content, deliveredFragment);//添加
                transaction.commit();
                break;
            case R.id.qzxxlbywc:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
//            重置所有Fragment
                hideFragment(transaction);
                toBeEvaluatedFragment = new ToBeEvaluatedFragment();
                Bundle c = new Bundle();
                c.putString("jobAttribute", jobAttribute);
                toBeEvaluatedFragment.setArguments(c);
                transaction.replace(R.id.fl_content, toBeEvaluatedFragment);//添加
                transaction.commit();
                break;
        }
    }

    /**
     * Removes every fragment this activity has created so far, in the same transaction as the
     * replace that follows, so only the new fragment remains in fl_content.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (deliveredFragment != null) {
            transaction.remove(deliveredFragment);
        }
        if (beViewedFragment != null) {
            transaction.remove(beViewedFragment);
        }
        if (toBeEvaluatedFragment != null) {
            transaction.remove(toBeEvaluatedFragment);
        }
        if (completedFragment != null) {
            transaction.remove(completedFragment);
        }
    }

    //点击back键退出当前页面
    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity. SecondMainActivity is then
        // started, so the system back key from this page always leads there.
        super.onBackPressed();
        Intent intent = new Intent(context, SecondMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Loads page 1 of the list with this centerAudition for the current jobAttribute and shows its
     * unread count (data.lookList) as a badge on that tab: "3" qzxxlbbck, "7" qzxxlbmsz, "0" qzxxlbywc.
     */
    private void initDataBadge(String centerAudition, RecruitmentNewsActivity activity) {
        RequestParams params = new RequestParams("/account/get/getRecruitNew");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("humanId", SharedPre.getHumanId());
        params.addBodyParameter("pageNumber", "1");
        params.addBodyParameter("centerAudition", centerAudition);
        params.addBodyParameter("jobAttribute", jobAttribute);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JobSearchNewsBean jobSearchNewsBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                if (jobSearchNewsBean.getState().equals("0")) {
                    BadgeView badge = new BadgeView(activity);
                    badge.setTargetView(centerAudition.equals("3") ? qzxxlbbck : centerAudition.equals("7") ? qzxxlbmsz : qzxxlbywc);
                    badge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    badge.setBadgeMargin(0, 5, 15, 0);
                    badge.setBadgeCount(jobSearchNewsBean.getData().getLookList());
                    if (jobSearchNewsBean.getData().getLookList() == 0) {
                        badge.setVisibility(View.GONE);
                    }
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
}
