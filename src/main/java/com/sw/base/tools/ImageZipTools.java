/*
 * Copies the content behind a Uri into a file in a working directory and, for JPEG or PNG content,
 * compresses it with Luban. The copy runs immediately on the calling thread. Compression runs only
 * when the returned Observable is subscribed, so callers choose its scheduler there.
 */
package com.sw.base.tools;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

import top.zibin.luban.Luban;

public class ImageZipTools {

    private final File mWorkDir;

    /**
     * The working directory comes from StorageTools.getVolatileDir with the given name and
     * lifecycle owner.
     */
    public ImageZipTools(String workDirName, LifecycleOwner lifecycleOwner) {
        mWorkDir = StorageTools.getVolatileDir(workDirName, lifecycleOwner);
    }

    public Observable<File> zipImage(Uri uri) {

        String extension;

        String type = Base.getInstance().getApplicationContext().getContentResolver().getType(uri);
        if (TextUtils.isEmpty(type)) {
            extension = "";
        } else {
            String[] splits = type.split("/");
            // The last segment of the MIME type becomes the extension, so image/png gives .png,
            // and an unknown type gives no extension.
            extension = String.format(".%s", splits[splits.length - 1]);
        }

        // The name joins System.nanoTime with a four-digit random number so files from separate
        // calls do not collide.
        File uriFile = new File(mWorkDir, String.format("%s%s%s", System.nanoTime(), randomFourDigits(), extension));

        try (FileOutputStream fileOutputStream = new FileOutputStream(uriFile); InputStream inputStream = Base.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            // A null stream leaves the new file empty, and execution still continues to the branch
            // below.
            if (inputStream != null) {
                byte[] bytes = new byte[2 * 1024];
                int len;
                while ((len = inputStream.read(bytes)) > 0) {
                    fileOutputStream.write(bytes, 0, len);
                }
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Copy failures are returned as an error Observable rather than thrown.
            return Observable.error(e);
        }

        if (Objects.equals(extension, ".jpeg") || Objects.equals(extension, ".png") || Objects.equals(extension, ".jpg")) {
            return Observable.fromCallable(new Callable<File>() {
                @Override
                public File call() throws Exception {
                    File sourceFile = uriFile;


                    File cache = new File(String.format("%s/z%s", sourceFile.getParent(), sourceFile.getName()));
                    if (cache.exists() && cache.isFile()) {
                        cache.delete();
                    }
                    cache.createNewFile();

                    // A single source file is loaded, so the first compressed file is the result.
                    List<File> files = Luban.with(Base.getInstance().getApplicationContext()).load(sourceFile).get();
                    return files.get(0);
                }
            });
        } else {
            // Other types are emitted as the uncompressed copy.
            return Observable.just(uriFile);
        }
    }


    private String randomFourDigits() {
        // nextInt(9000) gives 0 to 8999, so the result always lies between 1000 and 9999.
        return String.format("%s", new Random().nextInt(9000) + 1000);
    }
}
