/*
 * Checks the offline-together offer screen. togetherOffer seeds a together record for a fresh
 * footprint id, with one site and two appraisals, and route builds the postcard a caller would
 * use. The test then reads the offer, its site row, the appraisal row and the reservation dialog
 * from the rendered views. Both helpers are public static, so other tests can seed and open the
 * same screen.
 */
package com.sw.part.footprint.activity;

import static com.sw.part.footprint.OrdersTestSupport.clickText;
import static com.sw.part.footprint.OrdersTestSupport.dialog;
import static com.sw.part.footprint.OrdersTestSupport.json;
import static com.sw.part.footprint.OrdersTestSupport.nextStarted;
import static com.sw.part.footprint.OrdersTestSupport.row;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static com.sw.part.footprint.OrdersTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.dialog.OfflineTogetherReserveDialog;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineTogetherActivityTest {
    private BackendServer backend;
    private String footprintId;

    /** A together offer of u2 for a footprint, with one site and two appraisals, the latest first. */
    public static String togetherOffer(BackendServer backend) {
        // A fresh id per call keeps records from separate tests apart; the same id links the
        // together record, its one point and both comments.
        String footprintId = OrdersTestSupport.newId("f");
        // json fills %1$s with the footprint id and %2$s with a new point id; recordType 1 is
        // expected to show as the 看 tag, and perConsume 30 as 人均30元.
        backend.add("togethers", json("{'travelId':'%1$s','joinPlace':'杭州东站','userId':'u2','userNickname':'山海',"
                + "'intro':'带你走西湖','points':[{'id':'%2$s','travelId':'%1$s','recordAddress':'西湖','recordType':1,"
                + "'perConsume':'30','travelHour':3,'body':[{'type':0,'data':'断桥残雪'}]}]}", footprintId, OrdersTestSupport.newId("p")));
        // Scores 4 and 5 average to the 4.5 the appraisal row shows; this comment is the newer
        // one, so it is the one displayed.
        backend.add("comments", json("{'travelNotesId':'%s','buyerUserNickname':'小鹿','score':4,"
                + "'createTime':'2026-11-10 18:00:00'}", footprintId));
        backend.add("comments", json("{'travelNotesId':'%s','buyerUserNickname':'阿远','score':5,"
                + "'createTime':'2026-11-09 18:00:00'}", footprintId));
        return footprintId;
    }

    /** As a caller would open it: the footprint, its escort offer and its cover. */
    public static Postcard route(String footprintId) {
        // The escort id is built from the footprint id so the reservation dialog's argument can be
        // checked against it; the cover extra is passed as null.
        return ARouter.getInstance().build("/footprint/offline_together")
                .withString("key_footprint_id", footprintId)
                .withString("key_escort_id", "escort-" + footprintId)
                .withString("footprint_cover", null);
    }

    @Before
    public void setUp() {
        backend = OrdersTestSupport.setUp();
        // Every test gets a newly seeded offer, and its footprint id is kept.
        footprintId = togetherOffer(backend);
    }

    @Test
    public void showsTheOfferItsSitesAndAppraisalsAndOpensTheReservation() {
        OfflineTogetherActivity activity = OrdersTestSupport.start(route(footprintId));
        View root = activity.getWindow().getDecorView();
        // Two rows are awaited: the one site, then the appraisal summary row.
        RecyclerView sites = waitForRows(root, R.id.rv_sites, 2);
        assertEquals("山海", text(root, R.id.tv_nickname));
        assertEquals("杭州东站", text(root, R.id.tv_converge_place));

        View site = row(sites, 0);
        assertEquals("西湖", text(site, R.id.tv_title));
        assertEquals("看", text(site, R.id.tv_tag));
        assertEquals("人均30元", text(site, R.id.tv_consume));
        // a site starts folded; expanding shows its detail
        assertEquals("展开详情", text(site, R.id.tv_expand_detail));
        assertEquals(View.GONE, site.findViewById(R.id.tv_detail).getVisibility());
        site.findViewById(R.id.tv_expand_detail).performClick();
        // The row is fetched again after the click, since expanding may rebind or replace the
        // view.
        site = row(sites, 0);
        assertEquals("收起详情", text(site, R.id.tv_expand_detail));
        assertEquals("断桥残雪", text(site, R.id.tv_detail));

        View appraise = row(sites, 1);
        // Count 2 covers both comments; the nickname and the month-day shown come from the newer
        // comment.
        assertEquals("评价 4.5", text(appraise, R.id.tv_appraise_score));
        assertEquals("查看全部评价 2 条", text(appraise, R.id.tv_appraise_count));
        assertEquals("小鹿", text(appraise, R.id.tv_nickname));
        assertEquals("11-10", text(appraise, R.id.tv_date));
        appraise.performClick();
        // Tapping the appraisal row opens the comment list for this footprint.
        Intent comments = nextStarted(activity);
        assertEquals(FootprintCommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(footprintId, comments.getStringExtra("key_footprint_id"));

        clickText(root, "立即预约");
        // 立即预约 opens the reserve dialog in the activity's fragment manager, carrying the escort id
        // from the route.
        OfflineTogetherReserveDialog reserve = dialog(activity.getSupportFragmentManager(), OfflineTogetherReserveDialog.class);
        assertEquals("escort-" + footprintId, reserve.getArguments().getString("key_escort_id"));
    }
}
