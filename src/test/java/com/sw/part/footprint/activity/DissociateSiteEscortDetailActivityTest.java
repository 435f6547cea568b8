/*
 * Robolectric test of the escort-offer detail screen, seeded through OrdersTestSupport. setUp
 * takes the backend from OrdersTestSupport.setUp. It adds an offer owned by u2 under a new "i" id,
 * with one escort day built by escortDay from OrdersTestSupport.day(2), and one appraisal comment
 * for that offer. The test opens the screen by route with site_id and waits for both the appraisal
 * and the buttons. It then checks the shown text, the intents that taps start, a toast and the
 * order dialog.
 */
package com.sw.part.footprint.activity;

import static com.sw.part.footprint.OrdersTestSupport.dialog;
import static com.sw.part.footprint.OrdersTestSupport.escortDay;
import static com.sw.part.footprint.OrdersTestSupport.json;
import static com.sw.part.footprint.OrdersTestSupport.nextStarted;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DissociateSiteEscortDetailActivityTest {
    /**
     * Backend and site id set in setUp and read by the test.
     */
    private BackendServer backend;
    private String siteId;

    /** An escort offer of u2 (not the signed-in u1) with one appraisal. */
    public static JsonObject escortOffer(String id, JsonObject... days) {
        // The id fills the %s of the template; escortDays starts as an empty array, and each given
        // day is appended to it.
        JsonObject site = json("{'id':'%s','type':2,'userId':'u2','userNickname':'山海','title':'湖边茶馆伴游',"
                + "'recordAddress':'湖畔居','recordType':2,'lng':120.163,'lat':30.2555,'escortStatus':1,'escortPrice':'99',"
                + "'details':'看湖喝茶。','evaluateScore':'4.5','evaluateNum':1,'escortDays':[]}", id);
        for (JsonObject day : days) site.getAsJsonArray("escortDays").add(day);
        return site;
    }

    @Before
    public void setUp() {
        backend = OrdersTestSupport.setUp();
        siteId = OrdersTestSupport.newId("i");
        backend.add("imprints", escortOffer(siteId, escortDay(OrdersTestSupport.day(2), 0)));
        // The one appraisal, linked to the offer through imprintId; its score and its creation
        // date, shown as month-day, are asserted below.
        backend.add("comments", json("{'imprintId':'%s','buyerUserNickname':'阿远','score':4.5,"
                + "'createTime':'2026-11-25 15:00:00'}", siteId));
    }

    @Test
    public void showsTheOfferItsAppraisalAndOpensWhatItOffers() {
        DissociateSiteEscortDetailActivity activity = OrdersTestSupport.start(
                ARouter.getInstance().build("/footprint/dissociate_site_escort_detail").withString("site_id", siteId));
        View root = activity.getWindow().getDecorView();
        // the appraisal and the buttons (after isSelf) come on their own: wait for both
        TestSupport.waitFor(() -> "阿远".equals(text(root, R.id.tv_appraise_nickname))
                && root.findViewById(R.id.bt_escort_now).getVisibility() == View.VISIBLE);
        // Owner, address and type come from escortOffer; recordType 2 is shown as "餐厅".
        assertEquals("山海", text(root, R.id.tv_owner_nickname));
        assertEquals("湖畔居", text(root, R.id.tv_record_address));
        assertEquals("餐厅", text(root, R.id.tv_record_type));
        // The score is shown as "评价" followed by the comment's 4.5.
        assertEquals("评价4.5", text(root, R.id.tv_appraise_score));
        assertEquals("11-25", text(root, R.id.tv_appraise_date));
        // the owner is someone else: contact and escort are offered
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_escort_now).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ib_contract_author).getVisibility());

        // Tapping the appraisal count opens the full comment list for this same site.
        root.findViewById(R.id.tv_appraise_count).performClick();
        Intent all = nextStarted(activity);
        assertEquals(DissociateSiteCommentListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(siteId, all.getStringExtra("site_id"));

        // not signed in: contacting the owner asks for a sign-in first
        root.findViewById(R.id.ib_contract_author).performClick();
        // Only the simple class name is compared, with the package stripped, since the sign-in
        // screen's class is not referenced here.
        assertEquals("LoginActivity", nextStarted(activity).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        OrdersTestSupport.clickText(root, "导航");
        // With no navigation app installed, tapping "导航" only shows this toast.
        assertEquals("没有找到可用于导航的应用", ShadowToast.getTextOfLatestToast());

        // escort now: the user is real-name certified, so the order dialog opens for this site
        root.findViewById(R.id.bt_escort_now).performClick();
        // The order dialog is looked up by its class in the fragment manager, and must carry this
        // site's id in its arguments.
        DissociateSiteEscortOrderCreateDialog created = dialog(activity.getSupportFragmentManager(),
                DissociateSiteEscortOrderCreateDialog.class);
        assertEquals(siteId, created.getArguments().getString("site_id"));
    }
}
