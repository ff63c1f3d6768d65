package com.brinorel.parents.offdao.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * The one access point to the local database (DatabaseOpenHelper, copied from the assets on first
 * use). Every operation opens the database lazily, so it works again after close().
 *
 * The callers run on the main thread and on the push service's thread, they read the cursors that
 * rawQuery returns after the call, and several of them close after each call. So close() does not
 * really close the shared connection: closing it in one thread would break a query or a cursor in
 * another. The connection stays open for the process and SQLiteDatabase does the locking.
 */
public class DatabaseAccess {

    private static final String TAG = DatabaseAccess.class.getSimpleName();
    private static DatabaseAccess instance;

    private final Context context;
    private final DatabaseOpenHelper openHelper;

    private DatabaseAccess(Context context) {
        this.context = context;
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Keeps the application context, whatever context the caller passes. A new application gets
     * its own helper, and the previous one's connection is closed.
     */
    public static synchronized DatabaseAccess getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.openHelper.close();
            }
            instance = new DatabaseAccess(appContext);
        }
        return instance;
    }

    private SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return getDatabase().rawQuery(sql, selectionArgs);
    }

    /**
     * @return the new row id, or -1 when the insert failed
     */
    public long insert(String table, ContentValues values) {
        return getDatabase().insert(table, null, values);
    }

    /**
     * Inserts all rows in one transaction.
     *
     * @return the number of rows inserted, or 0 when any insert failed (then none is kept)
     */
    public long insertMultiple(String table, ArrayList<ContentValues> valuesList) {
        SQLiteDatabase database = getDatabase();
        long count = 0;
        database.beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                if (database.insert(table, null, values) == -1) {
                    return 0;
                }
                count++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * An empty where clause deletes every row.
     *
     * @return the number of rows deleted
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        return getDatabase().delete(table, whereClause, whereArgs);
    }

    /**
     * @return true when the statement ran, false when it failed
     */
    public boolean execSQL(String sql) {
        return execSQL(sql, new Object[0]);
    }

    /**
     * @return true when the statement ran with the values bound to its ? marks, false when it failed
     */
    public boolean execSQL(String sql, Object[] bindArgs) {
        try {
            getDatabase().execSQL(sql, bindArgs);
            return true;
        } catch (SQLException ex) {
            Log.e(TAG, "execSQL: ", ex);
            return false;
        }
    }

    public long count(String table) {
        return DatabaseUtils.queryNumEntries(getDatabase(), table);
    }

    /**
     * Keeps the shared connection open (see the class comment); safe to call any number of times.
     */
    public void close() {
    }
}
