/*
 * Shows a static business-qualification page whose content comes entirely from the layout.
 * BaseTwoActivity uses getLayoutId for the layout and calls the two overrides to set up the status
 * bar, the title and a back action.
 */
package com.ixleno.rclh.view.shezhi;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseTwoActivity;

public class QualificationActivity extends BaseTwoActivity {

    @BindView(R.id.tv_center)
    TextView title;
    @BindView(R.id.tv_left)
    TextView ivBack;

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Gives a white status bar with dark icons, and fitsSystemWindows keeps the content from
        // sliding under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViewAndData() {
        title.setText("经营资质");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back view behaves like the system back key, so any back handling in the base
                // class still applies.
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_qualification;
    }
}
