/*
 * Exercises the update prompt and the download dialog it leads to, against a local backend. The
 * first test fetches version info through the same API service and response mapping the app uses,
 * and shows the prompt. It then taps the update button and follows the download dialog until it
 * reports completion and the apk is on disk. The second test gives the download dialog a target it
 * cannot write, then checks for the failure toast and that the dialog has dismissed itself.
 */
package com.sw.base.scaffold.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sw.base.R;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.api.BaseApiService;
import com.sw.base.scaffold.model.dto.UpdateDTO;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.init();
    }

    /** The version the backend reports (as the settings page asks for it) is shown and downloaded from the backend. */
    @Test
    public void updateNowDownloadsTheNewVersionAndAsksToAllowInstalling() throws Exception {
        // blockingFirst on the io scheduler waits for the network call, so the dialog is built
        // from a real UpdateDTO that ResponseDTOFunction mapped out of the response.
        UpdateDTO update = ApiManager.getInstance().getApiService(BaseApiService.class).checkVersion()
                .map(new ResponseDTOFunction<>()).subscribeOn(Schedulers.io()).blockingFirst();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        FragmentManager fm = host.getSupportFragmentManager();
        UpdateDialogFragment dialog = UpdateDialogFragment.create(update);
        dialog.show(fm, "update");
        // show only commits a fragment transaction; idling the main looper runs it, so requireView
        // returns a view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1.0.1", ((TextView) dialog.requireView().findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) dialog.requireView().findViewById(R.id.tv_version_description)).getText().toString());
        assertEquals(View.VISIBLE, viewWithText(dialog.requireView(), "暂不更新").getVisibility());

        // Clicking update opens a DownloadAppDialogFragment, which is looked up below by the tag
        // made from its class's toString, not its simple name.
        viewWithText(dialog.requireView(), "立即更新").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadAppDialogFragment download = (DownloadAppDialogFragment) fm.findFragmentByTag(DownloadAppDialogFragment.class.toString());
        // The download runs off the main thread, so the test waits for the SimpleDialog in the
        // download dialog's child manager to appear once the download ends. Only then does it read
        // the progress text.
        TestSupport.waitFor(() -> download.getChildFragmentManager().findFragmentByTag(SimpleDialog.class.toString()) != null);
        assertEquals("100.00%", ((TextView) download.requireView().findViewById(R.id.tv_progress)).getText().toString());
        // The apk is written to the app's external files directory, under a name that carries the
        // version name shown above.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "zjlx_v1.0.1.apk");
        assertEquals("stand-in download served by the backend stand-in", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Either state counts as dismissed, since the removal may still be in progress when this
        // runs.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /** The apk file cannot be opened for writing: the user is told and the non-cancelable dialog goes away. */
    @Test
    public void anApkThatCannotBeWrittenClosesTheDownloadDialog() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        FragmentManager fm = host.getSupportFragmentManager();
        // The second argument points into a directory that does not exist, so the apk file cannot
        // be opened for writing.
        DownloadAppDialogFragment.create("http://127.0.0.1/none.apk", "no_such_dir/zjlx_v1.0.1").show(fm, "download");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        // The dialog was shown under the tag "download"; a null lookup means it removed itself.
        assertNull(fm.findFragmentByTag("download"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. Buttons match
     * too, since Button extends TextView. Returns null when nothing matches, and the callers then
     * fail with a NullPointerException.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
