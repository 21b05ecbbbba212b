package com.xiaomi.ad.mediation.fullscreeninterstitial;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the Xiaomi ad mediation SDK's loaded interstitial: a placeholder dialog over the
 * config's activity, reported closed when it is dismissed.
 */
public class MMFullScreenInterstitialAd {

    private final MMAdConfig config;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(MMAdConfig config) {
        this.config = config;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        AdPlaceholder.dialog(config, () -> listener.onAdClosed(this));
        listener.onAdShown(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }
}
