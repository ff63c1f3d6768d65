/*
 * Shows the timetable for one day of the week. onCreateView inflates the layout, reads the day id
 * from the fragment arguments and the stored student from shared preferences, then calls
 * bindTimetable. bindTimetable queries the local SQLite timetable for that day and the student's
 * class and hands the rows to a RecyclerView adapter. The day id, student and RecyclerView fields
 * must all be set before bindTimetable runs, which is why it is called last.
 */
package com.brinorel.parents.fragments.WeekFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.TimeTableAdapter;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.comm.TimeTable;
import com.brinorel.parents.offdao.comn.TimeTableSqliteOperations;
import com.brinorel.parents.utils.PrefHandler;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MondayFragment extends Fragment {

    private static final String TAG = "MondayFragment";
    View view;
    RecyclerView recycler_view_time_table;
    int dayid = 0;
    Studentlist studentlist = null;
    public MondayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_monday, container, false);
        // The fragment must be created with an arguments bundle; if it lacks the "dayid" key,
        // getInt yields 0, the same as the field's default.
        dayid = getArguments().getInt("dayid");

        recycler_view_time_table = (RecyclerView) view.findViewById(R.id.recycler_view_time_table);
        studentlist = PrefHandler.getStudentFromSharedPref(getActivity());

        bindTimetable();
        return view;
    }

    private void bindTimetable() {
        // fill data to adapter from DB and bind to recycler view

        try {

            TimeTableSqliteOperations timeTableSqliteOperations = new TimeTableSqliteOperations(getActivity());
            List<TimeTable> all_time_table = timeTableSqliteOperations.GetTimeTable(dayid, studentlist.getClassid());

            // With no rows for the day, the RecyclerView gets neither a layout manager nor an
            // adapter, so the list area stays blank.
            if (all_time_table != null && all_time_table.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recycler_view_time_table.setLayoutManager(layoutManager);

                recycler_view_time_table.setItemAnimator(new DefaultItemAnimator());
                recycler_view_time_table.setHasFixedSize(true);

                TimeTableAdapter time_table_adapter = new TimeTableAdapter(getActivity(), all_time_table);
                recycler_view_time_table.setAdapter(time_table_adapter);
                time_table_adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Any exception while querying or binding is logged here and not rethrown, so
            // onCreateView still returns the inflated view.
            Log.e(TAG, "bindTimetable: " ,ex);
        }

    }
}
