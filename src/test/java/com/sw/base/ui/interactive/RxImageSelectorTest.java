/*
 * Drives RxImageSelector through its source sheet, the album screen and the camera inside
 * Robolectric. A test media provider lists JPEG files written to the cache directory, so
 * ImageSelectorActivity shows a real grid. Each started activity is read from the caller's shadow,
 * and the album activity is built from that intent. Its result goes back through receiveResult,
 * which is how the selector emits its list of URIs. The tests cover the pick limit and pick order,
 * a second selectImage call on the same selector with its own limit and result, and cancelled
 * screens emitting an empty list.
 */
package com.sw.base.ui.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImageSelectorBinding;
import com.sw.base.scaffold.activity.ImageSelectorActivity;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;
import com.sw.footprint.TestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RxImageSelectorTest {

    /** The phone's media store: the images a test put there (id = position + 1). */
    public static class PhoneMedia extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test helper share one list.
         * Row ids are index + 1.
         */
        static final List<File> IMAGES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns mirror the MediaStore image columns, with DATA holding each cache file's
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA});
            // A URI ending in a number asks for one image: .../2 gives only the row for
            // IMAGES.get(1). Any other URI sets only to -1 and lists every image.
            long only = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
            for (int i = 0; i < IMAGES.size(); i++) {
                if (only < 0 || only == i + 1) {
                    // Dates 1000, 1001, ... rise with position, which gives a definite order for
                    // any sort by date.
                    cursor.addRow(new Object[]{i + 1, "image/jpeg", 1000 + i, 1000 + i, IMAGES.get(i).getName(), IMAGES.get(i).getPath()});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Three photos on the phone, and the permission to read them. */
    public static void putImagesOnPhone(int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The list is static, so clearing it keeps files from an earlier test out of this one.
        PhoneMedia.IMAGES.clear();
        for (int i = 0; i < count; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 16x12 JPEG is small but still decodes as an image.
                Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            PhoneMedia.IMAGES.add(file);
        }
        // Registering under MediaStore.AUTHORITY sends media-store queries to PhoneMedia.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(PhoneMedia.class).create(info);
        // Granting the read permission makes permission checks for reading storage pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.init();
        putImagesOnPhone(3);
    }

    @Test
    public void picksPhotosFromTheAlbumUpToTheLimitAndReturnsThemInPickOrder() {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        List<List<Uri>> results = new ArrayList<>();
        // Two sources give the sheet two rows, camera first and album second. selectImage(2) caps
        // the album pick at two, and the album intent carries that cap as key_photo_count_max.
        new RxImageSelector(caller, caller.getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM)
                .selectImage(2)
                .subscribe(results::add);
        // The sheet is added by a fragment transaction; idling runs it so findFragmentByTag finds
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        // the source sheet: take a photo / album
        Fragment sheet = caller.getSupportFragmentManager().findFragmentByTag(RxImageSelector.class.toString());
        RecyclerView options = sheet.requireView().findViewById(R.id.rv_options);
        // Both rows are laid out in the test window, so childCount equals the item count here.
        assertEquals(2, options.getChildCount());
        Button album = options.getChildAt(1).findViewById(R.id.bt_option);
        assertEquals("从相册选择", album.getText().toString());
        album.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The album screen is started for a result; Robolectric records it rather than launching
        // it.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("key_photo_count_max", 0));
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, started.intent).setup().get();
        RecyclerView grid = selector.findViewById(R.id.rv_images);
        // Images load asynchronously from the provider, so the test waits until all three cells
        // are bound.
        TestSupport.waitFor(() -> grid.getChildCount() == 3);

        // Picks position 2, then position 0. The third tap would exceed the limit of 2 and is
        // refused with a toast. The results below show that position 2 is id 3 and position 0 is
        // id 1.
        tapSelect(grid, 2);
        tapSelect(grid, 0);
        tapSelect(grid, 1);
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        // Each selected cell shows its pick number; position 0 was picked second.
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_select)).getText().toString());
        BaseActivityImageSelectorBinding binding = DataBindingUtil.findBinding(grid);
        // The confirm button shows the current pick count.
        assertEquals("下一步(2)", binding.btConfirm.getText().toString());
        binding.btConfirm.performClick();
        assertTrue(selector.isFinishing());
        // Hands the selector screen's result code and intent back to the caller, as
        // onActivityResult would, which makes RxImageSelector emit.
        shadowOf(caller).receiveResult(started.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).size());
        // Results follow pick order: id 3, tapped first, comes before id 1, and the refused id 2
        // is absent.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3), results.get(0).get(0));
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), results.get(0).get(1));
        assertFalse(results.get(0).contains(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2)));
    }

    /** Taps a row of the source sheet and returns the screen that it started. */
    private static ShadowActivity.IntentForResult tapSource(FragmentActivity caller, int row) {
        // Idling first lets a sheet just requested by selectImage be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = caller.getSupportFragmentManager().findFragmentByTag(RxImageSelector.class.toString());
        RecyclerView options = sheet.requireView().findViewById(R.id.rv_options);
        options.getChildAt(row).findViewById(R.id.bt_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if the tap started no activity for a result.
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    @Test
    public void aSecondPickOnTheSameSelectorGetsItsOwnCountAndResult() {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        RxImageSelector selector = new RxImageSelector(caller, caller.getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM);
        // The first pick has no observer for its value; it only has to finish before the second
        // call.
        selector.selectImage(1).subscribe();
        ShadowActivity.IntentForResult album = tapSource(caller, 1);
        // Cancelling the album with no data ends the first pick.
        shadowOf(caller).receiveResult(album.intent, Activity.RESULT_CANCELED, null);

        List<List<Uri>> results = new ArrayList<>();
        selector.selectImage(2).subscribe(results::add);
        album = tapSource(caller, 1);
        // The second call's limit reaches the new album intent, not the first call's limit of 1.
        assertEquals(2, album.intent.getIntExtra("key_photo_count_max", 0));
        shadowOf(caller).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The second subscription received exactly one emission, an empty list, because its album
        // was cancelled.
        assertEquals(Collections.singletonList(Collections.emptyList()), results);
    }

    @Test
    public void backingOutOfTheCameraGivesNoPhoto() {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        // A camera activity that resolves ACTION_IMAGE_CAPTURE, plus the CAMERA permission, lets
        // the camera row start the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(caller.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<List<Uri>> results = new ArrayList<>();
        new RxImageSelector(caller, caller.getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM)
                .selectImage(1)
                .subscribe(results::add);
        // Row 0 is the camera, the first source given to setImageSources.
        ShadowActivity.IntentForResult started = tapSource(caller, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the camera emits one empty list, not nothing and not an error.
        assertEquals(Collections.singletonList(Collections.emptyList()), results);
    }

    /**
     * Taps the select badge of one grid cell, then idles so the click's effects, such as the limit
     * toast, apply before the next step.
     */
    private static void tapSelect(RecyclerView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.tv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
