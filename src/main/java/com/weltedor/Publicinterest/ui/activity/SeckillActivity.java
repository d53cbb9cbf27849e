/*
 * Fills the XiaoLiangActivity hooks for the seckill list. It gives a fixed title and the name
 * "getSeckillGoods" with no extra params. It also adds an isSeckill "1" extra that
 * ShopDetailsActivity reads.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;

import com.lzy.okgo.model.HttpParams;

/**
 * 秒杀商品，进详情时带 isSeckill "1"
 */
public class SeckillActivity extends XiaoLiangActivity {

    @Override
    protected String getListTitle() {
        return "秒杀";
    }

    @Override
    protected String putParams(HttpParams params) {
        return "getSeckillGoods";
    }

    @Override
    protected void putGoodsExtras(Bundle bundle) {
        bundle.putString("isSeckill", "1");
    }
}
