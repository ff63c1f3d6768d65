/*
 * Hands Firebase pushes straight to DEFirebaseMessagingService and checks where they end up. A new
 * token reaches the server at the next sign-in. A type 1 push is stored as a chat message for the
 * student named by its payload id, raising the chat badge or appearing in the open chat. A type
 * 105 push is stored as a notification. With the app in the background, a tray notification is
 * posted that opens SplashActivity.
 */
package com.brinorel.parents.chat;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.SplashActivity;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.firebaseutils.DEFirebaseMessagingService;
import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.chatting.ChattingWrapper;
import com.brinorel.parents.offdao.notif.NotificationWrapper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as Firebase delivers them to the app's messaging service. */
public class PushTest extends AppTest {

    private static void push(int type, int id, String message) {
        // Builds the data the service reads: a title, a message, a timestamp, and a JSON payload
        // whose type picks chat or notification and whose id is kept with the stored row.
        Bundle data = new Bundle();
        data.putString("title", "School");
        data.putString("message", message);
        data.putString("timestamp", "2024-05-01 10:00:00");
        data.putString("payload", "{\"type\":" + type + ",\"id\":" + id + "}");
        // setupService creates a new service for each push. The main looper is then idled so that
        // UI updates posted by the service run before the assertions.
        Robolectric.setupService(DEFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newTokenIsSentAtTheNextSignIn() {
        // The token is only kept when it arrives. The following signIn sends it, and the server's
        // pushId(1) returns it.
        Robolectric.setupService(DEFirebaseMessagingService.class).onNewToken("fcm-token-7");
        signIn();
        assertEquals("fcm-token-7", server.pushId(1));
    }

    @Test
    public void chatPushRaisesTheBadgeAndLandsInTheOpenChat() {
        MainActivity main = signIn();
        TextView badge = main.findViewById(R.id.tv_admin_sms_badge);
        // A chat push for the selected child while the chat tab is closed counts one unread
        // message.
        push(1, 101, "The bus is ten minutes late");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        ChatTest.openChat(main);
        tap(main.findViewById(R.id.firstLayout)); // the chat's view goes, and is made anew below
        RecyclerView chat = ChatTest.openChat(main);
        assertEquals(View.GONE, badge.getVisibility()); // shown, so read
        EditText field = main.findViewById(R.id.et_message);
        field.setText("Thank");
        // With the chat open, the new message is added after the earlier one and the badge stays
        // hidden.
        push(1, 101, "It has left now");
        assertEquals(List.of("The bus is ten minutes late", "It has left now"), ChatTest.column(chat, R.id.tv_chat_text));
        assertEquals("Thank", field.getText().toString()); // the text being typed stays
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void chatPushForTheOtherChildCountsForThatChildOnly() {
        MainActivity main = signIn();
        RecyclerView chat = ChatTest.openChat(main);
        // A push for the second child stays out of the open chat of the first child but is stored
        // under 102.
        push(1, 102, "Diya's bus pass is ready");
        assertEquals(List.of(), ChatTest.column(chat, R.id.tv_chat_text)); // Aarav's chat is shown

        tap(main.findViewById(R.id.firstLayout));
        NavigationView nav = main.findViewById(R.id.nav_view);
        tap(nav.getHeaderView(0).findViewById(R.id.bt_account));
        nav.getMenu().performIdentifierAction(102, 0);
        push(1, 102, "Collect it at the office");
        TextView badge = main.findViewById(R.id.tv_admin_sms_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // After the switch to the second child, the badge counts both of that child's messages:
        // the earlier one and this one, giving 2.
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void otherPushIsStoredAsANotificationAndRaisesItsBadge() {
        MainActivity main = signIn();
        push(105, 12, "Sports day on Friday");
        TextView badge = main.findViewById(R.id.tv_notification_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // The stored notification keeps the push's type 105 and its payload id 12 alongside the
        // message.
        List<NotificationModal> stored = new NotificationWrapper(main).GetNotificationsUnRead(0, 0);
        assertEquals("105/12 Sports day on Friday", stored.get(0).getType() + "/" + stored.get(0).getId() + " " + stored.get(0).getMessage());
        // A notification push stores no chat message and leaves the chat badge hidden.
        assertEquals(0, new ChattingWrapper(main).GetParentMsgsCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_admin_sms_badge).getVisibility());
    }

    @Test
    public void inTheBackgroundATrayNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        // A cached importance marks the app's process as not in the foreground when the service
        // checks the running processes.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        push(1, 101, "The bus is ten minutes late");
        List<Notification> tray = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // In the background exactly one tray notification is posted. Its title is the bundle's
        // title, its text is the message, and its tap intent starts SplashActivity.
        assertEquals(1, tray.size());
        assertEquals("School: The bus is ten minutes late", tray.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)
                + ": " + tray.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(tray.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // The chat message is still stored and counts as unread for student 101.
        assertEquals(1, new ChattingWrapper(app).GetParentMsgsUnReadCount(101));
    }
}
