package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent, whose remote service can't be reached here: each call
 * only writes one line to the log.
 */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    /**
     * Ignores apiKey, which real Flurry uses.
     */
    public static void init(Context context, String apiKey) {
        Log.i(TAG, "init");
    }

    public static void onStartSession(Context context) {
        Log.i(TAG, "onStartSession");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession");
    }

    public static void logEvent(String eventId) {
        Log.i(TAG, "logEvent " + eventId);
    }
}
