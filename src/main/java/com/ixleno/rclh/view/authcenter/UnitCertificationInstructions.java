/*
 * Shows the unit certification instructions screen: xUtils injects the layout and views, onCreate
 * sets the title text, and the back control closes the activity.
 */
package com.ixleno.rclh.view.authcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_unit_certification_instrutions)
public class UnitCertificationInstructions extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("单位认证说明");
    }

    /**
     * Only the back control is bound here, and tapping it finishes the screen.
     */
    @Event(value = {R.id.back})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
