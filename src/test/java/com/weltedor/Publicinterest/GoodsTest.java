/*
 * Walks the goods screens the way a user does: goods detail, the cart tab, categories, search,
 * shop pages, collections and the lists that lead to them. Each test launches a screen against the
 * shared test server's default answers and taps views found by id or by list row. It then checks
 * the text shown, the toasts, the parameters the server received and the intent each tap starts.
 * The static helpers extras, row and rows are shared with GoodsRulesTest.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.weltedor.Publicinterest.ui.activity.*;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.support.v4.view.ViewPager;

import com.weltedor.Publicinterest.ui.fragment.ShopFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import java.util.Map;

/** The jobs of the goods area, run through the screens as a user runs them. */
public class GoodsTest extends ScreenTest {

    /**
     * Builds launch extras: an Integer goes in with putInt and any other value is cast to String,
     * so screens reading getInt or getString see the type they expect. A value of another type
     * throws ClassCastException.
     */
    static Bundle extras(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Integer) b.putInt(key, (Integer) value); else b.putString(key, (String) value);
        return b;
    }

    /** The view of row i of a list, laid out first. */
    static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        // Measures and lays out the list at 1080 by 5000 pixels so that view holders exist for the
        // rows that fit; a row outside that area has no holder, and the lookup then fails with a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * Takes the next started intent. A null key checks only its class; otherwise the extra is
     * compared as an Object, so an Integer 11 does not equal the String "11".
     */
    void assertStarted(Class<?> cls, String key, Object value) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (key != null) assertEquals(value, intent.getExtras().get(key));
    }

    @Test
    public void goodsDetailShowsEverythingAndEachButtonWorks() {
        ShopDetailsActivity a = launch(ShopDetailsActivity.class, extras("goodsId", 11));
        // Request parameters come back as strings, so the int extra 11 is read as "11".
        assertEquals("11", server.last("getGoodsDetail").get("goodsId"));
        String text = screenText(a);
        for (String s : new String[]{"红富士苹果 5斤装", "产地直发，脆甜多汁", "￥39.9", "积分40", "(2)", "小王", "很甜，下次还买", "鲜果小铺", "1288"}) {
            assertTrue(s + " in " + text, text.contains(s));
        }
        assertEquals(2, rows(a.findViewById(R.id.rl_img_recyclerview)));

        click(a, R.id.ll_look_all);
        assertStarted(ShopEvaluationActivity.class, "goodsId", 11);
        click(a, R.id.tv_jinru_dianpu);
        assertStarted(MerchantDetailsActivity.class, "shopId", 5);

        click(a, R.id.tv_add_gouwuche);
        Map<String, String> sent = server.last("addShopCar");
        // The four add-to-cart parameters are joined with | so that one assertion covers goods,
        // standard, count 1 and token.
        assertEquals("11|101|1|tok", sent.get("goodsId") + "|" + sent.get("standardId") + "|" + sent.get("totalNum") + "|" + sent.get("token"));
        assertEquals("已加入购物车", toast());

        click(a, R.id.ll_shoucang);
        assertEquals("收藏成功", toast());
        // The first tap relies on the default answer; after this answer with isCollect 0, the same
        // button reports the cancel instead.
        server.answer("collectOrCancleGoods", "{\"code\":0,\"isCollect\":0}");
        click(a, R.id.ll_shoucang);
        assertEquals("取消收藏成功", toast());

        click(a, R.id.tv_details_fukuan);
        Intent buy = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        Bundle b = buy.getExtras();
        // Buying directly passes shop, goods, standard and count as ints, and the kind of purchase
        // and the seckill flag as strings; an ordinary goods gives isSeckill "0".
        assertEquals("5|11|101|1|立即购买|0", b.getInt("shopId") + "|" + b.getInt("goodsId") + "|" + b.getInt("standardId") + "|"
                + b.getInt("number") + "|" + b.getString("goumaitype") + "|" + b.getString("isSeckill"));

        click(a, R.id.ll_phone);
        assertEquals("tel:13800000005", nextStarted().getData().toString());

        click(a, R.id.iv_detail_share);
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.iv_wechat));
        // Tapping the WeChat option in the share dialog is expected to end in the failure toast.
        assertEquals("分享失败", toast());
    }

    @Test
    public void cartTabSelectsTotalsSettlesAndDeletes() {
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.tv_tab_car);
        View list = m.findViewById(R.id.rl_car_recyclerview);
        assertEquals(3, rows(list));
        TextView total = m.findViewById(R.id.tv_total_money);

        click(m, R.id.tv_jiesuan);
        assertEquals("请选择商品", toast());
        click(row(list, 0));
        assertEquals("￥79.80", total.getText().toString());
        click(row(list, 2));
        // Totals add up the selected rows. Row 0 alone is 79.80; adding row 2 gives 138.80, so row
        // 2 is worth 59.00. Select-all later gives 164.30, which puts row 1 at 25.50.
        assertEquals("￥138.80", total.getText().toString());
        click(m, R.id.tv_jiesuan);
        // The selected cart ids go out as one string with a comma after each id.
        assertStarted(ConfirmOrderActivity.class, "shopCarIds", "1,3,");

        click(m, R.id.iv_sel_all);
        assertEquals("￥164.30", total.getText().toString());
        click(m, R.id.iv_sel_all);
        assertEquals("￥0.00", total.getText().toString());

        click(row(list, 1));
        click(m, R.id.tv_manage);
        assertEquals("删除", ((TextView) m.findViewById(R.id.tv_jiesuan)).getText().toString());
        // The cart reload after the delete is answered with an empty list, so the list is expected
        // to end with no rows.
        server.answer("getShopCarList", "{\"code\":0,\"shopGoodsList\":[]}");
        click(m, R.id.tv_jiesuan);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals("2", server.last("delShopCarGoods").get("shopCarId"));
        assertEquals(0, rows(list));
    }

    @Test
    public void categoriesTabListsAndOpensGoods() {
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.tv_tab_sort);
        assertEquals("tok", server.last("getGoodsCatagory").get("token"));
        View right = m.findViewById(R.id.rv_right);
        // The left list holds the top categories and the right list holds the children of the
        // selected one; picking left row 1 swaps in its three children.
        assertEquals(2, rows(m.findViewById(R.id.rv_left)));
        assertEquals(2, rows(right));
        click(row(m.findViewById(R.id.rv_left), 1));
        assertEquals(3, rows(right));
        click(row(right, 0));
        Intent sub = nextStarted();
        assertEquals(ShopsortActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(21, sub.getExtras().getInt("CatId"));

        ShopsortActivity s = launch(ShopsortActivity.class, sub.getExtras());
        assertTrue(screenText(s).contains("杯壶"));
        View goods = s.findViewById(R.id.rl_sort_recyclerview);
        assertEquals(2, rows(goods));
        SmartRefreshLayout refresh = s.findViewById(R.id.sr_sort_SmartRefreshLayout);
        refresh.autoLoadMore();
        settle();
        assertEquals("2", server.last("getCatagoryGoods").get("page"));
        // Loading more asks for page 2 and appends, taking the list from two rows to four.
        assertEquals(4, rows(goods));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        refresh.autoRefresh();
        settle();
        // A refresh goes back to page 1 and replaces the rows, so four becomes two.
        assertEquals("1", server.last("getCatagoryGoods").get("page"));
        assertEquals(2, rows(goods));
        click(row(goods, 1));
        assertStarted(ShopDetailsActivity.class, "goodsId", 13);
    }

    @Test
    public void searchByTagTextAndSortThenSwitchToShops() {
        SearchViewActivity v = launch(SearchViewActivity.class);
        String text = screenText(v);
        assertTrue(text, text.contains("保温杯") && text.contains("毛巾"));
        // Flow-layout child 1 is the second tag; tapping it opens a search for that tag's text.
        click(((TagFlowLayout) v.findViewById(R.id.td_flowlayout)).getChildAt(1));
        assertStarted(SearchShopActivity.class, "text", "保温杯");
        ((SearchView) v.findViewById(R.id.home_searchview)).setQuery("大米", true);
        assertStarted(SearchShopActivity.class, "text", "大米");
        // Clearing history is answered with no histories, so the old history entry must disappear
        // from the screen after the toast.
        server.answer("getTagsAndHistory", "{\"code\":0,\"tags\":[\"苹果\"],\"histories\":[]}");
        click(v, R.id.iv_cleacn);
        assertEquals("历史记录已清空", toast());
        assertTrue(server.last("eraserHistory") != null && !screenText(v).contains("毛巾"));

        SearchShopActivity s = launch(SearchShopActivity.class, extras("text", "苹果"));
        assertEquals(2, rows(s.findViewById(R.id.search_shop_recyclerview)));
        // The first search sends the keyword with sortType 0 and type 1. The sort buttons then
        // send 1, price sends 2 with desc 2, and points sends 3 with desc 1.
        assertEquals("苹果|0|1", sent("search", "keyWord", "sortType", "type"));
        click(s, R.id.tv_button2);
        assertEquals("1", server.last("search").get("sortType"));
        click(s, R.id.ll_jiage);
        assertEquals("2|2", sent("search", "sortType", "desc"));
        click(s, R.id.ll_jifen);
        assertEquals("3|1", sent("search", "sortType", "desc"));
        click(s, R.id.iv_shop_image);
        Intent shops = nextStarted();
        // Switching to shops carries the keyword in the query extra, which the merchant search
        // then sends with type 2.
        assertEquals("苹果", shops.getExtras().getString("query"));

        SearchMerchantActivity sm = launch(SearchMerchantActivity.class, shops.getExtras());
        assertEquals("苹果|2", sent("search", "keyWord", "type"));
        click(row(sm.findViewById(R.id.rv_list), 0));
        assertStarted(MerchantDetailsActivity.class, "shopId", 5);
    }

    /**
     * Reads the named parameters of the last request to that endpoint and joins them with |; for
     * keyWord, sortType and type on the first search this gives keyword|0|1. A key absent from the
     * request appends "null".
     */
    String sent(String name, String... keys) {
        Map<String, String> last = server.last(name);
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(b.length() > 0 ? "|" : "").append(last.get(k));
        return b.toString();
    }

    @Test
    public void shopPageSortsCollectsAndOpensGoods() {
        MerchantDetailsActivity a = launch(MerchantDetailsActivity.class, extras("shopId", 5));
        String text = screenText(a);
        assertTrue(text, text.contains("鲜果小铺") && text.contains("96") && text.contains("88"));
        View list = a.findViewById(R.id.merchant_recyclerview);
        assertEquals(2, rows(list));
        ((SmartRefreshLayout) a.findViewById(R.id.sr_smartrefreshlayout)).autoLoadMore();
        settle();
        // Page 2 is appended before the sorts, so the later return to two rows shows that each
        // sort replaced the list.
        assertEquals(4, rows(list));
        int[] buttons = {R.id.tv_button1, R.id.tv_button2, R.id.tv_button3, R.id.tv_button4};
        // Button i sends sortType i+1, so the four buttons send 1 to 4, each restarting at page 1.
        for (int i = 0; i < 4; i++) {
            click(a, buttons[i]);
            assertEquals("a sort starts again at page 1", "5|" + (i + 1) + "|1", sent("getShopGoodsList", "shopId", "sortType", "page"));
        }
        assertEquals(2, rows(list));
        click(a, R.id.iv_dp_shoucang);
        assertEquals("收藏成功", toast());
        server.answer("collectOrCancleShop", "{\"code\":0,\"isCollect\":0}");
        click(a, R.id.iv_dp_shoucang);
        assertEquals("取消收藏成功", toast());
        click(row(list, 1));
        assertStarted(ShopDetailsActivity.class, "goodsId", 12);
    }

    @Test
    public void collectionsFootprintsEvaluationsRankingsSeckillAndNearby() {
        CollectionActivity c = launch(CollectionActivity.class);
        click(row(c.findViewById(R.id.rv_list), 0));
        assertStarted(ShopDetailsActivity.class, "goodsId", 11);
        click(c, R.id.ll_dianpu);
        assertTrue(screenText(c).contains("鲜果小铺"));
        // The shop tab shows the fragment tagged with ShopFragment's class name, whose own rv_list
        // holds the collected shops.
        click(row(c.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName()).getView()
                .findViewById(R.id.rv_list), 0));
        assertStarted(MerchantDetailsActivity.class, "shopId", 5);

        FootprintActivity f = launch(FootprintActivity.class);
        click(row(f.findViewById(R.id.rv_list), 0));
        assertStarted(MerchantDetailsActivity.class, "shopId", 5);
        click(row(f.findViewById(R.id.rv_list), 1));
        assertStarted(ShopDetailsActivity.class, "goodsId", 12);

        ShopEvaluationActivity e = launch(ShopEvaluationActivity.class, extras("goodsId", 11));
        assertTrue(screenText(e).contains("包装不错"));
        ((ViewPager) e.findViewById(R.id.vp_evaluation_content)).setCurrentItem(3);
        settle();
        // Paging the evaluation tabs to item 3 fetches comments with type 3; the match is made on
        // the text of the request maps.
        assertTrue(server.requests("getGoodsComments").toString().contains("type=3"));

        launch(XiaoLiangActivity.class);
        assertEquals("1", server.last("search").get("sortType"));
        // With the jifentype extra, the ranking screen searches with sortType 3 instead of 1.
        XiaoLiangActivity x = launch(XiaoLiangActivity.class, extras("jifentype", "jifentype"));
        assertEquals("3", server.last("search").get("sortType"));
        assertTrue(screenText(x).contains("积分最高"));

        SeckillActivity s = launch(SeckillActivity.class);
        click(row(s.findViewById(R.id.rv_list), 0));
        Intent detail = nextStarted();
        assertEquals("1", detail.getExtras().getString("isSeckill"));
        // The seckill flag "1" travels from the seckill list through the detail's buy button into
        // the order screen, which pays through the seckill endpoint.
        ShopDetailsActivity d = launch(ShopDetailsActivity.class, detail.getExtras());
        click(d, R.id.tv_details_fukuan);
        launch(ConfirmOrderActivity.class, nextStarted().getExtras());
        assertEquals("31", server.last("directPayBySeckill").get("goodsId"));

        NearbyShopActivity n = launch(NearbyShopActivity.class);
        click(row(n.findViewById(R.id.rv_list), 1));
        assertStarted(MerchantDetailsActivity.class, "shopId", 6);
    }
}
