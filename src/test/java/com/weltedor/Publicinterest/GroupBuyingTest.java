/*
 * Runs the group-buying screens end to end: joining a group, opening and sharing one, viewing an
 * opened group, the group order tabs and their row actions, coupons, and the refusals the server
 * can send. Screens open each other through intents. The helper open takes the next started
 * intent, checks its class and builds that activity from it, so a test can follow a chain of
 * screens. Address picks arrive as EventBus posts rather than through the picker screen.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.ui.activity.AddreceiptaddressActivity;
import com.weltedor.Publicinterest.ui.activity.CollageGroupActivity;
import com.weltedor.Publicinterest.ui.activity.GroupDetailActivity;
import com.weltedor.Publicinterest.ui.activity.GroupTicketActivity;
import com.weltedor.Publicinterest.ui.activity.MyOpenGroupActivity;
import com.weltedor.Publicinterest.ui.activity.OpenGroupDetail;
import com.weltedor.Publicinterest.ui.activity.OrderConfirGroup;
import com.weltedor.Publicinterest.ui.activity.OrderDetailGroup;
import com.weltedor.Publicinterest.ui.activity.OrderListCanTuan;
import com.weltedor.Publicinterest.ui.activity.OrderReceiveActivity;
import com.weltedor.Publicinterest.ui.activity.ReceiptAddressActivity;
import com.weltedor.Publicinterest.ui.activity.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class GroupBuyingTest extends ScreenTest {

    /** The next started activity must be cls; it is launched with its intent. */
    private <T extends Activity> T open(Class<T> cls) {
        // Building the next screen from the intent the previous one started means extras arrive
        // exactly as the app set them; setup runs the activity to resumed, and settle runs before
        // it is read.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    private static View row(View root, int position, int id) {
        // Finds the first view with id recyclerview under root and reaches into the holder at that
        // position. Nothing is laid out here, so the row must already be on screen, or the holder
        // lookup gives null.
        RecyclerView list = root.findViewById(R.id.recyclerview);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_confirme));
    }

    private OrderConfirGroup joinFirstGroup() {
        CollageGroupActivity list = launch(CollageGroupActivity.class);
        // The expected text is a | separated run of the row's texts in order, so one contains
        // check covers a whole row.
        assertTrue(screenText(list).contains("五常大米|5kg装|已拼12件|59.00|单买价 ￥79.00|LR: ¥3.00"));
        click(row(list.getWindow().getDecorView(), 0, R.id.goto_join_group));
        // The join button of the first group leads to the group order confirmation, which the
        // callers go on to drive.
        return open(OrderConfirGroup.class);
    }

    @Test
    public void joinAGroup() {
        OrderConfirGroup confirm = joinFirstGroup();
        String text = screenText(confirm);
        assertTrue(text, text.contains("张三13900001111|收货地址：浙江省杭州市西湖区文三路1号"));
        assertTrue(text, text.contains("五常大米|5kg装|￥59.00"));

        click(confirm, R.id.ll_address_have);
        Intent pick = nextStarted();
        assertEquals(ReceiptAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("order", pick.getStringExtra("type"));
        AddressBean picked = new Gson().fromJson("{addressId:9,receiveName:'李四',receivePhone:'13711112222',address:'北京市朝阳区'}", AddressBean.class);
        // Posting the picked address replaces the shown one, with the phone's middle four digits
        // masked; the following post with a null payload must leave it in place.
        EventBus.getDefault().post(new MessageEvent(10012, picked));
        assertTrue(screenText(confirm).contains("李四 137****2222|北京市朝阳区"));
        EventBus.getDefault().post(new MessageEvent(10013, null));
        assertTrue(screenText(confirm).contains("李四 137****2222|北京市朝阳区"));

        click(confirm, R.id.submit);
        // Submitting asks for confirmation in a dialog before the join request is sent.
        confirmDialog();
        Map<String, String> sent = server.last("userSpellGroup");
        // The request carries the group, the picked address's id and the joining user's id.
        assertEquals("301", sent.get("groupId"));
        assertEquals("9", sent.get("addressId"));
        assertEquals("1", sent.get("spellUserId"));
        assertEquals("参团成功", toast());
        // A successful join opens the group order detail, which loads order 501.
        OrderDetailGroup done = open(OrderDetailGroup.class);
        assertEquals("恭喜您参团成功", text(done, R.id.title_type));
        assertEquals("我的订单", text(done, R.id.tv_left));
        assertEquals("501", server.last("getGroupOrder").get("orderId"));
        assertEquals("拼中", text(done, R.id.status_3));
    }

    @Test
    public void openAGroupAndShareIt() {
        MyOpenGroupActivity mine = launch(MyOpenGroupActivity.class);
        assertTrue(screenText(mine).contains("五常大米|5kg装|已拼12件|59.00|单买价 ￥79.00|去开团"));
        SmartRefreshLayout smart = mine.findViewById(R.id.smart);
        // The default answer has more than one page, so load more is accepted and asks for page 2,
        // doubling two rows to four; a refresh then returns to page 1 and two rows.
        assertTrue(smart.autoLoadMore());
        settle();
        assertEquals("2", server.last("launchGroupStandardPage").get("page"));
        assertEquals(4, ((RecyclerView) mine.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        smart.autoRefresh();
        settle();
        assertEquals("1", server.last("launchGroupStandardPage").get("page"));
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        click(row(mine.getWindow().getDecorView(), 0, R.id.goto_open_group));
        GroupDetailActivity detail = open(GroupDetailActivity.class);
        assertEquals("21", server.last("getGroupStandardDetail").get("standardId"));
        assertTrue(screenText(detail).contains("五常大米|5kg装 新米|59.00|单买价 ￥79.00|开团券：|1|3人团|去开团"));
        click(detail, R.id.goto_open_group);
        OpenGroupDetail launchScreen = open(OpenGroupDetail.class);
        assertTrue(screenText(launchScreen).contains("五常大米|5kg装 新米|已拼12件|59.00"));
        // Launching sends the standard and the launching user's id and, on success, opens the
        // order detail with the launch title.
        click(launchScreen, R.id.submit);
        assertEquals("21", server.last("userLaunchGroup").get("standardId"));
        assertEquals("1", server.last("userLaunchGroup").get("launchUserId"));
        assertEquals("开团成功", toast());

        OrderDetailGroup done = open(OrderDetailGroup.class);
        assertEquals("恭喜您开团成功", text(done, R.id.title_type));
        click(done, R.id.share_img);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat));
        assertEquals("分享失败", toast());
        click(done, R.id.tv_left);
        // The detail's left button leads back to the group detail, carrying standardId as a string
        // extra.
        assertEquals("21", open(GroupDetailActivity.class).getIntent().getStringExtra("standardId"));
    }

    @Test
    public void anOpenedGroupShowsItsMembersAndWinner() {
        CollageGroupActivity list = launch(CollageGroupActivity.class);
        click(row(list.getWindow().getDecorView(), 0, R.id.good_img));
        OpenGroupDetail running = open(OpenGroupDetail.class);
        assertEquals("301", server.last("getSpellGroupGoods").get("groupId"));
        assertEquals("2人", text(running, R.id.tv_personnum));
        // With the default answer, the member count shows and the submit button stays hidden.
        assertFalse(running.findViewById(R.id.submit).isShown());

        // With status '2' and winner '2', the member row hides and the second member's winner
        // label is filled.
        server.answer("getSpellGroupGoods", "{code:0,spellGroupGoods:{type:'2',userId:'5',userId2:'6',userId3:'8',"
                + "userPhoto1:'a.png',userPhoto2:'b.png',userPhoto3:'c.png',status:'2',winner:'2'}}");
        click(row(list.getWindow().getDecorView(), 0, R.id.good_img));
        OpenGroupDetail finished = open(OpenGroupDetail.class);
        assertFalse(finished.findViewById(R.id.ll_person).isShown());
        assertEquals("拼中", text(finished, R.id.tv_winner2));
        assertTrue(finished.findViewById(R.id.tv_winner1).isShown());
    }

    /**
     * The tall screen gives the order list room to lay out all five rows, which row looks up
     * without laying anything out.
     */
    @Test
    @Config(qualifiers = "h1400dp")
    public void groupOrdersByTabWithTheirActions() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("type", "全部");
        OrderListCanTuan orders = launch(OrderListCanTuan.class, extras);
        assertEquals("参团订单", text(orders, R.id.tv_title));
        // The first fragment is the all-orders tab; its view is searched for the list rows.
        View all = ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(server.requests("getGroupOrderList").stream().anyMatch(r -> "全部".equals(r.get("status"))));
        String rows = screenText(orders);
        // The five rows differ in which action buttons follow the details, so each contains check
        // also fixes which buttons that status shows.
        assertTrue(rows, rows.contains("拼团中|五常大米|5kg装|¥59.00|x1|¥59.00|订单详情"));
        assertTrue(rows, rows.contains("未发货|东北木耳|500g装|¥29.90|x1|¥29.90|订单详情|订单回收"));
        assertTrue(rows, rows.contains("已发货|山核桃|1kg装|¥49.00|x1|¥49.00|订单详情|确认收货"));
        assertTrue(rows, rows.contains("未拼中|红枣|1kg装|¥19.00|x1|¥19.00|订单详情|删除订单"));
        assertTrue(rows, rows.contains("已回收|小米|2kg装|¥25.00|x1|¥25.00|删除订单"));

        click(row(all, 0, R.id.tv_quxiaodingdan));
        OrderDetailGroup detail = open(OrderDetailGroup.class);
        assertEquals("501", server.last("getGroupOrder").get("orderId"));
        detail.finish();

        click(row(all, 1, R.id.tv_dingdanhuishou));
        OrderReceiveActivity receive = open(OrderReceiveActivity.class);
        assertTrue(screenText(receive).contains("拼中未发货的订单可按回收价回收"));
        // The recycle screen asks for confirmation before sending the row's group order id.
        click(receive, R.id.tv_submit_receive);
        confirmDialog();
        assertEquals("502", server.last("enforcementRecycle").get("groupOrderId"));
        assertEquals("回收成功", toast());
        // After the recycle the list reloads with four rows, and positions shift, so the shipped
        // order's receive button is now in row 1.
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        click(row(all, 1, R.id.tv_shouhuo));
        assertEquals("503", server.last("confirmGroupReceive").get("orderId"));
        assertEquals("已确认收货", toast());
        click(row(all, 3, R.id.tv_tuikuan));
        assertEquals("504", server.last("delGroupOrder").get("orderId"));
        assertEquals("删除成功", toast());
        click(row(all, 4, R.id.tv_shanchudingdan));
        assertEquals("505", server.last("delGroupOrder").get("orderId"));

        // Going back from the group orders opens the main screen with the dingdan extra set.
        click(orders, R.id.rl_people_back);
        assertEquals("订单", open(MainActivity.class).getIntent().getStringExtra("dingdan"));
    }

    @Test
    public void aRowReboundFromAShippedOrderDropsItsReceiveButton() {
        // Three orders in recycled, shipped and grouping states; deleting the recycled one makes
        // the list bind the shipped and grouping orders into reused rows.
        String recycled = "{orderId:'505',groupStatus:'2',orderStatus:4}";
        String shipped = "{orderId:'503',groupStatus:'2',orderStatus:1}";
        String grouping = "{orderId:'501',groupStatus:'1',orderStatus:0}";
        server.answer("getGroupOrderList", "{code:0,data:[" + recycled + "," + shipped + "," + grouping + "]}");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("type", "全部");
        OrderListCanTuan orders = launch(OrderListCanTuan.class, extras);
        View all = ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(row(all, 1, R.id.tv_shouhuo).isShown());

        server.answer("getGroupOrderList", "{code:0,data:[" + shipped + "," + grouping + "]}");
        click(row(all, 0, R.id.tv_shanchudingdan));
        assertEquals("505", server.last("delGroupOrder").get("orderId"));
        assertEquals(2, ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Rebound rows must reset each button's visibility: row 0 now shows receive and not
        // delete, and row 1, once the shipped row, no longer shows receive.
        assertTrue(row(all, 0, R.id.tv_shouhuo).isShown());
        assertFalse(row(all, 0, R.id.tv_shanchudingdan).isShown());
        assertEquals("拼团中", ((TextView) row(all, 1, R.id.tv_item_title)).getText().toString());
        assertFalse(row(all, 1, R.id.tv_shouhuo).isShown());
    }

    @Test
    public void couponsShowTheCountAndTheRecords() {
        // start is called from a bare activity, and open picks up the intent it started, carrying
        // the count "3" that the screen shows.
        GroupTicketActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "3");
        GroupTicketActivity activity = open(GroupTicketActivity.class);
        String text = screenText(activity);
        assertTrue(text, text.contains("开团券|3|拼中获得|2026-12-15 10:00:00|+1|开团消费|2026-12-14 09:00:00|-1"));
        // The coupon list request carries the token from the shared setup.
        assertEquals("tok", server.last("getGroupCouponList").get("token"));
    }

    @Test
    public void theOrderTypeSelectsItsTab() {
        String[][] cases = {{"待发货", "1"}, {"待收货", "2"}};
        for (String[] c : cases) {
            android.os.Bundle extras = new android.os.Bundle();
            extras.putString("type", c[0]);
            OrderListCanTuan orders = launch(OrderListCanTuan.class, extras);
            ViewPager pager = orders.findViewById(R.id.vp_recetivty_content);
            // For each type extra, the pager opens on the tab whose title equals that type.
            assertEquals(c[0], "" + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        }
    }

    @Test
    public void loadMoreStopsOnTheLastPage() {
        server.answer("launchGroupStandardPage", "{code:0,pages:1,data:[{standardId:21,goodsName:'五常大米'}]}");
        MyOpenGroupActivity mine = launch(MyOpenGroupActivity.class);
        // With pages set to 1 the first page is the last, so load more is refused.
        assertFalse(((SmartRefreshLayout) mine.findViewById(R.id.smart)).autoLoadMore());
        server.answer("launchGroupStandardPage", "{code:1,msg:'x'}");
        // The row's button is taken before the refresh, which is then answered with a failure.
        // Tapping it afterwards shows that failure's msg and starts no screen.
        View go = row(mine.getWindow().getDecorView(), 0, R.id.goto_open_group);
        ((SmartRefreshLayout) mine.findViewById(R.id.smart)).autoRefresh();
        click(go);
        settle();
        assertEquals("x", toast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void withoutADefaultAddressTheAddRowShows() {
        server.answer("getUserDefaultAddress", "{code:0,msg:'成功'}");
        OrderConfirGroup confirm = joinFirstGroup();
        // An answer without address data hides the address row, and the add row opens the
        // add-address screen.
        assertFalse(confirm.findViewById(R.id.ll_address_have).isShown());
        click(confirm, R.id.ll_address_no);
        assertEquals(AddreceiptaddressActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void joinAndLaunchRefusalsShowTheServersMessage() {
        OrderConfirGroup confirm = joinFirstGroup();
        server.answer("userSpellGroup", "{code:-6,msg:'余额不足'}");
        click(confirm, R.id.submit);
        confirmDialog();
        TextView offer = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        // Code -6 turns into a second dialog offering a recharge, whose confirm opens the recharge
        // screen; code -2 below is only toasted.
        assertEquals("余额不足，是否去充值？", offer.getText().toString());
        confirmDialog();
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());

        server.answer("userSpellGroup", "{code:-2,msg:'该团已满'}");
        click(confirm, R.id.submit);
        confirmDialog();
        assertEquals("该团已满", toast());

        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("standardId", "21");
        extras.putString("isOpened", "0");
        // The launch screen is opened directly with the extras it reads, and code -1 on launching
        // toasts the msg.
        OpenGroupDetail launchScreen = launch(OpenGroupDetail.class, extras);
        server.answer("userLaunchGroup", "{code:-1,msg:'开团券不足'}");
        click(launchScreen, R.id.submit);
        assertEquals("开团券不足", toast());
    }
}
