/*
 * Shows a student's monthly attendance on a calendar, with counts of present, absent, leave and
 * late days. The student is read from shared preferences once, on creation. The current month and
 * every later page turn of the calendar call GetAttendance, which asks AttendanceService for that
 * month. A response is stored in mAttendanceLists, and BindAttendanceList turns it into one marker
 * per record plus the four totals, with setCurrentDate parsing each record's date. Each callback
 * branch sets the visibility of the progress panel, the calendar area and the placeholders.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.brinorel.parents.R;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.Attendance.AttendanceList;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.network.AttendanceService;
import com.brinorel.parents.utils.DrawableUtils;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AttendanceActivity extends AppCompatActivity {
    private static final String TAG = AttendanceActivity.class.getSimpleName();

    @BindView(R.id.tv_present_count) TextView tv_present_count;
    @BindView(R.id.tv_absent_count) TextView tv_absent_count;
    @BindView(R.id.tv_leave_count) TextView tv_leave_count;
    @BindView(R.id.tv_late_count) TextView tv_late_count;
    @BindView(R.id.attendance_calendar) CalendarView attendance_calendar;
    /**
     * Records of the month last loaded; each successful response replaces them.
     */
    List<AttendanceList> mAttendanceLists;
    /**
     * Markers passed to the calendar; rebuilt from scratch for each non-empty month.
     */
    List<EventDay> events = new ArrayList<>();
    @BindView(R.id.noInternetLayout)RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)LinearLayout no_connection;
    @BindView(R.id.no_item_layout)LinearLayout no_item_layout;
    @BindView(R.id.retry)LinearLayout retry;
    /**
     * Filled from shared preferences in onCreate and read by every GetAttendance call.
     */
    Studentlist studentlist = null;
    @BindView(R.id.lyt_progress_attendance) LinearLayout lyt_progress_attendance;
    @BindView(R.id.ll_attendance) LinearLayout ll_attendance;
    @BindView(R.id.progress_attendance) ProgressBar progress_attendance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);

        mAttendanceLists = new ArrayList<>();

        // Calendar.MONTH is zero-based, so January is 0; GetAttendance adds one before sending.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());

        // Both page listeners read the month of the page now shown and reload it; only the month
        // index is passed on, not the page's year.
        attendance_calendar.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                int ccurrentMonth = attendance_calendar.getCurrentPageDate().get(Calendar.MONTH);
                GetAttendance(ccurrentMonth);
            }
        });


        attendance_calendar.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                int ccurrentMonth = attendance_calendar.getCurrentPageDate().get(Calendar.MONTH);
                GetAttendance(ccurrentMonth);
            }
        });
        GetAttendance(currentMonth);
    }

    private void GetAttendance(int monthIndex){
        try {
            if(Utility.isNetworkAvailable(getApplicationContext())) {
                // If studentlist is null, this call throws and the outer catch shows the
                // exception's message.
                int studentId = studentlist.getStudentid();
                int pactiontypes = 1;
                // Converts the zero-based month to the 1 to 12 form sent to the service: a page
                // showing March gives index 2 and pmonth 3. pactiontypes is a fixed value passed
                // through unchanged.
                int pmonth = monthIndex+1;
                AttendanceService.getInstance(getApplicationContext()).GetAttendance(pactiontypes, studentId, pmonth, new ApiStatusCallBack<List<AttendanceList>>() {
                    @Override
                    public void onSuccess(List<AttendanceList> response) {

                        // An empty month keeps the calendar visible, shows the no-items
                        // placeholder and clears the markers and counts of the month shown before.
                        if (!response.isEmpty()) {
                            lyt_progress_attendance.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.GONE);
                            ll_attendance.setVisibility(View.VISIBLE);
                            attendance_calendar.setVisibility(View.VISIBLE);
                            mAttendanceLists = response;
                            BindAttendanceList();
                        } else{
                            lyt_progress_attendance.setVisibility(View.GONE);
                            ll_attendance.setVisibility(View.VISIBLE);
                            attendance_calendar.setVisibility(View.VISIBLE);
                            noInternetLayout.setVisibility(View.VISIBLE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                            // BindAttendanceList leaves the calendar untouched for an empty list,
                            // so the markers must be cleared here; the call below then writes 0 to
                            // each count.
                            attendance_calendar.setEvents(new ArrayList<EventDay>());
                            mAttendanceLists = response;
                            BindAttendanceList();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A service error keeps the markers and counts of the previously loaded
                        // month and reveals the calendar area again.
                        Utility.showErrorMessage(AttendanceActivity.this, "No attendance found for this month", Toast.LENGTH_SHORT);
                        lyt_progress_attendance.setVisibility(View.GONE);
                        attendance_calendar.setVisibility(View.VISIBLE);
                        ll_attendance.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        // Shows only a toast; no view's visibility is changed.
                        Utility.showErrorMessage(AttendanceActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Offline, the calendar stays visible and the no-connection panel is shown; each
                // later page turn runs this check again.
                Utility.showErrorMessage(AttendanceActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                attendance_calendar.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_attendance.setVisibility(View.GONE);
                ll_attendance.setVisibility(View.VISIBLE);
            }
        } catch(Exception ex) {
            Utility.showErrorMessage(AttendanceActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Counts the records by type id and builds one EventDay per record, whatever its type; ids 1,
     * 2, 3 and 4 raise the present, absent, leave and late totals in turn. For example, type ids
     * 1, 1, 2, 4 give counts 2, 1, 0 and 1 and four markers.
     */
    private void BindAttendanceList(){
        try {
            // An exception anywhere inside this try leaves the count texts unchanged, because the
            // catch below does nothing.
            int presentCount = 0;
            int absentCount = 0;
            int leaveCount = 0;
            int lateCount = 0;
            if(mAttendanceLists.size()>0) {
                events =  new ArrayList<>();
                // an unknown attendance type keeps the previous day's marker
                Drawable drawable = null;
                for(AttendanceList attendanceList:mAttendanceLists) {
                    switch (attendanceList.getAttendancetypeid()) {
                        case 1:
                            presentCount = presentCount + 1;
                            drawable = DrawableUtils.getCircleDrawableForPresent(AttendanceActivity.this, "");
                            break;
                        case 2:
                            absentCount = absentCount + 1;
                            drawable = DrawableUtils.getCircleDrawableForAbsent(AttendanceActivity.this, "");
                            break;
                        case 3:
                            leaveCount = leaveCount + 1;
                            drawable = DrawableUtils.getCircleDrawableForAbsentWithEXC(AttendanceActivity.this, "");
                            break;
                        case 4:
                            lateCount = lateCount + 1;
                            drawable = DrawableUtils.getCircleDrawableForLate(AttendanceActivity.this, "");
                            break;
                    }

                    // setCurrentDate returns null for a date it cannot parse, and that null is
                    // passed into the EventDay as it is.
                    Calendar calendar = setCurrentDate(attendanceList.getAttendancedate());
                    events.add(new EventDay(calendar, drawable));
                }

                attendance_calendar.setEvents(events);
            }
            // Written even for an empty list, which sets all four counts to 0.
            tv_present_count.setText(presentCount+"");
            tv_absent_count.setText(absentCount+"");
            tv_leave_count.setText(leaveCount+"");
            tv_late_count.setText(lateCount+"");

        }catch (Exception ex){
        }
    }

    /**
     * Parses a date in year-month-day form with dashes, as the "yyyy-MM-dd" pattern reads, into a
     * Calendar at midnight of that day in the default time zone; on a parse failure it logs and
     * returns null.
     */
    private Calendar setCurrentDate(String currentdate){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date convertedDate = sdf.parse(currentdate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(convertedDate);
            return calendar;
        }catch (Exception ex){
            Log.e(TAG, "setCurrentDate: ",ex);
            return null;
        }
    }

    @OnClick(R.id.btn_back)
    void Back()
    {
        onBackPressed();
    }

}
