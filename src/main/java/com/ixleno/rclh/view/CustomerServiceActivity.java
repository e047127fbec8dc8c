/*
 * Customer service screen whose title is set in onCreate and whose call button triggers the
 * inherited call method; back simply finishes.
 */
package com.ixleno.rclh.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_customer_service)
public class CustomerServiceActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult; it has to equal the code used when the
     * phone permission is requested.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("客服");
    }

    @Event(value = {R.id.back,R.id.call},type = View.OnClickListener.class)
    private void onViewClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.call:
                call("");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // Only a non-empty result whose first entry is granted invokes call; a denial, or
                // a cancelled request that yields empty arrays, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call("");
                }
                // Other request codes get nothing beyond the superclass handling.
                return;
            }
        }
    }
}
