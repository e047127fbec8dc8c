// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aliyun.whiteboard.utils.L;

/** Logs page loads of the board. */
public class SimpleWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        L.i("onPageFinished：" + url);
    }
}
