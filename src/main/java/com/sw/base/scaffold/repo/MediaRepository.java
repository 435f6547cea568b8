/*
 * Lists JPEG and PNG images from the external MediaStore image collection as ImageSelectorCellPo
 * objects, most recently modified first. The query is deferred with fromCallable, so it runs only
 * when subscribed. Each row is filled first from the cursor and then, where the file can be read,
 * from its EXIF location.
 */
package com.sw.base.scaffold.repo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.sw.base.scaffold.model.FileUtils;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MediaRepository {
    public Observable<List<ImageSelectorCellPo>> queryImage(Context context, Integer dateAddedStart, Integer dateAddedEnd) {
        return Observable.fromCallable(new Callable<List<ImageSelectorCellPo>>() {
            @Override
            public List<ImageSelectorCellPo> call() throws Exception {
                List<ImageSelectorCellPo> imagePoList = new ArrayList<>();
                String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DATE_ADDED};
                StringBuilder selection = new StringBuilder();
                List<String> selectionArgs = new ArrayList<>();
                // Placeholders and arguments are appended in step, so the argument order must
                // match the order of the question marks. With both bounds, say 100 and 200, the
                // selection reads (mime_type = ? or mime_type = ?) and date_added >= ? and
                // date_added < ?, with arguments image/jpeg, image/png, 100, 200.
                selection.append(String.format("(%s = ? or %s = ?)", MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.MIME_TYPE));
                selectionArgs.add("image/jpeg");
                selectionArgs.add("image/png");
                if (dateAddedStart != null) {
                    selection.append(" and ").append(MediaStore.Images.ImageColumns.DATE_ADDED).append(" >= ?");
                    selectionArgs.add(String.valueOf(dateAddedStart));
                }
                if (dateAddedEnd != null) {
                    // The end bound is exclusive while the start is inclusive, so adjacent windows
                    // such as [100, 200) and [200, 300) never share an image.
                    selection.append(" and ").append(MediaStore.Images.ImageColumns.DATE_ADDED).append(" < ?");
                    selectionArgs.add(String.valueOf(dateAddedEnd));
                }
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        selection.toString(), selectionArgs.toArray(new String[]{}), MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
                // A null cursor, or one with no rows, gives an empty list rather than an error.
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return imagePoList;
                }
                do {
                    ImageSelectorCellPo imagePo = new ImageSelectorCellPo();
                    imagePo.id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    // The content URI is built from the row id and is later resolved to a file
                    // path for ExifInterface.
                    imagePo.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePo.id);
                    imagePo.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
                    imagePo.dateAdded = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                    imagePo.dateModified = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    imagePo.displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    // Any failure reading EXIF, such as a path that cannot be resolved, sets both
                    // coordinates to null and keeps the image in the list. When the EXIF data has
                    // no location, the fields are not set here.
                    try {
                        ExifInterface exifInterface = new ExifInterface(new FileUtils(context).getFilePathByUri(imagePo.uri));
                        double[] latLongArray = exifInterface.getLatLong();
                        if (latLongArray != null && latLongArray.length >= 2) {
                            imagePo.latitude = latLongArray[0];
                            imagePo.longitude = latLongArray[1];
                        }
                    } catch (Exception e) {
                        imagePo.latitude = null;
                        imagePo.longitude = null;
                    }
                    imagePoList.add(imagePo);
                } while (cursor.moveToNext());
                cursor.close();
                return imagePoList;
            }
        });
    }
}
