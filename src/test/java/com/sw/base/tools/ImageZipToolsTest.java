/*
 * Feeds ImageZipTools a PNG served through a content URI, as a picker would return it, and checks
 * the file it produces. A provider registered for a test authority answers only the MIME type; the
 * image bytes are registered per URI on the shadow content resolver. Decoding the bounds of each
 * result shows that a large image is scaled down and that both sizes come back as JPEG. Native
 * graphics mode makes bitmap creation, compression and decoding run real codecs.
 */
package com.sw.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.sw.footprint.TestSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** ImageZipTools copies a picked image and compresses it with Luban (the stand-in under stubs/). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageZipToolsTest {

    /**
     * Shared by the provider registration and the URIs built in pickedPng; the two must match for
     * the resolver to route getType to ImageProvider.
     */
    private static final String AUTHORITY = "test.images";

    /** Answers the MIME type the picker's URI would have. */
    public static class ImageProvider extends ContentProvider {
        /**
         * onCreate returns true so the provider counts as loaded. Query, insert, delete and update
         * do nothing and return null or zero.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        TestSupport.init();
        Robolectric.setupContentProvider(ImageProvider.class, AUTHORITY);
    }

    private Uri pickedPng(int width, int height) {
        // Solid-colour bitmap of the requested size, encoded as PNG; the quality argument has no
        // effect for PNG.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The width is part of the path, so images of different widths get different URIs.
        Uri uri = Uri.parse("content://" + AUTHORITY + "/photo" + width);
        // The shadow resolver hands back these bytes when the code under test opens an input
        // stream on this URI.
        shadowOf(com.sw.base.Base.getInstance().getApplicationContext().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** BitmapFactory.decodeFile needs java.io opened to Robolectric on Java 17; bytes do not. */
    private static BitmapFactory.Options bounds(File file) throws Exception {
        byte[] data = Files.readAllBytes(file.toPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth, outHeight and outMimeType without allocating pixels,
        // which is all the assertions need.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options;
    }

    @Test
    public void zipImage_largePng_isScaledDownAndReencodedAsJpeg() throws Exception {
        // A 3000x2000 image is scaled so its long side is 1280, and the short side becomes
        // 2000*1280/3000 = 853.33, which comes out as 853.
        File zipped = new ImageZipTools("zip_test", null).zipImage(pickedPng(3000, 2000)).blockingFirst();

        BitmapFactory.Options options = bounds(zipped);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(1280, options.outWidth);
        assertEquals(853, options.outHeight);
        assertTrue(zipped.length() > 0);
    }

    @Test
    public void zipImage_smallPng_keepsItsSizeButIsANewJpeg() throws Exception {
        Uri uri = pickedPng(400, 300);
        File zipped = new ImageZipTools("zip_test", null).zipImage(uri).blockingFirst();

        BitmapFactory.Options options = bounds(zipped);
        assertEquals("image/jpeg", options.outMimeType);
        // 400x300 is below the 1280 long side seen above, so its dimensions are kept.
        assertEquals(400, options.outWidth);
        assertEquals(300, options.outHeight);
        // The part after the last dot must not be .png. If the name had no dot, lastIndexOf would
        // give -1 and substring would throw.
        assertNotEquals(".png", zipped.getName().substring(zipped.getName().lastIndexOf('.')));
    }
}
