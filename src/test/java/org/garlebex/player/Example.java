/*
 * Walks the start-up path in order: the launcher activity taken from the package's launch intent,
 * its permission request answered with grants, the activity it starts next, then the game's calls
 * into ads, payment, event logging and the utilities. Each step prints its result, so the run
 * reads as a log, and nothing is asserted. The later calls read the account and the ad container
 * that setting up the second activity leaves behind, so the order of steps matters.
 */
package org.garlebex.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.miui.zeus.mimo.sdk.utils.MiuiUtils;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.BannerLoader;
import org.garlebex.mio.media.Constants;
import org.garlebex.mio.media.MioMediaManager;
import org.garlebex.mio.media.RewardVideoLoader;
import org.garlebex.util.DeviceUtils;
import org.garlebex.util.HmacSHA1Encryption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program as Android does and plays the host's part: the player grants what the
 * splash screen asks for, then the game makes its calls. Prints the log. Run it with the README's
 * start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Log lines written before the stream is set are printed here, so nothing from test
        // start-up is lost.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        // From here on, each log line goes straight to standard output as it is written.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launch: " + launch.getComponent().getClassName());
        // The launch intent names the launcher activity by class name, which is loaded by
        // reflection and built with that same intent.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        System.out.println("asked for: " + Arrays.toString(request.requestedPermissions));
        // Grants the permissions to the application, then feeds an all-granted result with the
        // request's own code back to the splash activity.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Two simulated seconds let the splash finish and start the next activity, the same wait
        // StartTest's nextScreen uses.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash -> " + next.getComponent().getClassName());
        // Built with the intent the splash sent, so anything that intent carries reaches the game
        // activity.
        Robolectric.buildActivity(PlayerMainActivity.class, next).setup();
        System.out.println("signed in: uid " + MioBillingManager.accountInfo.uid + ", session " + MioBillingManager.session);

        // The game's own calls.
        MioMediaManager.loadBanner(true);
        ShadowLooper.idleMainLooper();
        System.out.println("banner shown: " + BannerLoader.IS_BANNER_SHOW);
        RewardVideoLoader.setCallback("GameManager", "OnRewarded", "gold");
        MioMediaManager.loadVideo();
        // Dismissing the dialog completes the reward video, which sends the callback set just
        // above.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        MioBillingManager.payNew("gold_60");
        KuaishouLogManager.onGamePurchase("gold_60", "60金币", false, "6");
        System.out.println("hmac: " + HmacSHA1Encryption.HmacSHA1Encrypt("order=1", Constants.APP_KEY));
        System.out.println("MIUI: " + MiuiUtils.isMiui() + ", type " + MiuiUtils.getTypeCode() + ", " + MiuiUtils.getDeviceInfoC(app));
        System.out.println("IP: " + DeviceUtils.getIpAddr(app));
    }
}
