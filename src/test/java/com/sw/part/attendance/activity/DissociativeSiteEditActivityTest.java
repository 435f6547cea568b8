/*
 * Robolectric tests of the standalone site editor; each one opens a site seeded in "imprints" with
 * one remote photo. They cover four things: saving an album that mixes the remote photo with a
 * newly picked local one, the escort settings that must all be set before release, the
 * unsaved-changes prompt on back, and an address change that leaves the album alone. A content
 * provider under a test authority gives picked photos their MIME type, while their bytes come from
 * streams registered on the shadow content resolver. Every site a test seeds is recorded and, if
 * still stored after the test, deleted.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.base.ui.widget.HorizontalImageSelectorView;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.PriceSettingDialog;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.standin.backend.BackendServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DissociativeSiteEditActivityTest {
    /**
     * The provider and every picked photo URI use this authority; if they differ, no type is
     * answered for the photo.
     */
    private static final String AUTHORITY = "attendance.test.images";
    private BackendServer backend;

    /** Answers the MIME type of a picked photo. */
    public static class PhotoProvider extends ContentProvider {
        /**
         * Only getType gives an answer; query, insert, delete and update do nothing, since the
         * photo bytes come from streams registered on the resolver.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Ids of the sites seeded by the running test, read by tearDown.
     */
    private final List<String> added = new ArrayList<>();

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
        // Registered before any page is opened, so a photo's type can be answered once it is
        // picked.
        Robolectric.setupContentProvider(PhotoProvider.class, AUTHORITY);
    }

    /** Removes the sites a test added (through the app's delete), so other tests' lists stay as seeded. */
    @After
    public void tearDown() {
        for (String id : added) {
            // Sites no longer stored are skipped, so delete is called only for ids the backend
            // still holds.
            if (backend.records("imprints").stream().noneMatch(r -> id.equals(r.get("id").getAsString()))) continue;
            ApiManager.getInstance().getApiService(FootprintApiService.class).deleteDissociativeSite(id).blockingFirst();
        }
    }

    /**
     * Seeds a site for user u-attendance with a fixed title, details, address, type 2 and
     * recordType 2, plus the given escortStatus; every test here passes 0.
     */
    private String site(int escortStatus) {
        JsonObject site = new JsonObject();
        site.addProperty("userId", "u-attendance");
        site.addProperty("type", 2);
        site.addProperty("title", "湖边茶馆");
        site.addProperty("details", "看湖喝茶");
        site.addProperty("recordAddress", "湖畔居");
        site.addProperty("recordType", 2);
        site.addProperty("escortStatus", escortStatus);
        JsonArray album = new JsonArray();
        // The photo URL is built from backend.url(), so the saved album can be compared with it
        // exactly.
        album.add(backend.url() + "/seed/remote-photo.jpg");
        site.add("album", album);
        String id = backend.add("imprints", site);
        added.add(id);
        return id;
    }

    private DissociativeSiteEditActivity open(String id) {
        DissociativeSiteEditActivity activity = AttendanceTestSupport.start(
                ARouter.getInstance().build("/attendance/dissociative_site_edit").withString("site_id", id));
        View root = activity.getWindow().getDecorView();
        // The title field showing the seeded title marks that the site has loaded; callers read
        // the album and buttons only after this.
        TestSupport.waitFor(() -> "湖边茶馆".equals(AttendanceTestSupport.text(root, R.id.et_title)));
        return activity;
    }

    private Uri pickedPhoto() throws IOException {
        // A blank 64x48 RGB image written as PNG, so the bytes read from the URI decode as a real
        // image.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // newId gives each call a distinct URI, so streams registered by different calls never
        // share a key.
        Uri uri = Uri.parse("content://" + AUTHORITY + "/photo-" + AttendanceTestSupport.newId("p"));
        // The stream is registered on the content resolver of Base's application context, where
        // the photo is read from.
        shadowOf(com.sw.base.Base.getInstance().getApplicationContext().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Answers the started page (the image selector, then its preview) with these photos. */
    private void answer(Activity activity, ArrayList<ImageSelectorCellPo> photos) {
        // Takes the page the activity last started and returns the photos under selected_image as
        // an OK result; the save test calls this twice, once for the selector and once for its
        // preview.
        Intent started = AttendanceTestSupport.nextStarted(activity);
        Intent result = new Intent().putParcelableArrayListExtra("selected_image", photos);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    @Test
    public void aPhotoAddedThroughTheSelectorIsUploadedAndTheRemoteOneKeptOnSave() throws IOException {
        String id = site(0);
        DissociativeSiteEditActivity activity = open(id);
        View root = activity.getWindow().getDecorView();
        HorizontalImageSelectorView album = root.findViewById(R.id.hisv_album_selector);
        // The seeded remote photo counts as one selected image.
        TestSupport.waitFor(() -> album.getSelectedImages().size() == 1);
        assertTrue(root.findViewById(R.id.bt_release).isEnabled());

        ImageSelectorCellPo photo = new ImageSelectorCellPo();
        photo.uri = pickedPhoto();
        ArrayList<ImageSelectorCellPo> photos = new ArrayList<>();
        photos.add(photo);
        // Album row 1, after the remote photo, opens the image selector.
        AttendanceTestSupport.row(album, 1).performClick();
        answer(activity, photos);
        answer(activity, photos);
        // Two images now: the remote one and the picked one.
        TestSupport.waitFor(() -> album.getSelectedImages().size() == 2);

        // Counted before the save click, so the await reads only this save's parameters.
        int before = backend.requests("imprint/set/details").size();
        root.findViewById(R.id.ib_save).performClick();
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "imprint/set/details", before);
        // The album is sent as one comma-joined string, with the remote URL first and the uploaded
        // photo's URL second.
        String[] sentAlbum = sent.get("album").split(",");
        assertEquals(2, sentAlbum.length);
        assertEquals(backend.url() + "/seed/remote-photo.jpg", sentAlbum[0]);
        // The cover is the first album entry.
        assertEquals(sentAlbum[0], sent.get("coverPic"));
        // The second entry must be an uploaded URL and not the local content URI; its last path
        // segment names an object the backend holds.
        assertNotEquals(photo.uri.toString(), sentAlbum[1]);
        assertNotNull(backend.object(Uri.parse(sentAlbum[1]).getLastPathSegment()));
        // Save sends status 1, while the release in the escort test sends 2.
        assertEquals("1", sent.get("status"));
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void escortNeedsIntroPriceWithinItsLimitsAndAReserveDayBeforeRelease() {
        DissociativeSiteEditActivity activity = open(site(0));
        View root = activity.getWindow().getDecorView();
        View release = root.findViewById(R.id.bt_release);
        // With escort off, release becomes enabled once the seeded site loads.
        TestSupport.waitFor(release::isEnabled);

        // Turning escort on shows its settings and disables release until price, intro and reserve
        // days are all set.
        root.findViewById(R.id.ib_escort).performClick();
        TestSupport.waitFor(() -> root.findViewById(R.id.ll_escort_setting).getVisibility() == View.VISIBLE);
        assertFalse(release.isEnabled());
        assertEquals("未设置", AttendanceTestSupport.text(root, R.id.tv_price_status));

        AttendanceTestSupport.clickText(root, "伴游价格");
        PriceSettingDialog dialog = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), PriceSettingDialog.class);
        View window = AttendanceTestSupport.window(dialog);
        assertEquals("最低价格20元,最高价格10000元", AttendanceTestSupport.text(window, R.id.tv_limit));
        ((EditText) window.findViewById(R.id.et_price)).setText("10");
        // 10 is below the 20 minimum, so a toast is shown and the price stays unset.
        AttendanceTestSupport.clickText(window, "确定");
        assertEquals("价格必须大于 20.0", ShadowToast.getTextOfLatestToast());
        ((EditText) window.findViewById(R.id.et_price)).setText("99");
        // 99 lies within 20 to 10000 and is accepted, which marks the price as set.
        AttendanceTestSupport.clickText(window, "确定");
        assertEquals("已设置", AttendanceTestSupport.text(root, R.id.tv_price_status));

        AttendanceTestSupport.clickText(root, "服务介绍");
        Intent asked = AttendanceTestSupport.nextStarted(activity);
        // The intro page is launched for real, so the result intent carries the text typed into
        // it.
        ExtraInputActivity input = AttendanceTestSupport.startIntent(asked);
        ((EditText) input.getWindow().getDecorView().findViewById(R.id.et_content)).setText("带你喝龙井");
        input.finish();
        // The input page's result intent is handed back to the editor by hand, as the answer to
        // the intent it started.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        TestSupport.waitFor(() -> "已设置".equals(AttendanceTestSupport.text(root, R.id.tv_server_description_status)));
        // Price and intro set, but release stays disabled without reserve days.
        assertFalse(release.isEnabled());

        AttendanceTestSupport.clickText(root, "可预约时间");
        Intent dates = AttendanceTestSupport.nextStarted(activity);
        assertEquals(SiteReserveDatetimeSettingActivity.class.getName(), dates.getComponent().getClassName());
        SiteEscortDay day = new SiteEscortDay();
        // One reserve day two days ahead with a single 09:00 to 10:00 slot, returned under
        // escort_days.
        day.day = AttendanceTestSupport.day(2);
        day.times = new ArrayList<>(Collections.singletonList(new SiteEscortDay.Time("09:00", "10:00")));
        shadowOf(activity).receiveResult(dates, Activity.RESULT_OK,
                new Intent().putExtra("escort_days", new ArrayList<>(Collections.singletonList(day))));
        // With all three escort settings done, release becomes enabled.
        TestSupport.waitFor(release::isEnabled);
        assertEquals("已设置", AttendanceTestSupport.text(root, R.id.tv_reserve_date_status));

        int before = backend.requests("imprint/set/details").size();
        AttendanceTestSupport.clickText(root, "发布");
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "imprint/set/details", before);
        // Release sends status 2 and escortStatus 1, the price as the double string "99.0", and
        // the typed intro.
        assertEquals("2", sent.get("status"));
        assertEquals("1", sent.get("escortStatus"));
        assertEquals("99.0", sent.get("escortPrice"));
        assertEquals("带你喝龙井", sent.get("escortIntro"));
    }

    @Test
    public void backWithUnsavedChangesAsksAndExitDropsThem() {
        DissociativeSiteEditActivity activity = open(site(0));
        // With no edits, back finishes the page at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        DissociativeSiteEditActivity second = open(site(0));
        ((EditText) second.getWindow().getDecorView().findViewById(R.id.et_content)).setText("改过的介绍");
        // After the content is edited, back keeps the page open and asks first.
        second.onBackPressed();
        assertFalse(second.isFinishing());
        // The prompt is an OptionDialog shown under BottomSelectorDialog's tag.
        OptionDialog ask = AttendanceTestSupport.dialog(second.getSupportFragmentManager(), BottomSelectorDialog.class, OptionDialog.class);
        int saves = backend.requests("imprint/set/details").size();
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(ask), "退出");
        assertTrue(second.isFinishing());
        // Runs the looper for about half a second, so a late save would appear in the count below.
        AttendanceTestSupport.settle();
        assertEquals(saves, backend.requests("imprint/set/details").size());
    }

    @Test
    public void aNewAddressKeepsTheAlbumAsItWas() {
        DissociativeSiteEditActivity activity = open(site(0));
        View root = activity.getWindow().getDecorView();
        HorizontalImageSelectorView album = root.findViewById(R.id.hisv_album_selector);
        TestSupport.waitFor(() -> album.getSelectedImages().size() == 1);

        // Tapping the current address text opens the site creator to pick a new place.
        AttendanceTestSupport.clickText(root, "湖畔居");
        Intent place = AttendanceTestSupport.nextStarted(activity);
        assertEquals(DissociativeSiteCreateActivity.class.getName(), place.getComponent().getClassName());
        // The picked place comes back as extras, with recordType given as a SiteType.
        shadowOf(activity).receiveResult(place, Activity.RESULT_OK, new Intent()
                .putExtra("lat", 30.2590).putExtra("lng", 120.1640).putExtra("cityId", "179")
                .putExtra("address", "杭州市上城区湖滨路").putExtra("recordAddress", "湖滨").putExtra("recordType", SiteType.FOOD));
        TestSupport.waitFor(() -> "湖滨".equals(AttendanceTestSupport.text(root, R.id.tv_address)));
        // After the address change the album still holds only the remote photo.
        assertEquals(1, album.getSelectedImages().size());
    }
}
