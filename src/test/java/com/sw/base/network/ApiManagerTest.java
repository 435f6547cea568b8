/*
 * Exercises ApiManager's token handling against the backend server from TestSupport: an expired
 * access token is refreshed and the request retried, and a sign-in demand clears the tokens and
 * opens the login page. Requests go through Retrofit interfaces from getApiService and are run on
 * an io thread with blockingFirst, which holds the test until the first response. Tokens live in
 * the "user_auth" preferences, which both tests read. tearDown switches off the sign-in
 * requirement and blanks the tokens, because ApiManager is a singleton whose state would otherwise
 * carry into the next test.
 */
package com.sw.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sw.base.exception.RespondFailException;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.base.scaffold.api.BaseApiService;
import com.sw.base.scaffold.model.dto.UpdateDTO;
import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    /** The login paths as the mine module calls them. */
    interface Login {
        @FormUrlEncoded
        @POST("user/sendMessage")
        Observable<ResponseDTO<Object>> sendSms(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("user/authentic")
        Observable<ResponseDTO<UserAuthDTO>> login(@Field("mobile") String mobile, @Field("code") String code);

        @GET("user/about")
        Observable<ResponseDTO<Object>> about();
    }

    /**
     * Backend handle used to read issued codes, expire tokens and inspect the requests it
     * received.
     */
    private BackendServer mBackend;
    private Application mApp;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        mApp = TestSupport.init();
    }

    @After
    public void tearDown() {
        mBackend.setRequireSignIn(false);
        ApiManager.getInstance().updateToken("", "");
    }

    /**
     * Runs the version check through BaseApiService and unwraps the ResponseDTO; both tests rely
     * on this blocking on an io thread.
     */
    private static UpdateDTO checkVersion() {
        return ApiManager.getInstance().getApiService(BaseApiService.class).checkVersion()
                .subscribeOn(Schedulers.io()).blockingFirst().getData();
    }

    private SharedPreferences auth() {
        return mApp.getSharedPreferences("user_auth", Context.MODE_PRIVATE);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        Login login = ApiManager.getInstance().getApiService(Login.class);
        // sendSms must come first, so that the backend holds a code for this number; smsCode then
        // reads it for the login call.
        login.sendSms("13800000001").subscribeOn(Schedulers.io()).blockingFirst();
        UserAuthDTO tokens = login.login("13800000001", mBackend.smsCode("13800000001"))
                .subscribeOn(Schedulers.io()).blockingFirst().getData();
        // Hands the issued pair to ApiManager so that later requests carry the access token.
        ApiManager.getInstance().updateToken(tokens.accessToken, tokens.refreshToken);

        mBackend.expireAccessTokens();
        // After the expiry the first version request is refused, so a successful "v1.0.1" shows
        // ApiManager refreshed and retried without the caller seeing an error.
        assertEquals("v1.0.1", checkVersion().version);

        List<BackendServer.Request> refreshes = mBackend.requests("user/refreshToken");
        // The latest refresh request sent the refresh token issued at login.
        assertEquals(tokens.refreshToken, refreshes.get(refreshes.size() - 1).params.get("refreshToken"));
        String renewed = auth().getString("access_token", "");
        // A new access token was saved to user_auth in place of the old one.
        assertNotEquals(tokens.accessToken, renewed);
        List<BackendServer.Request> versions = mBackend.requests("sys/version");
        // The retried sys/version call used the renewed token, and that token still belongs to the
        // same user "u1".
        assertEquals(renewed, versions.get(versions.size() - 1).token);
        assertEquals("u1", mBackend.userOf(renewed));
    }

    @Test
    public void signedOutAnswerClearsTheTokensAndOpensLogin() {
        // A token is stored directly so that there is something for the sign-out path to clear.
        auth().edit().putString("access_token", "stale").apply();
        mBackend.setRequireSignIn(true);
        try {
            ApiManager.getInstance().getApiService(Login.class).about().subscribeOn(Schedulers.io()).blockingFirst();
            // Reached only if no error was thrown; the request must fail with code 401.
            fail();
        } catch (RespondFailException e) {
            assertEquals(401, e.getCode());
        }
        // The stored access token is reset to empty.
        assertEquals("", auth().getString("access_token", ""));
        // The login activity is started from the application after the failure, so the test waits
        // with peek (which does not consume) and then takes it.
        TestSupport.waitFor(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent login = shadowOf(mApp).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith(".LoginActivity"));
    }
}
