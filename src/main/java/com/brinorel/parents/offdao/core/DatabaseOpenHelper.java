/*
 * Opens the SQLite database desisdbv2.db through SQLiteAssetHelper, which copies it from the app's
 * packaged assets on first use; version 2 drives its upgrade handling.
 */
package com.brinorel.parents.offdao.core;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 *
 * Contains the Database name and version
 *
 */
public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "desisdbv2.db";
    private static final int DATABASE_VERSION = 2;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
