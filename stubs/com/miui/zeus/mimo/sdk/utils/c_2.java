package com.miui.zeus.mimo.sdk.utils;

import android.os.Build;
import android.os.SystemProperties;

/**
 * Stand-in for the MiMo SDK's build flags, read once from the device: e, MIUI; a, a development
 * build; b, a stable build; c, an alpha build.
 */
public final class c_2 {
    public static boolean e = !SystemProperties.get("ro.miui.ui.version.name").isEmpty();
    public static boolean a = e && Build.VERSION.INCREMENTAL.matches("\\d+\\.\\d+\\.\\d+");
    public static boolean b = e && Build.VERSION.INCREMENTAL.startsWith("V");
    public static boolean c = e && Build.VERSION.INCREMENTAL.toUpperCase().contains("ALPHA");
}
