/*
 * Checks the dashboard's gallery, timetable, announcements, notices and about screens against
 * values read from the same school JSON file the server serves, so most expectations follow that
 * file instead of fixed strings. The helpers parse that file afresh on each call, pull arrays and
 * strings out of it, fetch a row's view and reformat its timestamps into the patterns shown on
 * screen. Each test signs in, opens a screen from the main activity and compares its rows with the
 * data. The gallery and timetable tests then stop the server to check that a saved photo or a
 * stored timetable is reused without it. emptyAnswersShowNoRecords restarts the server without
 * some keys to reach the empty-answer branches.
 */
package com.brinorel.parents.dash;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.AppTest;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.AboutActivity;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.PhotoAlbumActivity;
import com.brinorel.parents.activities.dashboardActivities.TimeTableActivity;
import com.brinorel.parents.utils.FileHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's gallery, timetable, announcements, notices and about screens (signed in as Aarav, class V). */
public class DashScreensTest extends AppTest {

    private static JsonObject data() throws Exception {
        // The file is read and parsed on every call, so a test can sort or filter the returned
        // lists without affecting other tests.
        return JsonParser.parseString(new String(Files.readAllBytes(SCHOOL_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        // A missing key makes getAsJsonArray return null and forEach throw; each element must be a
        // JSON object.
        o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String s(JsonObject o, String key) {
        // A missing key ends in a NullPointerException; an array or object value makes getAsString
        // throw.
        return o.get(key).getAsString();
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** "yyyy-MM-dd HH:mm:ss" of the data shown with the given pattern. */
    private static String date(String value, String pattern) {
        // The stored "yyyy-MM-dd HH:mm:ss" value is parsed and printed in the screen's pattern.
        // For example, 13:05:00 becomes "13:05" with "HH:mm" and "01:05 PM" with "hh:mm a".
        // Locale.US keeps month names and AM/PM in English whatever the default locale is.
        return LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    @Test
    public void galleryListsAlbumsAndOpensSavedPhotos() throws Exception {
        List<JsonObject> albums = list(data(), "albums");
        MainActivity main = signIn();
        GalleryActivity gallery = open(main, R.id.tv_gallery, GalleryActivity.class);
        RecyclerView albumList = shown(gallery.findViewById(R.id.recycler_view_photo_album));
        assertEquals(albums.size(), albumList.getAdapter().getItemCount());
        JsonObject withPhotos = null;
        for (int i = 0; i < albums.size(); i++) {
            JsonObject album = albums.get(i);
            int count = album.getAsJsonArray("photos").size();
            // Rows follow the order of the data, each row showing the album's name and its photo
            // count as plain text.
            assertEquals(s(album, "albumname"), text(row(albumList, i), R.id.text_view_photo_album_name));
            assertEquals(String.valueOf(count), text(row(albumList, i), R.id.text_view_photo_album_count));
            if (count == 0) { // an empty album doesn't open
                row(albumList, i).performClick();
                // No activity was started, which shows that tapping an empty album does nothing.
                assertNull(shadowOf(gallery).getNextStartedActivity());
            } else if (withPhotos == null) {
                // Only the first album with photos is kept. If none exists, indexOf(null) gives -1
                // and the later row lookup fails.
                withPhotos = album;
            }
        }

        // the first album with photos, opened from its row
        int first = albums.indexOf(withPhotos);
        row(albumList, first).performClick();
        PhotoAlbumActivity album = follow(gallery, PhotoAlbumActivity.class);
        // The album screen's toolbar shows the name of the tapped album.
        assertEquals(s(withPhotos, "albumname"), ((TextView) album.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView photoList = shown(album.findViewById(R.id.recycler_view_album_photo));
        List<JsonObject> photos = list(withPhotos, "photos");
        assertEquals(photos.size(), photoList.getAdapter().getItemCount());
        for (int i = 0; i < photos.size(); i++) {
            // Photos are listed in data order, each by its title.
            assertEquals(s(photos.get(i), "phototitle"), text(row(photoList, i), R.id.text_view_photo_album_name));
        }

        // a tap fetches the photo, saves it and opens it with a viewer through the FileProvider
        String fileName = s(photos.get(0), "phototitle") + ".jpg";
        // getFileIfExist returns an empty string while the photo has not been saved under the
        // album's folder.
        assertEquals("", FileHelper.getInstance(album).getFileIfExist(s(withPhotos, "albumname"), fileName));
        row(photoList, 0).performClick();
        // The photo is downloaded asynchronously. The test uses peek, which does not remove the
        // started intent, so the following get still returns it.
        waitFor(() -> shadowOf(album).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(album).getNextStartedActivity();
        // The expected content URI goes under the app's FileProvider authority, then the external
        // root, the ParentApp folder, the album name and the file name.
        Uri expected = new Uri.Builder().scheme("content").authority("com.brinorel.parents.provider")
                .appendPath("external").appendPath("ParentApp").appendPath(s(withPhotos, "albumname")).appendPath(fileName).build();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(expected, viewer.getData());
        assertEquals("image/*", viewer.getType());
        // Masking with the read-grant flag checks that the flag is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // After the tap, the photo exists on disk, so the second tap can use it.
        assertNotEquals("", FileHelper.getInstance(album).getFileIfExist(s(withPhotos, "albumname"), fileName));

        // the saved photo opens again at once, with no server to fetch it from
        server.stop();
        row(photoList, 0).performClick();
        // There is no waitFor here: the saved file lets the viewer start within the click itself.
        assertEquals(expected, shadowOf(album).getNextStartedActivity().getData());
    }

    @Test
    public void timetableIsFetchedOnceThenShownFromStoreOnSixDays() throws Exception {
        // The timetable entry whose classid is 5 is the one for class V. get throws if the data
        // has no such entry.
        JsonObject classV = list(data(), "timetable").stream().filter(t -> t.get("classid").getAsInt() == 5).findFirst().get();
        MainActivity main = signIn();
        TimeTableActivity first = open(main, R.id.tv_timeTable, TimeTableActivity.class);
        TabLayout tabs = first.findViewById(R.id.tab);
        // Tabs appear only after the asynchronous fetch, one for each day from Monday to Saturday.
        waitFor(() -> tabs.getTabCount() == 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the pager turns to today's tab
        assertEquals("Mon", tabs.getTabAt(0).getText().toString());
        assertEquals("Sat", tabs.getTabAt(5).getText().toString());
        ViewPager pager = first.findViewById(R.id.viewpagerTab);
        JsonArray days = classV.getAsJsonArray("days");
        JsonArray times = classV.getAsJsonArray("times");
        // For each day d, the pager's page d lists that day's periods. Period p shows the subject
        // days[d][p] and the time times[p], since one list of times serves all days.
        for (int d = 0; d < 6; d++) {
            pager.setCurrentItem(d);
            shadowOf(Looper.getMainLooper()).idle();
            // After the pager has moved and the looper has idled, instantiateItem hands back the
            // pager's fragment for that position, whose view holds the list.
            Fragment day = (Fragment) pager.getAdapter().instantiateItem(pager, d);
            RecyclerView periods = shown(day.getView().findViewById(R.id.recycler_view_time_table));
            JsonArray expected = days.get(d).getAsJsonArray();
            assertEquals(expected.size(), periods.getAdapter().getItemCount());
            for (int p = 0; p < expected.size(); p++) {
                assertEquals(expected.get(p).getAsString(), text(row(periods, p), R.id.tv_sub));
                assertEquals(times.get(p).getAsString(), text(row(periods, p), R.id.tv_time_time));
            }
        }

        // opened again, it shows the stored rows without asking the server
        server.stop();
        TimeTableActivity again = open(main, R.id.tv_timeTable, TimeTableActivity.class);
        // The tab count is asserted at once, with no wait, while the server is stopped.
        assertEquals(6, ((TabLayout) again.findViewById(R.id.tab)).getTabCount());
        ViewPager pager2 = again.findViewById(R.id.viewpagerTab);
        pager2.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment monday = (Fragment) pager2.getAdapter().instantiateItem(pager2, 0);
        RecyclerView periods = shown(monday.getView().findViewById(R.id.recycler_view_time_table));
        // Checking Monday's first period is enough to show that rows come from the store.
        assertEquals(days.get(0).getAsJsonArray().get(0).getAsString(), text(row(periods, 0), R.id.tv_sub));
    }

    /** Checks the rows of a notice-board list against the data, newest first, with their date and time. */
    private static void assertBoard(RecyclerView list, List<JsonObject> items, String title, String description,
                                    String dateKey, String timePattern) {
        // The keys are "yyyy-MM-dd HH:mm:ss" strings, so their text order is also their time
        // order, and reversing gives newest first. The sort is stable, so items with equal keys
        // keep their data order. The caller's list is sorted in place.
        items.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
        shown(list);
        assertEquals(items.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            View row = row(list, i);
            assertEquals(s(item, title), text(row, R.id.text_view_title_notice_board));
            assertEquals(s(item, description), text(row, R.id.text_view_description_notice_board));
            // The date column always uses "dd MMM yyyy". The time column uses the pattern the
            // caller passes, because the two boards show time differently.
            assertEquals(date(s(item, dateKey), "dd MMM yyyy"), text(row, R.id.text_view_time_notice_board));
            assertEquals(date(s(item, dateKey), timePattern), text(row, R.id.tv_notice_time_with_sec));
        }
    }

    @Test
    public void announcementsAndNoticesAreListedWithTheirDates() throws Exception {
        JsonObject data = data();
        MainActivity main = signIn();
        AnnouncementActivity announcements = open(main, R.id.tv_announcement, AnnouncementActivity.class);
        // Announcements show their time in 24-hour form.
        assertBoard(announcements.findViewById(R.id.recycler_view_announcement), list(data, "announcements"),
                "anntitle", "anndescription", "annoucementday", "HH:mm");

        // notices are asked for the app's window, 2016-01-01 to 2030-01-01
        List<JsonObject> notices = list(data, "notices");
        // The first ten characters are the date part, compared as text. Both ends of the window
        // are kept, so a notice created on either boundary day stays in the expected list.
        notices.removeIf(n -> s(n, "created").substring(0, 10).compareTo("2016-01-01") < 0
                || s(n, "created").substring(0, 10).compareTo("2030-01-01") > 0);
        NoticeActivity board = open(main, R.id.tv_notice, NoticeActivity.class);
        assertBoard(board.findViewById(R.id.recycler_view_notice_board), notices,
                "noticetitle", "description", "created", "hh:mm a");
    }

    @Test
    public void aboutShowsVersionAndStartsCallMailAndBrowser() throws Exception {
        JsonObject data = data();
        MainActivity main = signIn();
        AboutActivity about = open(main, R.id.fab_button, AboutActivity.class);
        // The version label must equal the versionName of the installed package.
        assertEquals(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.tv_toll_free).performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        // The toll-free label starts a direct call rather than opening the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:1800555010101"), call.getData());

        // The first parent in the data is taken as the signed-in parent, whose father's name goes
        // into the mail subject.
        JsonObject parent = list(data, "parents").get(0);
        about.findViewById(R.id.tv_email).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject puts the child's first name, the father's name, the surname, class and
        // section, and the school code in a fixed format. Uri.encode percent-encodes its spaces
        // and parentheses, so the whole data string must match exactly.
        assertEquals("mailto:support@helpdesk.example?subject=" + Uri.encode("Support Email From Aarav "
                + s(parent, "fathersname") + " Sharma ( V - A RefCode : " + s(data, "code") + " )"), mail.getDataString());

        about.findViewById(R.id.tv_website).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The website label opens a plain view intent for the school's site.
        assertEquals(Uri.parse("http://www.website.example"), web.getData());
    }

    @Test
    public void emptyAnswersShowNoRecords() throws Exception {
        MainActivity main = signIn();
        // The server is restarted without these three keys, so the three screens get empty
        // answers.
        restartServerWithout("announcements", "notices", "timetable");

        AnnouncementActivity announcements = open(main, R.id.tv_announcement, AnnouncementActivity.class);
        View none = announcements.findViewById(R.id.no_item_layout);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        // An empty answer shows the placeholder and hides the list completely.
        assertEquals(View.GONE, announcements.findViewById(R.id.recycler_view_announcement).getVisibility());

        NoticeActivity notices = open(main, R.id.tv_notice, NoticeActivity.class);
        View noNotice = notices.findViewById(R.id.no_item_layout);
        waitFor(() -> noNotice.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notices.findViewById(R.id.recycler_view_notice_board).getVisibility());

        TimeTableActivity timetable = open(main, R.id.tv_timeTable, TimeTableActivity.class);
        // For the timetable, an empty answer shows a toast and leaves the tab strip shown with no
        // tabs in it.
        waitFor(() -> timetable.findViewById(R.id.ll_tabs).getVisibility() == View.VISIBLE);
        assertEquals("No record found for timetable", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) timetable.findViewById(R.id.tab)).getTabCount());
    }
}
