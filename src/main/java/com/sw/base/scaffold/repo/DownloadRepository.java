/*
 * Copies a URL's body into a caller-supplied OutputStream in 4096-byte chunks and reports progress
 * as a Flowable. The download runs inside the subscribe callback, so it runs again for each
 * subscriber, on whatever thread subscribes.
 */
package com.sw.base.scaffold.repo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadRepository {
    /**
     * Emits the fraction written so far, current / fileLength, after each chunk. For example, 4096
     * of 16384 bytes gives 0.25. Nothing is emitted when the server gives no length. LATEST keeps
     * only the newest value for a slow consumer.
     */
    public Flowable<Float> downloadFile(final OutputStream outputStream, final String url) {
        return Flowable.create(new FlowableOnSubscribe<Float>() {
            @Override
            public void subscribe(FlowableEmitter<Float> emitter) throws Exception {
                InputStream is = null;
                try {
                    URL resourceUrl = new URL(url);
                    URLConnection connection = resourceUrl.openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    is = connection.getInputStream();
                    byte[] b = new byte[4096];
                    int current = 0;
                    int len = is.read(b);
                    // read returns -1 at end of stream, which ends the loop.
                    while (len > 0) {
                        outputStream.write(b, 0, len);
                        current += len;
                        if (fileLength > 0) {
                            emitter.onNext(current * 1.0f / fileLength);
                        }
                        len = is.read(b);
                    }
                    outputStream.flush();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } finally {
                        outputStream.close();
                    }
                }
                // onComplete is reached only after a clean copy. An exception thrown above skips
                // it, and Flowable.create passes that exception to the subscriber as onError.
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
