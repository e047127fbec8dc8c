package com.ixleno.rclh.updateModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.post.activity.PostActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 职位类型: picks the kind of job to post (普聘, 急聘, 猎聘) and opens the post form of that type
 * (PostActivity type 1, 2, 3), without the count and credit checks of the publish dialog.
 */
@ContentView(R.layout.activity_type)
public class TypeActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("选择职位类型");
    }

    @Event({R.id.back, R.id.home_page_general, R.id.home_page_urgent, R.id.home_page_hunting})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.home_page_general:
                toPost(1);
                break;
            case R.id.home_page_urgent:
                toPost(2);
                break;
            case R.id.home_page_hunting:
                toPost(3);
                break;
        }
    }

    private void toPost(int type) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }
}
