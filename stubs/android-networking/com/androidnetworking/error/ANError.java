// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking.error;

/** A failed request: no connection, an HTTP status of 400 or more, or a body that could not be parsed. */
public class ANError extends Exception {

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
