/*
 * Supplies the fixtures shared by the delegate tests: a started activity, the order-detail binding
 * attached to it, a settle step, a fully populated order in a chosen status, and text readers.
 * Tests call activity once, then binding, construct a delegate, call inflateView and then settle,
 * and only after that read the views through text and texts.
 */
package com.sw.part.footprint.delegate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The order detail layout on a plain activity, for handing the delegates orders in each state. */
final class DelegateTestSupport {
    /**
     * A holder of static helpers only, never instantiated.
     */
    private DelegateTestSupport() {}

    static AppCompatActivity activity() {
        // setup() takes the activity through create, start and resume, so it can host content and
        // dialogs.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static FootprintActivityTogetherOrderDetailBinding binding(AppCompatActivity activity) {
        FootprintActivityTogetherOrderDetailBinding binding =
                FootprintActivityTogetherOrderDetailBinding.inflate(activity.getLayoutInflater());
        // Setting the binding as content attaches it to the window, so layout and visibility are
        // real when they are read.
        activity.setContentView(binding.getRoot());
        // as on the order page, the layout's own bindings have run before the order arrives
        binding.executePendingBindings();
        return binding;
    }

    /** Runs what the delegate posted (its countdown's first tick) and lays the page out. */
    static void settle(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out the decor view gives the views their sizes, so taps and visibility checks
        // behave as they do on a device.
        OrdersTestSupport.layout(activity.getWindow().getDecorView());
    }

    /**
     * The id comes from newId, so each call is unique and orders added to the backend do not
     * collide. The nickname, title, address, day with its slot and the 99.00 total are what the
     * tests assert against. expireSecond 900 is the payment countdown of 15:00.
     */
    static SiteEscortOderDetailDTO order(int status) {
        SiteEscortOderDetailDTO order = new SiteEscortOderDetailDTO();
        order.id = OrdersTestSupport.newId("o");
        order.orderNo = "NO-1";
        order.orderStatus = status;
        order.buyerUserId = "u1";
        order.buyerUserNickname = "小鹿";
        order.sellerUserId = "u2";
        order.sellerUserNickname = "山海";
        order.imprintId = "i1";
        order.imprintTitle = "西湖边的茶馆";
        order.imprintRecordType = SiteType.FOOD;
        order.recordAddress = "湖畔居";
        order.day = "2026-12-20";
        order.startTime = "09:00";
        order.endTime = "11:00";
        order.joinTime = "2026-12-20 09:00";
        order.createTime = "2026-12-01 12:00:00";
        order.closeTime = "2026-12-02 12:00:00";
        order.totalAmount = "99.00";
        order.expireSecond = 900;
        return order;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Every text shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Returning before the recursion skips the whole subtree of any view that is invisible or
        // gone, so hidden text never counts as shown.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so placeholders without content never appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
