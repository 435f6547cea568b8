/*
 * Drives the released-site picker route against the test backend with a signed-in user. It finds
 * the row whose bound site id is i3 and checks its title. It then taps that row's send text and
 * checks that the activity finishes with RESULT_OK, carrying that same site as the dissociate_site
 * parcelable extra.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.footprint.databinding.FootprintCellMyReleaseDissociateSiteBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /footprint/my_release_dissociate_site: the user's released sites; "send" hands one back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MyReleaseDissociateSiteActivityTest {

    @Before
    public void setUp() {
        // Setup runs in this order: backend first, then init, then sign-in, the same order the
        // other test classes here use.
        TestSupport.backend();
        TestSupport.init();
        Screens.signIn();
    }

    @Test
    public void sendsTheChosenSiteBack() {
        MyReleaseDissociateSiteActivity activity = Screens.start(ARouter.getInstance().build("/footprint/my_release_dissociate_site"));
        // rowWhere picks the row by its bound DTO's id rather than by position, so list order does
        // not matter; getBinding then gives the cell's typed views.
        FootprintCellMyReleaseDissociateSiteBinding row = DataBindingUtil.getBinding(
                Screens.<MyReleaseDissociateSiteDTO>rowWhere(activity.findViewById(R.id.rv_dissociate_site), site -> "i3".equals(site.id)));
        assertEquals("灵隐寺的早晨", row.tvTitle.getText().toString());

        TestSupport.clickText(row.getRoot(), "发送");
        // Send ends the picker: the finishing state, the result code and the chosen site in the
        // result intent are all checked, since the caller reads the site from that extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MyReleaseDissociateSiteDTO sent = shadowOf(activity).getResultIntent().getParcelableExtra("dissociate_site");
        assertEquals("i3", sent.id);
    }
}
