/*
 * Callback contract for an OkGo file upload: start, progress, finish, and the string response on
 * success or on error.
 */
package com.weltedor.Publicinterest.listener;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface onUploadFileListener {

    void onStart();
    void onSuccess(Response<String> stringResponse);
    void onUploadProgress(Progress progress);
    void onFinish();
    void onError(Response<String> stringResponse);

}
