/*
 * Robolectric tests of the attendance function service fetched through ARouter. launchAttendance
 * must open footprint creation when the signed-in user has no draft, and the draft's edit page
 * when one exists. The travel-or-site dialog must open the site creator or a login screen,
 * depending on the stored access token. Both tests share the backend from
 * AttendanceTestSupport.setUp() and a bare AppCompatActivity host that serves as context and
 * fragment manager owner. Drafts are "footprints" records for user u1 with status 1; the tests
 * remove them through the app's own delete so later tests start without one.
 */
package com.sw.part.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.activity.CreateFootprintActivity;
import com.sw.part.attendance.activity.DissociativeSiteCreateActivity;
import com.sw.part.attendance.activity.FootprintEditActivity;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttendanceFunctionTest {
    private BackendServer backend;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
        // A plain activity taken through setup(), so it has a fragment manager for dialogs and can
        // start activities.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Writes access_token into the "user_auth" preferences with commit(), which writes
     * synchronously, so the next dialog click already sees the new value; an empty token is used
     * for signed out.
     */
    private void signedIn(boolean in) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_auth", Context.MODE_PRIVATE).edit()
                .putString("access_token", in ? "token-attendance" : "").commit();
    }

    /** The signed-in user's (u1's) drafts, removed through the app's own delete. */
    private void removeDrafts(IAttendanceFunction function) {
        for (JsonObject footprint : backend.records("footprints")) {
            // Only records with userId u1 and status 1 are removed; other users' footprints and
            // non-draft records stay.
            if ("u1".equals(footprint.get("userId").getAsString()) && footprint.get("status").getAsInt() == 1) {
                // blockingFirst() waits for each delete to finish before the next record is
                // checked and before the test launches anything.
                function.deleteFootprint(footprint.get("id").getAsString()).blockingFirst();
            }
        }
    }

    @Test
    public void launchAttendanceCreatesAFootprintWithoutADraftAndEditsTheDraftOtherwise() {
        IAttendanceFunction function = ARouter.getInstance().navigation(IAttendanceFunction.class);
        // A draft left behind by another test would otherwise send this first launch to the edit
        // page.
        removeDrafts(function);
        function.launchAttendance(host, host.getSupportFragmentManager(), host);
        assertEquals(CreateFootprintActivity.class.getName(), AttendanceTestSupport.nextStarted(host).getComponent().getClassName());

        JsonObject draft = new JsonObject();
        draft.addProperty("userId", "u1");
        draft.addProperty("status", 1);
        draft.addProperty("type", 1);
        draft.addProperty("title", "草稿游记");
        // add() returns the id the backend gives the record, and the edit intent must carry that
        // same id.
        String id = backend.add("footprints", draft);
        // A null fragment manager is passed on this call, so the draft path must not use it or the
        // test fails.
        function.launchAttendance(host, null, host);
        Intent edit = AttendanceTestSupport.nextStarted(host);
        assertEquals(FootprintEditActivity.class.getName(), edit.getComponent().getClassName());
        FootprintCreateDataDTO passed = (FootprintCreateDataDTO) edit.getSerializableExtra("key_footprint_preview");
        assertEquals(id, passed.id);
        assertEquals("草稿游记", passed.title);
        // The DTO under key_footprint_preview carries the draft's id and title, with status
        // EDITING.
        assertEquals(FootprintCreateDataDTO.Status.EDITING, passed.status);

        // The delete both checks the delete path and leaves no draft behind for later tests.
        assertTrue(function.deleteFootprint(id).blockingFirst().success());
        assertFalse(backend.records("footprints").stream().anyMatch(r -> id.equals(r.get("id").getAsString())));
    }

    @Test
    public void theCreateDialogOpensASiteWhenSignedInAndTheLoginOtherwise() {
        // The same service, looked up by its route path instead of by its interface.
        IAttendanceFunction function = (IAttendanceFunction) ARouter.getInstance().build("/attendance/function").navigation();
        signedIn(true);
        // The tag is the class's toString(), which is the tag AttendanceTestSupport.dialog
        // searches for.
        function.showTravelOrSiteCreateDialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class.toString());
        TravelOrSiteSelectedDialog dialog = AttendanceTestSupport.dialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class);
        // While signed in, "印记" must start the site creator; the start is read from the
        // application context.
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(dialog), "印记");
        assertEquals(DissociativeSiteCreateActivity.class.getName(),
                AttendanceTestSupport.nextStarted(RuntimeEnvironment.getApplication()).getComponent().getClassName());
        // Waits until the dialog is dismissed, so the next dialog shown under the same tag is
        // found fresh.
        TestSupport.waitFor(() -> dialog.getDialog() == null);

        // Signed out, "游记" must lead to a login screen; only a class name containing "Login" is
        // checked.
        signedIn(false);
        function.showTravelOrSiteCreateDialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class.toString());
        TravelOrSiteSelectedDialog second = AttendanceTestSupport.dialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class);
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(second), "游记");
        Intent login = AttendanceTestSupport.nextStarted(RuntimeEnvironment.getApplication());
        assertNotNull(login.getComponent());
        assertTrue(login.getComponent().getClassName().contains("Login"));

        // A third showing checks that the close button dismisses the dialog.
        function.showTravelOrSiteCreateDialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class.toString());
        TravelOrSiteSelectedDialog third = AttendanceTestSupport.dialog(host.getSupportFragmentManager(), TravelOrSiteSelectedDialog.class);
        View close = AttendanceTestSupport.window(third).findViewById(R.id.ib_close);
        close.performClick();
        TestSupport.waitFor(() -> third.getDialog() == null);
    }
}
