package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the Xiaomi ad mediation SDK's loaded template ad: fills the config's container
 * with the placeholder; a tap on it is the player closing the ad.
 */
public class MMTemplateAd {

    private final MMAdConfig config;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        AdPlaceholder.fill(config, listener::onAdDismissed);
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdDismissed();
    }
}
