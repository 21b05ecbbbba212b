/*
 * Activity that shows a Xiaomi splash ad after asking for phone-state and external-storage
 * permissions. As the SplashAdInteractionListener it receives the ad's show, skip, dismiss, click
 * and error events. Lifecycle methods, permission checks and ad callbacks each run as a single
 * Vmp.call1 with this plus any arguments. The order of permission request, ad fetch and leaving
 * the splash screen is therefore decided inside those calls, not in Java.
 */
package org.garlebex.mio.media;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import org.garlebex.vmp.Vmp;

// Method bodies are executed by the Vmp interpreter.
public class SplashActivity extends Activity implements MMAdSplash.SplashAdInteractionListener
{

    private static final String[] PERMISSIONS =
    { Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    private static int REQ_PERMISSION_CODE = 1001;
    private static int TIME_OUT = 1000;

    private TextView app_name_text;
    private ViewGroup container;//开屏广告容器
    private ViewGroup slogan_view_group;

    private MMAdSplash mAdSplash;

    /**
     * Starts empty and is written through access$002, which is static and package-visible, so the
     * identifier listener in this package can reach it.
     */
    private String OAID = "";

    private void DataUploadBySplash()
    {
        Vmp.call1(157, new Object[] {this});
    }

    // Accessor for OAID used by the identifier listener
    static String access$002(SplashActivity activity, String value)
    {
        // Takes the activity explicitly because it is static, and returns the String that
        // Vmp.call1 gives back.
        return (String) Vmp.call1(158, new Object[] {activity, value});
    }

    private void fetchAD()
    {
        Vmp.call1(160, new Object[] {this});
    }

    private void startEntertain()
    {
        Vmp.call1(162, new Object[] {this});
    }

    @Override
    public void onAdShow()
    {
        Vmp.call1(165, new Object[] {this});
    }

    @Override
    public void onAdSkip()
    {
        Vmp.call1(166, new Object[] {this});
    }

    @Override
    public void onAdDismissed()
    {
        Vmp.call1(164, new Object[] {this});
    }

    @Override
    public void onAdClicked()
    {
        Vmp.call1(163, new Object[] {this});
    }

    @Override
    public void onError(MMAdError mmAdError)
    {
        Vmp.call1(168, new Object[] {this, mmAdError});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Vmp.call1(167, new Object[] {this, savedInstanceState});
    }

    private boolean hasPermission(String permission)
    {
        // The result is unboxed to boolean, so a null from Vmp.call1 would throw
        // NullPointerException.
        return (Boolean) Vmp.call1(161, new Object[] {this, permission});
    }

    @Override
    protected void onStart()
    {
        Vmp.call1(170, new Object[] {this});
    }

    private void checkAndRequestPermissions()
    {
        Vmp.call1(159, new Object[] {this});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        // The request code and both arrays go to Vmp.call1 as they are; nothing in this Java
        // compares requestCode with REQ_PERMISSION_CODE.
        Vmp.call1(169, new Object[] {this, requestCode, permissions, grantResults});
    }

}
