/*
 * Covers the shell of the main activity: the drawer header and account menu that switch the
 * selected child, the bottom tabs that drive the ViewPager, drawer items that launch screens, the
 * notification badge fed from stored notifications, and the double back press that exits. Most
 * tests start from signIn, which leaves two children stored with the first selected. The chosen
 * child is read back from PrefHandler's shared preferences, and the header and dashboard both
 * follow it.
 */
package com.brinorel.parents;

import android.support.v4.view.ViewPager;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.CalendarActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.TimeTableActivity;
import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.notif.NotificationWrapper;
import com.brinorel.parents.utils.PrefHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainShellTest extends AppTest {

    @Test
    public void headerShowsFirstChildAndAccountListSwitchesChild() {
        MainActivity main = signIn();
        NavigationView nav = main.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        assertEquals("Aarav", text(header, R.id.drawer_layout_student_name));
        assertEquals("class:- V ( A )", text(header, R.id.drawer_layout_student_class));

        // The account button fills the drawer menu with the children, and the second child's item
        // has id 102.
        tap(header.findViewById(R.id.bt_account));
        Menu menu = nav.getMenu();
        assertEquals(2, menu.size());
        assertEquals("Diya", menu.findItem(102).getTitle().toString());
        // listing the children does not change the current one
        assertEquals("Aarav", PrefHandler.getStudentFromSharedPref(main).getStudentname());

        // Selecting item 102 updates the header, saves that child to shared preferences and
        // redraws the dashboard with its class IX and section B.
        menu.performIdentifierAction(102, 0);
        assertEquals("Diya", text(header, R.id.drawer_layout_student_name));
        assertEquals("Diya", PrefHandler.getStudentFromSharedPref(main).getStudentname());
        View dash = main.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("Diya", text(dash, R.id.tv_Pstudent_name));
        assertEquals("class:- IX ( B )", text(dash, R.id.tv_standard));
    }

    @Test
    public void withoutAStoredChildTheShellOpensEmpty() {
        // Built without signIn, so no child is stored and the pager is left with no page views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getChildCount());
    }

    @Test
    public void bottomTabsSwitchPages() {
        MainActivity main = signIn();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The three tab layouts map to pager positions 0, 1 and 2. The teacher marker is visible
        // on the second tab and gone on the third, and the dash marker is visible again on the
        // first.
        tap(main.findViewById(R.id.secondLayout));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_teacher).getVisibility());
        tap(main.findViewById(R.id.thirdLayout));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.view_teacher).getVisibility());
        tap(main.findViewById(R.id.firstLayout));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_dash).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = signIn();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Items and screens are parallel arrays. Both tv_time_time and tv_timeTable lead to the
        // time table activity.
        int[] items = {R.id.tv_attendance, R.id.tv_fees, R.id.tv_time_time, R.id.tv_notice,
                R.id.tv_announcement, R.id.tv_calendar, R.id.tv_photo, R.id.tv_timeTable};
        Class<?>[] screens = {AttendanceActivity.class, FeesActivity.class, TimeTableActivity.class, NoticeActivity.class,
                AnnouncementActivity.class, CalendarActivity.class, GalleryActivity.class, TimeTableActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the menu's selection handling as a tap would, and the
            // next line takes the intent it started.
            menu.performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void notificationBadgeCountsUnreadNotifications() {
        // Two notifications are stored before sign-in so the badge is counted when the main
        // activity starts. Without setIsread they count as unread, so the badge shows 2.
        NotificationWrapper notifications = new NotificationWrapper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            NotificationModal notification = new NotificationModal();
            notification.setMessage("Fees due " + i);
            notification.setMsgtime("2026-12-17 10:00:00");
            notification.setType(102);
            notifications.InsertNotification(notification);
        }
        MainActivity main = signIn();
        TextView badge = main.findViewById(R.id.tv_notification_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = signIn();
        // The first back press only warns by toast. A second press, with no time passing in
        // between, finishes the activity.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
