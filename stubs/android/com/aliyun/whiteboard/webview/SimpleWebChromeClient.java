// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.aliyun.whiteboard.utils.L;

/** Passes the board page's console output to the log. */
public class SimpleWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        L.i("console：" + consoleMessage.message());
        return true;
    }
}
