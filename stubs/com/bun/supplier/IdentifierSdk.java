package com.bun.supplier;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Stand-in for the device identifier SDK's init: supported, with an OAID made from the device's
 * Android id and the app's package.
 */
public final class IdentifierSdk {
    public static void init(Context context, IIdentifierListener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String oaid = UUID.nameUUIDFromBytes((context.getPackageName() + device).getBytes()).toString();
        listener.OnSupport(true, () -> oaid);
    }
}
