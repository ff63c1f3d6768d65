// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking.common;

/** Priority the app gives a request; the stand-in runs requests in arrival order whatever it is. */
public enum Priority {
    MEDIUM
}
