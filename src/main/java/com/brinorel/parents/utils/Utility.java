package com.brinorel.parents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

/**
 * Small helpers shared by the screens: messages, navigation, connectivity and the device id.
 */
public class Utility {

    private static final String TAG = Utility.class.getSimpleName();

    /**
     * Shows the message as a toast. Callers pass exception messages, which may be null, and
     * sometimes a context that is not set yet; then the message is only logged.
     */
    public static void showErrorMessage(Context context, String message, int duration) {
        if (context == null || message == null) {
            Log.e(TAG, "showErrorMessage: " + message);
            return;
        }
        Toast.makeText(context, message, duration).show();
    }

    public static void launchActivity(Activity from, Class<?> to, boolean finishCurrent) {
        from.startActivity(new Intent(from, to));
        if (finishCurrent) {
            from.finish();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The device id sent at sign-in: the ANDROID_ID of the device.
     */
    public static String getDeviceToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * "rAHUL kumar" gives "Rahul Kumar". Null stays null.
     */
    public static String toTitleCase(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder titleCase = new StringBuilder(text.length());
        boolean nextTitleCase = true;
        for (char c : text.toLowerCase().toCharArray()) {
            if (Character.isWhitespace(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }
            titleCase.append(c);
        }
        return titleCase.toString();
    }
}
