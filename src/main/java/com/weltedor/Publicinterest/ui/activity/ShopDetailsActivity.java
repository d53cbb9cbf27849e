/*
 * Shows one product's detail page for the goodsId extra. initView reads the extras and prepares
 * the detail-image list, and initData fetches getGoodsDetail to fill the price, points, shop,
 * comment, favourite icon, banner and detail images. The fetch also stores shopId, standardId,
 * shopPhone, the name, the description and the first banner picture in fields. The click handler
 * later uses these to open the shop, comments or order screens, dial the shop, add to cart, toggle
 * the favourite and share to WeChat. Cart and favourite calls go through request, and every
 * non-zero code passes through showMsg, which sends codes 501 and 502 back to login.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.dialog.ShareGoodsDialog;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情页
 */
public class ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_qian)
    TextView tvqian;
    @BindView(R.id.tv_jifen)
    TextView tvjifen;
    @BindView(R.id.tv_shop_title)
    TextView tvshoptitle;
    @BindView(R.id.tv_shop_neirong)
    TextView tvshopneirong;
    @BindView(R.id.tv_number)
    TextView tvnumber;
    @BindView(R.id.iv_touxiang)
    ImageView ivtouxiang;
    @BindView(R.id.tv_nickname)
    TextView tvnickname;
    @BindView(R.id.tv_pinglun_neirong)
    TextView tvpinglunneirong;
    @BindView(R.id.tv_dianpu_title)
    TextView tvdianputitle;
    @BindView(R.id.tv_xiaoshou_num)
    TextView tvxiaoshounum;
    @BindView(R.id.shop_detalis_banner)
    Banner shopdetalisbanner;
    @BindView(R.id.rl_img_recyclerview)
    RecyclerView rlimgrecyclerview;
    @BindView(R.id.iv_shoucang)
    ImageView ivshoucang;
    @BindView(R.id.iv_shangbiao)
    ImageView ivshangbiao;

    /**
     * One bundle is reused for every screen opened here. onViewClicked and showMsg clear it first
     * so extras from an earlier click are not carried along.
     */
    private Bundle bundle = new Bundle();
    /**
     * It stays -1 when the intent has extras but no goodsId, and 0 when there are no extras at
     * all. Either value is still sent to the server as is.
     */
    private int goodsId;
    /**
     * shopId, standardId, shopPhone, goodsName, goodsDesc and sharePic are set only by a
     * successful detail response, so clicks before that use 0 or null.
     */
    private int shopId;
    private int standardId;
    private String shopPhone;
    private String goodsName;
    private String goodsDesc;
    /**
     * Holds the full URL of the first banner picture, or an empty string when the banner list is
     * empty. It is used as the share thumbnail.
     */
    private String sharePic;
    //是否秒杀商品 0:不是 1：是
    private String isSeckill = "0";
    /**
     * Holds the relative paths from goodsDetail. The host prefix is added when each row is bound.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getInt("goodsId", -1);
            // Only the exact string "1" turns this on. Any other value, or a missing key, keeps
            // "0".
            if ("1".equals(extras.getString("isSeckill"))) {
                isSeckill = "1";
            }
        }
        //详情图
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_img, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each item is a path relative to the image host and is joined onto it here before
                // loading.
                GlideUtils.getInstance().loadPathImage(mContext, "http://203.0.113.10:8000/" + item, (ImageView) helper.getView(R.id.iv_detail_img));
            }
        };
        rlimgrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so this list does not take part in a parent's nested
        // scroll.
        rlimgrecyclerview.setNestedScrollingEnabled(false);
        rlimgrecyclerview.setAdapter(imgAdapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("goodsId", goodsId);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getGoodsDetail", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Any non-zero code stops here, and nothing on the page is filled.
                    if (jsonObject.getInt("code") != 0) {
                        showMsg(jsonObject);
                        return;
                    }
                    JSONObject goods = jsonObject.getJSONObject("goods");
                    // getInt and getString throw JSONException when a key is missing. That skips
                    // every later step, including the banner and the detail images.
                    shopId = goods.getInt("shopId");
                    standardId = goods.getInt("standardId");
                    shopPhone = goods.getString("shopPhone");
                    goodsName = goods.getString("goodsName");
                    goodsDesc = goods.getString("goodsDesc");
                    tvshoptitle.setText(goodsName);
                    tvshopneirong.setText(goodsDesc);
                    // Price and points are shown as the server's strings with a prefix. No number
                    // formatting happens here.
                    tvqian.setText("￥" + goods.getString("standardPrice"));
                    tvjifen.setText("积分" + goods.getString("jifen"));
                    tvdianputitle.setText(goods.getString("shopName"));
                    // Adding an empty string turns the int into text. Passing the int alone would
                    // be read as a string resource id.
                    tvxiaoshounum.setText("" + goods.getInt("sellingNums"));
                    Glide.with(ShopDetailsActivity.this).load("http://203.0.113.1:8000/" + goods.getString("shopPhoto")).into(ivshangbiao);
                    tvnumber.setText("(" + goods.getInt("commentNum") + ")");
                    // optJSONObject returns null instead of throwing, so a product without a
                    // comment leaves the nickname, text and avatar views at their defaults.
                    JSONObject comment = goods.optJSONObject("comment");
                    if (comment != null) {
                        tvnickname.setText(comment.getString("nickName"));
                        tvpinglunneirong.setText(comment.getString("content"));
                        GlideUtils.getInstance().loadCircleImage(ShopDetailsActivity.this, "http://203.0.113.1:8000/" + comment.getString("userPhoto"), R.mipmap.head_system, ivtouxiang);
                    }
                    // An isCollect of 1 picks the filled favourite icon; any other value picks the
                    // plain one.
                    Glide.with(ShopDetailsActivity.this).load(goods.getInt("isCollect") == 1 ? R.mipmap.dp_shoucang1 : R.mipmap.dp_shoucang).into(ivshoucang);
                    List<String> pics = toList(goods.getJSONArray("goodsLunboPic"));
                    // Only the first banner picture is kept for sharing; with no pictures the
                    // thumbnail URL is empty.
                    sharePic = pics.isEmpty() ? "" : "http://203.0.113.10:8000/" + pics.get(0);
                    // The banner is given relative paths, so this loader adds the host before
                    // handing each one to Glide.
                    shopdetalisbanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Glide.with(context).load("http://203.0.113.10:8000/" + path).into(imageView);
                        }
                    });
                    shopdetalisbanner.setImages(pics);
                    // The banner advances every 3000 ms. start() runs last, after the loader, the
                    // images and the timing are set.
                    shopdetalisbanner.setDelayTime(3000);
                    shopdetalisbanner.isAutoPlay(true);
                    shopdetalisbanner.start();
                    // The detail images replace whatever the list held before.
                    imgAdapter.setNewData(toList(goods.getJSONArray("goodsDetail")));
                } catch (JSONException e) {
                    // A parse failure is only logged. Views and fields filled before the failing
                    // key keep their new values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ShopDetailsActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Copies each array element as a string, keeping the order. An empty array gives an empty
     * list.
     */
    private List<String> toList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    //非0的返回：501/502 重新登录，其余提示msg
    private void showMsg(JSONObject jsonObject) throws JSONException {
        int code = jsonObject.getInt("code");
        // Both codes end the session: the login screen opens with tokentype set, and
        // finishAffinity closes this activity and the ones beneath it in the task.
        if (code == 501 || code == 502) {
            ToastUtils.showShortToast(this, "您的账号已在其它设备登录,请重新登录");
            // The shared bundle is cleared so extras from an earlier click do not reach the login
            // screen.
            bundle.clear();
            bundle.putString("tokentype", "token失效");
            openActivity(loginActivity.class, bundle);
            finishAffinity();
        } else {
            ToastUtils.showShortToast(this, jsonObject.getString("msg"));
        }
    }

    @OnClick({R.id.iv_sp_fanhui, R.id.ll_look_all, R.id.tv_jinru_dianpu, R.id.tv_add_gouwuche, R.id.ll_dianpu, R.id.ll_phone, R.id.ll_shoucang, R.id.tv_details_fukuan, R.id.iv_detail_share})
    public void onViewClicked(View view) {
        // The bundle is cleared first so each case starts empty, since the same instance is reused
        // for every click.
        bundle.clear();
        switch (view.getId()) {
            case R.id.iv_sp_fanhui:
                finish();
                break;
            case R.id.ll_look_all:
                // The comment screen receives only goodsId.
                bundle.putInt("goodsId", goodsId);
                openActivity(ShopEvaluationActivity.class, bundle);
                break;
            case R.id.tv_jinru_dianpu:
            case R.id.ll_dianpu:
                // The shop text and the shop row both open the same screen with shopId, which is 0
                // until the detail response has arrived.
                bundle.putInt("shopId", shopId);
                openActivity(MerchantDetailsActivity.class, bundle);
                break;
            case R.id.tv_add_gouwuche:
                HttpParams params = new HttpParams();
                params.put("goodsId", goodsId);
                params.put("standardId", standardId);
                // The cart request always uses a quantity of 1 for the stored standardId.
                params.put("totalNum", 1);
                request("addShopCar", params);
                break;
            case R.id.ll_shoucang:
                HttpParams params1 = new HttpParams();
                params1.put("goodsId", goodsId);
                // The same call both collects and cancels. The isCollect in the response tells
                // request which icon and message to show.
                request("collectOrCancleGoods", params1);
                break;
            case R.id.tv_details_fukuan:
                bundle.putInt("shopId", shopId);
                bundle.putInt("goodsId", goodsId);
                bundle.putInt("standardId", standardId);
                // Buy-now passes a fixed quantity of 1 and forwards isSeckill, so the order screen
                // gets the seckill flag read in initView.
                bundle.putInt("number", 1);
                bundle.putString("goumaitype", "立即购买");
                bundle.putString("isSeckill", isSeckill);
                openActivity(ConfirmOrderActivity.class, bundle);
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialler with the number filled in and does not place
                // the call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone)));
                break;
            case R.id.iv_detail_share:
                new ShareGoodsDialog(this, new ShareGoodsDialog.onShareClickListener() {
                    @Override
                    public void onShareClickListener(int which) {
                        // The shared page carries goodsId and the current userId as query
                        // parameters.
                        UMWeb web = new UMWeb("https://www.shop.example/#/pages/GoodsContent/GoodsContent?goodsId=" + goodsId + "&userId=" + RxSPTool.getString(ShopDetailsActivity.this, "userId"));
                        web.setThumb(new UMImage(ShopDetailsActivity.this, sharePic));
                        web.setTitle(goodsName);
                        web.setDescription(goodsDesc);
                        // A which of 1 shares to a WeChat chat; every other value shares to WeChat
                        // Moments.
                        new ShareAction(ShopDetailsActivity.this).setPlatform(which == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web).setCallback(umShareListener).share();
                    }
                }).show();
                break;
        }
    }

    //加入购物车 / 收藏或取消收藏商品
    private void request(final String name, HttpParams params) {
        // token and userId are added to whatever params the caller built, so callers pass only the
        // values specific to their action.
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // name is appended to the API path. The success branches below compare it with
        // "addShopCar" to decide how to report the result.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + name, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") != 0) {
                        showMsg(jsonObject);
                    } else if (name.equals("addShopCar")) {
                        ToastUtils.showShortToast(ShopDetailsActivity.this, "已加入购物车");
                    } else if (jsonObject.getInt("isCollect") == 1) {
                        ToastUtils.showShortToast(ShopDetailsActivity.this, "收藏成功");
                        Glide.with(ShopDetailsActivity.this).load(R.mipmap.dp_shoucang1).into(ivshoucang);
                    } else {
                        ToastUtils.showShortToast(ShopDetailsActivity.this, "取消收藏成功");
                        Glide.with(ShopDetailsActivity.this).load(R.mipmap.dp_shoucang).into(ivshoucang);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ShopDetailsActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Passed to every share. onStart does nothing, and the other three callbacks each show a
     * toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(ShopDetailsActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast(ShopDetailsActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(ShopDetailsActivity.this, "分享取消");
        }
    };
}
