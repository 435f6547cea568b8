/*
 * Two checks. ImagesDisplayActivity, opened by ARouter with a list of cover urls and a start
 * index, shows its indicator at that image and updates it when paged.
 * StorageTools.saveBitmapToAlbum reports failure with a toast, and sends no broadcast, when the
 * album folder is missing. setUp takes the backend from TestSupport before init, and the cover
 * urls are built from its url.
 */
package com.sw.base.scaffold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.tools.StorageTools;
import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesDisplayActivityTest {
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
    }

    /** A footprint's covers, opened at the tapped one as the footprint detail page does, then paged back. */
    @Test
    public void showsTheImageListFromTheGivenIndexAndPages() {
        ArrayList<ImageInfo> covers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three covers served under the backend's url.
            covers.add(new ImageInfo(mBackend.url() + "/seed/cover-" + i + ".jpg"));
        }
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().build("/base/image_display")
                .withParcelableArrayList("image_info_list", covers)
                .withInt("default_index", 2)
                .navigation(caller);
        // ARouter starts the page after navigation returns, so the test waits, then takes the
        // intent and builds the page from it.
        TestSupport.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ImagesDisplayActivity.class.getName(), intent.getComponent().getClassName());

        ImagesDisplayActivity display = Robolectric.buildActivity(ImagesDisplayActivity.class, intent).setup().get();
        TextView indicator = display.findViewById(R.id.tv_indicator);
        // The indicator shows the current position plus one over the list size.
        TestSupport.waitFor(() -> "3/3".equals(indicator.getText().toString()));
        ViewPager2 pager = display.findViewById(R.id.vp_image);
        // false jumps without smooth scrolling; idling then runs the page-change callbacks, giving
        // "1/3".
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/3", indicator.getText().toString());
    }

    /** Saving a shown image when the album folder (DCIM/Camera) is missing: the user is told it failed and no scan is asked for. */
    @Test
    public void savingWithoutTheAlbumFolderReportsFailure() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // A 4×4 bitmap is enough; the save returns false.
        assertFalse(StorageTools.saveBitmapToAlbum(host, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // No broadcast was sent, so no media scan was requested.
        assertTrue(shadowOf(host).getBroadcastIntents().isEmpty());
    }
}
