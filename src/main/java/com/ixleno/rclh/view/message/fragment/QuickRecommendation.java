/*
 * Shows the same four child list pages as GeneralRecommendation, in a pager under four tabs with
 * one visible marker. It writes the mode value "2" to SharedPre instead of "1". It reads the job
 * attribute and start page from its arguments and logs the start page. It then stores the
 * attribute and the mode, creates the pages and opens the requested one. Taps, swipes and the
 * initial request all pass through setPager, which keeps the pager and the marker row in step.
 */
package com.ixleno.rclh.view.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//快速推荐值fragment
@ContentView(R.layout.fragment_quick_recommendation)
public class QuickRecommendation extends BaseFragment {
    @ViewInject(R.id.quick_recommend)
    ViewPager quick_recommend;
    @ViewInject(R.id.qzxxlbytd)
    RelativeLayout qzxxlbytd;
    @ViewInject(R.id.qzxxlbytd1)
    TextView qzxxlbytd1;//已投递小先
    @ViewInject(R.id.qzxxlbbck)
    RelativeLayout qzxxlbbck;
    @ViewInject(R.id.qzxxlbbck1)
    TextView qzxxlbbck1;//已被查看小先
    @ViewInject(R.id.qzxxlbmsz)
    RelativeLayout qzxxlbmsz;
    @ViewInject(R.id.qzxxlbmsz1)
    TextView qzxxlbmsz1;//面试值小先
    @ViewInject(R.id.qzxxlbywc)
    RelativeLayout qzxxlbywc;
    @ViewInject(R.id.qzxxlbywc1)
    TextView qzxxlbywc1;//已完成小先
    /**
     * Start page taken from "newsid"; 0 when the fragment has no arguments.
     */
    int newID;
    List<Fragment> mFragment;
    /**
     * Null unless an argument supplies it; whatever value it holds is written to SharedPre below.
     */
    String jobAttribute=null;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取前一个fragment的推荐标识
        Bundle ss=getArguments();
        if (ss!=null) {
            jobAttribute = ss.getString("jobAttribute");
            newID = ss.getInt("newsid");
            // Logs the received start page so the index coming from the previous screen can be
            // checked.
            LogUtils.e(String.valueOf(newID));
        }
        SharedPre.setString("jobAttributecc",jobAttribute);
        // "2" is the value ToBeEvaluatedFragment tests for to choose its boleHelpNewsList request
        // and LookingHelp1Adapter, and it is written before that child is built.
        SharedPre.setString("qianmm","2");
        // The list position becomes the page index: 0 BeViewed, 1 Completed, 2 Delivered, 3
        // ToBeEvaluated.
        mFragment = new ArrayList<>();
        BeViewedFragment oneFragment=new BeViewedFragment();
        CompletedFragment twoFragment=new CompletedFragment();
        DeliveredFragment threeFragment=new DeliveredFragment();
        ToBeEvaluatedFragment fourFragment=new ToBeEvaluatedFragment();
        mFragment.add(oneFragment);
        mFragment.add(twoFragment);
        mFragment.add(threeFragment);
        mFragment.add(fourFragment);
        // Pages are owned by the child fragment manager, so they belong to this fragment.
        PagerMainAdapter adapter= new PagerMainAdapter(getChildFragmentManager(), mFragment);
        quick_recommend.setAdapter(adapter);
        //切换动画
        quick_recommend.setPageTransformer(true, new DefaultTransformer());
        // Makes a swipe update the markers the same way a tab tap does.
        quick_recommend.addOnPageChangeListener(new QuickRecommendation.mViewPagerListener());

        // For example, "newsid" 3 opens the last page and shows qzxxlbywc1; values outside 0–3
        // leave the markers untouched here.
        setPager(newID);
    }

    /**
     * Only page selection matters here; the scroll callbacks exist to satisfy the interface.
     */
    private class mViewPagerListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Index i is the page the user landed on; calling setPager(i) re-requests that same
            // page and refreshes the markers.
            switch (i) {
                case 0:
                    setPager(0);
                    break;
                case 1:
                    setPager(1);
                    break;
                case 2:
                    setPager(2);
                    break;
                case 3:
                    setPager(3);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
    //设置pager
    public void setPager(int whichPager){
        // The pager move is skipped while the view is not injected; the marker switch below still
        // runs.
        if (quick_recommend != null) {
            quick_recommend.setCurrentItem(whichPager);
        }
        // Exactly one marker ends up VISIBLE for 0–3; for example, 2 shows only qzxxlbmsz1 and the
        // rest are GONE.
        switch (whichPager){
            case 0:
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                break;
            case 1:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                break;
            case 2:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
                break;
            case 3:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Each tab layout is bound by xUtils and mapped to page 0–3 in the listed order.
     */
    @Event(value = {R.id.qzxxlbytd, R.id.qzxxlbbck, R.id.qzxxlbmsz, R.id.qzxxlbywc})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.qzxxlbytd:
                setPager(0);
                break;
            case R.id.qzxxlbbck:
                setPager(1);
                break;
            case R.id.qzxxlbmsz:
                setPager(2);
                break;
            case R.id.qzxxlbywc:
                setPager(3);
                break;
        }
    }
}
