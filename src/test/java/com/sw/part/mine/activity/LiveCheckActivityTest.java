/*
 * Robolectric tests of the face check page, each run after setUp has started the backend, signed
 * in and granted CAMERA. The first test opens the real-name certificate page and confirms that the
 * face check button is disabled. It then calls startLiveCheck directly and builds
 * LiveCheckActivity from the captured intent. It expects a FaceCertificateFailDialog to appear
 * while the page stays open, LiveChecker not ready and no request to user/real/auth/face. The
 * second test recreates the page and expects the dialog again.
 */
package com.sw.part.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.base.tools.LiveChecker;
import com.sw.footprint.TestSupport;
import com.sw.part.mine.MineTestSupport;
import com.sw.part.mine.R;
import com.sw.part.mine.dialog.FaceCertificateFailDialog;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** /mine/real_name_certificate → /mine/live_check: the face SDK's licence check refuses, and the page says so. */
@RunWith(RobolectricTestRunner.class)
public class LiveCheckActivityTest {
    /**
     * Started in each setUp; requests(path) lists what the pages sent to an endpoint.
     */
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = MineTestSupport.start();
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        // Granted on the application's shadow so that a camera permission check on the live page
        // passes under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theFaceCheckEntryLeadsToARefusedLicence() {
        RealNameCertificateActivity certificate = MineTestSupport.open("/mine/real_name_certificate");
        // no identity yet: the face check waits for the ID card
        assertFalse(certificate.findViewById(R.id.bt_face_certificate).isEnabled());
        // startLiveCheck is called directly, bypassing the disabled button, and the started intent
        // is checked next.
        certificate.startLiveCheck();
        Intent intent = MineTestSupport.nextIntent();
        assertEquals(LiveCheckActivity.class.getName(), intent.getComponent().getClassName());

        AppCompatActivity live = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        // The tag is Class.toString(), e.g. "class
        // com.sw.part.mine.dialog.FaceCertificateFailDialog", so the page must add the dialog
        // under exactly that string.
        TestSupport.waitFor(() -> live.getSupportFragmentManager().findFragmentByTag(FaceCertificateFailDialog.class.toString()) != null);
        assertFalse(LiveChecker.getInstance().liveCheckReady());
        // The refusal leaves the page open instead of finishing it.
        assertFalse(live.isFinishing());
        // With the check refused, nothing is posted for the face step.
        assertTrue(mBackend.requests("user/real/auth/face").isEmpty());
    }

    /** The refusal's dialog is shown again after the page is re-created (a rotation), without a crash. */
    @Test
    public void theFailDialogSurvivesARecreate() {
        String tag = FaceCertificateFailDialog.class.toString();
        // Built with a bare intent carrying no extras, unlike the first test.
        ActivityController<LiveCheckActivity> controller = Robolectric.buildActivity(LiveCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveCheckActivity.class)).setup();
        TestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(tag) != null);

        // recreate() swaps in a new activity instance, so each lambda calls controller.get() again
        // rather than holding the old one.
        controller.recreate();
        TestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        assertFalse(controller.get().isFinishing());
    }
}
