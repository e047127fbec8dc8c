// Stand-in for Tencent X5 WebView (com.tencent.smtt.sdk): not on the class path here; it delegates to android.webkit.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** false lets the view load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
