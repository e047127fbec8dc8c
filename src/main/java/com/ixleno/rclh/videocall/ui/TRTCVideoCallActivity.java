/*
 * Shows the names of the users passed in the start intent and calls their ids through the shared
 * video-call service as soon as it opens. On failure it toasts the message and closes. The hang-up
 * button and the back key both end the call and close the screen.
 */
package com.ixleno.rclh.videocall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleno.rclh.R;
import com.ixleno.rclh.videocall.login.UserModel;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The calling screen of a video interview: it calls the given users, shows who is being called
 * and waits until the caller hangs up.
 */
public class TRTCVideoCallActivity extends AppCompatActivity {
    private static final String PARAM_USER_LIST = "user_list";

    private ITRTCVideoCall mVideoCall;

    public static void startCallSomeone(Context context, List<UserModel> userModels) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        // Copied into an ArrayList, which is Serializable like UserModel, so the list can travel
        // as one extra; userModels must not be null.
        intent.putExtra(PARAM_USER_LIST, new ArrayList<>(userModels));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trtc_video_call);
        TextView tvCallUsers = findViewById(R.id.tv_call_users);
        final TextView tvCallStatus = findViewById(R.id.tv_call_status);
        findViewById(R.id.tv_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup();
            }
        });

        List<UserModel> users = (List<UserModel>) getIntent().getSerializableExtra(PARAM_USER_LIST);
        List<String> userIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (users != null) {
            for (UserModel user : users) {
                userIds.add(user.userId);
                // A blank name falls back to the id. For example, users (a, "Li") and (b, "")
                // display as Li、b.
                names.add(TextUtils.isEmpty(user.userName) ? user.userId : user.userName);
            }
        }
        tvCallUsers.setText(TextUtils.join("、", names));

        mVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        // init() runs before call() because call() and hangup() both use the TRTC instance it
        // sets.
        mVideoCall.init();
        // Without the extra, userIds is empty and call() fails at once, so the screen toasts and
        // finishes.
        mVideoCall.call(userIds, new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                Toast.makeText(TRTCVideoCallActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess() {
                tvCallStatus.setText("正在等待对方接受邀请…");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, so leaving the screen also leaves the room.
        hangup();
    }

    private void hangup() {
        mVideoCall.hangup();
        finish();
    }
}
