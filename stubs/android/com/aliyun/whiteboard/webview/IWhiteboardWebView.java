// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard.webview;

import android.view.View;

import com.aliyun.whiteboard.InvokeAPIResultListener;

/** The web view that renders a whiteboard page and runs its scripts. */
public interface IWhiteboardWebView {
    void addJavascriptInterface(Object javascriptInterface, String name);

    View getBoardRenderView();

    void onPause();

    void onResume();

    void onDestroy();

    void loadUrl(String url);

    void post(Runnable runnable);

    void executeJS(String script, InvokeAPIResultListener listener);
}
