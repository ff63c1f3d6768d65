/*
 * Drives the class tab's homework, assignments, remarks and suggestions screens under Robolectric
 * against a local SchoolServer loaded with the shared school data. Each test signs in, switches to
 * the tab and taps one of its tiles, then compares list rows as strings built by row, which joins
 * the texts of chosen views with " | ". The server field is shared with AppTest. Tests that stop
 * it start a new one on the same port, so the address the app calls still reaches it.
 * retryAsksAgain also sets the shadow ConnectivityManager's active network, first to none and then
 * to a connected Wi-Fi network, to reach the offline branch and then leave it.
 */
package com.brinorel.parents.classtab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.teachersActivities.AssignmentActivity;
import com.brinorel.parents.activities.teachersActivities.HomeWorkActivity;
import com.brinorel.parents.activities.teachersActivities.RemarkListActivity;
import com.brinorel.parents.activities.teachersActivities.SuggestionAddActivity;
import com.brinorel.parents.activities.teachersActivities.SuggestionsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class tab's screens for the first child, 101 Aarav of class V (school.json). */
public class ClassTabTest extends AppTest {

    /** Switches to the class tab and taps one of its tiles. */
    private static <T extends Activity> T open(int tile, Class<T> screen) {
        MainActivity main = signIn();
        // The class tab has to be shown first so that its tiles are part of the visible layout;
        // the three-argument open then taps the tile and returns the started screen of the given
        // class.
        tap(main.findViewById(R.id.secondLayout));
        return open(main, tile, screen);
    }

    /** The texts of the row's views with the given ids, joined by " | ". */
    private static String row(RecyclerView list, int i, int... ids) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, which
        // would end in a NullPointerException here, so callers pass the list through shown first.
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // A separator goes in only once something has been appended, so ids for a name and a
            // subject give "A | B". If the first view's text is empty, the second text follows
            // with no separator.
            out.append(out.length() > 0 ? " | " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return out.toString();
    }

    /**
     * All four lists use these five ids in this order: teacher, subject or class, text, then two
     * date and time columns. The expected strings below follow that order.
     */
    private static final int[] ROW = {R.id.tv_teacherName, R.id.tv_subjectName, R.id.tv_hwDesc, R.id.tv_HW_Time,
            R.id.tv_HW_time_with_sec};

    @Test
    public void homeworkOfTheClass() {
        RecyclerView list = shown(open(R.id.linear_layout, HomeWorkActivity.class).findViewById(R.id.recycler_view_homework));
        // Two homework items are on record for the child's class, and the one with the later date
        // is listed first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Meera Iyer | English in V | Write a paragraph of 100 words on 'My favourite festival'. | 16, Dec 2026 | 09:00 AM",
                row(list, 0, ROW));
        assertEquals("Arjun Nair | Mathematics in V | Exercise 7.2, questions 1 to 10 (fractions). | 15, Dec 2026 | 10:00 AM",
                row(list, 1, ROW));
        // The first homework has an attachment, so its preview is shown; the second has none, so
        // its preview is gone rather than just invisible.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_HW_pic).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_HW_pic).getVisibility());
        // a row that hid its preview, used again for a homework with an attachment, shows it
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        // Binding position 1 first leaves the holder's preview GONE. Binding position 0 afterwards
        // must set it back to VISIBLE, so an adapter that only ever hides the preview fails here.
        list.getAdapter().bindViewHolder(reused, 1);
        list.getAdapter().bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.img_HW_pic).getVisibility());
    }

    @Test
    public void assignmentsOfTheClass() {
        RecyclerView list = shown(open(R.id.linear_layout_assignment, AssignmentActivity.class).findViewById(R.id.recycler_view_assignment));
        // There is a single assignment. Its second column holds the class alone, and its date
        // column shows a from–to range rather than one day.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kavita Rao | V | Grow a bean seed and record its height every day for two weeks. | From 07 to 21, Dec 2026 | 10:00 AM",
                row(list, 0, ROW));
    }

    /** The app asks by parent, so the remarks on both of the parent's children come, newest first. */
    @Test
    public void remarks() {
        RecyclerView list = shown(open(R.id.remark_layout, RemarkListActivity.class).findViewById(R.id.recycler_view_remark));
        assertEquals(3, list.getAdapter().getItemCount());
        // Here the second column is the child's class, which tells the two children apart, and the
        // time comes before the date, the reverse of the homework rows.
        assertEquals("Kavita Rao | IX | Diya's practical file is neat and complete. | 10:45 AM | 11 Dec 2026", row(list, 0, ROW));
        assertEquals("Arjun Nair | V | Aarav solves problems quickly; needs to show all the steps. | 12:30 PM | 09 Dec 2026", row(list, 1, ROW));
        assertEquals("Meera Iyer | V | Good reading habit. Keep it up. | 01:10 PM | 27 Nov 2026", row(list, 2, ROW));
    }

    @Test
    public void suggestionsListAndAddOne() throws Exception {
        SuggestionsActivity suggestions = open(R.id.suggestion_layout, SuggestionsActivity.class);
        RecyclerView list = shown(suggestions.findViewById(R.id.recycler_view_suggestion));
        // The title carries the number of suggestions in parentheses; it is checked again after
        // one is added.
        assertEquals("Suggestions (1)", suggestions.getTitle().toString());
        assertEquals("Arjun Nair | V | Could the maths worksheets be shared a day earlier? | 06:45 PM | 02 Dec 2026",
                row(list, 0, ROW));

        suggestions.findViewById(R.id.fab_Add_suggestion).performClick();
        // follow picks up the activity that the floating button's click started and returns it as
        // the add screen.
        SuggestionAddActivity add = follow(suggestions, SuggestionAddActivity.class);
        EditText text = add.findViewById(R.id.et_suggestion);
        tap(add.findViewById(R.id.btn_suggestion_submit));
        // An empty text is reported as an error on the field itself, before any teacher check.
        assertEquals("Suggestion can't be left blank.", text.getError().toString());
        // closing the teachers' list without a choice chooses nobody
        text.setText("Please send the map work list.");
        add.findViewById(R.id.contacts).performClick();
        ShadowDialog.getLatestDialog().cancel();
        tap(add.findViewById(R.id.btn_suggestion_submit));
        // Because the dialog was cancelled, the submit stops at the teacher check with a toast,
        // and the teacher label stays empty.
        assertEquals("Please choose a teacher.", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) add.findViewById(R.id.tv_teacherName)).getText().toString());

        add.findViewById(R.id.contacts).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog holds its own list of teachers, which is read like the screen lists.
        RecyclerView teachers = shown(dialog.findViewById(R.id.recyclerView_add_suggestion));
        // the teachers of class V: English, Mathematics, Science, Social Studies and Hindi
        assertEquals(5, teachers.getAdapter().getItemCount());
        // The fourth teacher's class column names the subject in parentheses after the class.
        assertEquals("Rohan Das | V (Social Studies)", row(teachers, 3, R.id.tv_teacherName, R.id.tv_Class));
        // Tapping a teacher's row both picks the teacher and dismisses the dialog, as the next two
        // checks show.
        tap(teachers.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_add_suggestion));
        assertFalse(dialog.isShowing());
        assertEquals("Rohan Das", ((TextView) add.findViewById(R.id.tv_teacherName)).getText().toString());
        int port = server.port();
        // With the server stopped, the next submit cannot reach it; the port is kept so a new
        // server can take its place.
        server.stop();
        tap(add.findViewById(R.id.btn_suggestion_submit));
        // The request runs asynchronously, so the test waits for the toast. String.valueOf turns a
        // missing toast text into "null" instead of throwing, and the prefix check allows the
        // message to continue.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Suggestion not sent."));
        // A failed send leaves the add screen open so that the same suggestion can be sent again.
        assertFalse(add.isFinishing());
        // The new server listens on the saved port and serves the same data, so the app's stored
        // address works unchanged.
        server = SchoolServer.start(port, SCHOOL_DATA);
        add.findViewById(R.id.btn_suggestion_submit).performClick();
        waitFor(add::isFinishing);

        // Robolectric does not hand a finished activity's result back to the starting one on its
        // own. The result code and intent of the add screen are passed to the list screen against
        // the intent it started for a result.
        shadowOf(suggestions).receiveResult(shadowOf(suggestions).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The list reloads asynchronously after the result, so the test waits until it holds the
        // new suggestion.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling the main looper lets work posted after the reload, such as the new title, run
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Suggestions (2)", suggestions.getTitle().toString());
        // The order of the two rows is not asserted, so both are searched together. Only the fixed
        // start of the new row is matched, because its time and date depend on when it was sent.
        assertTrue((row(list, 0, ROW) + row(list, 1, ROW)).contains("Rohan Das | V | Please send the map work list. | "));
    }

    /**
     * With the server out of reach, and then offline, each screen shows the retry panel; back
     * online, retry fetches the list.
     */
    @Test
    public void retryAsksAgain() throws Exception {
        // The connectivity service is fetched once so that its shadow can switch the network off
        // and on during the loop.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        int port = server.port();
        MainActivity main = signIn();
        tap(main.findViewById(R.id.secondLayout));
        int[] tiles = {R.id.linear_layout, R.id.linear_layout_assignment, R.id.remark_layout, R.id.suggestion_layout};
        Class<?>[] screens = {HomeWorkActivity.class, AssignmentActivity.class, RemarkListActivity.class, SuggestionsActivity.class};
        int[] lists = {R.id.recycler_view_homework, R.id.recycler_view_assignment, R.id.recycler_view_remark,
                R.id.recycler_view_suggestion};
        // Each pass works on one screen. The server is stopped at the start of every pass because
        // the previous pass restarted it.
        for (int i = 0; i < tiles.length; i++) {
            server.stop();
            tap(main.findViewById(tiles[i]));
            Activity screen = follow(main, screens[i].asSubclass(Activity.class));
            // With the server stopped but a network present, the failed fetch brings up the retry
            // panel together with the no-connection view.
            waitFor(() -> screen.findViewById(R.id.noInternetLayout).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.no_connection).getVisibility());
            // Once there is no active network, a retry keeps both the panel and the no-connection
            // view showing.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            tap(screen.findViewById(R.id.retry));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.noInternetLayout).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.no_connection).getVisibility());

            server = SchoolServer.start(port, SCHOOL_DATA);
            // A connected Wi-Fi network makes the app see itself online, so the retry reaches the
            // restarted server.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null,
                    ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
            screen.findViewById(R.id.retry).performClick();
            shown(screen.findViewById(lists[i]));
            // After the list has been fetched and shown, the retry panel is gone.
            assertEquals(View.GONE, screen.findViewById(R.id.noInternetLayout).getVisibility());
        }
    }
}
