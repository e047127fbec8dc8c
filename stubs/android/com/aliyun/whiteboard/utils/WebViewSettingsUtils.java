// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettingsUtils {

    /** Settings the board page needs: scripts, DOM storage, wide viewport, no zoom, no file access. */
    public static void getWebSettings(Context context, WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /** Removes the interfaces older system WebViews expose to page scripts. */
    public static void removeSystemJavascriptInterface(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
