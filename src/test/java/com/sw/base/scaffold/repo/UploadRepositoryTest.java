/*
 * Checks that UploadRepository uploads a file to object storage and returns its address, with the
 * local backend serving both the upload credential and the bucket. The test writes known bytes to
 * a cache file, runs the upload on the io scheduler and blocks for the single address. It then
 * compares that address with the backend url plus the file name, and the stored object with the
 * bytes written.
 */
package com.sw.base.scaffold.repo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadRepositoryTest {
    private BackendServer mBackend;

    @Before
    public void setUp() {
        // The backend handle is kept so the test can read the backend's base url and the stored
        // object afterwards.
        mBackend = TestSupport.backend();
        TestSupport.init();
    }

    /** The STS credential comes from the backend, the file goes to its OSS bucket, and its address comes back. */
    @Test
    public void uploadsAFileToOssAndReturnsItsAddress() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload-test.jpg");
        byte[] content = "a photo of the west lake".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        String address = new UploadRepository().uploadFile(file).subscribeOn(Schedulers.io()).blockingFirst();

        assertEquals(mBackend.url() + "/upload-test.jpg", address);
        assertArrayEquals(content, mBackend.object("upload-test.jpg"));
    }
}
