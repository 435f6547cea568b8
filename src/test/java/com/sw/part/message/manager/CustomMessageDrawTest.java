/*
 * Checks how a conversation with u2 is drawn. Messages are put into the in-memory IM server before
 * ConversationActivity opens, and then the activity's view tree is searched for their texts. A
 * text message and a type 4 custom payload show up. A type 3 payload and one with no type stay in
 * the conversation but draw no text. Opening the chat also marks it read, so the total unread
 * count drops to zero.
 */
package com.sw.part.message.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sw.footprint.TestSupport;
import com.sw.part.message.activity.ConversationActivity;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat opened in ConversationActivity: the TUIKit stand-in's ChatLayout lists the conversation
 * kept by the in-memory IM stand-in and hands custom messages to CustomMessageDraw.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageDrawTest {

    @Before
    public void setUp() {
        // The server is reset after init and before login, so each test starts with an empty
        // server and u1 signed in; tearDown resets it again so nothing carries into the next test
        // class.
        TestSupport.init();
        StandInImServer.reset();
        V2TIMManager.getInstance().login("u1", "sig-u1", null);
    }

    @After
    public void tearDown() {
        StandInImServer.reset();
    }

    /**
     * Every custom payload reaches u1 as a message from u2, encoded as UTF-8 bytes so the Chinese
     * text inside the JSON arrives intact.
     */
    private static void fromU2(String customJson) {
        StandInImServer.receive("u2", "山海", null,
                StandInImServer.customMessage(customJson.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Searches depth-first from view for the first TextView whose text equals text exactly. It
     * returns null when nothing matches, which the assertNull checks rely on.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chatShowsTextAndDrawsAReleasedSiteCardAndReadsTheConversation() {
        StandInImServer.receive("u2", "山海", null, StandInImServer.textMessage("你好，明天见"));
        fromU2("{\"type\":4,\"data\":{\"id\":\"i1\",\"title\":\"西湖边的茶馆\",\"recordAddress\":\"湖畔居\","
                + "\"escortStatus\":1,\"hot\":0}}");
        // type 3 (a customer notice) and a payload without "type" draw nothing
        fromU2("{\"type\":3,\"data\":{\"title\":\"客源通知\"}}");
        fromU2("{\"data\":{\"title\":\"无类型\"}}");
        // All four received messages count as unread, including the two that draw nothing.
        assertEquals(4, V2TIMManager.getConversationManager().getTotalUnreadMessageCount());

        Intent intent = new Intent(TestSupport.init(), ConversationActivity.class)
                .putExtra("conversation_id", "u2").putExtra("conversation_name", "山海");
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        // Runs pending main-looper work so the message list is bound before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();

        assertNotNull(withText(root, "你好，明天见"));
        assertNotNull(withText(root, "西湖边的茶馆"));
        assertNotNull(withText(root, "湖畔居"));
        assertNull(withText(root, "客源通知"));
        assertNull(withText(root, "无类型"));
        assertEquals(0, V2TIMManager.getConversationManager().getTotalUnreadMessageCount());
    }
}
