/*
 * Exercises the mine module's function object as other modules get it from its ARouter path,
 * against a backend whose requests the tests count and inspect. Signing in flips isLogin. User
 * info is fetched once and then served from a cache. Logout clears the stored refresh token, the
 * cache and the token sent with requests. When logged out, isSelf returns the caller's fallback
 * without asking the backend.
 */
package com.sw.part.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.sw.part.mine.fragment.MineMainFragment;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** /mine/function as other modules reach it, and the token and user-info storage it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MineFunctionTest {
    private BackendServer mBackend;
    private IMineFunction mFunction;

    @Before
    public void setUp() {
        // start clears the stored auth and sets an empty token, so every test begins logged out.
        mBackend = MineTestSupport.start();
        mFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
    }

    @Test
    public void signedInItAnswersForTheUserAndLogoutForgetsThem() {
        assertFalse(mFunction.isLogin());
        String token = MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        assertTrue(mFunction.isLogin());
        assertTrue(mFunction.getMainPage() instanceof MineMainFragment);

        IUserInfo fresh = mFunction.getUserInfo(true).blockingFirst();
        assertEquals("u1", fresh.getUserId());
        assertEquals("小鹿", fresh.getNickName());
        // The request counts are taken after the forced refresh, so later checks see only new
        // requests; follows marks the index the follow call's request will take.
        int asked = mBackend.requests("user/about").size();
        int follows = mBackend.requests("user/follow/action").size();
        // cached: no second request, same user
        assertEquals("小鹿", mFunction.getUserInfo(false).blockingFirst().getNickName());
        assertEquals(asked, mBackend.requests("user/about").size());
        // Index asked - 1 is the last user/about request, the forced refresh, and it carried the
        // signed-in token.
        assertEquals(token, mBackend.requests("user/about").get(asked - 1).token);

        assertTrue(mFunction.isSelf("u1", false).blockingFirst());
        assertFalse(mFunction.isSelf("u2", false).blockingFirst());
        assertTrue(mFunction.isRealName().blockingFirst());

        mFunction.attentionUser("u3", true).blockingFirst();
        // Following sends method "true" together with the target's userId.
        assertEquals("true", mBackend.requests("user/follow/action").get(follows).params.get("method"));
        assertEquals("u3", mBackend.requests("user/follow/action").get(follows).params.get("userId"));

        mFunction.logout();
        assertFalse(mFunction.isLogin());
        // Logout leaves refresh_token stored as an empty string rather than removing it, since the
        // null default would not equal "".
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("user_auth", Context.MODE_PRIVATE)
                .getString("refresh_token", null));
        // the user-info cache is gone too: the next read asks the backend again
        mFunction.getUserInfo(false).blockingFirst();
        // After logout the count is two above what it was after the cached read; the last of those
        // requests, at index asked + 1, is the one checked below.
        assertEquals(asked + 2, mBackend.requests("user/about").size());
        // and requests no longer carry the old token
        assertFalse(token.equals(mBackend.requests("user/about").get(asked + 1).token));
    }

    /** Logged out, isSelf asks nothing and answers what the caller passed. */
    @Test
    public void loggedOutIsSelfPassesTheCallersAnswer() {
        int asked = mBackend.requests("user/about").size();
        assertTrue(mFunction.isSelf("u1", true).blockingFirst());
        assertFalse(mFunction.isSelf("u1", false).blockingFirst());
        assertEquals(asked, mBackend.requests("user/about").size());
    }

    /** Logged in means a non-empty stored access token. */
    @Test
    public void anEmptyStoredTokenIsLoggedOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_auth", Context.MODE_PRIVATE).edit()
                .putString("access_token", "").putString("refresh_token", "r").commit();
        // The non-empty refresh token does not count; only the empty access token decides.
        assertFalse(new UserAuthRepository().isLogin());
    }
}
