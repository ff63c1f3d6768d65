/*
 * Shows a class timetable as six day tabs, Monday to Saturday, reading from a local SQLite store
 * and asking the server only when that store has nothing for the student's class. onCreate binds
 * the views, loads the saved student, then getTimetable checks the local row count. A count of
 * zero leads to getTimetableFromServer, which shows a progress layout, saves a non-empty response
 * through saveTimetable and then calls buildFragmentTabs; any other count calls buildFragmentTabs
 * at once. buildFragmentTabs hides the progress layout, adds the tabs, links them to the pager
 * both ways and, after a short delay, selects today's tab.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.TabPagerAdapters;
import com.brinorel.parents.adapters.comm.TimeTableAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.comm.TimeTable;
import com.brinorel.parents.network.TimeTableService;
import com.brinorel.parents.offdao.comn.TimeTableSqliteOperations;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeTableActivity extends AppCompatActivity {
    private static final String TAG = "TimeTableActivity";
    @BindView(R.id.viewpagerTab)
    ViewPager viewpagerTab;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    /**
     * Index of today's tab, set only inside the delayed task in buildFragmentTabs.
     */
    private int currentTabPosition = 0;
    private TimeTableAdapter mAdapter;
    private List<TimeTable> mtimeTables;
    Studentlist studentlist;
    List<Studentlist> studentlists;
    /**
     * Passed as the first argument of the server timetable request.
     */
    private int pactionId = -3;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.ll_tabs)
    LinearLayout ll_tabs;
    @BindView(R.id.lyt_progress_time)
    LinearLayout lyt_progress_time;
    @BindView(R.id.progress_time)
    ProgressBar progress_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        // Binding has to come before getTimetable, because both fetch paths change the bound
        // progress and tab layouts.
        ButterKnife.bind(this);
        // The saved student gives the class id for the local count and the parent id for the
        // server request.
        studentlist=PrefHandler.getStudentFromSharedPref(getApplicationContext());
        getTimetable();

    }

   @OnClick(R.id.btn_back)
    void backPress() {
        onBackPressed();
    }

    private void  getTimetable(){
        try
        {

            TimeTableSqliteOperations op=new TimeTableSqliteOperations(getApplicationContext());
            // Counts the stored timetable rows for this class; the first argument is always 0
            // here.
            int tcount= op.GetTimetableCount(0, studentlist.getClassid());
            if(tcount == 0)
            {
                getTimetableFromServer();
            }
            else
            {
                buildFragmentTabs();
            }
        }
        catch(Exception ex)
        {
            Log.e(TAG, "getTimetable: ", ex);
        }
    }

    private void getTimetableFromServer()
    {
        try
        {

            // Setting alpha to 1 makes sure the progress layout is fully opaque while the request
            // runs.
            lyt_progress_time.setVisibility(View.VISIBLE);
            lyt_progress_time.setAlpha(1);
            int pid = studentlist.getParentid();
            TimeTableService.getInstance(getApplicationContext()).GetTimeTable(pactionId, pid,new ApiStatusCallBack<List<TimeTable>>() {


                       @Override
                public void onSuccess(List<TimeTable> response) {
                    // An empty list is handled like a missing timetable: nothing is saved, and the
                    // tab container is shown without tabs being built.
                    if(response.size() > 0)
                    {
                        // saveTimetable returns 0 when saving throws, so only a positive id counts
                        // as a successful save.
                        long respid = saveTimetable(response);
                        if(respid > 0){
                            Utility.showErrorMessage(TimeTableActivity.this, "successfully saved timetable", Toast.LENGTH_SHORT);
                            buildFragmentTabs();
                        }
                        else{
                            // Every failure path hides the progress layout and shows the tab
                            // container, so the spinner does not stay on screen.
                            lyt_progress_time.setVisibility(View.GONE);
                            ll_tabs.setVisibility(View.VISIBLE);
                            Utility.showErrorMessage(TimeTableActivity.this, "could not save timetable", Toast.LENGTH_SHORT);
                        }

                    }else
                        {
                        lyt_progress_time.setVisibility(View.GONE);
                        ll_tabs.setVisibility(View.VISIBLE);
                        Utility.showErrorMessage(TimeTableActivity.this, "No record found for timetable", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(ANError err) {
                    lyt_progress_time.setVisibility(View.GONE);
                    ll_tabs.setVisibility(View.VISIBLE);
                    Utility.showErrorMessage(TimeTableActivity.this, "No record found for timetable", Toast.LENGTH_SHORT);
                }

                @Override
                public void onUnknownError(Exception exception) {
                    lyt_progress_time.setVisibility(View.GONE);
                    ll_tabs.setVisibility(View.VISIBLE);
                    // The exception's own message is shown to the user as is.
                    Utility.showErrorMessage(TimeTableActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
        catch(Exception ex)
        {
            // Catches errors raised while setting up the request, not errors from the callbacks.
            Log.e(TAG, "getTimetable: ", ex);
            Utility.showErrorMessage(TimeTableActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private long saveTimetable(List<TimeTable> response)
    {
        // Stays 0 if building the rows or the batch insert throws, and the caller reads 0 as
        // failure.
        long retid = 0;
        try
        {
            ArrayList<ContentValues> timetablecontents = new ArrayList<ContentValues>();
            for(TimeTable timetable:response)
            {
                // Each timetable becomes one ContentValues entry, in response order, for a single
                // batch save.
                timetablecontents.add( timetable.getContentValues());
            }

            TimeTableSqliteOperations tableopations = new TimeTableSqliteOperations(getApplicationContext());
            retid = tableopations.saveMultipleTimetables(timetablecontents);
        }
        catch(Exception ex)
        {
            Log.e(TAG, "saveTimetable: ", ex);
        }
        return retid;
    }
    private void buildFragmentTabs()
    {
        try
        {
            lyt_progress_time.setVisibility(View.GONE);
            ll_tabs.setVisibility(View.VISIBLE);
            // Context.getColorStateList(int) and getColor(int) exist only from API 23, so older
            // devices keep the default tab colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tabLayout.setTabTextColors(getColorStateList(R.color.colorTextWhite));
                tabLayout.setSelectedTabIndicatorColor(getColor(R.color.colorBackgroundTab));
            }
            // Adds six tabs with Monday first; the day-of-week arithmetic in the delayed task
            // relies on this order.
            tabLayout.addTab(tabLayout.newTab().setText("Mon"));
            tabLayout.addTab(tabLayout.newTab().setText("Tue"));
            tabLayout.addTab(tabLayout.newTab().setText("Wed"));
            tabLayout.addTab(tabLayout.newTab().setText("Thu"));
            tabLayout.addTab(tabLayout.newTab().setText("Fri"));
            tabLayout.addTab(tabLayout.newTab().setText("Sat"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpagerTab);
            // The adapter is given the tab count, 6.
            final TabPagerAdapters adapter = new TabPagerAdapters(getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            // Swiping the pager moves the tab indicator; the listener below handles the other
            // direction, where tapping a tab switches the page.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            // Runs 100 ms later on the pager's message queue, after the adapter and both listeners
            // are in place.
            viewPager.postDelayed(() -> {
                try{
                    // Calendar counts Sunday as 1; tabs start at Monday, Sunday falls back to the first tab
                    Calendar calendar = Calendar.getInstance();
                    currentTabPosition = calendar.get(Calendar.DAY_OF_WEEK);
                    if(currentTabPosition == Calendar.SUNDAY){
                        currentTabPosition = 0;

                    }
                    else {
                        // Monday is 2, so Monday gives 0, Wednesday (4) gives 2 and Saturday (7)
                        // gives 5, the last tab.
                        currentTabPosition = currentTabPosition - Calendar.MONDAY;
                    }
                    viewPager.setCurrentItem(currentTabPosition);
                }
                catch(Exception ex)
                {
                    Log.e(TAG, "run: ", ex);
                }
            }, 100);

        }
        catch(Exception ex)
        {
            // Errors while building the tabs are shown as a message and do not stop the activity.
            Utility.showErrorMessage(TimeTableActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }

    }

}
