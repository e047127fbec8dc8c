/*
 * Screen for a failed unit verification, titled "单位认证". Its return button opens the unit
 * verification form again, and back simply closes the screen.
 */
package com.ixleno.rclh.view.authcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_authentication_failed)
public class AuthenticationFailedActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("单位认证");
    }

    @Event(value = {R.id.back, R.id.huidaorenzhengzhognxin})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.huidaorenzhengzhognxin:
                startActivity(new Intent(context, UnitAuthenticationActivity.class));
                // Finishing right after starting the form takes this screen off the back stack.
                // Back from the form then returns to whatever opened this page.
                finish();
                break;
            default:
                break;
        }
    }
}
