/*
 * Robolectric test of the create-footprint page. The create button must follow whether the title
 * is empty. A click must send travel/notes/create with the title, open the edit page with an
 * EDITING DTO for the stored record, and finish the page. The created footprint is deleted at the
 * end so tests that look for the signed-in user's drafts start without one.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateFootprintActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
    }

    @Test
    public void aTitleCreatesTheFootprintAndOpensItsEditPage() {
        CreateFootprintActivity activity = AttendanceTestSupport.start(ARouter.getInstance().build("/attendance/create_footprint"));
        View root = activity.getWindow().getDecorView();
        View create = root.findViewById(R.id.bt_create_footprint);
        ((EditText) root.findViewById(R.id.et_title)).setText("x");
        ((EditText) root.findViewById(R.id.et_title)).setText("");
        // The title is set and then cleared first, so the disabled state must come from a text
        // change and not only from the page's initial state.
        assertFalse(create.isEnabled());

        ((EditText) root.findViewById(R.id.et_title)).setText("西湖一日");
        assertTrue(create.isEnabled());
        // Counted before the click, so the await below returns only this click's request
        // parameters.
        int before = backend.requests("travel/notes/create").size();
        AttendanceTestSupport.clickText(root, "创建游记");

        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "travel/notes/create", before);
        assertEquals("西湖一日", sent.get("name"));
        Intent edit = AttendanceTestSupport.nextStarted(activity);
        assertEquals(FootprintEditActivity.class.getName(), edit.getComponent().getClassName());
        FootprintCreateDataDTO passed = (FootprintCreateDataDTO) edit.getSerializableExtra("key_footprint_preview");
        assertEquals("西湖一日", passed.title);
        assertEquals(FootprintCreateDataDTO.Status.EDITING, passed.status);
        // The stored record must have both the id passed to the editor and the typed name.
        assertTrue(backend.records("footprints").stream().anyMatch(r -> passed.id.equals(r.get("id").getAsString())
                && "西湖一日".equals(r.get("name").getAsString())));
        // The page finishes itself after starting the editor.
        assertTrue(activity.isFinishing());
        // no draft left behind for the other tests' signed-in user
        ARouter.getInstance().navigation(IAttendanceFunction.class).deleteFootprint(passed.id).blockingFirst();
    }
}
