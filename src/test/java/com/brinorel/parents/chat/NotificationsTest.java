/*
 * Tests the notifications inbox. Stored notifications raise an unread badge, and the inbox lists
 * them newest first with a title chosen by type. Tapping a row opens the screen for its type, and
 * coming back from the inbox clears the badge. store writes a row through NotificationWrapper
 * before sign-in. openInbox taps the bell and follows it to NotifyBoardActivity.
 */
package com.brinorel.parents.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.NotifyBoardActivity;
import com.brinorel.parents.activities.teachersActivities.HomeWorkActivity;
import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.notif.NotificationWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications inbox behind the bell of the main screen. */
public class NotificationsTest extends AppTest {

    private static void store(int type, String message, String time, int isread) {
        // Each row gets id 1 and msgway 1. Only the type, message, time and read flag vary, and an
        // isread of 1 marks the row as read.
        NotificationModal n = new NotificationModal();
        n.setType(type);
        n.setId(1);
        n.setMessage(message);
        n.setMsgtime(time);
        n.setMsgway(1);
        n.setIsread(isread);
        new NotificationWrapper(RuntimeEnvironment.getApplication()).InsertNotification(n);
    }

    private static NotifyBoardActivity openInbox(MainActivity main) {
        tap(main.findViewById(R.id.rl_notification));
        return follow(main, NotifyBoardActivity.class);
    }

    @Test
    public void listsNewestFirstMarksReadAndOpensTheScreenOfEach() {
        store(101, "Maths homework for Monday", "2024-05-01 08:00:00", 1);
        store(105, "Sports day on Friday", "2024-05-02 09:00:00", 0);
        store(109, "Second term fee is due", "2024-05-03 10:00:00", 0);
        MainActivity main = signIn();
        TextView badge = main.findViewById(R.id.tv_notification_badge);
        // One of the three rows is stored as read, so the badge counts 2.
        assertEquals("2", badge.getText().toString());

        NotifyBoardActivity inbox = openInbox(main);
        RecyclerView list = inbox.findViewById(R.id.recycler_view_notifications);
        shown(list);
        // Expected rows in newest-first order, as title|message|time. Types 109, 105 and 101 give
        // the titles Fees, Notices and Homeworks, and index by index they open the screens in the
        // screens array.
        String[] shown = {"Fees|Second term fee is due|2024-05-03 10:00:00", "Notices|Sports day on Friday|2024-05-02 09:00:00",
                "Homeworks|Maths homework for Monday|2024-05-01 08:00:00"};
        Class<?>[] screens = {FeesActivity.class, NoticeActivity.class, HomeWorkActivity.class};
        assertEquals(shown.length, list.getAdapter().getItemCount());
        for (int i = 0; i < shown.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(shown[i], text(row, R.id.tv_notifiaciton_title) + "|" + text(row, R.id.tv_notifiaction_message)
                    + "|" + text(row, R.id.tv_notifiaction_time));
            // A tapped row starts its screen from the inbox, so the intent is taken from the
            // inbox's shadow and not from the main activity's.
            row.performClick();
            assertEquals(screens[i].getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
        }

        tap(inbox.findViewById(R.id.img_back));
        assertTrue(inbox.isFinishing());
        // receiveResult hands the main activity the cancelled result that closing the inbox
        // produces. The badge is then recounted and hidden, because the rows were marked read in
        // the inbox.
        shadowOf(main).receiveResult(new Intent(main, NotifyBoardActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void unreadCountCountsTheUnreadRows() {
        // The types carry no meaning in this test. The count depends only on the read flag, and
        // two of the three rows are unread.
        store(2, "Bus route changed", "2024-05-01 08:00:00", 1);
        store(3, "Library closed", "2024-05-02 08:00:00", 0);
        store(4, "Uniform check", "2024-05-03 08:00:00", 0);
        assertEquals(2, new NotificationWrapper(RuntimeEnvironment.getApplication()).GetUnReadNotificationCount());
    }

    @Test
    public void emptyInboxShowsTheNoRecordsPanel() {
        NotifyBoardActivity inbox = openInbox(signIn());
        // With nothing stored, the no-records panel shows and the progress indicator is hidden.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.no_item_layout).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.lyt_progress_notifications).getVisibility());
    }
}
