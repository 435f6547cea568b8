/*
 * Drives the order detail screen through buyer and seller cases. open stores an order built by
 * OrdersTestSupport.order, starts the screen on its id, waits until the status text matches and
 * lays out the views. Each test then taps buttons and checks the requests the backend logged,
 * along with the status text shown afterwards. The numeric status maps to the shown text: 0 待支付, 2
 * 待出行, 4 伴游进行中, 5 已完成. The third and fourth arguments are buyer and seller; u1 is the signed-in
 * user.
 */
package com.sw.part.footprint.activity;

import static com.sw.part.footprint.OrdersTestSupport.awaitRequest;
import static com.sw.part.footprint.OrdersTestSupport.clickText;
import static com.sw.part.footprint.OrdersTestSupport.dialog;
import static com.sw.part.footprint.OrdersTestSupport.nextStarted;
import static com.sw.part.footprint.OrdersTestSupport.order;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static com.sw.part.footprint.OrdersTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.base.ui.interactive.dialog.AutoDismissImageDialog;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SiteOrderDetailActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = OrdersTestSupport.setUp();
    }

    /**
     * Waiting on the status text ensures the order detail has loaded before any assertion; the
     * views then get a layout pass before anything is clicked.
     */
    private SiteOrderDetailActivity open(JsonObject order, String status) {
        String id = backend.add("orders", order);
        SiteOrderDetailActivity activity = OrdersTestSupport.start(
                ARouter.getInstance().build("/footprint/together_order_detail").withString("order_id", id));
        View root = activity.getWindow().getDecorView();
        TestSupport.waitFor(() -> status.equals(text(root, R.id.tv_status)));
        OrdersTestSupport.layout(root);
        return activity;
    }

    @Test
    public void buyerPaysAWaitingOrderAndTheUnpaidAnswerKeepsItWaiting() {
        String id = OrdersTestSupport.newId("o");
        SiteOrderDetailActivity activity = open(order(id, 0, "u1", "u2"), "待支付");
        View root = activity.getWindow().getDecorView();
        assertEquals("卖家u2", text(root, R.id.tv_nickname));
        // The 99.00 price is the order's amount; the tests below derive the penalty, the refund
        // and the settlement from it.
        assertEquals("立即支付 ¥99.00", text(root, R.id.bt_action));
        // the other party: the seller, to chat with and to look at
        root.findViewById(R.id.bt_contact_auth).performClick();
        Intent chat = nextStarted(activity);
        // The chat screen is matched by its simple class name only, with the package stripped.
        assertEquals("ConversationActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("u2", chat.getStringExtra("conversation_id"));
        root.findViewById(R.id.civ_other_header).performClick();
        assertEquals("u2", nextStarted(activity).getStringExtra("key_user_id"));

        // Counts are taken before each tap, so awaitRequest looks only at requests logged after
        // it.
        int pays = backend.requests("order/trade/trading").size();
        int details = backend.requests("order/detail").size();
        root.findViewById(R.id.bt_action).performClick();
        Map<String, String> pay = awaitRequest(backend, "order/trade/trading", pays);
        assertEquals(id, pay.get("orderId"));
        // Platform 1 goes with the first-picked pay way, WeChat; Alipay below sends 0.
        assertEquals("1", pay.get("platform"));
        // WeChat (picked first) gets the pay request for the order; no WeChat here, so no result comes
        TestSupport.waitFor(() -> {
            android.util.Pair<String, ?> request = com.sw.base.wechat.WeChatSdkManager.getInstance().getPayResultObservable();
            return request != null && id.equals(request.first);
        });

        // Alipay's stand-in answers unpaid: the order is read again and still waits
        View alipay = OrdersTestSupport.withText(root, "支付宝支付");
        // The 支付宝支付 label is nested inside its row, so the loop climbs parents up to the view
        // whose parent is the RecyclerView, the row that takes the click.
        while (!(alipay.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            alipay = (View) alipay.getParent();
        }
        alipay.performClick();
        pays = backend.requests("order/trade/trading").size();
        root.findViewById(R.id.bt_action).performClick();
        assertEquals("0", awaitRequest(backend, "order/trade/trading", pays).get("platform"));
        // After the unpaid answer the screen reads the order again, so an order/detail request
        // past the earlier count is awaited before the status is checked.
        awaitRequest(backend, "order/detail", details);
        OrdersTestSupport.settle();
        assertEquals("待支付", text(root, R.id.tv_status));
    }

    @Test
    public void buyerCancelsAWaitingTripAfterSeeingThePenaltyAndCannotCheckInDaysAhead() {
        String id = OrdersTestSupport.newId("o");
        // a paid trip tomorrow: cancelling it now forfeits 20% of the price
        JsonObject order = order(id, 2, "u1", "u2");
        order.addProperty("day", OrdersTestSupport.day(1));
        order.addProperty("joinTime", OrdersTestSupport.day(1) + " 09:00");
        SiteOrderDetailActivity activity = open(order, "待出行");
        View root = activity.getWindow().getDecorView();

        root.findViewById(R.id.bt_attendance).performClick();
        AutoDismissImageDialog refused = dialog(activity.getSupportFragmentManager(), AutoDismissImageDialog.class);
        assertNotNull(OrdersTestSupport.withText(window(refused), "出行2小时前无法进行打卡"));

        clickText(root, "取消订单");
        SimpleDialog confirm = dialog(activity.getSupportFragmentManager(), SimpleDialog.class);
        // 20% of 99.00 gives the 19.80 penalty; the remaining 79.20 appears in the status
        // description after cancelling.
        assertNotNull(OrdersTestSupport.withText(window(confirm), "确定要取消订单么？\n现在取消订单将扣除19.80违约费"));
        int overs = backend.requests("order/over").size();
        clickText(window(confirm), "确定");
        // Cancelling posts order/over with the order id, and the test then waits for the status to
        // become 已取消.
        assertEquals(id, awaitRequest(backend, "order/over", overs).get("id"));
        TestSupport.waitFor(() -> "已取消".equals(text(root, R.id.tv_status)));
        assertEquals("您已取消订单，该订单剩余费用79.20元将在3个工作日内返回", text(root, R.id.tv_status_description));
    }

    @Test
    public void sellerFinishesTheEscortInProgress() {
        String id = OrdersTestSupport.newId("o");
        // Here u1 is the seller and u3 the buyer, so the other party shown is 买家u3.
        SiteOrderDetailActivity activity = open(order(id, 4, "u3", "u1"), "伴游进行中");
        View root = activity.getWindow().getDecorView();
        assertEquals("买家u3", text(root, R.id.tv_nickname));
        root.findViewById(R.id.tv_nickname).performClick();
        assertEquals("u3", nextStarted(activity).getStringExtra("key_user_id"));
        // the site: its detail page, and route planning (no map app here)
        clickText(root, "查看地点详情");
        Intent site = nextStarted(activity);
        assertEquals(DissociateSiteDetailActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("i1", site.getStringExtra("site_id"));
        // No map app is installed under Robolectric, so tapping the route row shows the
        // no-navigation toast.
        root.findViewById(R.id.rl_root).performClick();
        assertEquals("没有找到可用于导航的应用", ShadowToast.getTextOfLatestToast());

        clickText(root, "完成伴游");
        ConfirmDialog confirm = dialog(activity.getSupportFragmentManager(), ConfirmDialog.class);
        int overs = backend.requests("order/over").size();
        // Finishing the escort also posts order/over; afterwards the status is 已完成 and the full
        // 99.00 is settled to the wallet.
        clickText(window(confirm), "确定");
        assertEquals(id, awaitRequest(backend, "order/over", overs).get("id"));
        TestSupport.waitFor(() -> "已完成".equals(text(root, R.id.tv_status)));
        assertEquals("该订单结算费用99.00元将在3个工作日内转入钱包", text(root, R.id.tv_status_description));
    }

    @Test
    public void buyerAppraisesACompletedOrder() {
        String id = OrdersTestSupport.newId("o");
        SiteOrderDetailActivity activity = open(order(id, 5, "u1", "u2"), "已完成");
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_score).getVisibility());

        com.sw.base.ui.widget.ratingbar.CustomRatingBar score = root.findViewById(R.id.crb_score);
        // Child 3 is the fourth star, giving the 4.0 score sent to order/evaluation/action.
        score.getChildAt(3).performClick();
        int appraisals = backend.requests("order/evaluation/action").size();
        clickText(root, "发表评价");
        Map<String, String> appraise = awaitRequest(backend, "order/evaluation/action", appraisals);
        assertEquals(id, appraise.get("orderId"));
        assertEquals("4.0", appraise.get("score"));
        // read again, the order holds the score and takes no second appraisal
        TestSupport.waitFor(() -> root.findViewById(R.id.bt_action).getVisibility() == View.GONE);
        assertEquals("4.0", text(root, R.id.tv_score));
    }
}
