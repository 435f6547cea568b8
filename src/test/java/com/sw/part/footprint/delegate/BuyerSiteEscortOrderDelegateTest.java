/*
 * Drives BuyerSiteEscortOrderDelegate through each order status and reads what the shared
 * order-detail layout shows. Each check calls show, which builds a fresh binding and a new
 * delegate on one activity and settles it, so cases inside a loop never share state. Only the
 * payment-result test uses the backend, because tapping "view order" reads the order again from
 * the server. The orders come from DelegateTestSupport.order, and each test changes only the
 * fields its case depends on.
 */
package com.sw.part.footprint.delegate;

import static com.sw.part.footprint.delegate.DelegateTestSupport.order;
import static com.sw.part.footprint.delegate.DelegateTestSupport.settle;
import static com.sw.part.footprint.delegate.DelegateTestSupport.text;
import static com.sw.part.footprint.delegate.DelegateTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.sw.standin.backend.BackendServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyerSiteEscortOrderDelegateTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        TestSupport.init();
        activity = DelegateTestSupport.activity();
    }

    /**
     * payResult selects the one-off payment-result view. Settling runs the countdown's first tick
     * and lays out the page, so visibility and texts can be read.
     */
    private FootprintActivityTogetherOrderDetailBinding show(SiteEscortOderDetailDTO order, boolean payResult) {
        FootprintActivityTogetherOrderDetailBinding binding = DelegateTestSupport.binding(activity);
        new BuyerSiteEscortOrderDelegate(activity, activity, binding, order, payResult).inflateView();
        settle(activity);
        return binding;
    }

    @Test
    public void waitingAndPayingOrdersOfferPaymentWithACountdown() {
        // Both unpaid statuses must look the same to the buyer.
        for (int status : new int[] {SiteEscortOderDetailDTO.STATUS_WAIT_PAY, SiteEscortOderDetailDTO.STATUS_PAYING}) {
            FootprintActivityTogetherOrderDetailBinding binding = show(order(status), false);
            assertEquals("待支付", text(binding.tvStatus));
            // expireSecond 900 formats as 15:00; the tick that settle runs may already have taken
            // off a second, which gives 14:59.
            assertTrue(text(binding.tvStatusDescription), text(binding.tvStatusDescription).matches("请在(15:00|14:59)内完成支付"));
            assertEquals("山海", text(binding.tvNickname));
            // The price comes from totalAmount "99.00".
            assertEquals("立即支付 ¥99.00", text(binding.btAction));
            assertEquals(View.VISIBLE, binding.btAction.getVisibility());
            assertEquals("同意《线下伴游支付协议》", text(binding.tvActionExtra));
            List<String> parts = texts(binding.llExtraContainer);
            // The title, the address, the day with start and end times, and both payment methods
            // must all be visible under the extra container.
            assertTrue(parts.toString(), parts.containsAll(java.util.Arrays.asList(
                    "西湖边的茶馆", "湖畔居", "2026-12-20 09:00-11:00", "微信支付", "支付宝支付")));
            // Rating is offered only on completed orders.
            assertEquals(View.GONE, binding.llScore.getVisibility());
        }
    }

    @Test
    public void paidOrderShowsThePaymentResultOnceThenWaitsForTheTrip() {
        BackendServer backend = OrdersTestSupport.setUp();
        SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_PAYED);
        // The server copy has the same id and status, plus sellerStatus 1, which the reread after
        // "view order" picks up.
        JsonObject stored = OrdersTestSupport.order(order.id, SiteEscortOderDetailDTO.STATUS_PAYED, "u1", "u2");
        stored.addProperty("sellerStatus", 1);
        backend.add("orders", stored);

        // With payResult true the page opens as "payment succeeded" with the order number, and not
        // as a waiting trip.
        FootprintActivityTogetherOrderDetailBinding binding = show(order, true);
        assertEquals("支付成功", text(binding.tvStatus));
        assertEquals("订单编号: NO-1", text(binding.tvStatusDescription));
        assertEquals(View.GONE, binding.btAttendance.getVisibility());
        assertEquals("查看订单", text(binding.btAction));

        // viewing the order reads it again and shows it as a trip to make
        binding.btAction.performClick();
        // The reread is asynchronous, so the test waits for the status to turn into "trip to
        // make".
        TestSupport.waitFor(() -> "待出行".equals(text(binding.tvStatus)));
        assertEquals(View.VISIBLE, binding.btAttendance.getVisibility());
        assertEquals("打卡", text(binding.btAttendance));
        // The seller's check-in comes from the stored sellerStatus 1 and shows beside the contact.
        assertEquals("已打卡", text(binding.tvContactExtra));
        assertEquals("取消订单", text(binding.btAction));
    }

    @Test
    public void waitingTripShowsBothSidesCheckIns() {
        SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_PAYED);
        // The buyer has checked in and the seller (sellerStatus 0) has not.
        order.buyerStatus = 1;
        FootprintActivityTogetherOrderDetailBinding binding = show(order, false);
        assertEquals("已打卡", text(binding.btAttendance));
        // The buyer's own check-in, once done, is no longer clickable.
        assertFalse(binding.btAttendance.hasOnClickListeners());
        // The seller has not checked in, so no check-in mark shows beside the contact.
        assertEquals(View.GONE, binding.tvContactExtra.getVisibility());
        // imprintRecordType FOOD is expected to show as the "restaurant" label.
        assertTrue(texts(binding.llExtraContainer).contains("餐厅"));
    }

    @Test
    public void cancelledOrderTellsWhyAndWhatComesBack() {
        // Worked row: breakAmount 19.80 plus buyerInAmount 79.20 equals the 99.00 total, so the
        // message speaks of the remaining 79.20. With closeReason 3 the check-in flags pick the
        // wording: only the seller checked in gives the buyer-cancelled text, only the buyer gives
        // the seller-cancelled text, both give the numbered fallback. An unlisted reason such as 7
        // also gets the fallback.
        String[][] cases = {
                // closeReason, breakAmount, buyerInAmount, sellerStatus, buyerStatus, expected
                {"0", null, null, "0", "0", "订单超时已取消"},
                {"1", "0", "99.00", "0", "0", "您已取消订单，该订单费用99.00元将在3个工作日内返回"},
                {"1", "19.80", "79.20", "0", "0", "您已取消订单，该订单剩余费用79.20元将在3个工作日内返回"},
                {"2", null, "0", "0", "0", "卖家取消"},
                {"2", null, "99.00", "0", "0", "卖家取消订单，该订单结算费用99.00元将在3个工作日内返回"},
                {"3", null, null, "0", "0", "订单已自动取消，该订单费用99.00元将在3个工作日内返回"},
                {"3", null, null, "0", "1", "卖家取消订单，该订单结算费用99.00元将在3个工作日内返回"},
                {"3", null, null, "1", "0", "您已取消订单，该订单剩余费用99.00元将在3个工作日内返回"},
                {"3", null, null, "1", "1", "订单已取消(3)"},
                {"7", null, null, "0", "0", "订单已取消(7)"},
        };
        for (String[] c : cases) {
            SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_CLOSED);
            order.closeReason = Integer.parseInt(c[0]);
            order.breakAmount = c[1];
            order.buyerInAmount = c[2];
            order.sellerStatus = Integer.parseInt(c[3]);
            order.buyerStatus = Integer.parseInt(c[4]);
            // Each row gets a fresh binding and delegate, so no text can carry over from the row
            // before.
            FootprintActivityTogetherOrderDetailBinding binding = show(order, false);
            assertEquals("已取消", text(binding.tvStatus));
            assertEquals(c[5], text(binding.tvStatusDescription));
            assertEquals(View.GONE, binding.btAction.getVisibility());
            // only a positive penalty of a buyer's or automatic cancellation is listed
            assertEquals(c[0] + "/" + c[1], "19.80".equals(c[1]), texts(binding.llExtraContainer).contains("19.80元"));
        }
    }

    @Test
    public void tripInProgressCanEndEarlyAndACompletedOneBeAppraisedOnce() {
        FootprintActivityTogetherOrderDetailBinding binding = show(order(SiteEscortOderDetailDTO.STATUS_PROCESSING), false);
        assertEquals("伴游进行中", text(binding.tvStatus));
        // While the trip runs, the buyer's action is to end it early.
        assertEquals("提前结束", text(binding.btAction));

        binding = show(order(SiteEscortOderDetailDTO.STATUS_COMPLETED), false);
        assertEquals("已完成", text(binding.tvStatus));
        assertEquals(View.VISIBLE, binding.llScore.getVisibility());
        assertEquals("发表评价", text(binding.btAction));
        // a rating above one star may be sent, one star may not
        binding.crbScore.getChildAt(3).performClick();
        assertEquals("4.0", text(binding.tvScore));
        assertTrue(binding.btAction.isEnabled());
        // Child index 0 is one star, which disables sending.
        binding.crbScore.getChildAt(0).performClick();
        assertFalse(binding.btAction.isEnabled());

        SiteEscortOderDetailDTO appraised = order(SiteEscortOderDetailDTO.STATUS_COMPLETED);
        // An order that already carries a score must show it read-only.
        appraised.evaluationScore = 4f;
        binding = show(appraised, false);
        // Tapping one star must leave the stored 4 in place, and the send button stays hidden.
        binding.crbScore.getChildAt(0).performClick();
        assertEquals(4f, binding.crbScore.getRating(), 0f);
        assertEquals("4.0", text(binding.tvScore));
        assertEquals(View.GONE, binding.btAction.getVisibility());
    }

    @Test
    public void aCompletedOrderIsNotAppraisedBeforeARatingIsGiven() {
        FootprintActivityTogetherOrderDetailBinding binding = show(order(SiteEscortOderDetailDTO.STATUS_COMPLETED), false);
        assertEquals("发表评价", text(binding.btAction));
        // With no rating given, the score reads "0" and the send button is shown but disabled.
        assertEquals("0", text(binding.tvScore));
        assertFalse(binding.btAction.isEnabled());
    }
}
