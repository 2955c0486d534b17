package com.crashlytics.android;

import android.content.Context;

/**
 * Stand-in for the Crashlytics crash-reporting SDK, which no registry here serves. Holds only
 * what the app calls; it reports nothing.
 */
public class Crashlytics {
    public static void start(Context context) {
    }
}
