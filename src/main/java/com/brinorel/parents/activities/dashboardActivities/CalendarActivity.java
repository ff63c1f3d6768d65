/*
 * Shows a month calendar that marks the days holding events and lists the events of a tapped day
 * below it. Events are fetched per month from CalendarService, at start and whenever the user
 * pages forward or back. A successful fetch replaces `deEvents`, rebuilds the day markers and
 * lists today's events. A later day tap filters `deEvents` by exact date text.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.CalendarEventAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.events.DEEvent;
import com.brinorel.parents.network.CalendarService;
import com.brinorel.parents.utils.DrawableUtils;
import com.brinorel.parents.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarActivity extends AppCompatActivity {
//region Declarations
    @BindView(R.id.btn_back)                        ImageView btn_back;
    @BindView(R.id.event_calendar)                  CalendarView event_calendar;
    @BindView(R.id.recycler_view_event_calendar)    RecyclerView recycler_view_event_calendar;
// endregion

    //region Local Declarations

    List<EventDay>                                  events = new ArrayList<>();
    /**
     * Starts empty, so a day tap before the first fetch lists nothing.
     */
    List<DEEvent>                                   deEvents;
    int                                             teacherId = 0;
    /**
     * Zero-based as returned by Calendar.MONTH, so January is 0 and December is 11.
     */
    int                                             month = 0;
    private static final String TAG = CalendarActivity.class.getSimpleName();
    //endregion


    //region Activity Events

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // Views must be bound before initComponents touches the calendar and list.
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        try {
            deEvents=new ArrayList<>();

            month = Calendar.getInstance().get(Calendar.MONTH);
            // Each page change reads the month of the page now displayed and refetches; only the
            // month number is sent, not the year.
            event_calendar.setOnPreviousPageChangeListener(() -> {
                month=event_calendar.getCurrentPageDate().get(Calendar.MONTH);
                GetEvents(month);
            });
            event_calendar.setOnForwardPageChangeListener(() -> {
                month=event_calendar.getCurrentPageDate().get(Calendar.MONTH);
                GetEvents(month);
            });
            event_calendar.setOnDayClickListener(new OnDayClickListener() {
                @Override
                public void onDayClick(EventDay eventDay) {
                 Calendar calendar=eventDay.getCalendar();
                    BindeventList(calendar);

                }
            });

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_event_calendar.setLayoutManager(layoutManager);
            recycler_view_event_calendar.setItemAnimator(new DefaultItemAnimator());
            recycler_view_event_calendar.setHasFixedSize(true);
            // The first fetch is for the current month.
            GetEvents(month);
        } catch (Exception e) {
            Log.e(TAG, "initComponents: ", e);

        }
    }

    /**
     * Formats the tapped day as yyyy-MM-dd in English digits and keeps only events whose start
     * string is exactly that text. A start value with any extra time part never matches. A new
     * adapter is set each time, so a day with no events clears the list.
     */
    private void BindeventList(Calendar calendar) {
        try{
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String strDate = dateFormat.format(calendar.getTime());
            List<DEEvent> dueEvents = new ArrayList<>();
            for (DEEvent event : deEvents) {
                if (strDate.equals(event.getEventstart()))
                    dueEvents.add(event);

            }
            CalendarEventAdapter calendarEventadapter = new CalendarEventAdapter(getApplicationContext(), dueEvents);
            recycler_view_event_calendar.setAdapter(calendarEventadapter);
            calendarEventadapter.notifyDataSetChanged();

        }catch (Exception e)
        {
            Log.e(TAG, "BindeventList: ", e);
        }


    }



    //endregion

    //region GetEvents

    private void GetEvents(int month) {
        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                // The result arrives in the callback below; the month argument is the one passed
                // to this method, not the field.
                CalendarService.getInstance(getApplicationContext()).GetCalendar(1, month, new ApiStatusCallBack<List<DEEvent>>() {
                    @Override
                    public void onSuccess(List<DEEvent> deEvents) {
                        // Null and empty results both give the same toast and leave the earlier
                        // markers and `deEvents` as they were.
                        if (deEvents != null) {
                            if (deEvents.size() > 0)
                                BindEventCalendar(deEvents);
                            else
                                Utility.showErrorMessage(CalendarActivity.this, "No record found for this month", Toast.LENGTH_SHORT);
                        } else
                            Utility.showErrorMessage(CalendarActivity.this, "No record found for this month", Toast.LENGTH_SHORT);

                    }


                    @Override
                    public void onError(ANError anError) {
                        Utility.showErrorMessage(CalendarActivity.this, "No record found for this month", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onUnknownError(Exception ex) {
                        // Any unknown error is reported as a lost connection, whatever its cause.
                        Utility.showErrorMessage(CalendarActivity.this, "No interenet connection", Toast.LENGTH_SHORT);
                    }
                });
            } else {
                Utility.showErrorMessage(CalendarActivity.this, "No interenet connection", Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            Log.e(TAG, "GetEvents: ", e);
            Utility.showErrorMessage(CalendarActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void BindEventCalendar(List<DEEvent> deEvents) {
        try {
            this.deEvents=deEvents;
            events = new ArrayList<>();
            // One drawable is made and shared by every event marker.
            Drawable drawable = DrawableUtils.getCircleDrawableForAbsent(CalendarActivity.this, "");

            for (DEEvent deEvent : this.deEvents) {
                Calendar calendar = setCurrentDate(deEvent.getEventstart());
                events.add(new EventDay(calendar, drawable));
            }
            event_calendar.setEvents(events);
            // Lists today's events, so after paging to another month the list is empty unless
            // today's date appears in that month's data.
            BindeventList(Calendar.getInstance());
        } catch (Exception e) {
            Log.e(TAG, "GetEvents: ", e);
            Utility.showErrorMessage(CalendarActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }


        /**
         * Parses a yyyy-MM-dd string into a Calendar at local midnight of that day, and returns
         * null if parsing fails.
         */
        private Calendar setCurrentDate(String dateStr) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr));
                return calendar;
            } catch (Exception e) {
                Log.e(TAG, "setCurrentDate: ", e);
                return null;
            }

        }
        //endregion

    //region WidgetEvents
    @OnClick(R.id.btn_back)
    public void backButton(View v) {
        // Bound to the back button's click through the binding class.
        onBackPressed();
    }
    //endregion
}
