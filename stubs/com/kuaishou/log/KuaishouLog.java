package com.kuaishou.log;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Kuaishou's log SDK: logs each event with its values.
 */
public final class KuaishouLog {
    public static void onEvent(String event, Object... values) {
        Log.i("KuaishouSdk", event + " " + Arrays.toString(values));
    }
}
