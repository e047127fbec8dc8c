/*
 * Shows recruitment messages as two swipeable fragment pages: a general list at position 0 and a
 * quick list at position 1, under a tab bar of two labels with indicator views. setPager is the
 * one place that moves the pager and restyles the tabs. Tab clicks call it directly, and page
 * swipes reach it through mViewPagerListener, so the styling follows the page however it changed.
 * The starting page comes from the "page" intent extra.
 */
package com.ixleno.rclh.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.view.message.fragment.GenerQuick;
import com.ixleno.rclh.view.message.fragment.GeneraReFragment;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 模组：招聘消息
 * 招聘一般消息
 */
@ContentView(R.layout.activity_general_employ)
public class GeneralEmployActivity extends BaseActivity {
    @ViewInject(R.id.vp)
    ViewPager viewPager;
    @ViewInject(R.id.help_find_request_bluecc)
    TextView help_find_request_blue;
    @ViewInject(R.id.looking_help_bluecc)
    TextView looking_help_blue;
    @ViewInject(R.id.general_text)
    TextView general_text;
    @ViewInject(R.id.quick_text_tui)
    TextView quick_text_tui;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Pages handed to the adapter. Their order fixes the positions, so index 0 must stay the
     * general fragment and index 1 the quick one to match the cases in setPager.
     */
    List<Fragment> mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("招聘消息");
        mFragment = new ArrayList<>();
        Fragment mhelpFindRequest = new GeneraReFragment();
        Fragment mlookingHelp = new GenerQuick();
        mFragment.add(mhelpFindRequest);
        mFragment.add(mlookingHelp);
        PagerMainAdapter pagerAdapter = new PagerMainAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(pagerAdapter);
        // Swipes are animated by the banner library's default transformer. Passing true asks the
        // pager to draw its pages in reverse order.
        viewPager.setPageTransformer(true, new DefaultTransformer());
        viewPager.addOnPageChangeListener(new mViewPagerListener());
        // A missing "page" extra falls back to 0, the general page.
        setPager(getIntent().getIntExtra("page", 0));
    }


    /**
     * Shows the indicator and main colour for the chosen tab and hides the other tab's indicator.
     * Setting the item can fire onPageSelected, which calls back here with the same position and
     * only reapplies the same styling. Positions other than 0 and 1 still reach setCurrentItem but
     * leave the tab styling as it was.
     */
    public void setPager(int position) {
        // Guards the pager call against an uninjected field.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        switch (position) {
            case 0:
                help_find_request_blue.setVisibility(View.VISIBLE);
                looking_help_blue.setVisibility(View.GONE);
                general_text.setTextColor(getResources().getColor(R.color.main_color));
                quick_text_tui.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                help_find_request_blue.setVisibility(View.GONE);
                looking_help_blue.setVisibility(View.VISIBLE);
                general_text.setTextColor(getResources().getColor(R.color.black));
                quick_text_tui.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }

    @Event({R.id.back, R.id.help_find_requestcc, R.id.looking_helpccc})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help_find_requestcc:
                setPager(0);
                break;
            case R.id.looking_helpccc:
                setPager(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Keeps the tabs in step when the user swipes. Only selection matters here, so the scroll
     * callbacks stay empty.
     */
    private class mViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    setPager(0);
                    break;
                case 1:
                    setPager(1);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
