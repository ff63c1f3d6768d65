package com.brinorel.parents.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinorel.parents.models.auth.Studentlist;
import com.google.gson.Gson;

/**
 * The app's SharedPreferences: the FCM token, the current student and the current main page.
 */
public class PrefHandler {

    private static final String PREF_NAME = "ParentAppPref";
    private static final String KEY_FCM_TOKEN = "fcmToken";
    private static final String KEY_STUDENT = "currentStudent";
    private static final String KEY_FRAGE_INDEX = "frageIndex";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserSession(Context context, String fcmToken) {
        getPref(context).edit().putString(KEY_FCM_TOKEN, fcmToken).apply();
    }

    /**
     * The saved FCM token, or null before the first onNewToken.
     */
    public static String getUserSession(Context context) {
        return getPref(context).getString(KEY_FCM_TOKEN, null);
    }

    /**
     * The whole student (all its fields, apilocation included) is kept as Gson JSON.
     */
    public static void setStudentInSharedPref(Context context, Studentlist studentlist) {
        getPref(context).edit().putString(KEY_STUDENT, new Gson().toJson(studentlist)).apply();
    }

    /**
     * The current student, or null when none was set.
     */
    public static Studentlist getStudentFromSharedPref(Context context) {
        return new Gson().fromJson(getPref(context).getString(KEY_STUDENT, null), Studentlist.class);
    }

    public static void setFrageIndex(Context context, int index) {
        getPref(context).edit().putInt(KEY_FRAGE_INDEX, index).apply();
    }

    public static int getFrageIndex(Context context) {
        return getPref(context).getInt(KEY_FRAGE_INDEX, 0);
    }
}
