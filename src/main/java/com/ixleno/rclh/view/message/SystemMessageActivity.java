package com.ixleno.rclh.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.Check;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_system_message)
public class SystemMessageActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("系统消息");
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * xUtils binds both ids to this handler; back only finishes the activity.
     */
    @Event(value = { R.id.back, R.id.chack})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chack:
                // Goes on only when Check.isFastClick() returns true; any other tap on chack is
                // dropped without calling checkUrl.
                if (!Check.isFastClick()) {
                    return;
                }
                checkUrl(true);
                break;
        }
    }
}
