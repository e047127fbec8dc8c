/*
 * Base activity that sets the layout from getLayoutId, registers with EventBus, binds ButterKnife
 * views, styles the status bar and then calls initViewAndData, in that order. Subclasses handle
 * EventBusRefreshUI events on the main thread by overriding the empty handler, and they share one
 * reusable loading dialog. onDestroy hides that dialog and unregisters from EventBus.
 */
package com.ixleno.rclh.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

import de.greenrobot.event.EventBus;

public abstract class BaseTwoActivity extends AppCompatActivity {

    protected Context mContext;
    protected AVLoadingIndicatorDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so it is available from the start of creation.
        mContext = this;
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks views up in
        // it. initViewAndData runs last, so subclasses see bound views.
        setContentView(getLayoutId());
        // The isRegistered check stops the same instance being registered twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setNavigationOrStatusBar();
        initViewAndData();
    }

    public abstract int getLayoutId();

    protected abstract void initViewAndData();

    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /*
     * 子类可以重写此方法，定义自己的刷新事件逻辑或不处理
     *
     * */
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {

    }

    public void startAct(Class c) {
        Intent i = new Intent(this, c);
        startActivity(i);
    }

    /**
     * The dialog is created on first use and then reused; only its message changes per call, and
     * an empty message shows Loading....
     */
    public void showDialog(String message) {
        if (null == dialog) {
            dialog = new AVLoadingIndicatorDialog(mContext);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!StringUtils.isEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // The dialog is hidden before the activity is destroyed; unregistering from EventBus
        // follows super.onDestroy.
        dismissDialog();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
