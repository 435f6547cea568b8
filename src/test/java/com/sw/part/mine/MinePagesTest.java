/*
 * Drives the mine tab and the pages reached by ARouter paths under Robolectric, with the backend's
 * seed data and recorded requests as the reference. Each test signs in through MineTestSupport or
 * stays logged out, opens a page, clicks views and then polls with TestSupport.waitFor, because
 * loads and navigations finish asynchronously. Assertions read shown texts by view id, compare
 * them with backend records or request parameters, and check the intents and results that pages
 * produce. Two tests only parcel fragment arguments, and they pass when no exception is thrown.
 */
package com.sw.part.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.footprint.TestSupport;
import com.sw.part.mine.activity.LoginActivity;
import com.sw.part.mine.activity.MyWalletActivity;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.dialog.WalletWithdrawDialog;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab and the pages it opens, each started by its path, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private BackendServer mBackend;

    @Before
    public void setUp() {
        // start leaves nobody signed in, so the logged-out test needs no extra setup and the other
        // tests call signIn first.
        mBackend = MineTestSupport.start();
    }

    /**
     * Both text helpers cast the found view to TextView, so they throw when the id is absent or
     * names another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks up a seed user record by id; get() throws when no record has that id, so a missing
     * seed user fails the test at once.
     */
    private JsonObject user(String id) {
        return mBackend.records("users").stream().filter(u -> u.get("id").getAsString().equals(id)).findFirst().get();
    }

    /**
     * commitNow attaches the tab synchronously, so callers can use requireView right away; the
     * plain host activity holds only this fragment.
     */
    private static Fragment showMineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = ((IMineFunction) ARouter.getInstance().build("/mine/function").navigation()).getMainPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theMineTabShowsTheUserAndOpensTheOptionRows() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Fragment tab = showMineTab();
        View root = tab.requireView();
        // Both the nickname and the fans count are awaited, since the profile fills in only after
        // the backend answers.
        TestSupport.waitFor(() -> text(root, R.id.tv_nickname).equals("小鹿") && text(root, R.id.tv_fans_count).equals("1"));
        assertEquals("喜欢走走停停", text(root, R.id.tv_intro));
        assertEquals("1", text(root, R.id.tv_attention_count));
        // texts walks the whole tab, so this shows only that 张三 appears somewhere, not in which
        // view.
        assertTrue(MineTestSupport.texts(root).contains("张三"));

        root.findViewById(R.id.option_my_wallet).performClick();
        // nextStarted and nextIntent consume started intents in order, so the wallet start must be
        // taken before the fans one.
        assertEquals(MyWalletActivity.class.getName(), MineTestSupport.nextStarted());
        root.findViewById(R.id.tv_fans_count).performClick();
        Intent fans = MineTestSupport.nextIntent();
        // The fans count opens the list with data_type 2, while the attention list test below
        // opens it with 1.
        assertEquals(2, fans.getIntExtra("data_type", 0));
    }

    @Test
    public void loggedOutTheMineTabAsksForLogin() {
        Fragment tab = showMineTab();
        View root = tab.requireView();
        assertEquals("登录/注册", text(root, R.id.tv_nickname));
        // When logged out, the nickname row shows the login prompt and the fans count shows a dash
        // instead of a number.
        assertEquals("-", text(root, R.id.tv_fans_count));
        root.findViewById(R.id.option_my_favorites).performClick();
        TestSupport.waitFor(() -> {
            // Each poll consumes one started intent, so starts of other activities are skipped
            // until LoginActivity's appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    @Test
    public void profileEditCountsAndReturnsTheEdits() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity edit = MineTestSupport.open(ARouter.getInstance().build("/mine/user_profile_edit")
                .withString("nickname", "小鹿").withString("intro", "喜欢"));
        // Each counter shows characters used over the limit: 小鹿 gives 2 of 10, and after typing,
        // 喜欢走走 gives 4 of 20.
        assertEquals("2/10", text(edit, R.id.tv_nickname_counter));
        ((EditText) edit.findViewById(R.id.et_intro)).setText("喜欢走走");
        assertEquals("4/20", text(edit, R.id.tv_intro_counter));

        edit.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Going back returns RESULT_OK with both fields, the unchanged nickname included.
        assertEquals("喜欢走走", shadowOf(edit).getResultIntent().getStringExtra("intro"));
        assertEquals("小鹿", shadowOf(edit).getResultIntent().getStringExtra("nickname"));
    }

    /** What the edit page returns is saved on the backend by the mine tab, which then shows it. */
    @Test
    public void theEditedProfileIsSavedOnTheBackend() {
        // (u2: the other tests read u1's profile)
        JsonObject user = user("u2");
        // u2's mobile is read from the seed, so the test follows whatever the seed holds.
        MineTestSupport.signIn(mBackend, user.get("mobile").getAsString());
        Fragment tab = showMineTab();
        View root = tab.requireView();
        TestSupport.waitFor(() -> text(root, R.id.tv_nickname).equals(user.get("nickname").getAsString()));
        // saved is the index the save request will take, counted after the initial load.
        int saved = mBackend.requests("user/set/info").size();

        root.findViewById(R.id.bt_edit_profile).performClick();
        Intent edit = MineTestSupport.nextIntent();
        assertEquals(user.get("nickname").getAsString(), edit.getStringExtra("nickname"));
        // Hands the tab the edit page's result directly, without running the edit page.
        shadowOf(tab.requireActivity()).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra("nickname", "山海关").putExtra("intro", "走走"));

        TestSupport.waitFor(() -> text(root, R.id.tv_nickname).equals("山海关"));
        // The intro is read from the first user/set/info request after saved, and the tab then
        // shows the saved values.
        assertEquals("走走", mBackend.requests("user/set/info").get(saved).params.get("intro"));
        assertEquals("走走", text(root, R.id.tv_intro));
    }

    @Test
    public void anotherUsersPageFollowsAndContacts() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity page = MineTestSupport.open(ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", "u3"));
        // A non-empty nickname means the preview has filled in.
        TestSupport.waitFor(() -> !text(page, R.id.tv_nickname).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_contact_auth).getVisibility());
        assertEquals("他的粉丝", text(page, R.id.tv_fans_title));
        String fans = text(page, R.id.tv_fans);
        int follows = mBackend.requests("user/follow/action").size();

        page.findViewById(R.id.fl_attention).performClick();
        TestSupport.waitFor(() -> text(page, R.id.tv_attention).equals("已关注"));
        // Following raises the shown fans count by one; for example, a shown 1 becomes 2.
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(page, R.id.tv_fans));
        assertEquals("u3", mBackend.requests("user/follow/action").get(follows).params.get("userId"));

        // their sites and travels: two pages, switched by the tabs
        ViewPager works = page.findViewById(R.id.vp_works);
        assertEquals(2, works.getAdapter().getCount());
        page.findViewById(R.id.bt_travel).performClick();
        assertEquals(1, works.getCurrentItem());
        assertTrue(page.findViewById(R.id.bt_travel).isSelected());
        // both pages have shown their list before the test ends
        RecyclerView sites = works.findViewById(R.id.rv_dissociate_site);
        RecyclerView travels = works.findViewById(R.id.rv_travel);
        // Both lists are awaited so their pending loads finish inside the test.
        TestSupport.waitFor(() -> sites.getAdapter().getItemCount() > 0 && travels.getAdapter().getItemCount() > 0);

        page.findViewById(R.id.fl_contact_auth).performClick();
        // The contact button opens a chat whose conversation_id is the viewed user's id.
        Intent chat = MineTestSupport.nextIntent();
        assertEquals("u3", chat.getStringExtra("conversation_id"));
    }

    @Test
    public void onesOwnPageHidesFollowAndContact() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity page = MineTestSupport.open(ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", "u1"));
        // The 我的粉丝 title shows the page has treated u1 as the signed-in user before visibility is
        // checked.
        TestSupport.waitFor(() -> text(page, R.id.tv_fans_title).equals("我的粉丝"));
        assertEquals(View.GONE, page.findViewById(R.id.fl_attention).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fl_contact_auth).getVisibility());
    }

    @Test
    public void theAttentionListUnfollows() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity list = MineTestSupport.open(ARouter.getInstance().build("/mine/attention_or_fans").withInt("data_type", 1));
        assertEquals("我的关注", text(list, R.id.tv_title));
        RecyclerView rv = list.findViewById(R.id.rv_content);
        // Waits for the first row to be bound; with the seed this is u2 (山海), whom u1 follows.
        TestSupport.waitFor(() -> rv.getChildCount() > 0);
        View row = rv.getChildAt(0);
        assertEquals("山海", text(row, R.id.tv_nickname));
        assertEquals("已关注", text(row, R.id.bt_attention));
        int follows = mBackend.requests("user/follow/action").size();

        row.findViewById(R.id.bt_attention).performClick();
        // The click's request is awaited first, and then the button is re-read from rv on each
        // poll.
        TestSupport.waitFor(() -> mBackend.requests("user/follow/action").size() > follows);
        // Unfollowing sends method "false", the opposite of the follow call's "true".
        assertEquals("false", mBackend.requests("user/follow/action").get(follows).params.get("method"));
        TestSupport.waitFor(() -> text(rv.getChildAt(0), R.id.bt_attention).equals("关注"));

        Activity page = MineTestSupport.open(ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", "u2"));
        TestSupport.waitFor(() -> text(page, R.id.tv_nickname).equals("山海"));
        assertEquals("关注", text(page, R.id.tv_attention));
        // u2's page then shows the user as not followed and with zero fans, so the unfollow
        // reached the backend and u1 was u2's only fan.
        assertEquals("0", text(page, R.id.tv_fans));
    }

    @Test
    public void settingChecksForUpdateAndLogsOut() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        // Signs u1 in to the IM too, so the last check can see logout sign out of it there.
        V2TIMManager.getInstance().login("u1", "sig", (V2TIMCallback) null);
        AppCompatActivity setting = MineTestSupport.open("/mine/setting");

        setting.findViewById(R.id.bt_check_version).performClick();
        // The update dialog is matched by its simple class name rather than by type.
        TestSupport.waitFor(() -> setting.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("UpdateDialogFragment")));

        setting.findViewById(R.id.bt_logout).performClick();
        assertTrue(setting.isFinishing());
        // Logout finishes the page at once with result code 2001 and clears the stored login; the
        // IM sign-out is awaited separately.
        assertEquals(2001, shadowOf(setting).getResultCode());
        assertFalse(new UserAuthRepository().isLogin());
        TestSupport.waitFor(() -> StandInImServer.loginUser() == null);
    }

    @Test
    public void feedbackCountsAndIsSubmitted() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity feedback = MineTestSupport.open("/mine/feedback");
        int sent = mBackend.records("feedback").size();
        feedback.findViewById(R.id.bt_submit).performClick();
        // An empty submit sends nothing; settle waits a fixed, bounded time because the absence of
        // a record cannot be polled for.
        MineTestSupport.settle();
        assertEquals(sent, mBackend.records("feedback").size());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("路线很好");
        // Four characters are typed out of the 200 allowed.
        assertEquals("4/200", text(feedback, R.id.tv_feedback_counter));
        feedback.findViewById(R.id.bt_submit).performClick();
        TestSupport.waitFor(feedback::isFinishing);
        List<JsonObject> records = mBackend.records("feedback");
        // The newest feedback record holds the submitted text.
        assertEquals("路线很好", records.get(records.size() - 1).get("content").getAsString());
    }

    @Test
    public void theWalletShowsBalanceAndRecordsAndWithdraws() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        AppCompatActivity wallet = MineTestSupport.open("/mine/my_wallet");
        Button withdraw = wallet.findViewById(R.id.bt_withdraw);
        RecyclerView records = wallet.findViewById(R.id.rv_record);
        // The button becomes enabled and both records are bound only after the wallet loads.
        TestSupport.waitFor(() -> withdraw.isEnabled() && records.getChildCount() == 2);
        assertEquals("128.50", text(wallet, R.id.tv_amount));
        assertEquals("-99.00", text(records.getChildAt(0), R.id.tv_amount));
        assertEquals("入账中", text(records.getChildAt(0), R.id.tv_status));

        withdraw.performClick();
        TestSupport.waitFor(() -> !wallet.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().getFragments().get(0);
        View view = dialog.requireView();
        // The dialog shows 127.22 arriving, less than the 128.50 balance, while the request
        // further down sends the full 128.50.
        assertEquals("实际到账:¥127.22", text(view, R.id.tv_real_arrive));
        int withdrawn = mBackend.records("withdrawals").size();
        // both fields are needed
        ((EditText) view.findViewById(R.id.et_real_name)).setText("张三");
        ((WalletWithdrawDialog) dialog).onConfirmClick();
        MineTestSupport.settle();
        assertEquals(withdrawn, mBackend.records("withdrawals").size());

        ((EditText) view.findViewById(R.id.et_account)).setText("zhang@example.com");
        ((WalletWithdrawDialog) dialog).onConfirmClick();
        // Once the account is filled in too, confirming goes through; the new record at index
        // withdrawn carries the whole balance and the account.
        TestSupport.waitFor(() -> mBackend.records("withdrawals").size() > withdrawn);
        JsonObject sent = mBackend.records("withdrawals").get(withdrawn);
        assertEquals("128.50", sent.get("amount").getAsString());
        assertEquals("zhang@example.com", sent.get("alipayAccount").getAsString());
    }

    @Test
    public void theOpenWithdrawDialogCanBeSavedWhenTheAppIsLeft() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        AppCompatActivity wallet = MineTestSupport.open("/mine/my_wallet");
        Button withdraw = wallet.findViewById(R.id.bt_withdraw);
        TestSupport.waitFor(withdraw::isEnabled);
        withdraw.performClick();
        TestSupport.waitFor(() -> !wallet.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().getFragments().get(0);
        // the system parcels the arguments when the app goes to the background
        Parcel parcel = Parcel.obtain();
        // Bundle.writeToParcel throws for values it cannot write, so the test passes only when all
        // of the dialog's arguments can be parcelled.
        dialog.requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
    }

    /** Withdrawal is offered only for a balance above zero. */
    @Test
    public void aZeroBalanceCannotBeWithdrawn() {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("userId", "u2");
        wallet.addProperty("amount", "0.00");
        // A zero wallet is added for u2 before sign-in so the page loads it.
        mBackend.add("wallets", wallet);
        MineTestSupport.signIn(mBackend, user("u2").get("mobile").getAsString());
        AppCompatActivity page = MineTestSupport.open("/mine/my_wallet");
        // Waiting for the amount ensures the loaded state is in place before the button's enabled
        // state is read.
        TestSupport.waitFor(() -> text(page, R.id.tv_amount).equals("0.00"));
        assertFalse(page.findViewById(R.id.bt_withdraw).isEnabled());
    }

    @Test
    public void favoritesShowTheThreePages() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity favorites = MineTestSupport.open("/mine/my_favorites");
        ViewPager pager = favorites.findViewById(R.id.vp_page);
        assertEquals(3, pager.getAdapter().getCount());
        favorites.findViewById(R.id.bt_favorites_site).performClick();
        assertEquals(2, pager.getCurrentItem());
        favorites.findViewById(R.id.bt_favorite_travel).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void favoritesCanBeSavedWhenTheAppIsLeft() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        AppCompatActivity favorites = (AppCompatActivity) MineTestSupport.open("/mine/my_favorites");
        List<Fragment> pages = favorites.getSupportFragmentManager().getFragments();
        assertFalse(pages.isEmpty());
        // the system parcels each page's arguments when the app goes to the background
        for (Fragment page : pages) {
            // Pages without arguments are skipped because getArguments returns null for them;
            // every other page's bundle must parcel without throwing.
            if (page.getArguments() != null) {
                Parcel parcel = Parcel.obtain();
                page.getArguments().writeToParcel(parcel, 0);
                parcel.recycle();
            }
        }
    }

    @Test
    public void realNameShowsTheCertifiedIdentity() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity realName = MineTestSupport.open("/mine/real_name");
        TestSupport.waitFor(() -> text(realName, R.id.tv_real_name).equals("张三"));
        // Only the masked form of the identity number is shown.
        assertEquals("3301**********0011", text(realName, R.id.tv_id_no));
    }
}
