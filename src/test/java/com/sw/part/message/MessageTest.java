package com.sw.part.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.footprint.TestSupport;
import com.sw.part.message.activity.ConversationActivity;
import com.sw.part.message.activity.NewFansActivity;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.message.manager.TimConversationManager;
import com.sw.part.mine.MineTestSupport;
import com.sw.standin.backend.BackendServer;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /message/function, the message tab, the conversation page and the new fans page, against the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * The inner data type of 1 is the paid case; the unpaid test replaces "\"type\":1" with 0,
     * which only matches this inner field because the outer type is 2.
     */
    private static final String ORDER = "{\"type\":2,\"data\":{\"type\":1,\"orderId\":\"o1\",\"payAmount\":\"12.50\","
            + "\"payTime\":\"2026-12-01 10:00\",\"joinTime\":\"2026-12-20 09:00\",\"travelNotesTitle\":\"西湖三日\"}}";
    /**
     * Its title is expected both as the list's last-message preview and in the chat card, and
     * recordAddress is expected in the card.
     */
    private static final String RELEASED = "{\"type\":4,\"data\":{\"id\":\"i1\",\"title\":\"西湖边的茶馆\","
            + "\"recordAddress\":\"湖畔居\",\"escortStatus\":1,\"hot\":0}}";

    private BackendServer mBackend;
    private IMessageFunction mFunction;

    @Before
    public void setUp() {
        mBackend = MineTestSupport.start();
        // the stand-in's reset forgot the app's conversation listener: the manager registers again
        V2TIMManager.getConversationManager().setConversationListener(TimConversationManager.getInstance());
        // The route resolves to the service instance, not to a screen.
        mFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
    }

    /**
     * Signs in to the backend first, because loginTim emits false with no signed-in user. It then
     * waits for the emitted result without checking its value.
     */
    private void loginTim() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        // The slot stays null until the observable emits, which is what the wait watches for.
        final Boolean[] done = new Boolean[1];
        mFunction.loginTim(true, true).subscribe(ok -> done[0] = ok);
        TestSupport.waitFor(() -> done[0] != null);
    }

    /**
     * Searching starts at child 1 because child 0 is the new-fans header, which the tab test
     * clicks to open NewFansActivity. Only rows currently laid out are searched.
     */
    private static View row(RecyclerView list, String nickname) {
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (nickname.equals(((TextView) row.findViewById(R.id.tv_nickname)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no conversation with " + nickname);
    }

    /**
     * The payloads contain non-ASCII text, so the encoding is fixed to UTF-8.
     */
    private static byte[] bytes(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void imLoginTakesTheUserAndSignatureFromTheBackendAndLogoutEndsIt() {
        // Signed out, IM login emits false.
        assertFalse(mFunction.loginTim(true, true).blockingFirst());
        int signs = mBackend.requests("im/sig").size();
        loginTim();
        assertEquals("u1", StandInImServer.loginUser());
        // A successful login fetches exactly one signature from im/sig.
        assertEquals(signs + 1, mBackend.requests("im/sig").size());

        final Boolean[] pushed = new Boolean[1];
        mFunction.updateUserInfoToIm().subscribe(ok -> pushed[0] = ok);
        TestSupport.waitFor(() -> pushed[0] != null);
        V2TIMUserFullInfo profile = StandInImServer.profile("u1");
        // The pushed profile carries the nickname of the signed-in backend user.
        assertEquals("小鹿", profile.getNickName());

        final Boolean[] out = new Boolean[1];
        mFunction.logoutIm().subscribe(ok -> out[0] = ok);
        TestSupport.waitFor(() -> out[0] != null);
        assertTrue(out[0]);
        assertEquals(null, StandInImServer.loginUser());
    }

    @Test
    public void theTabListsConversationsWithTheirUnreadTotalAndNewFans() {
        // (chat pages opened by other tests still read u2's messages: this one talks with u4)
        loginTim();
        // Two texts from one peer give one conversation with two unread messages, and the second
        // text as its preview.
        StandInImServer.receive("u4", "小溪", null, StandInImServer.textMessage("明天见"));
        StandInImServer.receive("u4", "小溪", null, StandInImServer.textMessage("几点？"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = mFunction.getMainPage();
        // commitNow attaches the tab at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.requireView().findViewById(R.id.rv_conversation);
        final Integer[] unread = new Integer[1];
        mFunction.getConversationUnreadCountObservable().subscribe(count -> unread[0] = count);

        // the new fans count comes from the backend on its own: wait for it too
        TestSupport.waitFor(() -> list.getChildCount() == 2 && Integer.valueOf(2).equals(unread[0])
                && "1".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_new_attendance_count)).getText()));
        View row = row(list, "小溪");
        assertEquals("几点？", ((TextView) row.findViewById(R.id.tv_last_message)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_unread_flag).getVisibility());

        // a new conversation arrives: the list and the total follow
        StandInImServer.receive("u3", "阿远", null, StandInImServer.customMessage(bytes(RELEASED)));
        TestSupport.waitFor(() -> list.getChildCount() == 3 && Integer.valueOf(3).equals(unread[0]));
        assertEquals("印记[西湖边的茶馆]", ((TextView) row(list, "阿远").findViewById(R.id.tv_last_message)).getText().toString());

        row(list, "小溪").performClick();
        Intent chat = MineTestSupport.nextIntent();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u4", chat.getStringExtra("conversation_id"));
        // Child 0 is the new-fans header.
        list.getChildAt(0).performClick();
        assertEquals(NewFansActivity.class.getName(), MineTestSupport.nextStarted());
    }

    @Test
    public void theConversationPageDrawsTheCustomMessagesAndNewOnes() {
        loginTim();
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes(ORDER)));
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes(RELEASED)));
        // A type 3 payload with empty data is also received; the checks below cover only the order
        // and released cards.
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes("{\"type\":3,\"data\":{}}")));
        Activity chat = MineTestSupport.open(ARouter.getInstance().build("/message/conversation_page")
                .withString("conversation_id", "u2").withString("conversation_name", "山海"));
        assertEquals("山海", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        List<String> texts = MineTestSupport.texts(chat.findViewById(R.id.cl_chart));
        assertTrue(texts.contains("支付了线下伴游服务预约"));
        assertTrue(texts.contains("支付时间:2026-12-01 10:00"));
        assertTrue(texts.contains("西湖边的茶馆"));
        assertTrue(texts.contains("湖畔居"));
        assertEquals(0, StandInImServer.totalUnread());

        // A message that arrives while the page is open is expected to be drawn without reopening
        // it.
        StandInImServer.receive("u2", "山海", null, StandInImServer.textMessage("到了吗"));
        TestSupport.waitFor(() -> MineTestSupport.texts(chat.findViewById(R.id.cl_chart)).contains("到了吗"));

        // an empty line sends nothing; a typed one goes to u2, is listed and ends the conversation in the list
        ChatLayout chatLayout = chat.findViewById(R.id.cl_chart);
        View send = TestSupport.withText(chatLayout, "发送");
        send.performClick();
        // The empty send leaves the peer's history at 4: three custom messages and one text.
        assertEquals(4, StandInImServer.messages("u2").size());
        List<V2TIMConversation> changed = new ArrayList<>();
        // skip(1) drops the first emission, so changed collects only changes that follow the send
        // below.
        TimConversationManager.getInstance().getConversationChangedObservable().skip(1).subscribe(changed::addAll);
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("马上到");
        send.performClick();
        // Index 4 is the fifth message, the one just sent after the four counted above.
        assertEquals("马上到", StandInImServer.messages("u2").get(4).getTextElem().getText());
        assertTrue(MineTestSupport.texts(chatLayout.getMessageLayout()).contains("马上到"));
        assertEquals("u2", changed.get(0).getUserID());
        assertEquals("马上到", changed.get(0).getLastMessage().getTextElem().getText());

        // u2 finds it unread on logging in here
        V2TIMManager.getInstance().login("u2", "sig", (V2TIMCallback) null);
        // Logged in as u2, the history with u1 starts with the sent text, and it counts as one
        // unread message.
        assertEquals("马上到", StandInImServer.messages("u1").get(0).getTextElem().getText());
        assertEquals(1, StandInImServer.totalUnread());
    }

    /** An order card that is not paid yet hides amount and pay time; unknown kinds draw nothing. */
    @Test
    public void anUnpaidOrderShowsOnlyTheRequest() {
        loginTim();
        // Only the inner data type changes, from paid to not paid.
        String unpaid = ORDER.replace("\"type\":1", "\"type\":0");
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes(unpaid)));
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes("{\"type\":9}")));
        // A type 9 payload and a body that is not JSON are received too, and the page is still
        // expected to open and draw the order request.
        StandInImServer.receive("u2", "山海", null, StandInImServer.customMessage(bytes("not json")));
        Activity chat = MineTestSupport.open(ARouter.getInstance().build("/message/conversation_page")
                .withString("conversation_id", "u2").withString("conversation_name", "山海"));

        List<String> texts = MineTestSupport.texts(chat.findViewById(R.id.cl_chart));
        assertTrue(texts.contains("发起了线下伴游服务预约"));
        assertFalse(texts.stream().anyMatch(t -> t.startsWith("支付时间")));
        // The amount view stays hidden for an unpaid order.
        assertEquals(View.GONE, chat.findViewById(R.id.tv_amount).getVisibility());
    }

    @Test
    public void newFansListsFollowersAndOpensTheirChat() {
        MineTestSupport.signIn(mBackend, MineTestSupport.MOBILE);
        Activity fans = MineTestSupport.open("/message/new_fans");
        RecyclerView list = fans.findViewById(R.id.rv_fans);
        // Fans come from the backend asynchronously, so at least one row is waited for.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        String nickname = ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString();
        assertFalse(nickname.isEmpty());

        row.findViewById(R.id.bt_contact).performClick();
        Intent chat = MineTestSupport.nextIntent();
        // The chat is opened with the fan's displayed nickname as the conversation name.
        assertEquals(nickname, chat.getStringExtra("conversation_name"));
    }
}
