package com.sw.part.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.footprint.TestSupport;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;
import com.tencent.imsdk.v2.StandInImServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the mine and message tests share: a clean start against the backend stand-in, sign-in, pages by path. */
public final class MineTestSupport {
    /** The seed's first user (u1). */
    public static final String MOBILE = "13800000001";

    private MineTestSupport() {}

    /** Backend stand-in, Base and ARouter up; nobody signed in to the app or the IM. */
    public static BackendServer start() {
        BackendServer backend = TestSupport.backend();
        TestSupport.init();
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"user_auth", "user_info", "tim_auth"}) {
            app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
        ApiManager.getInstance().updateToken("", "");
        StandInImServer.reset();
        return backend;
    }

    /** Signs the mobile's user in as the login page does (SMS code the stand-in issued), returns the access token. */
    public static String signIn(BackendServer backend, String mobile) {
        UserAuthRepository repository = new UserAuthRepository();
        repository.obtainRegisterOrLoginSmsVerify(mobile).blockingFirst();
        UserAuthDTO auth = repository.requestUserAuth(new HashMap<>(), mobile, backend.smsCode(mobile)).blockingFirst();
        repository.saveUserAuthToLocal(auth);
        new MineRepository().invalidateUserInfo();
        ApiManager.getInstance().updateToken(auth.getAccessToken(), auth.getRefreshToken());
        return auth.getAccessToken();
    }

    /** Navigates to the path as the app does from an application context and returns the intent that started. */
    public static Intent navigate(Postcard postcard) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        postcard.navigation(app);
        final Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts (create, start, resume, visible) the activity the path opens. */
    public static <A extends Activity> A open(Postcard postcard) {
        return TestSupport.launch(navigate(postcard));
    }

    public static <A extends Activity> A open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** The next start for the request code (starts for no result are listed too, with request code -1). */
    public static ShadowActivity.IntentForResult nextForResult(Activity from, int requestCode) {
        final ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        TestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.requestCode == requestCode) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The intent of the next activity start (waits for it; navigations run on other threads). */
    public static Intent nextIntent() {
        final Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The class name of the activity the next start opened (waits for it). */
    public static String nextStarted() {
        return nextIntent().getComponent().getClassName();
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Lets answers that are on their way arrive (a short, bounded wait with the main looper running). */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }
}
