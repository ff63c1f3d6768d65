/*
 * Reads, counts, inserts and deletes rows of the parentmsgs table through a DatabaseAccess
 * obtained when the wrapper is built. Each query method opens a raw cursor, copies what it needs,
 * closes the cursor and logs any exception under the class tag. List readers return null on
 * failure and count or write methods return -1, so callers can tell a failure from an empty table
 * or a zero count. Each reader and counter comes in an all-rows form and a form filtered by stdid.
 */
package com.brinorel.parents.offdao.chatting;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.brinorel.parents.models.chatting.ParentMsg;
import com.brinorel.parents.offdao.core.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class ChattingWrapper {

    private static final String TAG = ChattingWrapper.class.getSimpleName();
    private Context context;
    /**
     * Shared by every method for reads and writes; it comes from DatabaseAccess.getInstance rather
     * than being built here.
     */
    private DatabaseAccess database;

    public ChattingWrapper(Context context){
        this.context = context;
        database = DatabaseAccess.getInstance(this.context);
    }

    /**
     * To get Parent Messages
     * @return Parent Messages
     * */
    public List<ParentMsg> GetParentMsgs() {
        try {
            List<ParentMsg> parentmsg = new ArrayList<>();
            // Takes every column as stored and sorts oldest first by msgtime, and each ParentMsg
            // is built from the cursor while it sits on the current row.
            Cursor cursor = database.rawQuery("select * from parentmsgs order by msgtime asc", null);
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list,
            // not null, is returned.
            if (cursor.moveToFirst()) {
                do {
                 parentmsg.add(new ParentMsg(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return parentmsg;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgs: ", ex);
            // Null marks a failed query, which is distinct from the empty list returned when there
            // are no messages.
            return null;
        }
    }

    /**
     * Returns the given student's messages oldest first, with msgtime as a formatted clock time
     * instead of the stored value; it gives an empty list when the student has none and null after
     * a logged exception.
     */
    public List<ParentMsg> GetParentMsgs(int stdId) {
        try {
            List<ParentMsg> parentmsg = new ArrayList<>();
            // Rewrites msgtime as a 12-hour clock with no leading zero on the hour, so 15:30 reads
            // "3:30 PM", 12:10 reads "12:10 PM" and 09:05 reads "9:05 AM". Hour 0 maps to 12
            // through the first CASE. The formatted value keeps the column name msgtime; the order
            // uses the stored column.
            String query = "select messageid, message," +
                    "CASE WHEN StrFTime('%H', msgtime) % 12 = 0 THEN 12 ELSE StrFTime('%H', msgtime) % 12 END || ':' || StrFTime('%M', msgtime) || ' ' ||" +
                    " CASE WHEN CAST(StrFTime('%H', msgtime) AS INTEGER) >= 12 THEN 'PM' ELSE 'AM' END as msgtime," +
                    " msgway, isread, stdid from parentmsgs where stdid = " + stdId +" order by parentmsgs.msgtime asc";

            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    parentmsg.add(new ParentMsg(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return parentmsg;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgs: ", ex);
            return null;
        }
    }

    /**
     * To get Parent Messages Count
     * @return Parent Messages Count
     * */
    public long GetParentMsgsCount() {
        try {
            long count = 0;
            // count(*) always yields exactly one row, so the do-while runs once and count takes
            // that value; the initial 0 only survives if the cursor has no row.
            Cursor cursor = database.rawQuery("select count(*) as msgCount from parentmsgs", null);
            if (cursor.moveToFirst()) {
                do {
                    count = cursor.getLong(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return count;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgsCount: ", ex);
            // -1 signals a failed query, since a real count is never negative.
            return -1;
        }
    }

    /**
     * Counts only rows whose stdid equals stdId. For example, stdId 4 runs the query ending in
     * where stdid = 4 and gives 0 when that student has no messages.
     */
    public long GetParentMsgsCount(int stdId) {
        try {
            long count = 0;
            Cursor cursor = database.rawQuery("select count(*) as msgCount from parentmsgs where stdid = " + stdId , null);
            if (cursor.moveToFirst()) {
                do {
                    count = cursor.getLong(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return count;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgsCount: ", ex);
            return -1;
        }
    }

    /**
     * To get unread Parent Messages Count
     * @return unread Parent Messages Count
     * */
    public long GetParentMsgsUnReadCount() {
        try {
            long count = 0;
            // Unread means isread is 0; updateReadCount sets the column to 1.
            Cursor cursor = database.rawQuery("select count(*) as msgCount from parentmsgs where isread = 0" , null);
            if (cursor.moveToFirst()) {
                do {
                    count = cursor.getLong(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return count;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgsCount: ", ex);
            return -1;
        }
    }

    public long GetParentMsgsUnReadCount(int stdId) {
        try {
            long count = 0;
            // Both filters apply together, so this is the student's unread count that
            // updateReadCount with the same id brings to 0.
            Cursor cursor = database.rawQuery("select count(*) as msgCount from parentmsgs where isread = 0 and stdid = " + stdId , null);
            if (cursor.moveToFirst()) {
                do {
                    count = cursor.getLong(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return count;
        }
        catch (Exception ex) {
            Log.e(TAG, "GetParentMsgsCount: ", ex);
            return -1;
        }
    }

    /**
     * To insert the Parent Message
     * @return inserted row id
     * */
    public long saveParentMsgs(ParentMsg parentmsg) {
        try {
            // The ContentValues come from the message itself. The result of DatabaseAccess.insert
            // is passed straight back, and -1 is returned only when it throws.
            return database.insert("parentmsgs", parentmsg.GetContentValues());
        } catch (Exception e) {
            Log.e(TAG, "saveParentMsgs: ", e);
        }
        return -1;
    }

    /**
     * To delete the Parent Message
     * @return deleted rows count
     * */
    public long removeParentMsgs() {
        try {
            // The where clause is empty and no arguments are bound, so no student filter is given;
            // the deleted count comes from DatabaseAccess.delete, or -1 after an exception.
            return database.delete("parentmsgs", "", null);
        } catch (Exception e) {
            Log.e(TAG, "saveParentMsgs: ", e);
        }
        return -1;
    }

    /**
     * To mark the student's Parent Messages as read
     * @return true or false
     * */
    public boolean updateReadCount(int studId) {
        try {
            // Only the given student's rows are marked read. Returns false on an exception.
            return database.execSQL("update parentmsgs set isread = 1 where stdid = ?", new Object[]{studId});
        } catch (Exception e) {
            Log.e(TAG, "saveParentMsgs: ", e);
        }
        return false;
    }
}
