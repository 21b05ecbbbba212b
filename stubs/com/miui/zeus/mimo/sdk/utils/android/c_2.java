package com.miui.zeus.mimo.sdk.utils.android;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the MiMo SDK's device info: model, then build, then the app's locale.
 */
public final class c_2 {
    public static String a(Context context) {
        return Build.MANUFACTURER + "/" + Build.MODEL;
    }

    public static String b(Context context) {
        return a(context) + "/" + Build.VERSION.INCREMENTAL;
    }

    public static String c(Context context) {
        return b(context) + "/" + context.getResources().getConfiguration().getLocales().get(0);
    }
}
