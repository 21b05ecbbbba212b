package com.xiaomi.ad.mediation.splashad;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi ad mediation SDK's splash ad: fills the config's container with the
 * placeholder and reports it dismissed once the config's timeout has passed on the main looper.
 */
public class MMAdSplash {

    private final String positionId;

    public MMAdSplash(String positionId) {
        this.positionId = positionId;
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdError error = AdPlaceholder.check(positionId);
        if (error != null) {
            listener.onError(error);
            return;
        }
        AdPlaceholder.fill(config, null);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, config.timeout);
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdSkip();

        void onAdDismissed();

        void onAdClicked();

        void onError(MMAdError error);
    }
}
