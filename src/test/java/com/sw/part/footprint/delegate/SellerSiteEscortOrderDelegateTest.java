/*
 * Drives SellerSiteEscortOrderDelegate through each status and checks what the seller sees on the
 * shared order-detail layout. The show helper builds a fresh binding and delegate on one activity
 * for each call, always without a payment result, and settles it. Cases reuse
 * DelegateTestSupport.order and change only the close reason, settlement, check-in or appraisal
 * fields that they test.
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

import com.sw.footprint.TestSupport;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SellerSiteEscortOrderDelegateTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        TestSupport.init();
        activity = DelegateTestSupport.activity();
    }

    /**
     * The seller never gets the payment-result view, so payResult is always false here.
     */
    private FootprintActivityTogetherOrderDetailBinding show(SiteEscortOderDetailDTO order) {
        FootprintActivityTogetherOrderDetailBinding binding = DelegateTestSupport.binding(activity);
        new SellerSiteEscortOrderDelegate(activity, activity, binding, order, false).inflateView();
        settle(activity);
        return binding;
    }

    @Test
    public void waitingOrderShowsTheBuyerTheCountdownAndOffersCancelling() {
        FootprintActivityTogetherOrderDetailBinding binding = show(order(SiteEscortOderDetailDTO.STATUS_WAIT_PAY));
        assertEquals("待支付", text(binding.tvStatus));
        // expireSecond 900 gives 15:00, or 14:59 once settle has run the first tick; the seller
        // sees the time left before the order cancels itself.
        assertTrue(text(binding.tvStatusDescription), text(binding.tvStatusDescription).matches("(15:00|14:59)后未支付将自动取消订单"));
        // The seller is shown the buyer's nickname, and the buyer's page shows the seller's.
        assertEquals("小鹿", text(binding.tvNickname));
        assertEquals(View.VISIBLE, binding.tvUserTitle.getVisibility());
        assertEquals("取消订单", text(binding.btAction));
        // The payment agreement line shows only on the buyer's side.
        assertEquals(View.GONE, binding.tvActionExtra.getVisibility());
        List<String> parts = texts(binding.llExtraContainer);
        // The order number and the imprint it was placed from are listed.
        assertTrue(parts.toString(), parts.containsAll(java.util.Arrays.asList("NO-1", "下单印记", "西湖边的茶馆")));
    }

    @Test
    public void cancelledOrderTellsWhoCancelledAndWhatTheSellerGets() {
        // The columns are closeReason, sellerInAmount and the expected description. A "0"
        // settlement gives the plain "buyer cancelled" text, and 19.80 adds the amount going into
        // the wallet. Reason 8 is unlisted and gets the numbered fallback text.
        String[][] cases = {
                {"0", null, "订单超时已取消"},
                {"1", "0", "买家取消订单"},
                {"1", "19.80", "买家取消订单，该订单结算费用19.80元将在3个工作日内转入钱包"},
                {"2", null, "您已取消订单"},
                {"3", null, "订单已自动取消"},
                {"8", null, "订单以取消(8)"},
        };
        for (String[] c : cases) {
            SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_CLOSED);
            order.closeReason = Integer.parseInt(c[0]);
            // Only the seller's settlement is set; the buyer-side amounts stay null.
            order.sellerInAmount = c[1];
            FootprintActivityTogetherOrderDetailBinding binding = show(order);
            assertEquals("已取消", text(binding.tvStatus));
            assertEquals(c[2], text(binding.tvStatusDescription));
            assertEquals(View.GONE, binding.btAction.getVisibility());
        }
    }

    @Test
    public void waitingTripLetsTheSellerCheckInAndShowsTheBuyersCheckIn() {
        SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_PAYED);
        // First half: the buyer has checked in and the seller has not, so the seller's button is
        // live and the buyer's mark shows beside the contact.
        order.buyerStatus = 1;
        FootprintActivityTogetherOrderDetailBinding binding = show(order);
        assertEquals("待出行", text(binding.tvStatus));
        assertEquals("打卡", text(binding.btAttendance));
        assertTrue(binding.btAttendance.hasOnClickListeners());
        assertEquals("已打卡", text(binding.tvContactExtra));

        order = order(SiteEscortOderDetailDTO.STATUS_PAYED);
        // Second half is the mirror case: the seller's own check-in is done and not clickable, and
        // no buyer mark shows.
        order.sellerStatus = 1;
        binding = show(order);
        assertEquals("已打卡", text(binding.btAttendance));
        assertFalse(binding.btAttendance.hasOnClickListeners());
        assertEquals(View.GONE, binding.tvContactExtra.getVisibility());
    }

    @Test
    public void escortInProgressCanBeFinishedAndACompletedOneShowsTheBuyersAppraisal() {
        FootprintActivityTogetherOrderDetailBinding binding = show(order(SiteEscortOderDetailDTO.STATUS_PROCESSING));
        assertEquals("伴游进行中", text(binding.tvStatus));
        // During the trip the seller's action is to finish it.
        assertEquals("完成伴游", text(binding.btAction));

        SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_COMPLETED);
        order.sellerInAmount = "79.20";
        binding = show(order);
        // A completed order tells the seller the settlement of 79.20 that goes into the wallet,
        // and offers no action.
        assertEquals("该订单结算费用79.20元将在3个工作日内转入钱包", text(binding.tvStatusDescription));
        assertEquals(View.GONE, binding.btAction.getVisibility());
        // Without evaluationScore the extra container says that the buyer has not appraised yet.
        assertTrue(texts(binding.llExtraContainer).contains("买家还未评价"));

        // The same order object is changed and shown again on a new binding, this time with the
        // buyer's score and its time.
        order.evaluationScore = 5f;
        order.evaluationTime = "2026-12-06 10:00:00";
        binding = show(order);
        List<String> parts = texts(binding.llExtraContainer);
        assertTrue(parts.toString(), parts.contains("5.0") && parts.contains("2026-12-06 10:00:00"));
    }
}
