/*
 * Reads, counts, inserts and deletes rows of the notification table through one DatabaseAccess set
 * in the constructor. The list readers map each row by column position into a NotificationModal
 * and skip rows that fail to parse. GetNotifications also marks every notification read after
 * reading. GetUnReadNotificationCount, both list readers, InsertNotification and
 * DeleteNotifications close the DatabaseAccess in a finally block after each call, while
 * GetNotificationCount and GetNotificationUnReadCount leave it open.
 */
package com.brinorel.parents.offdao.notif;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.core.DatabaseAccess;

import java.util.ArrayList;

public class NotificationWrapper {

    private DatabaseAccess mDbHelper;

    public NotificationWrapper(Context context) {
        try {
            // If getInstance throws, mDbHelper stays null and only the exception message is
            // logged.
            mDbHelper = DatabaseAccess.getInstance(context);
        } catch (Exception e) {
            Log.e("NotificationWrapper", e.getMessage());
        }
    }

    /**
     * To get Notification Count
     *
     * @return notification Count
     */
    public long GetNotificationCount() {
        long cnt = 0;

        try {
            // Delegates the row count to DatabaseAccess.count; -1 is returned when it throws, so a
            // failure is distinct from an empty table.
            cnt = mDbHelper.count("notification");
        } catch (Exception e) {
            Log.e("GetNotificationCount", e.getMessage());
            cnt = -1;
        }

        return cnt;
    }

    /**
     * To get UnRead Notifications Count
     *
     * @return UnRead Notifications Count
     */
    public long GetUnReadNotificationCount() {
        // Counts the unread rows with type below 100. It is 0 when no row matches or on failure.
        long cnt = 0;
        String querycmd = "";
        try {
            querycmd = "SELECT count(*) FROM notification where isread = 0 and type < 100";
            Cursor cur = mDbHelper.rawQuery(querycmd, null);
            if (cur.moveToFirst()) {
                do {
                    try {
                        // The single count value is read as text and parsed; a parse failure
                        // leaves cnt at 0.
                        cnt = Integer.parseInt(cur.getString(0));
                    } catch (Exception e) {
                        Log.e("chkReadCount", e.getMessage());
                    }
                } while (cur.moveToNext());
            }
            cur.close();
            return cnt;
        } catch (Exception e) {
            Log.e("chkReadCount", e.getMessage());
            // Unlike GetNotificationUnReadCount, a failure gives 0 here, the same result as having
            // no unread rows.
            return 0;
        } finally {
            mDbHelper.close();
        }
    }

    /**
     * To get the Notifications, filtered by type when type is above 0,
     * and mark all notifications as read
     *
     * @return list notifications
     */
    public ArrayList<NotificationModal> GetNotifications(int msgid, int type) {
        ArrayList<NotificationModal> lstnoti = null;
        String querycmd = "";
        try {
            lstnoti = new ArrayList<>();
            // Only a positive type filters; 0 or a negative type returns all notifications. For
            // type 3 the query is SELECT * FROM notification WHERE type = 3 order by msgtime desc,
            // which puts the newest first.
            if (type > 0)
                querycmd = "SELECT * FROM notification WHERE type = " + String.valueOf(type) + " order by msgtime desc";
            else
                querycmd = "SELECT * FROM notification order by msgtime desc";

            Cursor cur = mDbHelper.rawQuery(querycmd, null);
            if (cur.moveToFirst()) {
                do {
                    try {
                        NotificationModal note = new NotificationModal();
                        // Columns are read by position 0 to 7, so SELECT * must yield messageid,
                        // message, msgtime, msgway, isread, type, id and action in that order. A
                        // null or non-numeric value in a parsed column throws, and only that row
                        // is skipped.
                        note.setMessageid(Integer.parseInt(cur.getString(0)));
                        note.setMessage(cur.getString(1));
                        note.setMsgtime(cur.getString(2));
                        note.setMsgway(Integer.parseInt(cur.getString(3)));
                        note.setIsread(Integer.parseInt(cur.getString(4)));
                        note.setType(Integer.parseInt(cur.getString(5)));
                        note.setId(Integer.parseInt(cur.getString(6)));
                        note.setAction(Integer.parseInt(cur.getString(7)));
                        lstnoti.add(note);
                    } catch (Exception e) {
                        Log.e("ChkLoginWhile", e.getMessage());
                    }
                } while (cur.moveToNext());
            }
            cur.close();
            // Runs after the cursor is closed and marks every row read, including rows outside the
            // type filter. If it throws, the list already built is discarded and null is returned.
            mDbHelper.execSQL("UPDATE notification set isread = 1 where 1=1");
        } catch (Exception e) {
            Log.e("ChkLog", e.getMessage());
            lstnoti = null;
        } finally {
            mDbHelper.close();
        }

        return lstnoti;
    }
    /**
     * To get the unread Notifications
     *
     * @return list notifications
     */
    public ArrayList<NotificationModal> GetNotificationsUnRead(int msgid, int type) {
        ArrayList<NotificationModal> lstnoti = null;
        String querycmd = "";
        try {
            lstnoti = new ArrayList<>();
            // Unlike GetNotifications, this reads only unread rows and leaves isread unchanged, so
            // repeated calls return the same rows until something marks them read.
            querycmd = "SELECT * FROM notification where isread = 0 order by msgtime desc";

            Cursor cur = mDbHelper.rawQuery(querycmd, null);
            if (cur.moveToFirst()) {
                do {
                    try {
                        NotificationModal note = new NotificationModal();
                        note.setMessageid(Integer.parseInt(cur.getString(0)));
                        note.setMessage(cur.getString(1));
                        note.setMsgtime(cur.getString(2));
                        note.setMsgway(Integer.parseInt(cur.getString(3)));
                        note.setIsread(Integer.parseInt(cur.getString(4)));
                        note.setType(Integer.parseInt(cur.getString(5)));
                        note.setId(Integer.parseInt(cur.getString(6)));
                        note.setAction(Integer.parseInt(cur.getString(7)));
                        lstnoti.add(note);
                    } catch (Exception e) {
                        Log.e("ChkLoginWhile", e.getMessage());
                    }
                } while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception e) {
            Log.e("ChkLog", e.getMessage());
            lstnoti = null;
        } finally {
            mDbHelper.close();
        }

        return lstnoti;
    }

    /**
     * To insert the Notification
     *
     * @params Notification notification
     * @return inserted row id
     */
    public long InsertNotification(NotificationModal notification) {
        try {
            ContentValues contentValues = notification.GetContentValues();
            // Null ContentValues skip the insert and give 0; the finally block still closes the
            // helper after the return inside try.
            if (contentValues != null)
                return mDbHelper.insert("notification", contentValues);
            else
                Log.e("InsertNotification", "Blank content values");
        } catch (Exception e) {
            Log.e("InsertNotification", e.getMessage());
        } finally {
            mDbHelper.close();
        }

        return 0;
    }

    /**
     * To delete the Notifications of a type, or all of them when type is 0
     *
     * @return deleted rows count
     */
    public int DeleteNotifications(int type) {
        try {
            // Type 0 passes an empty where clause, and any other value, negative included, is
            // bound to type = ?. An exception yields 0, the same as no rows deleted.
            if (type == 0)
                return mDbHelper.delete("notification", "", null);
            else
                return mDbHelper.delete("notification", " type = ?", new String[]{String.valueOf(type)});
        } catch (Exception ex) {
            Log.e("InsertNotification", ex.getMessage());
        } finally {
            mDbHelper.close();
        }

        return 0;
    }

    /**
     * To get UnRead Notification Count
     *
     * @return unread notification Count
     */
    public long GetNotificationUnReadCount() {
        long cnt = 0;

        try {
            // Counts unread rows of every type, unlike GetUnReadNotificationCount, which leaves
            // out types of 100 and above; -1 signals a failure.
            String querycmd = "SELECT count(*) as noticount FROM notification where isread = 0";
            Cursor cur = mDbHelper.rawQuery(querycmd, null);
            if (cur.moveToFirst()) {
                do {
                    try {
                        cnt = Integer.parseInt(cur.getString(0));
                    } catch (Exception e) {
                        Log.e("chkReadCount", e.getMessage());
                    }
                } while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception e) {
            Log.e("GetNotificationCount", e.getMessage());
            cnt = -1;
        }

        return cnt;
    }
}
