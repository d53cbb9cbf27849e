/*
 * Callback contract for an OkGo file download: start, progress, finish, the downloaded File
 * response on success, or the failed response.
 */
package com.weltedor.Publicinterest.listener;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public interface onDownloadFileListener {

    void onStart();
    void onSuccess(Response<File> fileResponse);
    void onDownloadProgress(Progress progress);
    void onFinish();
    void onError(Response<File> fileResponse);

}
