/*
 * Sends HTTP form POSTs through one shared OkHttpClient and hands the outcome back on the main
 * thread. Both public entry points go through request, which turns HttpParams' URL parameters into
 * a form body and enqueues the call. From OkHttp's background thread it wraps the result in an
 * OkGo Response and posts it to the main looper. progressRequest also shows a ProgressDialog,
 * which is dismissed just before the listener runs. onSuccess is used only for a 2xx reply whose
 * body was read; every other outcome goes to onError.
 */
package com.weltedor.Publicinterest.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * function: 网络请求：把参数以表单POST到接口，在主线程回调结果
 */

public class OkGoUtils {

    /**
     * The 15-second connect and read timeouts apply to every request sent here.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //普通请求
    public static void normalRequest(String url, HttpParams params, onNormalRequestListener listener) {
        // A null dialog makes deliver skip the dismissal step.
        request(url, params, listener, null);
    }

    //带加载框的请求
    public static void progressRequest(String url, Context context, HttpParams params, onNormalRequestListener listener) {
        ProgressDialog dialog = null;
        // A finishing Activity gets no dialog, because a window cannot be shown for it; the
        // request still goes out.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        request(url, params, listener, dialog);
    }

    private static void request(String url, HttpParams params, final onNormalRequestListener listener, final ProgressDialog dialog) {
        FormBody.Builder form = new FormBody.Builder();
        // Only urlParamsMap is read. A key with several values becomes several form fields under
        // that key, and a null value is sent as an empty string.
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value == null ? "" : value);
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(response(null, null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // The body is read on OkHttp's thread, so error replies carry their text as
                    // well as successful ones.
                    String body = raw.body().string();
                    if (raw.isSuccessful()) {
                        deliver(response(body, raw, null), true);
                    } else {
                        // A non-2xx reply still carries its body, with an exception built from
                        // code and message; for example, 404 with message Not Found gives the text
                        // 404 Not Found.
                        deliver(response(body, raw, new IOException(raw.code() + " " + raw.message())), false);
                    }
                } catch (IOException e) {
                    // If reading the body fails, the listener gets onError with a null body but
                    // still sees the response message.
                    deliver(response(null, raw, e), false);
                }
            }

            // Only body, message and exception are filled, so listeners can see the HTTP code only
            // inside the exception text.
            private Response<String> response(String body, okhttp3.Response raw, Throwable e) {
                Response<String> response = new Response<>();
                response.setBody(body);
                response.setMessage(raw == null ? null : raw.message());
                response.setException(e);
                return response;
            }

            private void deliver(final Response<String> response, final boolean success) {
                // Listeners run on the main thread and may touch views. The dialog is dismissed
                // first, so it is gone before any follow-up UI appears.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException ignored) {
                                //界面已关闭
                            }
                        }
                        if (success) {
                            listener.onSuccess(response);
                        } else {
                            listener.onError(response);
                        }
                    }
                });
            }
        });
    }
}
