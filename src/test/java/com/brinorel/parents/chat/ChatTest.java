/*
 * Tests the chat with the school. Stored messages for the selected child appear in time order with
 * clock times. A sent message is stored locally, shown in the list, cleared from the field and
 * posted to the test server. An empty field sends nothing, and a failed post still keeps the local
 * copy. PushTest also uses openChat and column.
 */
package com.brinorel.parents.chat;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.models.chatting.ParentMsg;
import com.brinorel.parents.offdao.chatting.ChattingWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat with the school: the third tab of the main screen (FragmentAdmin). */
public class ChatTest extends AppTest {

    /** Taps the chat tab and returns the chat's message list. */
    static RecyclerView openChat(MainActivity main) {
        tap(main.findViewById(R.id.thirdLayout));
        return main.findViewById(R.id.recyclerView);
    }

    /** The text of the view with this id in each row of the chat. */
    static List<String> column(RecyclerView chat, int id) {
        // Idling the main looper first lets pending adapter updates and layout run so that each
        // row has a view holder. Without an adapter the list comes back empty.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) chat.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void send(MainActivity main, String message) {
        ((EditText) main.findViewById(R.id.et_message)).setText(message);
        main.findViewById(R.id.bt_send).performClick();
    }

    @Test
    public void showsTheChildsMessagesAndSendsANewOne() {
        ChattingWrapper store = new ChattingWrapper(RuntimeEnvironment.getApplication());
        // Rows are keyed by the last argument. Three carry 101, the signed-in child's id, and one
        // carries 102, which must not appear here.
        store.saveParentMsgs(new ParentMsg(0, "When is the PTM?", "2024-05-01 09:05:00", 1, 1, 101));
        store.saveParentMsgs(new ParentMsg(0, "Thank you", "2024-05-02 15:30:00", 1, 1, 101));
        store.saveParentMsgs(new ParentMsg(0, "On Friday at ten", "2024-05-01 12:10:00", 2, 1, 101));
        store.saveParentMsgs(new ParentMsg(0, "Diya's bus pass", "2024-05-01 14:00:00", 1, 1, 102));
        MainActivity main = signIn();
        RecyclerView chat = openChat(main);
        // in the order they were written, each at its own clock time
        assertEquals(List.of("When is the PTM?", "On Friday at ten", "Thank you"), column(chat, R.id.tv_chat_text));
        // Stored times show in 12-hour form without a leading zero on the hour, so 09:05 becomes
        // 9:05 AM and 15:30 becomes 3:30 PM.
        assertEquals(List.of("9:05 AM", "12:10 PM", "3:30 PM"), column(chat, R.id.tv_time));

        send(main, "Is the bus late today?");
        // Sending clears the field and adds the message as the fourth row, after the three stored
        // ones. The count of 4 for 101 shows it was saved locally.
        assertEquals("", ((EditText) main.findViewById(R.id.et_message)).getText().toString());
        assertEquals("Is the bus late today?", column(chat, R.id.tv_chat_text).get(3));
        // The time of the just-sent row only has to match two digits for the hour, two for the
        // minutes and AM or PM.
        assertTrue(column(chat, R.id.tv_time).get(3).matches("\\d\\d:\\d\\d [AP]M"));
        assertEquals(4, store.GetParentMsgsCount(101));
        // the server keeps it under the new id it answers
        waitFor(() -> server.messages().size() == 1);
        Map<String, Object> kept = server.messages().get(0);
        // Joining the fields into one string checks the id, parent, student and text in a single
        // assertion.
        assertEquals("1 1/101 Is the bus late today?",
                kept.get("messageid") + " " + kept.get("parentid") + "/" + kept.get("studentid") + " " + kept.get("message"));
    }

    @Test
    public void emptyFieldSendsNothingAndAFailedPostKeepsTheLocalCopy() {
        MainActivity main = signIn();
        RecyclerView chat = openChat(main);
        tap(main.findViewById(R.id.et_message)); // scrolls to the last message, of which there is none
        // Idling for a second lets any delayed scroll posted by the tap run before the send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An empty message adds no row and stores nothing.
        send(main, "");
        assertEquals(0, column(chat, R.id.tv_chat_text).size());
        ChattingWrapper store = new ChattingWrapper(main);
        assertEquals(0, store.GetParentMsgsCount(101));

        // With the test server stopped the post fails, yet the message stays both in the list and
        // in the store.
        server.stop();
        send(main, "Please call me");
        // String.valueOf turns a missing toast into "null", so startsWith simply fails until the
        // toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Message not sent"));
        assertEquals(List.of("Please call me"), column(chat, R.id.tv_chat_text));
        assertEquals(1, store.GetParentMsgsCount(101));
    }
}
