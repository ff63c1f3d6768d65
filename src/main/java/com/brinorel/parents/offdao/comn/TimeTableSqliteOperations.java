/*
 * Reads and writes the timetable table through a DatabaseAccess fetched in the constructor. It
 * offers one class's entries for one day, a row count for a class with an optional day filter, and
 * a bulk insert. Failures are logged and turned into an empty list, a 0 count or 0 inserted, and
 * are never thrown to the caller.
 */
package com.brinorel.parents.offdao.comn;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.comm.TimeTable;
import com.brinorel.parents.offdao.core.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class TimeTableSqliteOperations {

    private static final String TAG = TimeTableSqliteOperations.class.getSimpleName();
    Studentlist studentlist;
    private DatabaseAccess database;
    private Context context;

    public TimeTableSqliteOperations(Context context) {

        try {
            // If this throws, database stays null and every later call fails inside its own try,
            // giving the empty or zero results.
            database = DatabaseAccess.getInstance(context);
        } catch (Exception e) {
            Log.e(TAG, "TimeTableSqliteOperations: ", e);
        }
    }

    /**
     * To get the timetable of a day for a class
     *
     * @return timetable entries
     */
    public List<TimeTable> GetTimeTable(int day, int classId) {
        List<TimeTable> timetable = new ArrayList<>();
        try {
            TimeTable tt;
            // ttid is selected at index 0 but not copied; indices 1 to 4 fill ttime, dayid, period
            // and classid. The query has no order by clause.
            String cmd = "select ttid,ttime,dayid,period,classid from timetable where dayid = " + day + " and classid = " + classId;
            Cursor cursor = database.rawQuery(cmd, null);
            if (cursor.moveToFirst()) {
                do {
                    // A row that fails to convert is logged and skipped, and the loop goes on with
                    // the next row.
                    try {
                        tt = new TimeTable();
                        tt.setTtime(cursor.getString(1));
                        tt.setDayid(cursor.getInt(2));
                        tt.setPeriod(cursor.getString(3));
                        tt.setClassId(cursor.getInt(4));
                        timetable.add(tt);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetStudent: ", ex);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "GetStudent: ", e);
        }
        return timetable;
    }

    public int GetTimetableCount(int day, int classid) {
        int count = 0;

        try {
            String cmd = "select count(*) from timetable where classid = ?";
            // A day of 0 leaves out the filter and counts the class's rows for every day.
            if (day != 0) {
                cmd += " and dayid = " + day;
            }
            // classid is bound as a parameter. For day 3 and classid 7 the query ends with where
            // classid = ? and dayid = 3, with 7 bound.
            Cursor cursor = database.rawQuery(cmd, new String[]{String.valueOf(classid)});
            if (cursor.moveToFirst()) {
                do {
                    try {
                        count = cursor.getInt(0);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetTimetableCount: ", ex);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e(TAG, "GetTimetableCount: ", ex);
        }

        return count;
    }

    public long saveMultipleTimetables(ArrayList<ContentValues> contentValues) {
        long cnt = 0;
        try {
            // An empty list is not sent to insertMultiple and 0 is returned; otherwise the result
            // of insertMultiple is returned.
            if (contentValues.size() > 0)
                cnt = database.insertMultiple("timetable", contentValues);
            else
                Log.e("saveMultipleTimetables", "Blank content values");
        } catch (Exception e) {
            Log.e(TAG, "saveMultipleTimetables: ", e);
        }
        return cnt;
    }
}
