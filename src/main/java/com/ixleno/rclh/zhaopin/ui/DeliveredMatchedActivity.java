/*
 * Shows a list screen. When the launching intent carries a non-empty jobWanfedId extra, it sets
 * the title, builds an adapter over mDatas1 with three intent extras, and connects pull-to-refresh
 * and load-more to initTouDi. Each resume resets the page to 1 and calls initTouDi as a refresh,
 * and initTouDi calls checkNetwork. The back view closes the screen.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.PersonaIinformationBean;
import com.ixleno.rclh.zhaopin.adapter.DeliveredMatchedAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 已投递列表
 */
@ContentView(R.layout.activity_delivered_matched)
public class DeliveredMatchedActivity extends BaseActivity {
    /**
     * Static, so every instance of this activity shares one page number; both refresh and resume
     * reset it to 1.
     */
    private static int CURPAGE = 1;
    String yitoudi;//判断是已投递
    String jonleixin;
    String commission;
    public DeliveredMatchedAdapter deliveredMatchedAdapter;
    List<PersonaIinformationBean.DataBean.ContentBean> mDatas1 = new ArrayList<>();
    @ViewInject(R.id.yitoudi_yipipei)
    ListView yitoudi_yipipei;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    @ViewInject(R.id.kongtu)
    LinearLayout kongtu;

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yitoudi = getIntent().getStringExtra("jobWanfedId");
        jonleixin= getIntent().getStringExtra("jonleixin");
        commission = getIntent().getStringExtra("commission");
        // If the extra is absent or empty, no adapter or refresh listener is set, but onResume
        // still calls initTouDi.
        if (StringUtils.isNotEmpty(yitoudi)) {
            title_biaoti.setText("已投递");
            deliveredMatchedAdapter = new DeliveredMatchedAdapter(context,mDatas1, yitoudi, DeliveredMatchedActivity.this,jonleixin,commission);
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    CURPAGE = 1;
                    initTouDi(CURPAGE, true, refresh, "1");
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    initTouDi(CURPAGE, false, refresh, "1");
                }
            });
            yitoudi_yipipei.setAdapter(deliveredMatchedAdapter);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so the first load starts here.
        CURPAGE = 1;
        initTouDi(CURPAGE, true, refresh, "1");
    }


    private void initTouDi(int curpage, boolean isRefresh, MaterialRefreshLayout refresh, String type) {
        checkNetwork();
    }

    /**
     * xUtils binds clicks on R.id.back to this private method.
     */
    @Event(value = { R.id.back })
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;

        }
    }
}
