/*
 * Checks the dashboard's attendance, fees, test series, CBSE results and events calendar screens.
 * Where the expected values depend on the current month, ask sends the same request body to the
 * server at the API address stored for the signed-in student, and the screen is compared with that
 * answer. Fees, test series and CBSE results are checked against fixed values from the school
 * data. The calendar helpers walk the CalendarView's view tree to find a day's grid cell and read
 * the colour of its marker, which is compared with the circle colours DrawableUtils builds for
 * each attendance type. Expandable rows are unfolded through expand, which idles the main looper
 * long enough for the section to open.
 */
package com.brinorel.parents.dashboard;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.CBSCExamDetailsActivity;
import com.brinorel.parents.activities.dashboardActivities.CBSEExaminationsActivity;
import com.brinorel.parents.activities.dashboardActivities.CalendarActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.TestSeriesActivity;
import com.brinorel.parents.adapters.comm.FeeReceiptAdapter;
import com.brinorel.parents.adapters.comm.TestExamDetailsAdapter;
import com.brinorel.parents.models.exam.ExamDetailList;
import com.brinorel.parents.models.fees.FeeMastersList;
import com.brinorel.parents.utils.DrawableUtils;
import com.brinorel.parents.utils.PrefHandler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's attendance, fees, exam results, CBSE results and events screens. */
public class RecordScreensTest extends AppTest {

    /**
     * Formats the Date items of the calendar grids in the same yyyy-MM-dd form as the day fields
     * in the server's answers.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Asks the server replacement what the app asks it, to know what the screen must show. */
    private static JsonArray ask(String route, String body) throws Exception {
        // The base address is the student's stored API location followed by "api/", and the route
        // is appended to it, as in "parent/GetMonthlyAttendance".
        String api = PrefHandler.getStudentFromSharedPref(RuntimeEnvironment.getApplication()).getApilocation() + "api/";
        HttpURLConnection c = (HttpURLConnection) new URL(api + route).openConnection();
        // Enabling output makes HttpURLConnection send a POST with the JSON body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The answer must be a JSON array; anything else makes getAsJsonArray throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    /** The grid cell of a day on the calendar's page of that day's month, or null. */
    private static View dayCell(CalendarView calendar, String day) {
        List<View> views = new ArrayList<>();
        views.add(calendar);
        // A breadth-first walk: children are appended to the list while it is being read, so the
        // index runs until every view has been visited.
        for (int v = 0; v < views.size(); v++) {
            View view = views.get(v);
            if (view instanceof GridView) {
                GridView grid = (GridView) view;
                // the middle of the six weeks always lies in the page's month
                if (!DAY.format(grid.getAdapter().getItem(14)).startsWith(day.substring(0, 8))) continue;
                // Only the laid-out cells are children, so child i stands for adapter position
                // getFirstVisiblePosition() + i.
                for (int i = 0; i < grid.getChildCount(); i++) {
                    // The day must match exactly in yyyy-MM-dd form, so a time part in the given
                    // day would never match.
                    if (DAY.format(grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)).equals(day)) {
                        return grid.getChildAt(i);
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        // Null means no grid for that month was found or the day's cell was not laid out.
        return null;
    }

    private static int colour(Drawable marker) {
        // A null or non-gradient marker counts as colour 0, which is the value kept for "no
        // marker" at index 0 of the colour table below.
        return marker instanceof GradientDrawable ? ((GradientDrawable) marker).getColor().getDefaultColor() : 0;
    }

    private static Drawable marker(CalendarView calendar, String day) {
        View cell = dayCell(calendar, day);
        // A missing cell gives null, and colour turns that into 0.
        return cell == null ? null : ((ImageView) cell.findViewById(com.applandeo.materialcalendarview.R.id.dayIcon)).getDrawable();
    }

    /** Checks the texts of a row: a view id, then the text it shows, and so on. */
    private static void assertShows(View row, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // The arguments come in pairs, an Integer id followed by its text. An odd count ends
            // in an ArrayIndexOutOfBoundsException.
            assertEquals(idsAndTexts[i + 1], text(row, (Integer) idsAndTexts[i]));
        }
    }

    /** Checks the rows of an unfolded section: a name, then its value, for each row. */
    private static void assertDetails(RecyclerView details, String... namesAndValues) {
        // Each name and value pair is one row, so the number of rows is half the number of
        // arguments.
        assertEquals(namesAndValues.length / 2, details.getAdapter().getItemCount());
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Row i/2 of the section holds the pair at i and i+1, shown in its name and value
            // views.
            assertShows(row(details, i / 2), R.id.tv_hide_content, namesAndValues[i], R.id.tv_hide_rate_content, namesAndValues[i + 1]);
        }
    }

    private static View row(RecyclerView list, int position) {
        // The list is passed through shown first so that the requested row is laid out before its
        // holder is looked up.
        return shown(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row's header and lets the section below it unfold. */
    private static void expand(View row) {
        row.findViewById(R.id.ll_ShowHide).performClick();
        // Two seconds of looper time let the unfold animation finish before the section is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lyt_expand_text).getVisibility());
    }

    /** Checks the attendance page of a month against the server's answer for it; returns the counts by type. */
    private static int[] assertAttendanceOf(AttendanceActivity screen, Calendar month) throws Exception {
        CalendarView calendar = screen.findViewById(R.id.attendance_calendar);
        // The body asks for student 101 and a month number from 1 to 12; Calendar.MONTH counts
        // from 0, so one is added.
        JsonArray days = ask("parent/GetMonthlyAttendance", "{\"paction\":1,\"plookupid\":101,\"pmonthno\":"
                + (month.get(Calendar.MONTH) + 1) + "}");
        assertFalse("no attendance recorded for " + DAY.format(month.getTime()), days.isEmpty());
        // counts is indexed by attendancetypeid, 1 to 4; index 0 stays unused, and an id above 4
        // would throw.
        int[] counts = new int[5];
        // colours uses the same index: present, absent, absent with excuse and late circles at 1
        // to 4.
        int[] colours = {0, colour(DrawableUtils.getCircleDrawableForPresent(screen, "")),
                colour(DrawableUtils.getCircleDrawableForAbsent(screen, "")),
                colour(DrawableUtils.getCircleDrawableForAbsentWithEXC(screen, "")),
                colour(DrawableUtils.getCircleDrawableForLate(screen, ""))};
        for (JsonElement day : days) {
            counts[day.getAsJsonObject().get("attendancetypeid").getAsInt()]++;
        }
        // Markers are drawn after the screen's own asynchronous fetch, so the test waits until
        // every recorded day shows its type's colour.
        waitFor(() -> {
            for (JsonElement day : days) {
                JsonObject d = day.getAsJsonObject();
                if (colour(marker(calendar, d.get("attendancedate").getAsString())) != colours[d.get("attendancetypeid").getAsInt()]) {
                    return false;
                }
            }
            return true;
        });
        // The four counters must equal the number of days of each type in the answer.
        assertShows(screen.getWindow().getDecorView(), R.id.tv_present_count, counts[1] + "", R.id.tv_absent_count, counts[2] + "",
                R.id.tv_leave_count, counts[3] + "", R.id.tv_late_count, counts[4] + "");
        return counts;
    }

    @Test
    public void attendanceMarksTheMonthByTypeAndPagesToAnother() throws Exception {
        AttendanceActivity screen = open(signIn(), R.id.tv_attendance, AttendanceActivity.class);
        Calendar month = Calendar.getInstance();
        assertAttendanceOf(screen, month);
        assertEquals(View.GONE, screen.findViewById(R.id.no_item_layout).getVisibility());

        // the current month shows only what lies up to today (and leave ahead); a past month has every type
        screen.findViewById(com.applandeo.materialcalendarview.R.id.previousButton).performClick();
        // The test's month moves back with the calendar; Calendar.add carries January back into
        // December of the year before.
        month.add(Calendar.MONTH, -1);
        int[] counts = assertAttendanceOf(screen, month);
        // Each of the four types must occur at least once in the previous month.
        for (int type = 1; type <= 4; type++) assertTrue("no days of type " + type, counts[type] > 0);
        screen.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton).performClick();
        month.add(Calendar.MONTH, 1);
        assertAttendanceOf(screen, month);
    }

    /** A month with nothing on record clears the counts; the next month with records clears the placeholder. */
    @Test
    public void attendancePagesBetweenAnEmptyMonthAndOneWithRecords() throws Exception {
        AttendanceActivity screen = open(signIn(), R.id.tv_attendance, AttendanceActivity.class);
        Calendar month = Calendar.getInstance();
        assertAttendanceOf(screen, month);
        int port = server.port();
        // The server is restarted without attendance records, so the page for the previous month
        // comes back empty.
        restartServerWithout("attendance");
        screen.findViewById(com.applandeo.materialcalendarview.R.id.previousButton).performClick();
        waitFor(() -> screen.findViewById(R.id.no_item_layout).getVisibility() == View.VISIBLE);
        // An empty month resets every counter to 0 instead of leaving the current month's counts.
        assertShows(screen.getWindow().getDecorView(), R.id.tv_present_count, "0", R.id.tv_absent_count, "0",
                R.id.tv_leave_count, "0", R.id.tv_late_count, "0");

        server.stop();
        // The full data is served again on the saved port, at the address the app already uses.
        server = SchoolServer.start(port, SCHOOL_DATA);
        screen.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton).performClick();
        // Paging forward returns to the current month, whose markers and counts must come back.
        assertAttendanceOf(screen, month);
        // An empty month is not mistaken for a failed connection.
        assertEquals(View.GONE, screen.findViewById(R.id.noInternetLayout).getVisibility());
    }

    /** Aarav's receipts (school.json, fees 1 and 2): heads summed; the second expands to its heads. */
    @Test
    public void feesShowReceiptsThatExpandToTheirHeads() {
        FeesActivity screen = open(signIn(), R.id.tv_fees, FeesActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_fees);
        // Each row shows F for the amount payable, P for the amount paid and B for the balance,
        // with the collection date.
        assertShows(row(list, 0), R.id.tv_full_fees, "F: 28500", R.id.tv_due_fees, "P: 28500", R.id.tv_balance_fees, "B: 0",
                R.id.tv_fees_date, "Collected : 08, Apr 2026");
        View second = row(list, 1);
        // For the second receipt the balance is 25500 - 18000 = 7500.
        assertShows(second, R.id.tv_full_fees, "F: 25500", R.id.tv_due_fees, "P: 18000", R.id.tv_balance_fees, "B: 7500",
                R.id.tv_fees_date, "Collected : 05, Oct 2026");
        // Rows start folded.
        assertEquals(View.GONE, second.findViewById(R.id.lyt_expand_text).getVisibility());

        expand(second);
        // The heads 12000 + 6000 + 0 add up to 18000, the amount paid on the receipt.
        assertDetails(second.findViewById(R.id.rv_fees_details),
                "Tuition Fee (Term 2)", "12000", "Transport Fee", "6000", "Annual Day Charges", "0");
        // The title counts the receipts.
        assertEquals("Fees(2)", screen.getTitle().toString());

        // a receipt without its date, shown in a row used before, shows its own amounts
        FeeReceiptAdapter receipts = new FeeReceiptAdapter(screen, new Gson().fromJson(
                "[{\"feepayable\":900,\"feepayed\":900,\"feebalance\":0,\"collectiondate\":\"2026-04-08 10:00\",\"FeeDetailsList\":[]},"
                        + "{\"feepayable\":500,\"feepayed\":200,\"feebalance\":300,\"FeeDetailsList\":[]}]",
                new TypeToken<List<FeeMastersList>>() {}.getType()));
        // The holder is created and bound directly, outside any layout, so the same one shows the
        // first receipt and then the second.
        RecyclerView.ViewHolder reused = receipts.createViewHolder(list, 0);
        receipts.bindViewHolder(reused, 0);
        receipts.bindViewHolder(reused, 1);
        assertShows(reused.itemView, R.id.tv_full_fees, "F: 500", R.id.tv_due_fees, "P: 200", R.id.tv_balance_fees, "B: 300");
    }

    /** Aarav's Unit Test 2 (school.json, exam 2): 141 of 250, absent in one subject, so failed. */
    @Test
    public void examResultsShowTotalsAndExpandToSubjects() {
        TestSeriesActivity screen = open(signIn(), R.id.tv_test, TestSeriesActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_test);
        View exam = row(list, 1);
        // Percentage: 141 / 250 = 56.4%. The result is shown as "fail".
        assertShows(exam, R.id.tv_exam_name, "Unit Test 2", R.id.tv_ttl_marks, "T: 250.0", R.id.tv_obt_marks, "O: 141.0",
                R.id.tv_percent, "56.4%", R.id.tv_grade, "C1", R.id.tv_result, "fail");
        assertEquals("Test Series(2)", screen.getTitle().toString());

        expand(exam);
        // Subject marks 45 + 15 + 41 + 0 + 40 = 141. The section ends with summary rows for total,
        // obtained, percentage and status.
        assertDetails(exam.findViewById(R.id.rv_exam_subjects_details), "English", "45.0 / 50.0", "Mathematics", "15.0 / 50.0",
                "Science", "41.0 / 50.0", "Social Studies", "0.0 / 50.0", "Hindi", "40.0 / 50.0",
                "Total", "250.0", "Obtained", "141.0", "Percentage", "56.4", "Status", "Failed");

        // the unfolded row, used again for another exam, unfolds at the first tap
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(1);
        // Position 1's holder, still unfolded, is bound to exam 0, and a single tap through expand
        // must leave its section shown.
        list.getAdapter().bindViewHolder(reused, 0);
        expand(reused.itemView);

        // a subject without total marks, shown in a row used before, shows its own marks
        TestExamDetailsAdapter subjects = new TestExamDetailsAdapter(screen, new Gson().fromJson(
                "[{\"subjectname\":\"English\",\"totalmarks\":50,\"marksobtained\":45},{\"subjectname\":\"Drawing\",\"marksobtained\":8}]",
                new TypeToken<List<ExamDetailList>>() {}.getType()));
        // The subjects list inside the unfolded exam serves as the parent for inflating the new
        // holder.
        RecyclerView.ViewHolder subject = subjects.createViewHolder(exam.findViewById(R.id.rv_exam_subjects_details), 0);
        subjects.bindViewHolder(subject, 0);
        subjects.bindViewHolder(subject, 1);
        // The second subject has no total marks and shows only the obtained mark; the first
        // subject's "45.0 / 50.0" must not remain.
        assertShows(subject.itemView, R.id.tv_hide_content, "Drawing", R.id.tv_hide_rate_content, "8.0");
    }

    /** Kabir's Half Yearly Examination (school.json, exam 5): 258 of 400. */
    @Test
    public void cbseResultOpensItsPageAndDownloadsTheFile() throws Exception {
        // the other parent's child, 201 Kabir, is of a CBSE school
        CBSEExaminationsActivity screen = open(signIn("9876500002", "blue456"), R.id.tv_cbsc, CBSEExaminationsActivity.class);
        View result = row(screen.findViewById(R.id.recycler_view_test), 0);
        // Percentage: 258 / 400 = 64.5%. This screen uses the prefixes TM and OB instead of T and
        // O.
        assertShows(result, R.id.tv_exam_name, "Half Yearly Examination", R.id.tv_ttl_marks, "TM: 400.0",
                R.id.tv_obt_marks, "OB: 258.0", R.id.tv_percent, "64.5%", R.id.tv_grade, "B2", R.id.tv_result, "pass");
        assertEquals("Exam Results(1)", screen.getTitle().toString());

        result.findViewById(R.id.cardViewCBSEExame).performClick();
        // Tapping the result card opens the details screen.
        CBSCExamDetailsActivity details = follow(screen, CBSCExamDetailsActivity.class);
        String api = PrefHandler.getStudentFromSharedPref(details).getApilocation();
        WebView page = details.findViewById(R.id.webview_browser);
        // The details page loads an HTML result from the stored API location, named by the exam's
        // id.
        assertEquals(api + "result/5.html", shadowOf(page).getLastLoadedUrl());

        // as on a device, the public folders such as Download lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The download button queues exactly one request with the system's DownloadManager.
        details.findViewById(R.id.img_download).performClick();
        DownloadManager downloads = (DownloadManager) details.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor queued = downloads.query(new DownloadManager.Query());
        // The shadow's query returns the queued request, and its id is used both to look up the
        // request and in the completion broadcast.
        assertTrue(queued.moveToFirst());
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        // The queued file is the PDF form of the same result.
        assertEquals(api + "result/5.pdf", shadowOf(request).getUri().toString());
        // the system's part: the download completes, and the app is told
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // the system hands a receiver the context that registered it (Robolectric's broadcast would not)
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // Exactly one receiver is registered on the application for the completion action.
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done);
        assertEquals(1, receivers.size());
        // The receiver is called directly, with the details screen as its context.
        receivers.get(0).onReceive(details, done);

        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // On completion a PDF viewer is started through the FileProvider for the file saved under
        // Download/ParentApp.
        assertEquals("content://com.brinorel.parents.provider/external/Download/ParentApp/ExamResult.pdf", view.getData().toString());
    }

    @Test
    public void eventsCalendarMarksTheMonthAndListsATappedDay() throws Exception {
        CalendarActivity screen = open(signIn(), R.id.tv_calendar, CalendarActivity.class);
        CalendarView calendar = screen.findViewById(R.id.event_calendar);
        // This route takes the current month number, 1 to 12, in plookupid.
        JsonArray events = ask("student/GetCalendar", "{\"paction\":1,\"plookupid\":"
                + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "}");
        assertFalse("no events this month", events.isEmpty());
        // Days with events are marked with the same circle colour that attendance uses for an
        // absence.
        int marked = colour(DrawableUtils.getCircleDrawableForAbsent(screen, ""));
        // Markers appear only after the screen's own fetch, so the test waits for the first event
        // before checking all of them at once.
        waitFor(() -> colour(marker(calendar, events.get(0).getAsJsonObject().get("eventstart").getAsString())) == marked);
        for (JsonElement e : events) {
            assertEquals(marked, colour(marker(calendar, e.getAsJsonObject().get("eventstart").getAsString())));
        }

        String day = events.get(events.size() - 1).getAsJsonObject().get("eventstart").getAsString();
        View cell = dayCell(calendar, day);
        // The cell's parent is the month grid. The adapter position is the child index plus the
        // first visible position.
        GridView grid = (GridView) cell.getParent();
        int position = grid.indexOfChild(cell) + grid.getFirstVisiblePosition();
        // performItemClick calls the grid's item-click listener, which is how the calendar takes a
        // tapped day.
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        RecyclerView list = screen.findViewById(R.id.recycler_view_event_calendar);
        List<String> titles = new ArrayList<>();
        for (JsonElement e : events) {
            // Expected titles are those of events starting exactly on that day, in the order of
            // the answer.
            if (e.getAsJsonObject().get("eventstart").getAsString().equals(day)) titles.add(e.getAsJsonObject().get("eventtitle").getAsString());
        }
        assertEquals(titles.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            // The date column shows the event's start value as sent by the server.
            assertShows(row(list, i), R.id.tv_event_cal_title, titles.get(i), R.id.tv_event_cal_date, day);
        }
    }

    /** With nothing on record, the screens that check for it say so. */
    @Test
    public void emptyAnswersShowNoRecords() throws Exception {
        // The server is restarted before signing in, without attendance, exams and events; the
        // second parent's account is used so that the CBSE results tile is reached.
        restartServerWithout("attendance", "exams", "events");
        MainActivity main = signIn("9876500002", "blue456");

        AttendanceActivity attendance = open(main, R.id.tv_attendance, AttendanceActivity.class);
        waitFor(() -> attendance.findViewById(R.id.no_item_layout).getVisibility() == View.VISIBLE);
        // With no attendance, the placeholder is shown while the calendar stays on screen.
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.attendance_calendar).getVisibility());

        CBSEExaminationsActivity results = open(main, R.id.tv_cbsc, CBSEExaminationsActivity.class);
        waitFor(() -> results.findViewById(R.id.no_item_layout).getVisibility() == View.VISIBLE);
        // An empty answer shows the placeholder, not the no-connection view.
        assertEquals(View.GONE, results.findViewById(R.id.no_connection).getVisibility());

        // Clearing earlier toasts makes sure only a toast from the calendar screen can end the
        // wait.
        ShadowToast.reset();
        open(main, R.id.tv_calendar, CalendarActivity.class);
        waitFor(() -> "No record found for this month".equals(ShadowToast.getTextOfLatestToast()));
    }
}
