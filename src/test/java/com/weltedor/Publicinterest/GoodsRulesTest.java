/*
 * Covers the answers other than success in the goods screens: a non-zero code shows the server's
 * msg, the token codes open the login screen, and a stopped server shows socket_error. A failed
 * page load must leave paging where it was. Each test launches screens against the shared test
 * server and overrides one endpoint's answer with server.answer before the action that calls it.
 * It then reads back the requests the screens sent.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.server.ShopServer;
import com.weltedor.Publicinterest.ui.activity.MerchantDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.SearchMerchantActivity;
import com.weltedor.Publicinterest.ui.activity.SearchShopActivity;
import com.weltedor.Publicinterest.ui.activity.ShopDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.ShopsortActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules and error paths the goods jobs rest on. */
public class GoodsRulesTest extends ScreenTest {

    @Test
    public void detailAnswersOtherThanSuccess() {
        server.answer("getGoodsDetail", "{\"code\":3,\"msg\":\"商品已下架\"}");
        // A detail answer with code 3 still toasts its msg rather than showing the goods.
        ShopDetailsActivity a = launch(ShopDetailsActivity.class, GoodsTest.extras("goodsId", 11));
        assertEquals("商品已下架", toast());

        // Code 502 sends the user to login with the server's msg in the tokentype extra and
        // finishes the detail screen, so the network case below needs a fresh screen b.
        server.answer("addShopCar", "{\"code\":502,\"msg\":\"token失效\"}");
        click(a, R.id.tv_add_gouwuche);
        Intent login = nextStarted();
        assertEquals(loginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("token失效", login.getStringExtra("tokentype"));
        assertTrue(a.isFinishing());

        ShopDetailsActivity b = launch(ShopDetailsActivity.class, GoodsTest.extras("goodsId", 11));
        server.stop();
        click(b, R.id.ll_shoucang);
        assertEquals(b.getString(R.string.socket_error), toast());
    }

    @Test
    public void cartDeleteReloadsOnceAndToastsRefusalsThenManageTogglesBack() {
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.tv_tab_car);
        View list = m.findViewById(R.id.rl_car_recyclerview);
        click(GoodsTest.row(list, 0));
        click(GoodsTest.row(list, 2));
        // The number of cart loads so far, so that the refused delete can be shown to reload
        // exactly once.
        int loads = server.requests("getShopCarList").size();
        click(m, R.id.tv_manage);
        server.answer("delShopCarGoods", "{\"code\":1,\"msg\":\"商品不存在\"}");
        // In manage mode the settle button deletes after a dialog; the refusal's msg is toasted
        // and the cart is still fetched again.
        click(m, R.id.tv_jiesuan);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals("商品不存在", toast());
        assertEquals(loads + 1, server.requests("getShopCarList").size());

        // Leaving manage mode restores the settle label and shows the money row again.
        click(m, R.id.tv_manage);
        assertEquals("结算", ((TextView) m.findViewById(R.id.tv_jiesuan)).getText().toString());
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_money).getVisibility());

        server.answer("getShopCarList", "{\"code\":1,\"msg\":\"购物车加载失败\"}");
        // Switching tabs away and back reloads the cart, which now answers with a failure whose
        // msg must be toasted.
        click(m, R.id.tv_tab_sort);
        click(m, R.id.tv_tab_car);
        assertEquals("购物车加载失败", toast());
    }

    @Test
    public void failedLoadMoreEndsTheSpinnerAndAsksTheSamePageAgain() {
        ShopsortActivity s = launch(ShopsortActivity.class, GoodsTest.extras("CatId", 21));
        SmartRefreshLayout sort = s.findViewById(R.id.sr_sort_SmartRefreshLayout);
        server.answer("getCatagoryGoods", "{\"code\":1,\"msg\":\"\"}");
        sort.autoLoadMore();
        settle();
        // autoLoadMore returning true shows that the failed load ended the spinner without marking
        // the list as finished, and the retry asks for page 2 again rather than skipping to 3.
        assertTrue(sort.autoLoadMore());
        settle();
        assertEquals("2", server.last("getCatagoryGoods").get("page"));

        MerchantDetailsActivity m = launch(MerchantDetailsActivity.class, GoodsTest.extras("shopId", 5));
        SmartRefreshLayout shop = m.findViewById(R.id.sr_smartrefreshlayout);
        server.stop();
        shop.autoLoadMore();
        settle();
        assertEquals(m.getString(R.string.socket_error), toast());
        // A stopped server does not answer again, so a new one is started and stored in server,
        // where the later reads of requests go.
        server = ShopServer.start();
        assertTrue(shop.autoLoadMore());
        settle();
        assertEquals("2", server.last("getShopGoodsList").get("page"));
    }

    @Test
    public void screensOpenedWithoutExtrasOpenWhatIsTapped() {
        // Launched with no extras, each screen still lists rows, and a tap opens the right screen.
        ShopsortActivity s = launch(ShopsortActivity.class);
        click(GoodsTest.row(s.findViewById(R.id.rl_sort_recyclerview), 0));
        assertEquals(ShopDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        MerchantDetailsActivity m = launch(MerchantDetailsActivity.class);
        click(GoodsTest.row(m.findViewById(R.id.merchant_recyclerview), 0));
        assertEquals(ShopDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(launch(SearchShopActivity.class), R.id.iv_shop_image);
        assertEquals(SearchMerchantActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shopCollectWhenLoggedInElsewhereOpensLogin() {
        MerchantDetailsActivity a = launch(MerchantDetailsActivity.class, GoodsTest.extras("shopId", 5));
        // Code 501 on the shop collect also leads to the login screen.
        server.answer("collectOrCancleShop", "{\"code\":501,\"msg\":\"\"}");
        click(a, R.id.iv_dp_shoucang);
        assertEquals(loginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
