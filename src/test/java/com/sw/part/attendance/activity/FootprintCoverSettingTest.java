/*
 * Drives two cover screens under Robolectric, opening each one through its ARouter path against
 * the backend that AttendanceTestSupport.setUp returns before each test. The album test hands the
 * pager two image cells. It then reads the chosen cover and the per-image tag flags back from the
 * result intent. The picker test seeds one point record whose images the screen loads from the
 * backend, then reads the chosen URIs from the result.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.standin.backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two cover pages: the album pager (cover and tags) and the older cover picker over the footprint's images. */
@RunWith(RobolectricTestRunner.class)
public class FootprintCoverSettingTest {
    /**
     * Assigned in setUp before every test. Its url() prefixes each seeded image, so the screens
     * load images served by this backend.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
    }

    /**
     * Wraps one URI in the cell type the album pager takes under "key_images". The other cell
     * fields keep their defaults.
     */
    private static ImageSelectorCellPo image(String uri) {
        ImageSelectorCellPo image = new ImageSelectorCellPo();
        image.uri = Uri.parse(uri);
        return image;
    }

    @Test
    public void theAlbumPagerSetsTheShownImageAsCoverAndShowsItsTag() {
        ArrayList<ImageSelectorCellPo> images = new ArrayList<>();
        images.add(image(backend.url() + "/seed/a.jpg"));
        images.add(image(backend.url() + "/seed/b.jpg"));
        FootprintCoverAndAlbumSettingActivity activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/footprint_cover_and_album_setting")
                .withParcelableArrayList("key_images", images).withString("cover", "gone.jpg"));
        View root = activity.getWindow().getDecorView();
        // The title reads "(1/2)" once the pager has bound the first of its two pages, so waiting
        // on it keeps the later reads from racing the load.
        TestSupport.waitFor(() -> "(1/2)".equals(AttendanceTestSupport.text(root, R.id.tv_title)));
        // The first page reads as the chosen cover even though the "cover" extra, gone.jpg, names
        // neither image.
        assertEquals("已选封面", AttendanceTestSupport.text(root, R.id.tv_cover));

        ((ViewPager2) root.findViewById(R.id.vp_image)).setCurrentItem(1, false);
        // The layout pass lets the pager bind page 2 before its tv_cover label is read.
        AttendanceTestSupport.layout(root);
        assertEquals("设为封面", AttendanceTestSupport.text(root, R.id.tv_cover));
        root.findViewById(R.id.tv_cover).performClick();
        // The tag toggle acts on the page now shown, index 1, which is why the result is checked
        // at returned.get(1).
        root.findViewById(R.id.tv_show_tag).performClick();
        assertEquals("取消展示", AttendanceTestSupport.text(root, R.id.tv_show_tag));
        AttendanceTestSupport.clickText(root, "完成");

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // The cover comes back as the full URI of b.jpg, not as a bare file name.
        assertEquals(backend.url() + "/seed/b.jpg", result.getStringExtra("cover"));
        List<ImageSelectorCellPo> returned = result.getParcelableArrayListExtra("key_images");
        assertTrue(returned.get(1).bundle.getBoolean("show_tag"));
    }

    @Test
    public void theCoverPickerListsTheSitesImagesAndReturnsTheChosenOnes() {
        String travelId = AttendanceTestSupport.newId("f");
        JsonObject point = new JsonObject();
        point.addProperty("travelId", travelId);
        point.addProperty("createTime", "2026-11-01 09:00:00");
        point.addProperty("coverPic", backend.url() + "/seed/cover.jpg");
        JsonArray body = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", 0);
        text.addProperty("data", "文字");
        JsonObject photo = new JsonObject();
        photo.addProperty("type", 1);
        photo.addProperty("data", backend.url() + "/seed/inside.jpg");
        body.add(text);
        body.add(photo);
        point.add("body", body);
        // The point holds a coverPic, one text entry (type 0) and one photo (type 1) in its body.
        backend.add("points", point);
        FootprintCoverSettingActivity activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/footprint_cover_setting").withString("footprintId", travelId));
        View root = activity.getWindow().getDecorView();
        RecyclerView images = root.findViewById(R.id.rv_images);
        // Two rows are expected from that one cover, one text entry and one photo; row 1 is the
        // body photo, as the returned URI shows.
        TestSupport.waitFor(() -> images.getAdapter().getItemCount() == 2);
        AttendanceTestSupport.row(images, 1).performClick();
        assertTrue(AttendanceTestSupport.row(images, 1).isSelected());
        AttendanceTestSupport.clickText(root, "确定");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<String> chosen = (List<String>) shadowOf(activity).getResultIntent().getSerializableExtra("cover");
        assertEquals(1, chosen.size());
        assertEquals(backend.url() + "/seed/inside.jpg", chosen.get(0));
    }
}
