package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the Xiaomi ad mediation SDK's ad request: where an ad shows and for how long.
 */
public class MMAdConfig {
    /** Full-screen ads (interstitial, reward video) show over it. */
    public Activity activity;
    /** Banner, template and splash ads fill it. */
    public ViewGroup container;
    /** Splash ads: milliseconds shown before they are dismissed. */
    public int timeout;
}
