/*
 * Hosts one of two recruitment-news fragments in the R.id.vp container, either
 * GeneralRecommendation or QuickRecommendation, below a two-tab header. The "jobAttribute" extra
 * sets the title, is saved to SharedPre, and goes into each fragment's arguments. The "page" extra
 * picks the first tab. Each tab tap removes the current fragments and puts in a newly built one,
 * so switching tabs recreates the fragment instead of reusing it.
 */
package com.ixleno.rclh.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.fragment.GeneralRecommendation;
import com.ixleno.rclh.view.message.fragment.QuickRecommendation;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 招聘最新消息
 */
@ContentView(R.layout.activity_news_total)
public class NewsTotalActivity extends BaseActivity {
    @ViewInject(R.id.general_text)
    TextView general_text;
    @ViewInject(R.id.quick_text)
    TextView quick_text;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    /**
     * Both fields get new values before each use, because a FragmentTransaction can be committed
     * only once.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;

    @ViewInject(R.id.quick_gang)
    TextView quick_gang;
    @ViewInject(R.id.recommendation)
    TextView recommendation;

    //一般消息
    GeneralRecommendation helpFindRequest;
    //快捷消息
    QuickRecommendation lookingHelp;

    @ViewInject(R.id.general_recommendation)
    RelativeLayout general_recommendation;
    @ViewInject(R.id.quick_recommendation)
    RelativeLayout quick_recommendation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jobAttribute = getIntent().getStringExtra("jobAttribute");
        LogUtils.e(jobAttribute);
        // Saved under "jobAttributecc" so the value is still available after this screen has
        // started.
        SharedPre.setString("jobAttributecc", jobAttribute);

        // Only "0", "1" and "2" set a title. Any other value, or a missing extra, leaves the
        // layout's title.
        if (StringUtils.isNotEmpty(jobAttribute)) {
            if (jobAttribute.equals("0")) {
                title_biaoti.setText("招聘消息");
            }
            if (jobAttribute.equals("1")) {
                title_biaoti.setText("急聘消息");
            }
            if (jobAttribute.equals("2")) {
                title_biaoti.setText("猎聘消息");
            }
        }

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        // A missing "page" extra means 1, the general tab. A value other than 1 or 2 commits
        // nothing, so the container stays empty until a tab is tapped.
        int page = getIntent().getIntExtra("page", 1);
        // newsid is forwarded only on this first load. The tab taps below leave it out, so a
        // fragment created there reads Bundle.getInt's default of 0.
        int newsid = getIntent().getIntExtra("newsid", 0);
        LogUtils.e(newsid + "");
        switch (page) {
            case 1:
                general_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                quick_text.setTextColor(getResources().getColor(R.color.color_bg));
                recommendation.setVisibility(View.VISIBLE);
                quick_gang.setVisibility(View.GONE);
                // On this first load both fragment fields are still null, so nothing is removed
                // before the replace.
                hideFragment(transaction);
                helpFindRequest = new GeneralRecommendation();
                Bundle mbundle = new Bundle();
                mbundle.putString("jobAttribute", jobAttribute);
                // "qian" tells the fragment which tab created it: "1" for general, "2" for quick.
                mbundle.putString("qian", "1");
                mbundle.putInt("newsid", newsid);
                helpFindRequest.setArguments(mbundle);
                transaction.replace(R.id.vp, helpFindRequest);
                transaction.commit();
                break;
            case 2:
                general_text.setTextColor(getResources().getColor(R.color.color_bg));
                quick_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                recommendation.setVisibility(View.GONE);
                quick_gang.setVisibility(View.VISIBLE);
                hideFragment(transaction);
                lookingHelp = new QuickRecommendation();
                Bundle mmbundle = new Bundle();
                mmbundle.putString("jobAttribute", jobAttribute);
                mmbundle.putString("qian", "2");
                mmbundle.putInt("newsid", newsid);
                lookingHelp.setArguments(mmbundle);
                transaction.replace(R.id.vp, lookingHelp);
                transaction.commit();

                break;
        }



        // Back is wired with a plain listener here, while the tabs use the @Event annotation.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Event({R.id.general_recommendation, R.id.quick_recommendation})
    private void onViewClick(View view) {
        // A new transaction is opened for every tap, since the one from onCreate is already
        // committed.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Both branches repeat the page cases in onCreate: tab colours, indicator visibility and
        // the fragment swap.
        switch (view.getId()) {
            case R.id.general_recommendation:
                general_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                quick_text.setTextColor(getResources().getColor(R.color.color_bg));
                recommendation.setVisibility(View.VISIBLE);
                quick_gang.setVisibility(View.GONE);
                hideFragment(transaction);
                helpFindRequest = new GeneralRecommendation();
                Bundle mbundle = new Bundle();
                mbundle.putString("jobAttribute", jobAttribute);
                mbundle.putString("qian", "1");
                helpFindRequest.setArguments(mbundle);
                transaction.replace(R.id.vp, helpFindRequest);
                transaction.commit();
                break;
            case R.id.quick_recommendation:
                general_text.setTextColor(getResources().getColor(R.color.color_bg));
                quick_text.setTextColor(getResources().getColor(R.color.FF4FC1AA));
                recommendation.setVisibility(View.GONE);
                quick_gang.setVisibility(View.VISIBLE);
                hideFragment(transaction);
                lookingHelp = new QuickRecommendation();
                Bundle mmbundle = new Bundle();
                mmbundle.putString("jobAttribute", jobAttribute);
                mmbundle.putString("qian", "2");
                lookingHelp.setArguments(mmbundle);
                transaction.replace(R.id.vp, lookingHelp);
                transaction.commit();
                break;

        }

    }

    /**
     * Queues the removal of any earlier fragment instances on the given transaction. The caller's
     * replace and commit then apply it. Null fields, as on the first call, are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (helpFindRequest != null) {
            transaction.remove(helpFindRequest);
        }
        if (lookingHelp != null) {
            transaction.remove(lookingHelp);
        }
    }
}
