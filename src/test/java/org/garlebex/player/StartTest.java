/*
 * Checks the launch path from SplashActivity to PlayerMainActivity and the sign-in that
 * PlayerMainActivity performs on setup. The splash tests either answer or skip the permission
 * request, then advance the main looper until the splash finishes. The sign-in tests read the
 * account that MioBillingManager keeps in static fields and the login preferences written to
 * storage. Because that account is static, signedOut clears it before each test, so one test's
 * sign-in cannot satisfy another test's assertions.
 */
package org.garlebex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The two permissions the splash asks for; the denied case expects a request for exactly two.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void signedOut() {
        MioBillingManager.accountInfo = null;
        MioBillingManager.session = null;
    }

    /** The game's screen that the splash screen starts once its ad is over. */
    private static String nextScreen(SplashActivity splash) {
        // Two simulated seconds are enough for the splash's ad to end and the splash to finish;
        // each call consumes the started activity it returns.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchGoesFromSplashToTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With both permissions granted up front, the splash makes no request.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(PlayerMainActivity.class.getName(), nextScreen(splash));
        // Only one activity is started, and nextScreen has already taken it.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsStillReachTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        // The request code 1001 is written out here rather than read from the request; even with
        // both permissions denied, the splash still leads to the game.
        splash.onRequestPermissionsResult(1001, PERMISSIONS,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(PlayerMainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void signInKeepsAccountAndSession() {
        PlayerMainActivity game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        assertNotNull(MioBillingManager.accountInfo);
        assertEquals(MioBillingManager.accountInfo.sessionId, MioBillingManager.session);
        // Sign-in records its state under ZCS_LOGIN: a login flag and the account's uid.
        SharedPreferences prefs = game.getSharedPreferences("ZCS_LOGIN", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("LOGIN_STATE", false));
        assertEquals(MioBillingManager.accountInfo.uid, prefs.getString("UNIQUE_ID", null));
        // A successful sign-in shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedSignInAsksToSignInAgain() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network, sign-in fails; the connected info is kept so it can be restored
        // afterwards.
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(PlayerMainActivity.class).setup();
        assertNull(MioBillingManager.accountInfo);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the player has to choose one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        shadowOf(network).setActiveNetworkInfo(connected);
        // With the network back, the positive button retries sign-in; the idle lets the retry
        // complete and close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNotNull(MioBillingManager.accountInfo);
    }
}
