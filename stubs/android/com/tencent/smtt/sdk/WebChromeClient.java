// Stand-in for Tencent X5 WebView (com.tencent.smtt.sdk): not on the class path here; it delegates to android.webkit.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
