/*
 * Builds a shopping home screen from several independent HTTP requests: a banner carousel, a
 * vertically scrolling message strip, four middle ad slots, one bottom ad, a horizontal shortcut
 * row and a paged two-column goods grid. Each request callback returns early when the fragment is
 * no longer added, parses a JSON body whose "code" field is 0 on success, and then fills views and
 * stores what the click handlers need later (ad types, ids, the link URL, the banner beans). Every
 * navigation goes through one shared Bundle, which each handler clears before filling. The goods
 * grid is paged through the page field: onResume and onHiddenChanged reset it to 1, load-more
 * increments it, and failed loads roll it back.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltedor.Publicinterest.ItemDecoration.RecyclerItemDecoration;
import com.weltedor.Publicinterest.MainActivity;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.HomeFenleiAdapter;
import com.weltedor.Publicinterest.adapter.HomfragmentAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.GoodNewsBean;
import com.weltedor.Publicinterest.bean.LunboBean;
import com.weltedor.Publicinterest.bean.RecGoodsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.CollageGroupActivity;
import com.weltedor.Publicinterest.ui.activity.MerchantDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.NearbyShopActivity;
import com.weltedor.Publicinterest.ui.activity.PublicinterestActivity;
import com.weltedor.Publicinterest.ui.activity.SearchViewActivity;
import com.weltedor.Publicinterest.ui.activity.SeckillActivity;
import com.weltedor.Publicinterest.ui.activity.ShopDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.XiaoLiangActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.weltedor.Publicinterest.utils.Utils;
import com.weltedor.Publicinterest.view.MyHouseListFooter;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnBannerListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_damai)
    ImageView ivdamai;
    @BindView(R.id.tv_ad_damai)
    TextView tvaddamai;
    @BindView(R.id.tv_ad_xinyu)
    TextView tvadxinyu;
    @BindView(R.id.iv_xinyu)
    ImageView ivxinyu;
    @BindView(R.id.tv_ad_dainpu)
    TextView tvaddainpu;
    @BindView(R.id.iv_dianpu)
    ImageView ivdianpu;
    @BindView(R.id.tv_ad_jiefen)
    TextView tvadjiefen;
    @BindView(R.id.iv_jifen)
    ImageView ivjifen;
    @BindView(R.id.iv_guangao)
    ImageView ivguangao;
    @BindView(R.id.rx_textview)
    RxTextViewVerticalMore rxtextview;
    /**
     * Two-column goods grid; its adapter is built in initView and its data is replaced on every
     * getRecGoods success.
     */
    @BindView(R.id.ry_home_recyclerview)
    RecyclerView ryhomerecyclerview;
    /**
     * The indicator track and the line inside it form the scroll indicator that the shortcut row's
     * scroll listener moves.
     */
    @BindView(R.id.rl_indicator)
    RelativeLayout rl_Indicator;
    @BindView(R.id.main_line)
    View main_line;
    @BindView(R.id.rlv_sy_fenlei)
    RecyclerView rlv_FenLei;
    /**
     * Hosts the goods grid; only its load-more footer is set up here, and getRecGoods finishes its
     * refresh and load-more states.
     */
    @BindView(R.id.sr_smartrefreshlayout)
    SmartRefreshLayout srsmartrefreshlayout;
    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_home;
    }




    /**
     * One Bundle reused by every navigation; each handler clears it first so that extras from a
     * previous tap, such as a stale shopId, are not carried into the next screen.
     */
    private Bundle bundle = new Bundle();               //传参
    /**
     * Used as both key and value when the shortcut row opens XiaoLiangActivity with this extra.
     */
    private String jifentype = "jifentype";               //传参   积分

    /**
     * Banner beans, kept in the same order as Imglist so that a banner click position indexes both
     * lists.
     */
    private List<LunboBean.AdsBean> adsBeans;

    //下载得到的轮播图图片list
    private List<String> Imglist = new ArrayList<String>();
    //下载得到的资讯消息
    private List<String> messagelist = new ArrayList<String>();
    /**
     * Null until the first page-1 success; a page-1 result replaces it and later pages are
     * appended to it.
     */
    private List<RecGoodsBean.GoodsListBean> goodsListBeans;

    private HomfragmentAdapter adapter;
    /**
     * 1-based page number sent with each goods request; limit is the page size, both sent as
     * strings.
     */
    private int page = 1;
    private int limit = 12;
    /**
     * Parallel lists: the icon at index i belongs to the name at index i, and the shortcut click
     * handler switches on the name.
     */
    private List<Integer> fenlei_icons = new ArrayList<Integer>();
    private List<String> fenlei_name = new ArrayList<String>();

    /**
     * Set by getIndexMidAd and read in onViewClicked; before any response they are 0, so a tap
     * then takes the merchant branch with shopId 0.
     */
    private int xinyuadType;        //跳转方式   1  跳转商品 其他  跳转商家
    private int xinyugoodsOrShopId; //商品Id或者商家Id
    private int damaiadType;
    private int damaigoodsOrShopId; //商品Id或者商家Id
    private int dianpuadType;
    private int dianpugoodsOrShopId; //商品Id或者商家Id
    private int jifenadType;
    private int jifengoodsOrShopId; //商品Id或者商家Id
    /**
     * Set from the bottom ad response and opened when the bottom ad image is tapped; null until
     * that response arrives.
     */
    private String linkUrl;//广告链接
    /**
     * Starts all five requests at once; each callback arrives on its own, so the order of these
     * calls does not decide the order in which views update. Also runs again from onHiddenChanged,
     * which is why the helpers it calls clear their lists and listeners first.
     */
    @Override
    public void initData() {
        getIndexLunbo();
        getGoodNews();
        getRecGoods();
        getIndexMidAd();
        getIndexBottomAd();
        initFenLei();

        // Auto load-more and loading when the content does not fill the screen are both turned
        // off, so the next page loads only when the user pulls up on a full list.
        srsmartrefreshlayout.setRefreshFooter(new MyHouseListFooter(getActivity(), (ViewGroup) getActivity().getWindow().getDecorView()));
        srsmartrefreshlayout.setEnableAutoLoadMore(false);
        srsmartrefreshlayout.setEnableLoadMoreWhenContentNotFull(false);

        srsmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request so getRecGoods sends the next page
                // number; loadMoreFailed undoes this if the request fails.
                page++;
                getRecGoods();
            }
        });
    }

    /**
     * Reloads the first page each time the fragment resumes, replacing any pages gathered so far;
     * returning from a detail screen therefore shows a fresh page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getRecGoods();
    }

    /**
     * When the fragment becomes visible again, every section is reloaded; initData's getRecGoods
     * then sends page 1 because the page is reset first.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            page = 1;
            initData();
        }
    }

    private boolean isHaveNextPage = false;

    /**
     * Expects the "ads" array to hold four entries in a fixed order, filling the damai, xinyu,
     * dianpu and jifen slots by index 0 to 3. An empty array leaves the slots unchanged; with
     * fewer than four entries getJSONObject throws, the catch below logs it, and the slots filled
     * before that index keep their new values.
     */
    private void getIndexMidAd() {
        HttpParams params = new HttpParams();
        params.put("","");
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getIndexMidAd", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response can arrive after the fragment is detached; returning here keeps
                // getContext() and the bound views from being used then.
                if (!isAdded()) return;
                System.out.println("CCC==="+response.body());
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    // Any non-zero code is ignored without a message, unlike the bottom ad and
                    // news requests, which toast the server's "msg".
                    if (code==0){
                        JSONArray ads = object.getJSONArray("ads");
                        if (ads.length()==0)return;
                        JSONObject damai = ads.getJSONObject(0);//大麦广告
                        String damaiPic = damai.getString("adPic");
                        String damaiWords = damai.getString("adWords");
                        //1  跳转商品 其他  跳转商家
                        damaiadType = damai.getInt("adType");
                        damaigoodsOrShopId = damai.getInt("goodsOrShopId");
                        tvaddamai.setText(damaiWords);
                        // adPic is a relative path, so it is joined to the image host prefix
                        // before Glide loads it.
                        Glide.with(getContext()).load("http://203.0.113.1:8000/"+damaiPic).into(ivdamai);
                        JSONObject yougou = ads.getJSONObject(1);//第二条广告
                        String yougouPic = yougou.getString("adPic");
                        String yougouWords = yougou.getString("adWords");
                        //1  跳转商品 其他  跳转商家
                        xinyuadType = yougou.getInt("adType");
                        xinyugoodsOrShopId = yougou.getInt("goodsOrShopId");
                        tvadxinyu.setText(yougouWords);
                        Glide.with(getContext()).load("http://203.0.113.1:8000/"+yougouPic).into(ivxinyu);

                        JSONObject shop = ads.getJSONObject(2);//店铺广告
                        String shipPic = shop.getString("adPic");
                        //1  跳转商品 其他  跳转商家
                        dianpuadType = shop.getInt("adType");
                        String shopWords = shop.getString("adWords");
                        dianpugoodsOrShopId = shop.getInt("goodsOrShopId");
                        tvaddainpu.setText(shopWords);
                        Glide.with(getContext()).load("http://203.0.113.1:8000/"+shipPic).into(ivdianpu);

                        JSONObject jifen = ads.getJSONObject(3);//积分广告
                        String jifenPic = jifen.getString("adPic");
                        //1  跳转商品 其他  跳转商家
                        jifenadType = jifen.getInt("adType");
                        String jifenWords = jifen.getString("adWords");
                        jifengoodsOrShopId = jifen.getInt("goodsOrShopId");
                        Glide.with(getContext()).load("http://203.0.113.1:8000/"+jifenPic).into(ivjifen);
                        tvadjiefen.setText(jifenWords);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }



    /**
     * Reads only the first entry of "ads": its image fills the bottom ad view and its linkUrl is
     * kept for the click handler. A non-zero code shows the server's "msg" as a toast.
     */
    private void getIndexBottomAd() {
        HttpParams params = new HttpParams();
        params.put("","");
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getIndexBottomAd", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code==0){
                        JSONArray ads = object.getJSONArray("ads");
                        JSONObject object1 = ads.getJSONObject(0);
                        String adPic = object1.getString("adPic");
                        linkUrl = object1.getString("linkUrl");
                        Glide.with(getContext()).load("http://203.0.113.1:8000/"+adPic).into(ivguangao);
                    }else {
                        RxToast.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Requests one page of recommended goods for the user id stored in shared preferences. Page 1
     * replaces the list and ends the refresh after 500 ms; any later page is appended and ends the
     * load-more after 500 ms. A non-zero code, a parse error or a network error all go through
     * loadMoreFailed.
     */
    private void getRecGoods() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(),"userId"));
        params.put("page",page+"");
        params.put("limit",limit+"");
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getRecGoods", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code==0){
                        RecGoodsBean bean = new Gson().fromJson(response.body(), RecGoodsBean.class);
                        if (page==1){
                            goodsListBeans = bean.getGoodsList();
                            srsmartrefreshlayout.finishRefresh(500);
                        }else {
                            List<RecGoodsBean.GoodsListBean> goodsList = bean.getGoodsList();
                            goodsListBeans.addAll(goodsList);
                            srsmartrefreshlayout.finishLoadMore(500);
                        }
                        // The whole accumulated list goes to the adapter each time, so the grid is
                        // rebuilt from goodsListBeans rather than extended with only the new page.
                        adapter.setNewData(goodsListBeans);
                    } else {
                        loadMoreFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadMoreFailed();
                }

            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                loadMoreFailed();
            }
        });

    }

    //加载更多失败：收起底部，页码退回，下次仍取这一页
    private void loadMoreFailed() {
        if (page > 1) {
            page--;
            srsmartrefreshlayout.finishLoadMore(false);
        }
    }


    /**
     * Fills messagelist from the "msgs" array and gives the vertical text view one inflated row
     * per message. The list is cleared first so that repeated calls from initData do not duplicate
     * messages.
     */
    private void getGoodNews() {
        HttpParams params = new HttpParams();
        params.put("","");
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getGoodNews", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code==0){
                        GoodNewsBean bean = new Gson().fromJson(response.body(), GoodNewsBean.class);
                        List<GoodNewsBean.MsgsBean> msgs = bean.getMsgs();
                        messagelist.clear();
                        for (GoodNewsBean.MsgsBean msgsBean:msgs){
                            String message = msgsBean.getMessage();
                            messagelist.add(message);
                        }

                        List<View> views = new ArrayList<>();
                        // setUPMarqueeView reads its texts from messagelist, so it has to run
                        // after the loop above has filled the list.
                        setUPMarqueeView(views,messagelist.size());
                        rxtextview.setViews(views);
                    }else {
                        RxToast.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {

            }
        });

    }

    /**
     * Inflates one row per message and sets its text from messagelist at the same index; size must
     * not exceed messagelist's size. With a null parent, the XML root's layout parameters are not
     * applied at inflation time. The row click listener is empty.
     */
    private void setUPMarqueeView(List<View> views, int size) {

        for (int i = 0; i < size; i++) {
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_homefragment_view, null);
            TextView tv_swvitcher2 = itemView.findViewById(R.id.tv1);
            itemView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tv_swvitcher2.setText(messagelist.get(i));
            views.add(itemView);
        }

    }

    /**
     * 获取轮播图数据
     */
    private void getIndexLunbo() {
        HttpParams params = new HttpParams();
        params.put("","");
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getIndexLunbo", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    // The bean list replaces adsBeans and the image URL list is rebuilt from it,
                    // so both stay the same length and order for OnBannerClick.
                    if (code==0){
                        LunboBean bean = new Gson().fromJson(response.body(), LunboBean.class);
                        adsBeans = bean.getAds();

                        //每次获取数据都要清空
                        Imglist.clear();
                        for (LunboBean.AdsBean adsBean:adsBeans){
                            String adPic = adsBean.getAdPic();
                            Imglist.add("http://203.0.113.1:8000/"+adPic);
                        }
                        // Called after every successful fetch, so the banner is reconfigured and
                        // restarted with the new image list.
                        setBanner();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                // Only a network failure shows this toast; a non-zero code or a parse error is
                // silent apart from the stack trace.
                ToastUtils.showShortToast(getContext(),R.string.socket_error);
            }
        });
    }

    /**
     * Configures the banner and only then starts it, so the loader, images and listener are in
     * place when it starts: circle indicator centred, default transition, 3000 ms per page,
     * autoplay on, and this fragment receives the clicks.
     */
    private void setBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyLoader());
        banner.setImages(Imglist);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(this);
        banner.start();
    }

    /**
     * The banner gets an ImageView from createImageView and then fills it through displayImage;
     * path is one entry of Imglist, already a full URL.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Rounded corners of 16 px, with the same placeholder image shown while loading and
            // after a failed load.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(16))
                    .placeholder(R.mipmap.banner_zhanwei) //加载中显示的图片
                    .error(R.mipmap.banner_zhanwei);  //加载失败显示的图片
            Glide.with(context).load(path)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * The position indexes adsBeans, which matches the order of the banner images. Type 1 opens
     * goods details with the bean's goodsId, type 2 opens merchant details using that same goodsId
     * field as the shopId, and any other type opens PublicinterestActivity with the bean's own
     * linkUrl.
     */
    @Override
    public void OnBannerClick(int position) {
        int adType = adsBeans.get(position).getAdType();     //1  跳转商品 2  跳转商家 其他  打开链接
        bundle.clear();
        if (adType == 1){
            int goodsId = adsBeans.get(position).getGoodsId();
            bundle.putInt("goodsId",goodsId);
            openActivity(ShopDetailsActivity.class,bundle);
        }else if (adType==2){
            int shopId = adsBeans.get(position).getGoodsId();
            bundle.putInt("shopId",shopId);
            openActivity(MerchantDetailsActivity.class,bundle);
        }else {
            String linkUrl = adsBeans.get(position).getLinkUrl();
            System.out.println("链接..+++"+this.linkUrl);
            bundle.putString("linkUrl",linkUrl);
            openActivity(PublicinterestActivity.class,bundle);
        }
    }


    /**
     * Builds the horizontal shortcut row and moves its indicator line as the row scrolls. Both
     * lists are cleared first because initData can run again; otherwise each call would add six
     * more entries.
     */
    private void initFenLei() {
        fenlei_icons.clear();
        fenlei_name.clear();
        fenlei_icons.add(R.mipmap.sy_fenlei);
        fenlei_name.add("分类选型");
        fenlei_icons.add(R.mipmap.icon_collage);
        fenlei_name.add("拼团");
        fenlei_icons.add(R.mipmap.icon_seckill);
        fenlei_name.add("秒杀");
        fenlei_icons.add(R.mipmap.sy_xiaoliang);
        fenlei_name.add("销量最热");
        fenlei_icons.add(R.mipmap.sy_jifen);
        fenlei_name.add("积分最高");
        fenlei_icons.add(R.mipmap.sy_fujinshangjia);
        fenlei_name.add("附近商家");

        // A grid with one span and horizontal orientation lays the items out as a single row that
        // scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rlv_FenLei.setLayoutManager(manager);
        HomeFenleiAdapter fenleiAdapter = new HomeFenleiAdapter(fenlei_icons, fenlei_name, getActivity());
        fenleiAdapter.setOnItemClickListener(new HomeFenleiAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The case labels must match the strings added above exactly; a name with no
                // matching case does nothing when tapped.
                String name = fenlei_name.get(position);
                switch (name) {
                    case "分类选型":
                        bundle.clear();
                        bundle.putString("fenlei","分类");
                        openActivity(MainActivity.class,bundle);
                        break;
                    case "拼团"://跳转拼团
                        bundle.clear();
                        bundle.putString("type","拼团");
                        openActivity(CollageGroupActivity.class,bundle);
                        break;
                    case "秒杀":
                        openActivity(SeckillActivity.class);
                        break;
                    case "销量最热":
                        openActivity(XiaoLiangActivity.class);
                        break;
                    case "积分最高":
                        bundle.clear();
                        bundle.putString(jifentype,jifentype);
                        openActivity(XiaoLiangActivity.class,bundle);
                        break;
                    case "附近商家":
                        openActivity(NearbyShopActivity.class);
                        break;
                }

            }
        });
        rlv_FenLei.setAdapter(fenleiAdapter);
        // Removes listeners added by earlier initFenLei calls so that one scroll does not move the
        // line several times.
        rlv_FenLei.clearOnScrollListeners();
        rlv_FenLei.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int r = rlv_FenLei.computeHorizontalScrollRange();
                int requreR = 0;
                if (r <= 0) {
                    requreR = 0;
                } else {
                    requreR = r;
                }
                int range = requreR - rlv_FenLei.computeHorizontalScrollExtent();
                float moveFactor = range <= 0 ? 0 : (float) (((rlv_FenLei.computeHorizontalScrollOffset() * 1.0) / range));

                float trueX = (rl_Indicator.getWidth() - main_line.getWidth()) * moveFactor;
                main_line.setTranslationX(trueX);
            }
        });
    }

    /**
     * The goods adapter is created with whatever goodsListBeans holds at this point; getRecGoods
     * later replaces its data with setNewData.
     */
    @Override
    public void initView(View view) {
        ryhomerecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new HomfragmentAdapter(getContext(), goodsListBeans);
        ryhomerecyclerview.setAdapter(adapter);
        ryhomerecyclerview.addItemDecoration(new RecyclerItemDecoration(7,2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data, so the position always matches the
                // list last passed to setNewData.
                int goodsId = ((RecGoodsBean.GoodsListBean) adapter.getData().get(position)).getGoodsId();
                bundle.clear();
                bundle.putInt("goodsId",goodsId);
                openActivity(ShopDetailsActivity.class,bundle);
            }
        });

    }

    /**
     * Each of the four middle ad slots opens goods details when its stored type is 1 and merchant
     * details otherwise, passing the id stored by getIndexMidAd. The bottom ad opens linkUrl in a
     * browser through Utils.
     */
    @OnClick({R.id.ll_home_searchview, R.id.rl_damai, R.id.rl_xinyu,R.id.rl_dianpu, R.id.rl_jifen, R.id.iv_guangao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_searchview://搜索框
                openActivity(SearchViewActivity.class);
                break;
            case R.id.rl_damai://大麦

                bundle.clear();
                if (damaiadType==1){
                    bundle.putInt("goodsId",damaigoodsOrShopId);
                    openActivity(ShopDetailsActivity.class,bundle);
                }else {
                    bundle.putInt("shopId",damaigoodsOrShopId);
                    openActivity(MerchantDetailsActivity.class,bundle);
                }

                break;
            case R.id.rl_xinyu:
                bundle.clear();
                if (xinyuadType==1){
                    bundle.putInt("goodsId",xinyugoodsOrShopId);
                    openActivity(ShopDetailsActivity.class,bundle);
                }else {
                    bundle.putInt("shopId",xinyugoodsOrShopId);
                    openActivity(MerchantDetailsActivity.class,bundle);
                }
                break;
            case R.id.rl_jifen:
                bundle.clear();
                if (jifenadType==1){
                    bundle.putInt("goodsId",jifengoodsOrShopId);
                    openActivity(ShopDetailsActivity.class,bundle);
                }else {
                    bundle.putInt("shopId",jifengoodsOrShopId);
                    openActivity(MerchantDetailsActivity.class,bundle);
                }
                break;
            case R.id.rl_dianpu:
                bundle.clear();
                if (dianpuadType==1){
                    bundle.putInt("goodsId",dianpugoodsOrShopId);
                    openActivity(ShopDetailsActivity.class,bundle);
                }else {
                    bundle.putInt("shopId",dianpugoodsOrShopId);
                    openActivity(MerchantDetailsActivity.class,bundle);
                }
                break;
            case R.id.iv_guangao:
                Utils.openBrowser(getActivity(),linkUrl);
                break;
        }
    }
}
