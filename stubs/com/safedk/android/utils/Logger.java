// Stand-in for SafeDK (not served).
package com.safedk.android.utils;

public class Logger {
    public static int d(String message) {
        return android.util.Log.d("SafeDK", message);
    }
}
