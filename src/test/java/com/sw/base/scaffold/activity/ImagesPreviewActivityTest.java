/*
 * Runs ImagesPreviewActivity on two picked photos, opened for a result through the ARouter route
 * "/base/image_preview_page" with a work directory. The crop button starts ImageCropActivity for
 * the current photo with a target inside the work directory. The crop result is fed back by hand,
 * and "下一步" then returns the list to the caller. In that list the first entry is replaced by the
 * cropped uri and marked cropped, and the second is unchanged.
 */
package com.sw.base.scaffold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.ui.interactive.RxImageSelectorTest;
import com.sw.footprint.TestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagesPreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.init();
        // The picks below use photo0.jpg and photo1.jpg from the cache dir, so setUp asks for two
        // images.
        RxImageSelectorTest.putImagesOnPhone(2);
    }

    /** Preview of the picked photos as the site editor opens it; the first one goes to the crop page, then all go back. */
    @Test
    public void previewCropsTheCurrentImageAndReturnsTheList() {
        ArrayList<ImageSelectorCellPo> picked = new ArrayList<>();
        for (File file : new File[]{new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo0.jpg"),
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo1.jpg")}) {
            ImageSelectorCellPo cell = new ImageSelectorCellPo();
            cell.uri = Uri.fromFile(file);
            picked.add(cell);
        }
        // The work directory exists before the preview opens; the crop target must land inside it.
        File workDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work");
        workDir.mkdirs();
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        List<ActivityResult> results = new ArrayList<>();
        // The caller's result for request 1001 ends up in results.
        RxStartActivityForResult.from(caller)
                .startActivityForResult(caller, ARouter.getInstance().build("/base/image_preview_page")
                        .withParcelableArrayList("selected_image", picked)
                        .withSerializable("work_dir", workDir), 1001)
                .subscribe(results::add);
        // Lets the start run, then takes the started intent to build the preview page.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        ImagesPreviewActivity preview = Robolectric.buildActivity(ImagesPreviewActivity.class, started.intent).setup().get();
        TextView title = preview.findViewById(R.id.tv_current_and_title);
        // The title shows the first of two photos.
        TestSupport.waitFor(() -> "(1/2)".equals(title.getText().toString()));

        // Finds the crop button by its label with viewWithText.
        viewWithText(preview.getWindow().getDecorView(), "裁剪").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toCrop = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(ImageCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        // org_uri is the current photo; tag_uri is a new file directly inside workDir.
        assertEquals(picked.get(0).uri, toCrop.intent.getParcelableExtra("org_uri"));
        Uri target = toCrop.intent.getParcelableExtra("tag_uri");
        assertEquals(workDir.getPath(), new File(target.getPath()).getParent());

        // the crop page answers with both uris (uCrop's own cropping is not run here)
        Intent cropped = new Intent().putExtra("org_uri", picked.get(0).uri).putExtra("tag_uri", target);
        // Delivers the crop answer to the preview as a successful result.
        shadowOf(preview).receiveResult(toCrop.intent, Activity.RESULT_OK, cropped);
        shadowOf(Looper.getMainLooper()).idle();

        // "下一步" finishes the preview; its result is then forwarded to the caller and delivered on
        // the main looper.
        viewWithText(preview.getWindow().getDecorView(), "下一步").performClick();
        shadowOf(caller).receiveResult(started.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<ImageSelectorCellPo> returned = results.get(0).getData().getParcelableArrayListExtra("selected_image");
        assertEquals(2, returned.size());
        // The cropped photo comes back as its target uri with cropped set; the other photo keeps
        // its uri.
        assertEquals(target, returned.get(0).uri);
        assertTrue(returned.get(0).cropped);
        assertEquals(picked.get(1).uri, returned.get(1).uri);
    }

    /**
     * Depth-first search from view: returns the first TextView, Buttons included, whose text
     * equals text, checking children in index order, or null when none match.
     */
    static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
