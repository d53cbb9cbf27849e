/*
 * Callback that reports the position of a clicked item.
 */
package com.weltedor.Publicinterest.listener;

/**
 * 一个简单的Item的回调接口
 */

public interface IOnItemSelectListener {
    void onItemClick(int position);

}
