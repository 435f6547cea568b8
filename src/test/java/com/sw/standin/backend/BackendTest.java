// Tests of the app's requests against the stand-in for the app's REST server (com.sw.standin.backend).
package com.sw.standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sw.base.exception.RespondFailException;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.footprint.TestSupport;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.model.dto.BannerDTO;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.api.UserAuthApiService;
import com.sw.part.mine.model.dto.UserInfoDTO;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /** The seed's first user, u1 */
    private static final String SEED_MOBILE = "13800000001";

    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
    }

    @After
    public void tearDown() {
        // ApiManager keeps its tokens for the whole JVM: later tests start signed out again
        ApiManager.getInstance().updateToken("", "");
    }

    private <T> T api(Class<T> service) {
        return ApiManager.getInstance().getApiService(service);
    }

    private UserAuthDTO signIn(String mobile) {
        UserAuthApiService auth = api(UserAuthApiService.class);
        auth.obtainRegisterOrLoginSmsVerify(mobile).blockingFirst();
        return auth.getUserAuth(new HashMap<>(), mobile, mBackend.smsCode(mobile)).blockingFirst().getData();
    }

    @Test
    public void homeBannerListReadsTheSeedBanners() {
        List<BannerDTO> banners = api(HomeApiService.class).requestBanner("home_banner").blockingFirst().getData();

        assertEquals(2, banners.size());
        assertEquals("西湖三日", banners.get(0).title);
        assertEquals(1, banners.get(0).linkType);
        assertEquals("f1", banners.get(0).linkData);
    }

    @Test
    public void loginWithTheIssuedSmsCodeGivesTokensOfThatUser() {
        UserAuthDTO tokens = signIn(SEED_MOBILE);

        assertEquals("u1", mBackend.userOf(tokens.getAccessToken()));
        assertFalse(tokens.getRefreshToken().isEmpty());
        ApiManager.getInstance().updateToken(tokens.getAccessToken(), tokens.getRefreshToken());
        UserInfoDTO user = api(MineApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals(SEED_MOBILE, user.mobile);
        List<BackendServer.Request> reached = mBackend.requests("user/about");
        assertEquals(tokens.getAccessToken(), reached.get(reached.size() - 1).token);
    }

    @Test
    public void loginWithAnotherCodeIsRefused() {
        UserAuthApiService auth = api(UserAuthApiService.class);
        auth.obtainRegisterOrLoginSmsVerify("13900000009").blockingFirst();
        String wrong = mBackend.smsCode("13900000009").equals("000000") ? "000001" : "000000";
        try {
            auth.getUserAuth(new HashMap<>(), "13900000009", wrong).blockingFirst();
            fail("a wrong code signed in");
        } catch (RespondFailException e) {
            assertEquals(BackendServer.CODE_FAILURE, e.getCode());
        }
    }
}
