/*
 * Entry page for the message categories: each tapped entry opens the matching message screen, and
 * back closes this one. The two job-news entries open the same NewsTotalActivity and differ only
 * in the "jobAttribute" extra, which that screen uses to pick its title and passes on to its
 * fragments.
 */
package com.ixleno.rclh.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 模组：消息页
 * 消息准备
 */
@ContentView(R.layout.activity_message)
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Event({R.id.back, R.id.qiuzhiguanjia, R.id.qiuzhixiaoxi, R.id.liepinxiaoxi, R.id.bolexiaoxi})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qiuzhiguanjia:
                startActivity(new Intent(context, SystemMessageActivity.class));
                break;
            case R.id.qiuzhixiaoxi:
                startActivity(new Intent(context, GeneralEmployActivity.class));
                break;
            case R.id.liepinxiaoxi:
                // "2" makes NewsTotalActivity show the 猎聘 title, and "1" below gives the 急聘 title.
                startActivity(new Intent(context, NewsTotalActivity.class).putExtra("jobAttribute", "2"));
                break;
            case R.id.bolexiaoxi:
                startActivity(new Intent(context, NewsTotalActivity.class).putExtra("jobAttribute", "1"));
                break;
        }
    }

}
