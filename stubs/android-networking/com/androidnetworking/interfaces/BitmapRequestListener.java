// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

/** Receives, on the main thread, the parsed answer or the error. */
public interface BitmapRequestListener {

    void onResponse(Bitmap response);

    void onError(ANError anError);
}
