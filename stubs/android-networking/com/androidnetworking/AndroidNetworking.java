// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking;

import android.content.Context;

/** Entry point: starts building a POST or GET request. */
public class AndroidNetworking {

    /** Nothing to prepare: requests use HttpURLConnection and need no context. */
    public static void initialize(Context context) {
    }

    public static ANRequest post(String url) {
        return new ANRequest("POST", url);
    }

    public static ANRequest get(String url) {
        return new ANRequest("GET", url);
    }
}
