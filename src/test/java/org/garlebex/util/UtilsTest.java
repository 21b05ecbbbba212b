/*
 * Calls the utility classes against Robolectric's simulated device: HMAC-SHA1 signing, the
 * Kuaishou event hooks, DeviceUtils' network and id getters, and MiuiUtils' device and region
 * checks. Each test shapes the device through shadows of the Wi-Fi, connectivity and settings
 * services, the default locale and the static c_2.e. restoreDevice puts back the two JVM-wide
 * values after each test.
 */
package org.garlebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.miui.zeus.mimo.sdk.utils.MiuiUtils;
import com.miui.zeus.mimo.sdk.utils.c_2;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Captured once per test instance, so restoreDevice returns the default locale to what it was
     * when the test began.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreDevice() {
        c_2.e = false;
        Locale.setDefault(locale);
    }

    @Test
    public void hmacSha1MatchesTheKnownValue() throws Exception {
        // Both overloads must give this hex digest for the same message and key.
        String expected = "effcdf6ae5eb2fa2d27416d5f184df9c259a7c79";
        assertEquals(expected, HmacSHA1Encryption.HmacSHA1Encrypt("what do ya want for nothing?", "Jefe"));
        assertEquals(expected, HmacSHA1Encryption.hmacSHA1Encrypt(
                "what do ya want for nothing?".getBytes(StandardCharsets.UTF_8), "Jefe"));
    }

    @Test
    public void kuaishouEventsReachTheLogSdkWithTheirValues() {
        KuaishouLogManager.onCreateRole("悟空");
        KuaishouLogManager.onGamePurchase("gold_60", "60金币", true, "6");
        KuaishouLogManager.onUpgradeRole(12);
        // Each event is logged as its name followed by its values in call order, with the level 12
        // passed as a number.
        assertEquals(List.of("onCreateRole [悟空]", "onGamePurchase [gold_60, 60金币, true, 6]", "onUpgradeRole [12]"),
                ShadowLog.getLogsForTag("KuaishouSdk").stream().map(item -> item.msg).collect(Collectors.toList()));
    }

    @Test
    public void deviceUtilsReadTheDevice() throws Exception {
        // The lowest byte comes first: 0x7F gives 127, then 0 and 0, and 0x09 gives 9.
        assertEquals("127.0.0.9", DeviceUtils.intToIp(0x0900007F));

        WifiManager wifi = app.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 9}));
        shadowOf(info).setMacAddress("02:1a:11:f0:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        // Wi-Fi is switched off while the connectivity service still reports a connected Wi-Fi
        // network; the assertion after the getters shows they do not turn Wi-Fi back on.
        wifi.setWifiEnabled(false);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("127.0.0.9", DeviceUtils.getIpAddr(app));
        assertEquals("02:1a:11:f0:00:01", DeviceUtils.getMacAddr(app));
        assertFalse(wifi.isWifiEnabled());

        // Built without setup, because getAndroidId needs the activity only as a context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "8f3a2c");
        assertEquals("8f3a2c", DeviceUtils.getAndroidId(activity));
    }

    @Test
    public void miuiUtilsOnAnotherDevice() {
        // The default simulated device is not MIUI, so the type is unknown, the region is not the
        // EU, personalized ads are refused and the AAID is empty.
        assertFalse(MiuiUtils.isMiui());
        assertEquals(MiuiUtils.UNKNOWN, MiuiUtils.getTypeCode());
        assertFalse(MiuiUtils.isEuRegion());
        assertFalse(MiuiUtils.isPersonalizedAdAllowed(app));
        assertEquals("", MiuiUtils.getAaid(app));
        // The C device string extends the B string.
        assertTrue(MiuiUtils.getDeviceInfoC(app).startsWith(MiuiUtils.getDeviceInfoB(app)));
    }

    @Test
    public void personalizedAdsOnMiuiDependOnTheRegion() {
        // Marks the device as MIUI for MiuiUtils, so the region decides personalized ads, and the
        // default locale sets that region.
        c_2.e = true;
        Locale.setDefault(Locale.CHINA);
        assertFalse(MiuiUtils.isEuRegion());
        assertTrue(MiuiUtils.isPersonalizedAdAllowed(app));
        Locale.setDefault(Locale.GERMANY);
        assertTrue(MiuiUtils.isEuRegion());
        // Inside the EU the MIUI setting decides; this device has none.
        assertFalse(MiuiUtils.isPersonalizedAdAllowed(app));
    }
}
