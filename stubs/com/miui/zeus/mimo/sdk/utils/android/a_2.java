package com.miui.zeus.mimo.sdk.utils.android;

import android.os.SystemProperties;

import java.util.Locale;

/**
 * Stand-in for the MiMo SDK's region lookup: MIUI's region property, else the locale's country.
 */
public final class a_2 {
    public static String k() {
        return SystemProperties.get("ro.miui.region", Locale.getDefault().getCountry());
    }
}
