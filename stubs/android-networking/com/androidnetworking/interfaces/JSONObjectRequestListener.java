// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Receives, on the main thread, the parsed answer or the error. */
public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
