/*
 * Shows a membership upsell screen built around a four-page ViewPager of tier images with a
 * zoom-out page transition. Selecting a page swaps the tier title and benefits image below the
 * pager. The open button launches OpenVipActivity, and back finishes. On Lollipop and later, the
 * layout draws behind a transparent status bar.
 */
package com.ixleno.rclh.updateModule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.fragment.ZoomOutPageTransformer;
import com.ixleno.rclh.updateModule.adapter.ImagePageAdapter;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;

public class NoOpenVipActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_huiyuanquanxian)
    TextView tvHuiyuanquanxian;
    @BindView(R.id.iv_huiyauntupain)
    ImageView ivHuiyauntupain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_open_vip);
        // ButterKnife binds the three views after setContentView, so they are usable from here on.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, hence the version check. The flags let the
        // content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initViewPage();
    }


    private void initViewPage() {


        // The array order fixes the pager positions 0 to 3 that onPageSelected handles. Adding or
        // reordering images needs a matching case there.
        int[] images = {R.mipmap.baiyinvipcccc, R.mipmap.huangjinvip_bac, R.mipmap.baijinvipccc, R.mipmap.zanshivip_bac};
        ImagePageAdapter imagePageAdapter = new ImagePageAdapter(images);
        mViewPager.setAdapter(imagePageAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


                // Each position sets its tier title and benefits image. With four pages, no
                // position falls outside the four cases.
                switch (position) {
                    case 0:
                        tvHuiyuanquanxian.setText("白银会员权益");
                        ivHuiyauntupain.setImageResource(R.mipmap.huangjinquanyi_bbb);
                        break;
                    case 1:
                        tvHuiyuanquanxian.setText("黄金会员权益");
                        ivHuiyauntupain.setImageResource(R.mipmap.huangjinquanyi);
                        break;
                    case 2:
                        tvHuiyuanquanxian.setText("铂金会员权益");
                        ivHuiyauntupain.setImageResource(R.mipmap.baijinquanyi);
                        break;
                    case 3:
                        tvHuiyuanquanxian.setText("钻石会员权益");
                        ivHuiyauntupain.setImageResource(R.mipmap.zuanshiquanyi);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @OnClick({R.id.back, R.id.tv_lijikaitong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_lijikaitong:
                // Opens OpenVipActivity without finishing this screen, so returning from it lands
                // back here.
                startActivity(new Intent(this, OpenVipActivity.class));
                break;
        }
    }
}
