/*
 * Replacement for the Luban image compressor (top.zibin.luban, not served): real compression. Each
 * loaded image is decoded, scaled down so that its longer side is at most 1280 px (never up), and
 * re-encoded as JPEG (quality 60) into the target folder <cache dir>/luban_disk_cache.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder gathers files via load, and get compresses them in order on the calling thread: a
 * power-of-two decode, then a scale to a longer side of at most 1280 px, saved as JPEG in the
 * cache folder. For example, 4000 px decodes at sample size 2 to 2000 px, then scales to 1280.
 * Real Luban sizes output by its own side-ratio rule instead.
 */
public class Luban {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    static final String DEFAULT_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<File> mSources = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mSources.add(file);
            return this;
        }

        /** Compresses every loaded image on the calling thread; one output file each, in order. */
        public List<File> get() throws IOException {
            File dir = new File(mContext.getCacheDir(), DEFAULT_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> results = new ArrayList<>();
            for (File source : mSources) {
                results.add(compress(source, dir));
            }
            return results;
        }
    }

    static File compress(File source, File dir) throws IOException {
        byte[] data = Files.readAllBytes(source.toPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        // Decode at the largest power-of-two reduction that still leaves the longer side >= MAX_SIDE.
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int decodedLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLonger > MAX_SIDE) {
            float scale = (float) MAX_SIDE / decodedLonger;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpeg)) {
                throw new IOException("cannot encode " + source);
            }
        } finally {
            bitmap.recycle();
        }
        Files.write(target.toPath(), jpeg.toByteArray());
        return target;
    }
}
