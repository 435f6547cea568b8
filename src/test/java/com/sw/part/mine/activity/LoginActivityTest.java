/*
 * Robolectric tests of the SMS login flow. The openLogin helper fills the phone number and the
 * agreement box on a fresh login page. The main test sends a code, opens LoginSubActivity from the
 * captured intent and types the code that the backend issued. It then checks result 1001, the
 * stored access token, the IM login and that the login page finishes with RESULT_OK. The other
 * tests check that a wrong code leaves the user logged out, that no SMS goes out for a bad number
 * or without consent, and that the clear action and the agreement links work.
 */
package com.sw.part.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.sw.footprint.TestSupport;
import com.sw.part.mine.MineTestSupport;
import com.sw.part.mine.R;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;
import com.tencent.imsdk.v2.StandInImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** /mine/login and /mine/login_sub: phone, SMS code, login with the stand-in's code, tokens, back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in each setUp; smsCode, userOf and requests let the tests read what the backend
     * issued and received.
     */
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = MineTestSupport.start();
    }

    /**
     * Opens a new login page on each call and only fills the fields; nothing is clicked here.
     */
    private LoginActivity openLogin(String mobile, boolean agreed) {
        LoginActivity login = MineTestSupport.open("/mine/login");
        ((android.widget.EditText) login.findViewById(R.id.et_mobile_number)).setText(mobile);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement_and_policy)).setChecked(agreed);
        return login;
    }

    /** Code sent, the code page opened with the number; its code logs in, tokens stored, IM logged in, login page done. */
    @Test
    public void theIssuedCodeLogsInAndStoresTheTokens() {
        LoginActivity login = openLogin(MineTestSupport.MOBILE, true);
        android.widget.Button obtain = login.findViewById(R.id.bt_obtain_sms_verify);
        obtain.performClick();

        ShadowActivity shadowLogin = shadowOf(login);
        // Captures the activity that the login page started for a result; its intent carries the
        // number under "mobile".
        ShadowActivity.IntentForResult next = MineTestSupport.nextForResult(login, 6000);
        assertEquals(MineTestSupport.MOBILE, next.intent.getStringExtra("mobile"));
        // the countdown: the button waits a minute
        assertFalse(obtain.isEnabled());
        // During the countdown the label begins with the resend text, and the remaining time
        // follows it.
        assertTrue(obtain.getText().toString().startsWith(login.getString(R.string.mine_resend_sms_verify)));
        String code = mBackend.smsCode(MineTestSupport.MOBILE);

        // Built from the captured intent, so the "mobile" extra set by the login page reaches the
        // code page.
        LoginSubActivity sub = Robolectric.buildActivity(LoginSubActivity.class, next.intent).setup().get();
        assertEquals(login.getString(R.string.mine_sms_verify_sent_tips_format, MineTestSupport.MOBILE),
                ((android.widget.TextView) sub.findViewById(R.id.tv_sms_sent_tips)).getText().toString());
        ((android.widget.EditText) sub.findViewById(R.id.cet_verify)).setText(code);

        // Only the code text is set and no button is clicked, so the page must submit on its own
        // once the code is entered.
        TestSupport.waitFor(sub::isFinishing);
        assertEquals(1001, shadowOf(sub).getResultCode());
        // Reads "access_token" from the "user_auth" preferences; a missing token gives "", which
        // the backend does not map to "u1".
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("user_auth", Context.MODE_PRIVATE)
                .getString("access_token", "");
        assertEquals("u1", mBackend.userOf(token));
        assertEquals("u1", StandInImServer.loginUser());

        // Robolectric passes no result between separately built activities, so the code page's
        // result code 1001 is delivered to the login page by hand.
        shadowLogin.receiveResult(next.intent, 1001, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowLogin.getResultCode());
    }

    @Test
    public void aWrongCodeIsRefused() {
        // The code page is opened directly, with only the number as an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSubActivity.class)
                .putExtra("mobile", MineTestSupport.MOBILE);
        LoginSubActivity sub = Robolectric.buildActivity(LoginSubActivity.class, intent).setup().get();
        // Counts are taken first, so the waits below react only to requests made after this point,
        // not to any sent while the page started.
        int asked = mBackend.requests("user/authentic").size();
        int sent = mBackend.requests("user/sendMessage").size();
        sub.onResendClick();
        TestSupport.waitFor(() -> mBackend.requests("user/sendMessage").size() > sent);
        String code = mBackend.smsCode(MineTestSupport.MOBILE);
        // Chosen to differ from the issued code: an issued "000000" gives "111111"; any other code
        // gives "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";

        ((android.widget.EditText) sub.findViewById(R.id.cet_verify)).setText(wrong);
        TestSupport.waitFor(() -> mBackend.requests("user/authentic").size() > asked);
        // Lets the refused answer be handled before the state is checked.
        MineTestSupport.settle();

        assertFalse(sub.isFinishing());
        // A new repository reads the stored login state, which must still be logged out.
        assertFalse(new UserAuthRepository().isLogin());
    }

    /** The phone rule and the agreement come first: nothing is sent for a bad number or without consent. */
    @Test
    public void noCodeIsSentForABadNumberOrWithoutConsent() {
        int sent = mBackend.requests("user/sendMessage").size();
        // Ten digits with consent given: the phone rule should stop the send.
        LoginActivity login = openLogin("1380000000", true);
        login.findViewById(R.id.bt_obtain_sms_verify).performClick();
        // A valid number with the agreement unchecked: consent should stop the send.
        login = openLogin(MineTestSupport.MOBILE, false);
        login.findViewById(R.id.bt_obtain_sms_verify).performClick();
        MineTestSupport.settle();

        assertEquals(sent, mBackend.requests("user/sendMessage").size());
        // Only the second login page's started activities are checked here.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void clearEmptiesTheNumberAndTheContractLinksOpenTheWebPage() {
        LoginActivity login = openLogin(MineTestSupport.MOBILE, true);
        android.widget.TextView links = login.findViewById(R.id.tv_agreement_and_policy);
        login.onClearMobileInputClick();
        assertEquals("", ((android.widget.EditText) login.findViewById(R.id.et_mobile_number)).getText().toString());

        Spanned text = (Spanned) links.getText();
        // The agreement text must carry two clickable links; the first one opens the page titled
        // 用户协议.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(links);
        assertEquals("用户协议", MineTestSupport.nextIntent().getStringExtra("title"));
    }
}
