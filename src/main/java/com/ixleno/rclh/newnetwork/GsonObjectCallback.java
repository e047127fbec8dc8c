package com.ixleno.rclh.newnetwork;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that turns the answer into T with Gson. Both results arrive on the main thread:
 * onUi with the parsed answer, onFailed when the request, the HTTP status or the parsing fails.
 */
public abstract class GsonObjectCallback<T> implements Callback {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onUi(T t);

    public abstract void onFailed(Call call, IOException e);

    @Override
    public void onFailure(final Call call, final IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(call, e);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        if (!response.isSuccessful()) {
            onFailure(call, new IOException("HTTP " + response.code() + " " + response.message()));
            return;
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final T t;
        try {
            t = new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            onFailure(call, new IOException(e));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUi(t);
            }
        });
    }
}
