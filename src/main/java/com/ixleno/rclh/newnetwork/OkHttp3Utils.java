/*
 * Builds each request with a URL passed through ServerRedirect.rewrite and a tag, adds a JSON, GET
 * or multipart body, and enqueues it on one shared client. The answer goes to the given
 * GsonObjectCallback. Every method is static, and no per-call state is kept.
 */
package com.ixleno.rclh.newnetwork;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One OkHttp client for the app: JSON posts, gets and file uploads, each answered through a
 * GsonObjectCallback. Every URL passes ServerRedirect.rewrite (the server setting).
 */
public class OkHttp3Utils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttp3Utils instance = new OkHttp3Utils();
    /**
     * Shared by all calls: 15 s to connect and 30 s to read before a call fails into onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttp3Utils getInstance() {
        return instance;
    }

    /**
     * The tag may be null, as the three-argument overload passes.
     */
    public static void doPostJson(String url, String tag, String json, GsonObjectCallback callback) {
        send(request(url, tag).post(RequestBody.create(JSON, json)), callback);
    }

    public static void doPostJson(String url, String json, GsonObjectCallback callback) {
        doPostJson(url, null, json, callback);
    }

    /**
     * Takes the tag before the URL, the reverse of doPostJson's order.
     */
    public static void doGet(String tag, String url, GsonObjectCallback callback) {
        send(request(url, tag).get(), callback);
    }

    /** Multipart upload: each path as a "file" part, plus the given form fields. */
    public static void uploadPic(String tag, String url, Map<String, String> params, List<String> paths, GsonObjectCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Null params add no form fields; paths must not be null, because the loop below iterates
        // over it.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (String path : paths) {
            File file = new File(path);
            // Every file goes under the same part name "file", with its own file name and a
            // generic binary type.
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(request(url, tag).post(body.build()), callback);
    }

    private static Request.Builder request(String url, String tag) {
        return new Request.Builder().url(ServerRedirect.rewrite(url)).tag(tag);
    }

    private static void send(Request.Builder request, GsonObjectCallback callback) {
        // enqueue returns at once; GsonObjectCallback moves the answer from OkHttp's thread to the
        // main thread.
        client.newCall(request.build()).enqueue(callback);
    }
}
