/*
 * Shows a rules sheet pinned full-width to the bottom of the screen and records the user's
 * agreement when the confirm view is tapped. Two intent extras pick which agreement is recorded.
 * Each extra that equals its own key name stores a fixed value under that key in SharedPre, posts
 * a CommonRefreshEb(true, 200) on the default EventBus and closes the sheet.
 */
package com.ixleno.rclh.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.ui.CommonRefreshEb;

import de.greenrobot.event.EventBus;

import org.apache.commons.lang.StringUtils;

public class RulesLssueLTalents extends BaseActivity {

    TextView read_and_agree;
    String recruitmentrules;
    String recruitmens;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_lssuel_talents);
        // Resizing the window after setContentView makes it screen-wide but only as tall as its
        // content, and the gravity below anchors it at the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        recruitmentrules = getIntent().getStringExtra("recruitmentrules");
        recruitmens = getIntent().getStringExtra("recruitmens");
        read_and_agree = (TextView) findViewById(R.id.toNext);
        read_and_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(recruitmentrules) && recruitmentrules.equals("recruitmentrules")){
                    SharedPre.setString("recruitmentrules", "1025368");
                    EventBus.getDefault().post(new CommonRefreshEb(true, 200));
                    finish();
                }
                // This check runs independently of the first block, so if both extras match, both
                // keys are stored, two events are posted and finish() is called twice.
                if (StringUtils.isNotEmpty(recruitmens) && recruitmens.equals("recruitmens")){
                    SharedPre.setString("recruitmens", "3620512");
                    EventBus.getDefault().post(new CommonRefreshEb(true, 200));
                    finish();
                }
            }
        });
    }
}
