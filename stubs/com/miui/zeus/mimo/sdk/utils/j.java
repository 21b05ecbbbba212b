package com.miui.zeus.mimo.sdk.utils;

import android.util.Log;

/**
 * Stand-in for the MiMo SDK's logger.
 */
public final class j {
    public static void b(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
