/*
 * Runs numbered operations for the game's Xiaomi sign-in and payment, its banner, interstitial,
 * native, reward-video and splash ads, HMAC signing and event logging. call1 takes an id and an
 * argument array, and run switches on the id; for instance methods args[0] is the receiver. Many
 * cases only forward to other ids through call1, so one action often passes through several cases.
 * State sits in the fields of the manager and loader classes, which get and set reach by name, and
 * create builds the listener and runnable objects from their class names. Case 111 must store the
 * billing context before any billing resource lookup, 205 must store the media context before any
 * media lookup, and each loader's init case must run before its load case.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.bun.supplier.IdentifierSdk;
import com.kuaishou.log.KuaishouLog;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MediationSdk;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.GameCenter;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.BannerLoader;
import org.garlebex.mio.media.Constants;
import org.garlebex.mio.media.InterstitialLoader;
import org.garlebex.mio.media.MioMediaManager;
import org.garlebex.mio.media.NativeLoader;
import org.garlebex.mio.media.RewardVideoLoader;
import org.garlebex.mio.media.SplashActivity;
import org.garlebex.util.HmacSHA1Encryption;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The bodies of the protected methods: each case is the method that passes its id; args[0] is
 * this for instance methods.
 */
public final class Vmp {

    /**
     * Passed as a target to get and set, a Class makes field() read or write a static field of
     * that class.
     */
    private static final Class<?> BILLING = MioBillingManager.class;
    private static final Class<?> MEDIA = MioMediaManager.class;
    private static final Class<?> REWARD = RewardVideoLoader.class;

    /** Resource types of getResource* by id: billing's from 92, media's from 182; null where the caller names it. */
    private static final String[] BILLING_TYPES = {"anim", "array", "attr", "bool", "color",
            "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style"};
    /**
     * The index is the id minus the range start. For example, id 102 gives BILLING_TYPES[10],
     * which is "layout", and id 100 gives the null slot. Media id 192 gives MEDIA_TYPES[10], which
     * is "integer".
     */
    private static final String[] MEDIA_TYPES = {"anim", "animator", "array", "attr", "bool",
            "color", "dimen", "drawable", "id", null, "integer", "layout", "menu", "string",
            "style", "xml"};

    /**
     * Any Throwable from run, checked or not, goes out unwrapped, so callers see its own type.
     */
    public static Object call1(int id, Object[] args) {
        try {
            return run(id, args);
        } catch (Throwable e) {
            throw Vmp.<RuntimeException>rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so the throwable
     * is thrown as it is. Declaring a return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static Object run(int id, Object[] a) throws Throwable {
        // self is only meaningful in cases for instance methods. Cases for static methods read a
        // directly, and a may be empty.
        Object self = a.length > 0 ? a[0] : null;
        switch (id) {
            // MioBillingManager
            case 85:
                set(BILLING, "isLogin", a[0]);
                // Stores the static login flag and returns the same value to the caller.
                return a[0];
            // Ids 86, 87 and 88 only forward the same arguments to 114, 115 and 113.
            case 86:
                return call1(114, a);
            case 87:
                return call1(115, a);
            case 88:
                return call1(113, a);
            case 89:
                // Uses the application context that case 111 stored, so it must not run before
                // billing init.
                Toast.makeText((Context) get(BILLING, "context"), "支付已取消", Toast.LENGTH_SHORT).show();
                return null;
            case 90:
                // Reads billingHost, which 109 sets and 110 sets to null. Called while no activity
                // is alive, this line would fail.
                MioBillingManager.billingHost.runOnUiThread((Runnable) create("org.garlebex.mio.billing.MioBillingManager$6"));
                return null;
            case 91:
                // a[0] is the resource type and a[1] the name. The id lookup goes through
                // resource() and is then turned into pixels.
                return resources(BILLING).getDimensionPixelSize(resource(BILLING, a[0], a[1]));
            case 106:
                // a[0] is the session id from login. If the check fails, case 120 runs the second
                // check.
                if (GameCenter.isRealNameVerified((String) a[0])) {
                    Log.i(MioBillingManager.TAG, "real name verified");
                } else {
                    call1(120, new Object[]{});
                }
                return null;
            case 107:
                // Allows an optional minus sign and then one or more digits. "-12" gives true,
                // while "", "1.5" and null give false.
                return a[0] != null && ((String) a[0]).matches("-?\\d+");
            case 108:
                // loginFlag is 1 while a login request is open, so repeated calls return at once
                // instead of stacking requests.
                if ((int) get(BILLING, "loginFlag") != 0) {
                    return null;
                }
                set(BILLING, "loginFlag", 1);
                // The callback clears the flag first, so a later login (such as the dialog
                // button's) can start again.
                GameCenter.login((Activity) a[0], (code, account) -> {
                    set(BILLING, "loginFlag", 0);
                    if (code == GameCenter.SUCCESS) {
                        MioBillingManager.accountInfo = account;
                        call1(85, new Object[]{true});
                        // Case 85 sets isLogin and then the session is stored. Case 106 then
                        // checks real-name status with the same session id.
                        MioBillingManager.setLoginState(true, account.sessionId);
                        call1(106, new Object[]{account.sessionId});
                    } else {
                        Log.w(MioBillingManager.TAG, "login failed: " + code);
                        // On failure, case 90 shows the sign-in dialog, and its button runs case
                        // 122, which tries again.
                        call1(90, new Object[]{});
                    }
                });
                return null;
            case 109:
                // The host is stored before login because the failure dialog and later payments
                // read billingHost.
                MioBillingManager.billingHost = (Activity) a[0];
                MioBillingManager.login((Activity) a[0]);
                return null;
            case 110:
                MioBillingManager.billingHost = null;
                return null;
            case 111:
                set(BILLING, "appApp", a[0]);
                set(BILLING, "context", a[0]);
                // The Application is stored as both appApp and context, and context is what
                // resources(), resource() and the cancel toast use.
                GameCenter.init((Application) a[0], org.garlebex.mio.billing.Constants.APP_ID,
                        org.garlebex.mio.billing.Constants.APP_KEY);
                return null;
            case 112:
                Activity host = MioBillingManager.billingHost;
                // host is captured here, so the callback finishes the activity that was current at
                // the time of the call. Only the "exit" action ends the activity and process.
                GameCenter.exit(host, action -> {
                    if ("exit".equals(action)) {
                        host.finish();
                        Process.killProcess(Process.myPid());
                    }
                });
                return null;
            case 113:
                // Sends to the Unity object named "MioBillingManager", with the caller's callback
                // string as the message.
                UnityPlayer.UnitySendMessage("MioBillingManager", "onPayFail", (String) a[0]);
                return null;
            case 114:
                UnityPlayer.UnitySendMessage("MioBillingManager", "onPaySuccess", (String) a[0]);
                return null;
            case 115:
                // a is {amount, callback string, time}. Only the callback string reaches Unity.
                Log.i(MioBillingManager.TAG, "pay success: money " + a[0] + ", time " + a[2]);
                return call1(114, new Object[]{a[1]});
            case 116:
                for (String item : resources(BILLING).getStringArray(MioBillingManager.getResourceArray("pay_list"))) {
                    // Each pay_list entry is "productId|title|desc|amount", and the pipe is
                    // escaped because split takes a regex. For example, "gem100|Gems|100 gems|600"
                    // gives title "Gems" and amount "600". An entry whose id matches must have at
                    // least four fields.
                    String[] parts = item.split("\\|");
                    if (parts[0].equals(a[0])) {
                        // A non-numeric amount returns null, just as a missing product does, so
                        // the payment is reported as failed.
                        if (!MioBillingManager.isInteger(parts[3])) {
                            return null;
                        }
                        Object info = create("org.garlebex.mio.billing.MioBillingManager$ProxyPayInfo");
                        set(info, "payTitle", parts[1]);
                        set(info, "payDesc", parts[2]);
                        set(info, "payAmount", parts[3]);
                        return info;
                    }
                }
                return null;
            case 117:
                // The product id is also used as the callback string sent back to Unity.
                return call1(118, new Object[]{a[0], a[0]});
            case 118: {
                // a is {productId, callback}. An unknown or invalid product goes straight to
                // onPayFail with that callback.
                Object info = call1(116, new Object[]{a[0]});
                if (info == null) {
                    return call1(113, new Object[]{a[1]});
                }
                MiBuyInfo order = new MiBuyInfo();
                // A fresh random order id is made for each attempt, so retries do not reuse one.
                order.cpOrderId = UUID.randomUUID().toString();
                order.amount = Integer.parseInt((String) get(info, "payAmount"));
                order.cpUserInfo = (String) a[1];
                // For example, product "gem100" with title "Gems" and amount 600 gives
                // "gem100|Gems|600".
                String productParams = a[0] + "|" + get(info, "payTitle") + "|" + order.amount;
                // The listener's constructor takes these values in this order. Case 121 later
                // reads them back through its captured val$ fields.
                GameCenter.pay(MioBillingManager.billingHost, order, (OnPayProcessListener) create(
                        "org.garlebex.mio.billing.MioBillingManager$5", productParams, order, a[1], info, a[0]));
                return null;
            }
            case 119:
                set(BILLING, "isLogin", a[0]);
                // a is {login state, session}. The state and the account uid are saved to private
                // preferences, with "" as the uid when no account is set. apply() writes in the
                // background.
                MioBillingManager.session = (String) a[1];
                MiAccountInfo account = MioBillingManager.accountInfo;
                ((Context) get(BILLING, "context"))
                        .getSharedPreferences((String) get(BILLING, "LOGIN_SHARED_NAME"), Context.MODE_PRIVATE).edit()
                        .putBoolean((String) get(BILLING, "LOGIN_STATE_KEY"), (Boolean) a[0])
                        .putString((String) get(BILLING, "UNIQUE_ID_KEY"), account == null ? "" : account.uid)
                        .apply();
                return null;
            case 120:
                // A false result brings back the sign-in dialog.
                if (!GameCenter.verifyRealName(MioBillingManager.session)) {
                    call1(90, new Object[]{});
                }
                return null;
            case 121: {
                int code = (Integer) a[1];
                // self is the pay listener, and a[1] is the result code.
                String callbackStr = (String) get(self, "val$callbackStr");
                Log.i(MioBillingManager.TAG, "pay " + get(self, "val$productParams") + ": " + code);
                if (code == GameCenter.SUCCESS) {
                    Object amount = get(get(self, "val$proxyPayInfo"), "payAmount");
                    // A success goes to 87, then 115, then 114, and Unity receives onPaySuccess.
                    return call1(87, new Object[]{amount, callbackStr, System.currentTimeMillis()});
                }
                if (code == GameCenter.CANCEL) {
                    // A cancel runs cancelPay and then still reports onPayFail. Any other failure
                    // code only reports onPayFail.
                    MioBillingManager.cancelPay();
                }
                return call1(88, new Object[]{callbackStr});
            }
            case 122:
                ((DialogInterface) a[1]).dismiss();
                MioBillingManager.login(MioBillingManager.billingHost);
                return null;

            // BannerLoader, and NativeLoader's accessors and init, which are the same
            case 123:
            case 216:
                return get(self, "container");
            case 124:
            case 218:
                return get(self, "mContainer");
            case 125:
            case 217:
                return get(self, "layoutParams");
            case 126:
                return get(self, "lastIsTop");
            case 127:
                // The ad holder is taken off its parent before its children are cleared.
                detach(get(self, "container")).removeAllViews();
                return null;
            case 128:
                // Gives true when the last close was less than CLICK_INTERVAL milliseconds ago.
                // For example, a close at t and a load at t+3000 with an interval of 5000 gives
                // true, and the load is skipped.
                return System.currentTimeMillis() - (long) get(BannerLoader.class, "mLastCloseTime")
                        < (long) get(BannerLoader.class, "CLICK_INTERVAL");
            case 129:
                BannerLoader.IS_BANNER_SHOW = false;
                return call1(127, a);
            case 130:
            case 219: {
                // a is {loader, activity, game container}. The new FrameLayout holds the ad, and
                // the config points at that holder rather than at the game container.
                Activity activity = (Activity) a[1];
                FrameLayout ad = new FrameLayout(activity);
                set(self, "mHost", activity);
                set(self, "mContainer", a[2]);
                set(self, "container", ad);
                if (id == 130) {
                    set(self, "mBanner", new MMAdBanner(Constants.BANNER_POS_ID));
                } else {
                    set(self, "mNative", new MMAdTemplate(Constants.NATIVE_POS_ID));
                }
                set(self, "adConfig", config(activity, ad));
                return null;
            }
            case 131:
                // Reloads at the position that was last used.
                return call1(132, new Object[]{self, get(self, "lastIsTop")});
            case 132: {
                // Skips loading while the close interval after a user's close is still running.
                if ((Boolean) call1(128, new Object[]{})) {
                    return null;
                }
                boolean isTop = (Boolean) a[1];
                Activity activity = (Activity) get(self, "mHost");
                set(self, "lastIsTop", isTop);
                set(BannerLoader.class, "mLastLoadTime", System.currentTimeMillis());
                set(self, "layoutParams", new FrameLayout.LayoutParams(
                        MioMediaManager.dip2px(activity, BannerLoader.bannerWidth),
                        MioMediaManager.dip2px(activity, BannerLoader.bannerHeight),
                        (isTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL));
                // layoutParams is set above, before this runnable (case 143) reads it through 125.
                // Attaching runs on the UI thread because it changes views.
                activity.runOnUiThread((Runnable) create("org.garlebex.mio.media.BannerLoader$1", self));
                ((MMAdBanner) get(self, "mBanner")).load((MMAdConfig) get(self, "adConfig"), (BannerLoader) self);
                return null;
            }
            case 133:
            case 135:
                Log.i(MioMediaManager.TAG, "banner " + (id == 133 ? "clicked" : "loaded"));
                return null;
            case 134:
                set(BannerLoader.class, "mLastCloseTime", System.currentTimeMillis());
                return call1(129, a);
            case 136:
                BannerLoader.IS_BANNER_SHOW = true;
                if (Constants.IS_BANNER_LOOP) {
                    // refreshInterval is in seconds. For example, 30 gives a delay of 30000 ms,
                    // and then BannerLoader$2 runs case 207.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            (Runnable) create("org.garlebex.mio.media.BannerLoader$2", self),
                            (int) get(self, "refreshInterval") * 1000L);
                }
                return null;
            case 137:
                Log.e(MioMediaManager.TAG, "banner error: " + a[1]);
                // A load error hides the banner, and a later load call tries again.
                return call1(129, new Object[]{self});
            case 143:
            case 215: {
                // BannerLoader$1 and NativeLoader$1 attach the same way: ids 123-125 serve both loaders.
                Object[] loader = {get(self, "this$0")};
                ((FrameLayout) call1(124, loader)).addView(detach(call1(123, loader)),
                        (FrameLayout.LayoutParams) call1(125, loader));
                return null;
            }
            case 207: {
                BannerLoader loader = (BannerLoader) get(self, "this$0");
                // Reloads at the position stored by the last load.
                loader.load((Boolean) call1(126, new Object[]{loader}));
                return null;
            }

            // InterstitialLoader
            case 138:
                set(self, "mHost", a[1]);
                // a is {loader, activity}. Case 142 builds the ad object and config.
                return call1(142, new Object[]{self});
            case 142:
                set(self, "mInter", new MMAdFullScreenInterstitial(Constants.INTER_POS_ID));
                set(self, "adConfig", config((Activity) get(self, "mHost"), null));
                return null;
            case 139:
                ((MMAdFullScreenInterstitial) get(self, "mInter")).load(
                        (MMAdConfig) get(self, "adConfig"), (InterstitialLoader) self);
                return null;
            case 140:
                Log.e(MioMediaManager.TAG, "interstitial load error: " + a[1]);
                return null;
            case 141: {
                MMFullScreenInterstitialAd ad = (MMFullScreenInterstitialAd) a[1];
                // A loaded interstitial is shown right away, with InterstitialLoader$1 as its
                // listener.
                ad.setInteractionListener((MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener)
                        create("org.garlebex.mio.media.InterstitialLoader$1", self));
                ad.showAd();
                return null;
            }
            case 144:
            case 146:
            case 147:
            case 148:
            case 149:
                // When a has more than two entries, a[2] and a[3] are appended to the log line.
                Log.i(MioMediaManager.TAG, "interstitial " + id + (a.length > 2 ? ": " + a[2] + " " + a[3] : ""));
                return null;
            case 145:
                Log.i(MioMediaManager.TAG, "interstitial closed");
                // self is the interstitial listener, and this$0 is its loader.
                return call1(142, new Object[]{get(self, "this$0")});

            // NativeLoader
            case 150:
            case 152:
            case 153:
            case 154:
                Log.i(MioMediaManager.TAG, "native " + id);
                return null;
            case 151:
                // self is a NativeLoader callback. Its loader's holder comes through 216, leaves
                // the screen and is cleared.
                detach(call1(216, new Object[]{get(self, "this$0")})).removeAllViews();
                return null;
            case 155:
            case 221:
                Log.e(MioMediaManager.TAG, "native error: " + a[1]);
                return null;
            case 220: {
                Activity activity = (Activity) get(self, "mHost");
                set(self, "layoutParams", new FrameLayout.LayoutParams(
                        MioMediaManager.dip2px(activity, NativeLoader.nativeWidth),
                        MioMediaManager.dip2px(activity, NativeLoader.nativeHeight), Gravity.CENTER));
                // NativeLoader$1 (case 215) attaches the holder on the UI thread before the
                // template load starts.
                activity.runOnUiThread((Runnable) create("org.garlebex.mio.media.NativeLoader$1", self));
                ((MMAdTemplate) get(self, "mNative")).load((MMAdConfig) get(self, "adConfig"), (NativeLoader) self);
                return null;
            }
            case 222: {
                List<?> ads = (List<?>) a[1];
                // Only the first template ad is shown. A null or empty list shows nothing.
                if (ads != null && !ads.isEmpty()) {
                    ((MMTemplateAd) ads.get(0)).showAd((MMTemplateAd.TemplateAdInteractionListener)
                            create("org.garlebex.mio.media.NativeLoader$2", self));
                }
                return null;
            }

            // RewardVideoLoader
            case 171:
            case 175:
            case 177:
                Log.i(MioMediaManager.TAG, "reward video " + id);
                return null;
            case 172:
                // sendMessage (case 209) forwards the stored close target to Unity.
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardCloseObject,
                        RewardVideoLoader.rewardCloseFunction, RewardVideoLoader.rewardCloseId);
                return null;
            case 173:
            case 213:
                // The error is the last argument, whatever the count.
                Log.e(MioMediaManager.TAG, "reward video error: " + a[a.length - 1]);
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailObject,
                        RewardVideoLoader.rewardFailFunction, RewardVideoLoader.rewardFailId);
                return null;
            case 174:
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardObject,
                        RewardVideoLoader.rewardFunction, RewardVideoLoader.rewardId);
                return null;
            case 176:
                // Case 208 records the completion flag in a static field and returns it.
                return call1(208, new Object[]{true});
            case 208:
                set(REWARD, "isComplete", a[0]);
                return a[0];
            case 209:
                // Sends nothing when the object or method name is empty. The third value is passed
                // on as it is.
                if (!TextUtils.isEmpty((String) a[0]) && !TextUtils.isEmpty((String) a[1])) {
                    UnityPlayer.UnitySendMessage((String) a[0], (String) a[1], (String) a[2]);
                }
                return null;
            case 210:
                // a is {Unity object, method, id} for the reward message.
                RewardVideoLoader.rewardObject = (String) a[0];
                RewardVideoLoader.rewardFunction = (String) a[1];
                RewardVideoLoader.rewardId = (String) a[2];
                return null;
            case 211:
                set(self, "hActivity", a[1]);
                set(self, "mVideoAdWorker", new MMAdRewardVideo(Constants.VIDEO_POS_ID));
                set(self, "adConfig", config((Activity) a[1], null));
                return null;
            case 212:
                set(self, "isPlayOnLoad", true);
                ((MMAdRewardVideo) get(self, "mVideoAdWorker")).load(
                        (MMAdConfig) get(self, "adConfig"), (RewardVideoLoader) self);
                return null;
            case 214:
                // The flag is cleared before showing, so a second loaded callback does not play
                // the ad again.
                if ((Boolean) get(self, "isPlayOnLoad")) {
                    set(self, "isPlayOnLoad", false);
                    MMRewardVideoAd ad = (MMRewardVideoAd) a[1];
                    ad.setInteractionListener((MMRewardVideoAd.RewardVideoAdInteractionListener)
                            create("org.garlebex.mio.media.RewardVideoLoader$1", self));
                    ad.showAd();
                }
                return null;

            // MioMediaManager
            case 178:
            case 179:
                // For 178, a[1] holds the failure detail.
                Log.i(MioMediaManager.TAG, "ad sdk init " + (id == 179 ? "success" : "failed: " + a[1]));
                return null;
            case 180:
                // Converts dp to px with rounding. For example, 50 dp at density 2.75 gives 137.5
                // + 0.5 = 138, and 320 dp at density 1.5 gives 480.5, which truncates to 480.
                return (int) ((Float) a[1] * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f);
            case 181:
                // Uses the context that case 205 stored.
                return resources(MEDIA).getDimensionPixelSize(resource(MEDIA, a[0], a[1]));
            case 198:
                // Ids 198 to 206 pass calls on to the loaders that case 204 set up.
                MioMediaManager.bannerLoader.hide();
                return null;
            case 199:
                MioMediaManager.bannerLoader.load();
                return null;
            case 200:
                MioMediaManager.bannerLoader.load((Boolean) a[0]);
                return null;
            case 201:
                MioMediaManager.interstitialLoader.preLoad();
                return null;
            case 202:
                MioMediaManager.nativeLoader.load();
                return null;
            case 203:
                MioMediaManager.rewardVideoLoader.loadVideo();
                return null;
            case 206:
                MioMediaManager.interstitialLoader.load();
                return null;
            case 204: {
                Activity activity = (Activity) a[0];
                FrameLayout container = (FrameLayout) a[1];
                // The host and game container are stored, and then each loader is set up. The
                // banner and native loaders put their ad holders into this container.
                MioMediaManager.mHost = activity;
                MioMediaManager.mContainer = container;
                MioMediaManager.bannerLoader.init(activity, container);
                MioMediaManager.interstitialLoader.init(activity);
                MioMediaManager.rewardVideoLoader.init(activity);
                MioMediaManager.nativeLoader.init(activity, container);
                return null;
            }
            case 205:
                set(MEDIA, "context", a[0]);
                MediationSdk.init((Context) a[0], Constants.APP_ID, Constants.APP_KEY, Constants.APP_TOKEN,
                        (IMediationConfigInitListener) create("org.garlebex.mio.media.MioMediaManager$1"));
                return null;

            // SplashActivity
            case 156:
                // a is {listener, flag, supplier}. The OAID is stored on the splash activity only
                // when the flag is true and a supplier is present.
                if ((Boolean) a[1] && a[2] != null) {
                    call1(158, new Object[]{get(self, "this$0"), ((IdSupplier) a[2]).getOAID()});
                }
                return null;
            case 157:
                IdentifierSdk.init((Context) self, (IIdentifierListener)
                        create("org.garlebex.mio.media.SplashActivity$1", self));
                return null;
            case 158:
                set(self, "OAID", a[1]);
                return a[1];
            case 159: {
                List<String> missing = new ArrayList<>();
                for (String permission : (String[]) get(SplashActivity.class, "PERMISSIONS")) {
                    // Collects the permissions not yet granted. With none missing, the splash
                    // loads at once; otherwise the request result goes to case 169.
                    if (!(Boolean) call1(161, new Object[]{self, permission})) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return call1(160, a);
                }
                ((Activity) self).requestPermissions(missing.toArray(new String[0]),
                        (int) get(SplashActivity.class, "REQ_PERMISSION_CODE"));
                return null;
            }
            case 160: {
                MMAdConfig config = config((Activity) self, (ViewGroup) get(self, "container"));
                // The splash loads into the layout's container, with TIME_OUT as its timeout.
                config.timeout = (int) get(SplashActivity.class, "TIME_OUT");
                MMAdSplash splash = new MMAdSplash(Constants.SPLASH_POS_ID);
                set(self, "mAdSplash", splash);
                splash.load(config, (SplashActivity) self);
                return null;
            }
            case 161:
                return ((Activity) self).checkSelfPermission((String) a[1]) == PackageManager.PERMISSION_GRANTED;
            case 162: {
                Activity activity = (Activity) self;
                // Once finish() has run, isFinishing is true, so a second end callback (164, 166
                // or 168) does not start the main activity again.
                if (!activity.isFinishing()) {
                    activity.startActivity(new Intent().setClassName(activity, Constants.MAIN_ACTIVITY));
                    activity.finish();
                }
                return null;
            }
            case 163:
            case 165:
                Log.i(MioMediaManager.TAG, "splash " + (id == 163 ? "clicked" : "shown"));
                return null;
            case 168:
                Log.e(MioMediaManager.TAG, "splash error: " + a[1]);
                // fall through
            case 164:
            case 166:
                return call1(162, new Object[]{self});
            case 167: {
                Activity activity = (Activity) self;
                // Activity's onCreate runs first, as Android requires. After that the layout is
                // set, the OAID request starts and permissions are checked.
                superCall(activity, "onCreate", Bundle.class, a[1]);
                activity.setContentView(MioMediaManager.getResourceLayout("activity_splash"));
                set(self, "container", activity.findViewById(MioMediaManager.getResourceId("container")));
                set(self, "slogan_view_group", activity.findViewById(MioMediaManager.getResourceId("slogan_view_group")));
                TextView appName = activity.findViewById(MioMediaManager.getResourceId("app_name_text"));
                set(self, "app_name_text", appName);
                appName.setText(Constants.APP_NAME);
                call1(157, new Object[]{self});
                return call1(159, new Object[]{self});
            }
            case 169:
                // Any result for the splash request code loads the splash, whether or not the
                // permissions were granted.
                if ((int) a[1] == (int) get(SplashActivity.class, "REQ_PERMISSION_CODE")) {
                    call1(160, new Object[]{self});
                }
                return null;
            case 170:
                superCall((Activity) self, "onStart", null, null);
                return null;

            // HmacSHA1Encryption
            case 328:
                // a is {data, key}. The data is encoded with ENCODING, and then the MAC runs in
                // case 330.
                return call1(330, new Object[]{((String) a[0]).getBytes((String) get(HmacSHA1Encryption.class, "ENCODING")), a[1]});
            case 329: {
                StringBuilder hex = new StringBuilder();
                for (byte b : (byte[]) a[0]) {
                    // Each byte becomes two lower-case hex digits. Negative bytes are formatted as
                    // unsigned, so -1 becomes "ff".
                    hex.append(String.format("%02x", b));
                }
                return hex;
            }
            case 330: {
                String name = (String) get(HmacSHA1Encryption.class, "MAC_NAME");
                // The same MAC_NAME names both the algorithm and the key spec. The key string uses
                // the ENCODING charset.
                Mac mac = Mac.getInstance(name);
                mac.init(new SecretKeySpec(((String) a[1]).getBytes(
                        (String) get(HmacSHA1Encryption.class, "ENCODING")), name));
                return call1(329, new Object[]{mac.doFinal((byte[]) a[0])}).toString();
            }

            // KuaishouLogManager
            case 406:
                // Ids 406 to 408 each log one named event with the whole argument array.
                KuaishouLog.onEvent("onCreateRole", a);
                return null;
            case 407:
                KuaishouLog.onEvent("onGamePurchase", a);
                return null;
            case 408:
                KuaishouLog.onEvent("onUpgradeRole", a);
                return null;

            default:
                if (id >= 92 && id <= 105) {
                    // With two or more arguments, a[0] gives the type. Otherwise the table
                    // supplies it, and the name is always the last argument.
                    return resource(BILLING, a.length > 1 ? a[0] : BILLING_TYPES[id - 92], a[a.length - 1]);
                }
                if (id >= 182 && id <= 197) {
                    return resource(MEDIA, a.length > 1 ? a[0] : MEDIA_TYPES[id - 182], a[a.length - 1]);
                }
                // Any id that is not handled fails loudly here instead of returning null.
                throw new IllegalArgumentException("unknown id " + id);
        }
    }

    private static Resources resources(Class<?> manager) {
        return ((Context) get(manager, "context")).getResources();
    }

    /** The id of a resource by type and name, in the manager's context. */
    private static int resource(Class<?> manager, Object type, Object name) {
        Context context = (Context) get(manager, "context");
        // getIdentifier returns 0 when no resource of that type and name exists.
        return context.getResources().getIdentifier((String) name, (String) type, context.getPackageName());
    }

    /** Takes an ad's view off the screen, if it is on it. */
    private static ViewGroup detach(Object view) {
        ViewGroup group = (ViewGroup) view;
        // The ViewGroup is returned either way, so callers can chain addView or removeAllViews.
        if (group.getParent() != null) {
            ((ViewGroup) group.getParent()).removeView(group);
        }
        return group;
    }

    private static MMAdConfig config(Activity activity, ViewGroup container) {
        MMAdConfig config = new MMAdConfig();
        config.activity = activity;
        config.container = container;
        return config;
    }

    /**
     * findSpecial with SplashActivity as the caller binds to Activity's own method, like
     * super.name(). Calling name directly would reach the override that sends the call back to
     * this class. privateLookupIn gives the lookup the access that findSpecial needs.
     */
    private static void superCall(Activity self, String name, Class<?> type, Object arg) throws Throwable {
        MethodType methodType = type == null ? MethodType.methodType(void.class) : MethodType.methodType(void.class, type);
        MethodHandles.privateLookupIn(SplashActivity.class, MethodHandles.lookup())
                .findSpecial(Activity.class, name, methodType, SplashActivity.class)
                .invokeWithArguments(type == null ? new Object[]{self} : new Object[]{self, arg});
    }

    /** A field of an object, or a static field when target is a class. */
    private static Object get(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw Vmp.<RuntimeException>rethrow(e);
        }
    }

    private static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw Vmp.<RuntimeException>rethrow(e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // getDeclaredField only searches the given class, not its superclasses. For a static
        // field, the Class passed to get or set as the instance is ignored.
        Field field = (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A package-private class of the project, through its one constructor. */
    private static Object create(String className, Object... args) throws Exception {
        // Takes the first declared constructor, so the arguments must match it exactly. For an
        // inner or anonymous class, the outer instance comes first, as with the loader passed to
        // BannerLoader$1.
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }
}
