/*
 * A hub screen that opens the recruitment message list filtered by jobAttribute, or closes itself.
 */
package com.ixleno.rclh.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * The layout comes from this annotation rather than from a setContentView call in onCreate.
 */
@ContentView(R.layout.activity_message)
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Event({2131296463, 2131297988, 2131297989, 2131296527, 2131297454})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.liepinxiaoxi:
                // The three list entries open the same screen and differ only in the jobAttribute
                // they send: "2", "1" or "0".
                startActivity(new Intent(context, RecruitmentNewsActivity.class).putExtra("jobAttribute","2"));
                break;
            case R.id.bolexiaoxi:
                startActivity(new Intent(context, RecruitmentNewsActivity.class).putExtra("jobAttribute","1"));
                break;
            case R.id.qiuzhixiaoxi:
                startActivity(new Intent(context, RecruitmentNewsActivity.class).putExtra("jobAttribute","0"));
                break;
            case R.id.back:
                finish();
                break;

        }
    }
}
