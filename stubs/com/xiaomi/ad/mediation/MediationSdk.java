package com.xiaomi.ad.mediation;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi ad mediation SDK's init: succeeds for a complete set of app keys.
 */
public final class MediationSdk {
    public static final int MISSING_KEY = 1;

    public static void init(Context context, String appId, String appKey, String appToken,
            IMediationConfigInitListener listener) {
        for (String key : new String[] {appId, appKey, appToken}) {
            if (key == null || key.isEmpty()) {
                listener.onFailed(MISSING_KEY);
                return;
            }
        }
        listener.onSuccess();
    }
}
