/*
 * Creates and hands out files under the app's external cache, internal files and external files
 * directories, using the application context from Base.getInstance(). The file-creating methods
 * delete an existing plain file of the same name and create an empty one, ignore any IOException,
 * and use System.nanoTime() as the name when none is given. A cache subdirectory can be tied to a
 * LifecycleOwner so it is deleted on destroy. Other helpers build FileProvider URIs with
 * read/write grants and save a Bitmap as JPEG into the camera folder, then ask for a media scan.
 */
package com.sw.base.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;
import com.sw.base.ui.interactive.BriefInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageTools {
  private static final String VOLATILE = "volatile";
  private static final String VOLATILE_DIR = VOLATILE;

  /**
   * 获取临时文件夹
   */
  public static File getVolatileDir(String filePath, @Nullable LifecycleOwner thisRef) {
    Context context = Base.getInstance().getApplicationContext();

    File cacheDir = context.getExternalCacheDir();
    // filePath may hold nested segments, e.g. "img/crop" gives <externalCache>/volatile/img/crop,
    // and mkdirs creates every missing parent.
    File dir = new File(cacheDir, String.format("%s/%s", VOLATILE_DIR, filePath));
    if (!dir.exists() || !dir.isDirectory()) {
      dir.mkdirs();
    }
    // Each call with an owner adds another observer that deletes the directory and all its
    // contents on ON_DESTROY; the exists check lets a second observer skip an already removed
    // directory.
    if (thisRef != null) {
      thisRef
          .getLifecycle()
          .addObserver(
              new LifecycleEventObserver() {
                @Override
                public void onStateChanged(
                    @NonNull LifecycleOwner source,
                    @NonNull Lifecycle.Event event) {
                  if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    if (dir.exists() && dir.isDirectory()) {
                      deleteRecursively(dir);
                    }
                  }
                }
              });
    }
    return dir;
  }

  /**
   * Depth-first, because File.delete removes only empty directories; listFiles returns null for a
   * plain file, which ends the recursion.
   */
  private static void deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    file.delete();
  }

  /**
   * 获取临时文件夹
   */
  public static File getVolatileDir() {
    Context context = Base.getInstance().getApplicationContext();

    File cacheDir = context.getExternalCacheDir();

    File dir = new File(cacheDir, VOLATILE_DIR);
    if (!dir.exists() || !dir.isDirectory()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * An existing plain file of that name is deleted and recreated empty, so callers get a fresh
   * file; if a directory has that name, createNewFile returns false and the directory is returned
   * as is.
   */
  public static File getNewVolatileFile(String filePath) {
    File file;
    if (TextUtils.isEmpty(filePath)) {
      file = new File(getVolatileDir(), String.valueOf(System.nanoTime()));
    } else {
      file = new File(getVolatileDir(), filePath);
    }
    if (file.exists() && file.isFile()) {
      file.delete();
    }
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
    return file;
  }

  /**
   * getUriForFile needs the authority "<packageName>.fileprovider" and throws
   * IllegalArgumentException for a file outside the provider's configured paths; the grant goes to
   * the app's own package.
   */
  public static Uri getAuthUriFromFile(File file) {
    Context appContext = Base.getInstance().getApplicationContext();
    // 创建 Uri
    Uri uri = FileProvider.getUriForFile(appContext, String.format("%s.fileprovider", appContext.getPackageName()), file);
    //临时授权
    appContext.grantUriPermission(appContext.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    return uri;
  }

  /**
   * Receivers of the intent get read and write access to the URIs in its data and ClipData.
   */
  public static void authIntentUseUri(Intent intent) {
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
  }

  public static File getFilesFile(String name) {
    Context context = Base.getInstance().getApplicationContext();
    File file;
    File filesDir = context.getFilesDir();
    if (TextUtils.isEmpty(name)) {
      file = new File(filesDir, String.valueOf(System.nanoTime()));
    } else {
      file = new File(filesDir, name);
    }
    if (file.exists() && file.isFile()) {
      file.delete();
    }
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
    return file;
  }

  /**
   * format is appended as given, so it carries its own dot, e.g. name "a" with ".png" gives
   * "a.png" and a null format gives "a"; getExternalFilesDir creates the rootDir subfolder when
   * needed.
   */
  public static File getExternalFile(String rootDir, String name, String format) {
    Context context = Base.getInstance().getApplicationContext();
    File file;
    File fileRootDir = context.getExternalFilesDir(rootDir);
    if (TextUtils.isEmpty(name)) {
      file = new File(fileRootDir, String.format("%s%s", System.nanoTime(), format == null ? "" : format));
    } else {
      file = new File(fileRootDir, String.format("%s%s", name, format == null ? "" : format));
    }
    if (file.exists() && file.isFile()) {
      file.delete();
    }
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
    return file;

  }

  /**
   * Uses the same naming as getExternalFile, but under any directory, falling back to the root
   * external files directory when null; the directory itself is not created here.
   */
  public static File createCacheFile(@Nullable File rootDir, String name, String format) {
    if (rootDir == null) {
      rootDir = Base.getInstance().getApplicationContext().getExternalFilesDir(null);
    }
    File file;
    if (TextUtils.isEmpty(name)) {
      file = new File(rootDir, String.format("%s%s", System.nanoTime(), format == null ? "" : format));
    } else {
      file = new File(rootDir, String.format("%s%s", name, format == null ? "" : format));
    }
    if (file.exists() && file.isFile()) {
      file.delete();
    }
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
    return file;
  }

  /**
   * The name is nanoTime plus ".jpeg", and saveImageToSysGallery adds ".jpg", e.g. "123.jpeg.jpg";
   * any exception shows the negative BriefInfo message and returns false.
   */
  public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
    boolean success = false;
    String bitmapName = String.format("%s.jpeg", System.nanoTime());
    try {
      saveImageToSysGallery(context, bitmapName, bitmap);
      BriefInfo.show(context, BriefInfo.Type.POSITIVE, "保存成功");
      success = true;
    } catch (Exception e) {
      BriefInfo.show(context, BriefInfo.Type.NEGATIVE, "保存失败");
    }
    return success;
  }

  public static void saveImageToSysGallery(Context context, String imgName, Bitmap bmp) throws IOException {
    // 首先保存图片
    String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    String fileName = imgName + ".jpg";
    File file = new File(storePath, fileName);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file.toString());
      //通过io流的方式来压缩保存图片(90为压缩质量)
      if (!bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
        // A false result from compress becomes an IOException so the caller sees a failed save.
        throw new IOException("bitmap not written");
      }
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // 最后通知图库更新
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    Uri uri = Uri.fromFile(file);
    intent.setData(uri);
    context.sendBroadcast(intent);
  }


}
