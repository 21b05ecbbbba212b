package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi game center SDK: init, login, real-name check, pay and exit. Sign-in
 * needs the app's id and a connected network. It takes no money: pay answers unpaid.
 */
public final class GameCenter {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 1;
    public static final int FAILURE = 2;

    /** Whether the store takes the payment; only a test sets it. */
    public static boolean paid = false;

    private static String appId;
    private static final Set<String> sessions = new HashSet<>();
    private static final Set<String> verified = new HashSet<>();

    public interface LoginListener {
        void finishLoginProcess(int code, MiAccountInfo account);
    }

    public interface ExitListener {
        void onExit(String action);
    }

    public static void init(Application application, String appId, String appKey) {
        GameCenter.appId = appId;
    }

    public static void login(Activity activity, LoginListener listener) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (appId == null || appId.isEmpty() || network == null || !network.isConnected()) {
            listener.finishLoginProcess(FAILURE, null);
            return;
        }
        String device = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String uid = UUID.nameUUIDFromBytes((appId + device).getBytes()).toString();
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        listener.finishLoginProcess(SUCCESS, new MiAccountInfo(uid, session));
    }

    public static boolean isRealNameVerified(String session) {
        return verified.contains(session);
    }

    /** The player verifies their real name; only a session that this SDK signed in can. */
    public static boolean verifyRealName(String session) {
        return sessions.contains(session) && verified.add(session);
    }

    public static void pay(Activity activity, MiBuyInfo order, OnPayProcessListener listener) {
        listener.finishPayProcess(paid && order.amount > 0 ? SUCCESS : FAILURE);
    }

    public static void exit(Activity activity, ExitListener listener) {
        listener.onExit("exit");
    }
}
