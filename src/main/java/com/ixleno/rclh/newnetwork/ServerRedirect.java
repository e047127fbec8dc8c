/*
 * Redirects backend requests in one place. rewrite turns any URL into its final form, and
 * OkHttp3Utils calls it for each request. For xUtils, this manager wraps the previous one and
 * rewrites the URI of every get, post and request, synchronous or not, before passing it on.
 */
package com.ixleno.rclh.newnetwork;

import com.ixleno.rclh.constant.HttpConstant;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The server setting: with the system property rclh.server (e.g. http://127.0.0.1:8801) every
 * backend request goes to that base with its path and query kept; unset, URLs go out as written.
 * A path-only URL is resolved against the base, else HttpConstant.URLL. OkHttp3Utils calls
 * rewrite(); xUtils requests pass through this manager, installed at start.
 */
public class ServerRedirect implements HttpManager {

    private final HttpManager delegate;

    private ServerRedirect(HttpManager delegate) {
        this.delegate = delegate;
    }

    public static String rewrite(String url) {
        String base = System.getProperty("rclh.server");
        // Only one trailing slash is removed, so joining the base to a path does not double the
        // slash.
        if (base != null && base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (url.startsWith("/")) {
            return (base != null ? base : HttpConstant.URLL) + url;
        }
        int scheme = url.indexOf("://");
        if (base == null || scheme < 0) {
            return url;
        }
        // Searching from just after "://" skips the scheme's slashes, so the first slash found
        // starts the path.
        int path = url.indexOf('/', scheme + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }

    public static void install() {
        // Checks the current manager so that a second install does not wrap a ServerRedirect in
        // another.
        if (!(x.http() instanceof ServerRedirect)) {
            x.Ext.setHttpManager(new ServerRedirect(x.http()));
        }
    }

    private static RequestParams redirect(RequestParams params) {
        // Changes the given params in place, so the caller's object ends up holding the rewritten
        // URI.
        params.setUri(rewrite(params.getUri()));
        return params;
    }

    @Override
    public <T> Callback.Cancelable get(RequestParams params, Callback.CommonCallback<T> callback) {
        return delegate.get(redirect(params), callback);
    }

    @Override
    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        return delegate.post(redirect(params), callback);
    }

    @Override
    public <T> Callback.Cancelable request(HttpMethod method, RequestParams params, Callback.CommonCallback<T> callback) {
        return delegate.request(method, redirect(params), callback);
    }

    @Override
    public <T> T getSync(RequestParams params, Class<T> resultType) throws Throwable {
        return delegate.getSync(redirect(params), resultType);
    }

    @Override
    public <T> T postSync(RequestParams params, Class<T> resultType) throws Throwable {
        return delegate.postSync(redirect(params), resultType);
    }

    @Override
    public <T> T requestSync(HttpMethod method, RequestParams params, Class<T> resultType) throws Throwable {
        return delegate.requestSync(method, redirect(params), resultType);
    }

    @Override
    public <T> T requestSync(HttpMethod method, RequestParams params, Callback.TypedCallback<T> callback) throws Throwable {
        return delegate.requestSync(method, redirect(params), callback);
    }
}
