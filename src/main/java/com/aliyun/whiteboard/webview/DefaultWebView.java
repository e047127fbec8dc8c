/*
 * Wraps an Android WebView as the whiteboard's render surface. The constructor configures
 * settings, strips the system JavaScript interfaces and installs clients whose URL-override hooks
 * swallow every navigation the page itself starts, so content arrives only through loadUrl.
 * Callers bridge to the page through addJavascriptInterface and executeJS, drive its lifecycle
 * with onPause and onResume, and must call onDestroy last because it destroys the WebView.
 */
package com.aliyun.whiteboard.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.aliyun.whiteboard.InvokeAPIResultListener;
import com.aliyun.whiteboard.utils.L;
import com.aliyun.whiteboard.utils.WebViewSettingsUtils;

public class DefaultWebView implements IWhiteboardWebView {
    private final WebView webView;

    public DefaultWebView(Context context) {
        
        webView = new WebView(context);

        L.i("initWebView()");
        // Settings are applied and system interfaces removed before the clients are attached and
        // before any page loads, so the first page already runs with this configuration.
        WebViewSettingsUtils.getWebSettings(context, webView.getSettings());
        WebViewSettingsUtils.removeSystemJavascriptInterface(webView);
        initListener();
        L.i("WebView UserArgent："+webView.getSettings().getUserAgentString());
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object javascriptInterface, String js_invoke_name) {
        webView.addJavascriptInterface(javascriptInterface, js_invoke_name);
    }

    private void initListener() {
        webView.setWebChromeClient(new SimpleWebChromeClient());
        webView.setWebViewClient(new SimpleWebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.i("shouldOverrideUrlLoading："+url);
                // Returning true marks the URL as handled, so links and redirects started by the
                // page go nowhere; only the URL is logged.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload, used on newer Android versions, blocks navigation
                // the same way but logs nothing.
                return true;
            }
        });
    }

    @Override
    public View getBoardRenderView() {
        return webView;
    }

    @Override
    public void onPause() {
        L.i("onPause()");
        webView.onPause();
    }

    @Override
    public void onResume() {
        L.i("onResume()");
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        L.i("onDestroy()");
        webView.clearHistory();
        // The view leaves its parent before destroy(), because a WebView should be destroyed only
        // once it is out of the view hierarchy.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // Loading a blank page replaces the current document before the clients are cleared and
        // the view is destroyed.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroyDrawingCache();
        webView.destroy();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void post(Runnable runnable) {
        webView.post(runnable);
    }

    @Override
    public void executeJS(final String script, final InvokeAPIResultListener listener) {
        L.i("Js script："+script);
        // A null or empty script returns early, so the listener is never called in that case.
        if(TextUtils.isEmpty(script)){ return ; }
        webView.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String r) {
                L.i("onReceiveValue："+r);
                if(listener!=null) listener.onAPIResult(r);
            }
        });
    }
}
