/*
 * Shows two fragment pages in a ViewPager, the help-find-request page and the looking-help page,
 * under a fixed title. Taps on the tab labels and swipes both go through setPager, which moves the
 * pager and shows the blue indicator under the current tab. The page to open on comes from the
 * intent's "page" extra.
 */
package com.ixleno.rclh.commonInterface;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.commonInterface.fragment.HelpFindRequestFragment;
import com.ixleno.rclh.commonInterface.fragment.LookingHelpFragment;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_bole_help)
public class BoleHelpActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @ViewInject(R.id.vp)
    ViewPager viewPager;
    @ViewInject(R.id.help_find_request_blue)
    TextView help_find_request_blue;
    @ViewInject(R.id.looking_help_blue)
    TextView looking_help_blue;
    /**
     * Holds the pages in order: index 0 is the help-find-request page and index 1 the looking-help
     * page, the same numbering that setPager's cases use for the indicators.
     */
    List<Fragment> mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        title_biaoti.setText("已推荐");

        mFragment = new ArrayList<>();

        HelpFindRequestFragment helpFindRequestFragment = new HelpFindRequestFragment();
        LookingHelpFragment lookingHelpFragment = new LookingHelpFragment();

        mFragment.add(helpFindRequestFragment);
        mFragment.add(lookingHelpFragment);

        viewPager.setAdapter(new PagerMainAdapter(getSupportFragmentManager(), mFragment));
        viewPager.setPageTransformer(true, new DefaultTransformer());
        viewPager.addOnPageChangeListener(new mViewPagerListener());
        // Runs after the adapter is set, so setCurrentItem has pages to move to; with no "page"
        // extra the first page is shown.
        setPager(getIntent().getIntExtra("page",0));

    }

    /**
     * Moves the pager to the given page and shows only that tab's blue indicator, hiding the other
     * one. Any value other than 0 or 1 leaves both indicators as they were.
     */
    public void setPager(int page) {
        // Guards the pager move; the indicator switch below still runs.
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
        switch (page) {
            case 0:
                help_find_request_blue.setVisibility(View.VISIBLE);
                looking_help_blue.setVisibility(View.GONE);
                break;
            case 1:
                help_find_request_blue.setVisibility(View.GONE);
                looking_help_blue.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * xUtils binds these three view ids to this handler; the two tab labels map to pages 0 and 1.
     */
    @Event({R.id.back, R.id.help_find_request, R.id.looking_help})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            //反馈求助
            case R.id.help_find_request:
                setPager(0);
                break;
            //寻找求助
            case R.id.looking_help:
                setPager(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    private class mViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Swipes reach setPager here, so the indicators follow the page whether it changed by tap
         * or by swipe.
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
            }
        }
    }
}
