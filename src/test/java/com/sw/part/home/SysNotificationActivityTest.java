package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.loadMoreEnabled;
import static com.sw.part.home.HomeTestSupport.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.footprint.TestSupport;
import com.sw.part.home.activity.SysNotificationActivity;
import com.sw.part.home.fragment.SysNotificationFragment;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** /home/sys_notification_list: order, audit and comment notifications, one page each. */
@RunWith(RobolectricTestRunner.class)
public class SysNotificationActivityTest {
    private BackendServer backend;
    private String me;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
        // signed out, the stand-in answers as its first user
        me = backend.records("users").get(0).get("id").getAsString();
    }

    /**
     * Adds one notification for me. A null msg or score leaves that property absent. dataId is
     * derived from the title, so "nice trip" gives "data-nice trip", which the comment tap expects
     * back as order_id.
     */
    private void notification(int type, String title, String msg, String score) {
        JsonObject n = record("userId", me, "title", title, "sendNickName", "sender", "createTime", "2024-05-01 10:00:00",
                "dataId", "data-" + title);
        n.addProperty("type", type);
        if (msg != null) {
            n.addProperty("msg", msg);
        }
        if (score != null) {
            n.addProperty("orderScore", score);
        }
        backend.add("notifications", n);
    }

    /**
     * instantiateItem is used to reach the fragment at that position. The wait lays the window out
     * on each try, until the pager is on index and the fragment's view exists.
     */
    private RecyclerView page(SysNotificationActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_page);
        TestSupport.waitFor(() -> {
            HomeTestSupport.layout(activity);
            return pager.getCurrentItem() == index
                    && ((SysNotificationFragment) pager.getAdapter().instantiateItem(pager, index)).getView() != null;
        });
        return ((SysNotificationFragment) pager.getAdapter().instantiateItem(pager, index)).getView()
                .findViewById(R.id.rv_notification);
    }

    /**
     * Needs the position bound, so callers lay the window out first.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachKindOnItsTabAndAsksByType() {
        // Pull requests made before this test are skipped later through this count, so the type
        // checks see only this screen's calls.
        int orders = backend.requests("sys/notify/pull").size();
        notification(1, "order paid", null, null);
        notification(2, "site rejected", "blurred photo", null);
        notification(2, "site approved", null, null);
        notification(3, "nice trip", null, "4.5");

        SysNotificationActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/home/sys_notification_list"));
        assertTrue(activity.findViewById(R.id.bt_notification_order).isSelected());
        RecyclerView orderList = page(activity, 0);
        TestSupport.waitFor(() -> orderList.getAdapter().getItemCount() > 0);
        HomeTestSupport.layout(activity);
        // The seeded order notification is read from the last row.
        assertEquals("order paid", rowText(orderList, orderList.getAdapter().getItemCount() - 1, R.id.tv_content));
        assertTrue(backend.requests("sys/notify/pull").stream().skip(orders).anyMatch(r -> "1".equals(r.params.get("type"))));
        // all of them on the first page: no more to load
        SmartRefreshLayout refresher = (SmartRefreshLayout) orderList.getParent();
        // The order list's refresh layout is its direct parent.
        assertFalse(loadMoreEnabled(refresher));

        // the tab, not its text, takes the click
        ((View) activity.findViewById(R.id.bt_notification_audit).getParent()).performClick();
        assertTrue(activity.findViewById(R.id.bt_notification_audit).isSelected());
        assertFalse(activity.findViewById(R.id.bt_notification_order).isSelected());
        RecyclerView auditList = page(activity, 1);
        TestSupport.waitFor(() -> auditList.getAdapter().getItemCount() >= 2);
        HomeTestSupport.layout(activity);
        // The rejected notice was seeded before the approved one, so it sits at last - 1 and the
        // approved one at last.
        int last = auditList.getAdapter().getItemCount() - 1;
        // a reason shows only when there is one
        assertEquals("原因: blurred photo", rowText(auditList, last - 1, R.id.tv_reason));
        assertEquals(View.GONE, auditList.findViewHolderForAdapterPosition(last).itemView
                .findViewById(R.id.tv_reason).getVisibility());

        ((View) activity.findViewById(R.id.bt_notification_comment).getParent()).performClick();
        RecyclerView commentList = page(activity, 2);
        TestSupport.waitFor(() -> commentList.getAdapter().getItemCount() > 0);
        HomeTestSupport.layout(activity);
        // The score string from orderScore is shown as given.
        assertEquals("4.5", rowText(commentList, commentList.getAdapter().getItemCount() - 1, R.id.tv_score));
        assertTrue(backend.requests("sys/notify/pull").stream().skip(orders).anyMatch(r -> "3".equals(r.params.get("type"))));

        // a tapped comment opens its order
        commentList.findViewHolderForAdapterPosition(commentList.getAdapter().getItemCount() - 1).itemView.performClick();
        // The order page is started from the application, so the started activity is read from the
        // application's shadow and waited for.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals("data-nice trip", app.getNextStartedActivity().getStringExtra("order_id"));
    }
}
