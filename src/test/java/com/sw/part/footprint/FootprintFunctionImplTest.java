/*
 * Checks that ARouter resolves IFootprintFunction to FootprintFunctionImpl, whether it is looked
 * up by path or by type. Each query is answered from the BackendServer's seeded records. ids and
 * idsOfFootprints flatten result pages into id lists, and last fetches the most recent request on
 * a path so the sent parameters can be checked. Deletion is checked by reading the backend's
 * records afterwards.
 */
package com.sw.part.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.network.model.PageData;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The footprint provider other modules look up (/footprint_function/default or by type), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FootprintFunctionImplTest {
    /**
     * Kept so tests can add records and read back requests and stored records.
     */
    private BackendServer mBackend;

    @Before
    public void setUp() {
        // The backend is obtained before the app's start-up runs, in the same order
        // OrdersTestSupport.setUp uses.
        mBackend = TestSupport.backend();
        TestSupport.init();
    }

    /**
     * Collects ids in page order and also asserts the type of every entry.
     */
    private static List<String> ids(PageData<TravelOrSiteDTO> page) {
        List<String> ids = new ArrayList<>();
        for (TravelOrSiteDTO dto : page.data) {
            // the provider marks every site it lists as a dissociate site (type 2)
            assertEquals(2, dto.getType());
            ids.add(dto.getId());
        }
        return ids;
    }

    @Test
    public void providerAnswersEveryQueryFromTheBackend() {
        IFootprintFunction byPath = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
        IFootprintFunction byType = ARouter.getInstance().navigation(IFootprintFunction.class);
        assertTrue(byPath instanceof FootprintFunctionImpl);
        assertTrue(byType instanceof FootprintFunctionImpl);

        // blockingFirst waits for the first emission, so each query completes before its
        // assertion.
        assertEquals("西湖三日", byPath.queryFootprintDetailById("f1").blockingFirst().data.title);
        assertEquals("巷子里的火锅", byPath.queryDissociativeSiteDetail("i2").blockingFirst().data.title);
        // callers pass the page size first, then the page
        assertTrue(ids(byPath.queryFavoritesDissociateSite(20, 1).blockingFirst()).contains("i1"));
        // Only i2 belongs to user u3 in the seeded data.
        assertEquals(List.of("i2"), ids(byPath.queryUserDissociateSite(20, 1, "u3").blockingFirst()));
        // City 75 has a single footprint, f2.
        assertEquals(List.of("f2"), idsOfFootprints(byPath, "75"));
        // city 179 with escort: the tea house and the temple
        PageData<TravelOrSiteDTO> escorted = byPath.filterDissociativeSite(1, 20, "179", 1, null).blockingFirst().data;
        assertEquals(2, escorted.total);
        BackendServer.Request sent = last("imprint/page/discover");
        assertEquals("179", sent.params.get("cityId"));
        assertEquals("1", sent.params.get("escortStatus"));
    }

    @Test
    public void deleteRemovesTheSite() {
        JsonObject site = new JsonObject();
        site.addProperty("title", "待删除的站点");
        site.addProperty("userId", "u1");
        // add stores the site in the imprints collection and returns the id it assigned.
        String id = mBackend.add("imprints", site);

        IFootprintFunction function = ARouter.getInstance().navigation(IFootprintFunction.class);
        assertTrue(function.deleteDissociateSite(id).blockingFirst().success());

        // Every remaining record is read by its id field; none may match the deleted one.
        for (JsonObject record : mBackend.records("imprints")) {
            assertFalse(id.equals(record.get("id").getAsString()));
        }
    }

    private List<String> idsOfFootprints(IFootprintFunction function, String cityId) {
        List<String> ids = new ArrayList<>();
        // The result wraps a page, so data.data is the list of footprints.
        function.filterFootprint(1, 20, cityId, null, null, null).blockingFirst().data.data
                .forEach(dto -> ids.add(dto.getId()));
        return ids;
    }

    private BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = mBackend.requests(path);
        // Takes the newest request; with no requests on the path, index -1 throws.
        return requests.get(requests.size() - 1);
    }
}
