/*
 * Callback that receives an OkGo string response on success or on error.
 */
package com.weltedor.Publicinterest.listener;

import com.lzy.okgo.model.Response;

/**
 * des普通字符串请求回调
 */
public interface onNormalRequestListener {

    void onSuccess(Response<String> stringResponse);
    void onError(Response<String> stringResponse);

}
