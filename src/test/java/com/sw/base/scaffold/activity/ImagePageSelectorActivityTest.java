/*
 * Follows photo picking from ImageSelectorActivity into ImagePageSelectorActivity and back. Three
 * file uris are given with a cap of 3; the first is ticked in the grid and the third's image is
 * tapped, which starts the page selector for a result, and that page is built from the started
 * intent. Dropping the current pick on the page and confirming leaves one pick. The grid page
 * receives it and returns it under "selected_image".
 */
package com.sw.base.scaffold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImagePageSelectorBinding;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.footprint.TestSupport;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePageSelectorActivityTest {

    @Before
    public void setUp() {
        TestSupport.init();
    }

    /** Given images (as the footprint editor passes them): tapping a photo pages through the picks; one is dropped there and the rest confirmed. */
    @Test
    public void pageSelectorDropsTheCurrentPickAndConfirmsTheRest() {
        ArrayList<ImageSelectorCellPo> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageSelectorCellPo cell = new ImageSelectorCellPo();
            cell.uri = Uri.parse("file:///sdcard/DCIM/photo" + i + ".jpg");
            images.add(cell);
        }
        // The cap of 3 equals the number of given images.
        Intent intent = new Intent().putExtra("key_photo_count_max", 3).putParcelableArrayListExtra("key_images", images);
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class)).setup().get();
        RecyclerView grid = selector.findViewById(R.id.rv_images);
        // Waits until all three cells are bound.
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        // tv_select ticks the first cell; tapping riv_image on the third cell opens the page
        // selector.
        grid.getChildAt(0).findViewById(R.id.tv_select).performClick();
        grid.getChildAt(2).findViewById(R.id.riv_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(ImagePageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        ImagePageSelectorActivity pages = Robolectric.buildActivity(ImagePageSelectorActivity.class, started.intent).setup().get();
        // The binding is found through a view inside the page's layout, which gives access to its
        // fields.
        BaseActivityImagePageSelectorBinding binding = DataBindingUtil.findBinding(pages.findViewById(R.id.tv_index));
        // The confirm label counts the picks: two after the taps above.
        TestSupport.waitFor(() -> "确定(2)".equals(binding.btConfirm.getText().toString()));
        assertEquals("1", binding.tvIndex.getText().toString());

        ((View) binding.tvIndex.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定(1)", binding.btConfirm.getText().toString());
        binding.btConfirm.performClick();
        // Confirming finishes the page with its result.
        assertTrue(pages.isFinishing());

        // Hands the page's result back to the grid page as the platform would.
        shadowOf(selector).receiveResult(started.intent, shadowOf(pages).getResultCode(), shadowOf(pages).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The grid page finishes in turn, passing the remaining pick on.
        assertTrue(selector.isFinishing());
        ArrayList<ImageSelectorCellPo> returned = shadowOf(selector).getResultIntent().getParcelableArrayListExtra("selected_image");
        assertEquals(1, returned.size());
        // The survivor is the third photo, so the pick dropped on the page was the first.
        assertEquals(images.get(2).uri, returned.get(0).uri);
    }
}
