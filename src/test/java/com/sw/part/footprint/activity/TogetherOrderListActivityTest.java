/*
 * Tests the together-order list with its buy and sell tabs. setUp gives u1 at least 21 buy orders,
 * then adds a pending order, one with no payment time left, and one sold by u1. The tests page the
 * buy tab by calling the refresh layout's listeners through reflection, and check the pending
 * row's countdown, the expired row's removal, opening a detail, the sell tab, and that resuming
 * reloads page 1. Helpers find rows by order id in the adapter's data list rather than by
 * position.
 */
package com.sw.part.footprint.activity;

import static com.sw.part.footprint.OrdersTestSupport.awaitRequest;
import static com.sw.part.footprint.OrdersTestSupport.clickText;
import static com.sw.part.footprint.OrdersTestSupport.nextStarted;
import static com.sw.part.footprint.OrdersTestSupport.order;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.model.dto.TogetherOrderPreviewDTO;
import com.sw.standin.backend.BackendServer;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TogetherOrderListActivityTest {
    private BackendServer backend;
    private String pendingId;
    private String expiredId;
    private String soldId;

    /**
     * Counts stored orders whose buyerUserId is u1; records without that field are skipped.
     */
    private long buyOrders() {
        return backend.records("orders").stream().filter(o -> o.has("buyerUserId")
                && "u1".equals(o.get("buyerUserId").getAsString())).count();
    }

    @Before
    public void setUp() {
        // Whatever the backend already holds, the loop tops u1's buy orders up to 21 with
        // completed orders; with the two added below there are at least 23, more than one 20-row
        // page.
        backend = OrdersTestSupport.setUp();
        // more than one page (20) of the signed-in user's buy orders, the last ones a pending and an expired one
        while (buyOrders() < 21) {
            backend.add("orders", order(OrdersTestSupport.newId("o"), 5, "u1", "u2"));
        }
        pendingId = OrdersTestSupport.newId("o");
        JsonObject pending = order(pendingId, 0, "u1", "u2");
        pending.addProperty("imprintTitle", "待付的茶馆");
        backend.add("orders", pending);
        expiredId = OrdersTestSupport.newId("o");
        JsonObject expired = order(expiredId, 1, "u1", "u2");
        // expireSecond 0 leaves no payment time, so this order is expected to drop out of the list
        // once its countdown runs.
        expired.addProperty("expireSecond", 0);
        backend.add("orders", expired);
        soldId = OrdersTestSupport.newId("o");
        // Buyer u3 and seller u1 place this order on the sell tab, not the buy tab.
        JsonObject sold = order(soldId, 4, "u3", "u1");
        sold.addProperty("imprintTitle", "卖出的茶馆");
        backend.add("orders", sold);
    }

    /**
     * Reads a private SmartRefreshLayout field by name, such as a listener or mEnableLoadMore.
     */
    private static Object field(Object target, String name) {
        return OrdersTestSupport.field(SmartRefreshLayout.class, target, name);
    }

    @SuppressWarnings("unchecked")
    private static List<TogetherOrderPreviewDTO> orders(RecyclerView list) {
        // Assertions count and search the adapter's data list, not the visible rows.
        return ((SimpleDataRecyclerViewAdapter<TogetherOrderPreviewDTO, ?>) list.getAdapter()).getDataList();
    }

    /**
     * Returns the position of the order with that id in the list, or -1 if it is absent.
     */
    private static int indexOf(List<TogetherOrderPreviewDTO> orders, String id) {
        for (int i = 0; i < orders.size(); i++) {
            if (id.equals(orders.get(i).id)) return i;
        }
        return -1;
    }

    /**
     * A row may be off screen, so the list scrolls to its position and lays out before the view
     * holder at that position is read.
     */
    private static View rowOf(RecyclerView list, String id) {
        int position = indexOf(orders(list), id);
        list.scrollToPosition(position);
        OrdersTestSupport.layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsBuyAndSellOrdersPagesOnAndCountsDownThePayment() {
        TogetherOrderListActivity activity = OrdersTestSupport.start(
                ARouter.getInstance().build("/footprint/together_order_preview_list"));
        View root = activity.getWindow().getDecorView();
        ViewPager pages = root.findViewById(R.id.vp_content);
        View buyPage = ((SimpleFragmentAdapter) pages.getAdapter()).getFragments().get(0).getView();
        RecyclerView buy = buyPage.findViewById(R.id.rv_order);
        SmartRefreshLayout refresher = buyPage.findViewById(R.id.srl_refresher);
        TestSupport.waitFor(() -> buy.getAdapter().getItemCount() == 20);
        assertTrue(root.findViewById(R.id.bt_buy_order).isSelected());
        // After a full first page of 20 rows, load more is enabled.
        assertTrue((Boolean) field(refresher, "mEnableLoadMore"));

        int before = backend.requests("order/buy/page").size();
        ((OnLoadMoreListener) field(refresher, "mLoadMoreListener")).onLoadMore(refresher);
        assertEquals("2", awaitRequest(backend, "order/buy/page", before).get("currentPage"));
        TestSupport.waitFor(() -> indexOf(orders(buy), pendingId) >= 0);
        // Once page 2 arrives, the list holds every buy order of u1 stored in the backend.
        assertEquals(buyOrders(), orders(buy).size());

        View pending = rowOf(buy, pendingId);
        assertEquals("待付的茶馆", text(pending, R.id.tv_title));
        assertEquals("待支付", text(pending, R.id.tv_status));
        assertEquals("¥ 99.00", text(pending, R.id.tv_price));
        // The pending row shows its day three days ahead with a two-hour slot.
        assertEquals(OrdersTestSupport.day(3) + " 09:00-11:00", text(pending, R.id.tv_datetime));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_payment_remaining_time).getVisibility());
        // Idling the main looper lets the countdown tick before its text is read; 14 or 15 minutes
        // left are both accepted.
        shadowOf(Looper.getMainLooper()).idle();
        String remaining = text(pending, R.id.tv_payment_remaining_time);
        assertTrue(remaining, remaining.matches("剩余支付时间 1[45]:\\d\\d"));
        // an order whose payment time is over leaves the list
        rowOf(buy, expiredId);
        // Binding the expired row starts its countdown; two seconds of looper time are enough for
        // it to end and remove the order from the data list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(indexOf(orders(buy), expiredId) >= 0);

        // a refresh starts at page 1 again
        before = backend.requests("order/buy/page").size();
        ((OnRefreshListener) field(refresher, "mRefreshListener")).onRefresh(refresher);
        // A refresh asks for page 1, and the list goes back to 20 orders.
        assertEquals("1", awaitRequest(backend, "order/buy/page", before).get("currentPage"));
        TestSupport.waitFor(() -> orders(buy).size() == 20);

        rowOf(buy, orders(buy).get(0).id).performClick();
        Intent detail = nextStarted(activity);
        // A row opens the order detail with its id under order_id.
        assertEquals(SiteOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orders(buy).get(0).id, detail.getStringExtra("order_id"));

        clickText(root, "我卖出的");
        // The sell tab is pager page 1, and its button becomes selected.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(root.findViewById(R.id.bt_sell_order).isSelected());
        RecyclerView sell = ((SimpleFragmentAdapter) pages.getAdapter()).getFragments().get(1).getView()
                .findViewById(R.id.rv_order);
        TestSupport.waitFor(() -> indexOf(orders(sell), soldId) >= 0);
        // A status-4 sell order reads 进行中 in the list, while the detail screen calls the same
        // state 伴游进行中.
        assertEquals("进行中", text(rowOf(sell, soldId), R.id.tv_status));
    }

    @Test
    public void comingBackReloadsTheFirstPageAndAShortListOffersNoMore() {
        // The controller keeps hold of the activity, so the test can pause and resume it.
        ActivityController<TogetherOrderListActivity> controller = Robolectric.buildActivity(TogetherOrderListActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        List<Fragment> pages = ((SimpleFragmentAdapter) ((ViewPager) root.findViewById(R.id.vp_content)).getAdapter()).getFragments();
        RecyclerView buy = pages.get(0).getView().findViewById(R.id.rv_order);
        TestSupport.waitFor(() -> orders(buy).size() == 20);

        int before = backend.requests("order/buy/page").size();
        // Pausing and resuming asks for page 1 again; after settling, the buy list still holds 20
        // orders rather than a doubled list.
        controller.pause().resume();
        assertEquals("1", awaitRequest(backend, "order/buy/page", before).get("currentPage"));
        OrdersTestSupport.settle();
        assertEquals(20, orders(buy).size());

        clickText(root, "我卖出的");
        View sellPage = pages.get(1).getView();
        TestSupport.waitFor(() -> indexOf(orders(sellPage.findViewById(R.id.rv_order)), soldId) >= 0);
        // The sell tab's short list leaves load more disabled.
        assertFalse((Boolean) field(sellPage.findViewById(R.id.srl_refresher), "mEnableLoadMore"));
    }
}
