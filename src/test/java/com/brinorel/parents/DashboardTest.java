/*
 * Checks the dashboard fragment that the main activity shows after signIn: its card texts and
 * downloaded photo, the activity each tile starts, and the swap of the exam tile when a child of
 * another school type is chosen. Both tests read the dashboard from the fragment manager and check
 * launches through Robolectric's shadow of the main activity.
 */
package com.brinorel.parents;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;

import com.brinorel.parents.activities.AboutActivity;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.CBSEExaminationsActivity;
import com.brinorel.parents.activities.dashboardActivities.CalendarActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.TestSeriesActivity;
import com.brinorel.parents.activities.dashboardActivities.TimeTableActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    /**
     * Treats the first fragment in the support fragment manager as the dashboard, so it relies on
     * the dashboard being at index 0 after sign-in.
     */
    private static View dash(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void cardShowsChildAndTilesOpenScreens() {
        MainActivity main = signIn();
        View dash = dash(main);
        assertEquals("Aarav", text(dash, R.id.tv_Pstudent_name));
        assertEquals("Rajesh Sharma", text(dash, R.id.tv_Parent_name));
        // The standard line joins class and section as "class:- <class> ( <section> )", here class
        // V and section A.
        assertEquals("class:- V ( A )", text(dash, R.id.tv_standard));
        ImageView photo = dash.findViewById(R.id.img_student);
        // the photo from the server (256 px) replaces the 48 px placeholder
        waitFor(() -> ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 256);

        // Tiles and screens are parallel arrays in which index i pairs a tile with the activity it
        // must start, so both must keep the same length and order. The last pair is the floating
        // button, which opens the about screen.
        int[] tiles = {R.id.tv_attendance, R.id.tv_fees, R.id.tv_test, R.id.tv_gallery, R.id.tv_timeTable,
                R.id.tv_announcement, R.id.tv_notice, R.id.tv_calendar, R.id.fab_button};
        Class<?>[] screens = {AttendanceActivity.class, FeesActivity.class, TestSeriesActivity.class,
                GalleryActivity.class, TimeTableActivity.class, AnnouncementActivity.class, NoticeActivity.class,
                CalendarActivity.class, AboutActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(dash.findViewById(tiles[i]));
            // getNextStartedActivity removes the launch it returns, so each tap is checked against
            // its own intent and not one left over from an earlier tile.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void schoolTypeChoosesExamTile() {
        MainActivity main = signIn();
        View dash = dash(main);
        // With the first child selected, the general test tile is shown and the CBSE tile is
        // hidden.
        assertEquals(View.VISIBLE, dash.findViewById(R.id.tv_test).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.tv_cbsc).getVisibility());

        NavigationView nav = main.findViewById(R.id.nav_view);
        // The account button lists the children in the drawer menu. Item 102 selects the second
        // child, whose school type hides the test tile and shows the CBSE tile in the same
        // dashboard view.
        tap(nav.getHeaderView(0).findViewById(R.id.bt_account));
        nav.getMenu().performIdentifierAction(102, 0);
        assertEquals(View.GONE, dash.findViewById(R.id.tv_test).getVisibility());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.tv_cbsc).getVisibility());
        tap(dash.findViewById(R.id.tv_cbsc));
        assertEquals(CBSEExaminationsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
