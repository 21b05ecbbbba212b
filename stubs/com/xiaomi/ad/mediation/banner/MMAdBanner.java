package com.xiaomi.ad.mediation.banner;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi ad mediation SDK's banner: fills the config's container with the
 * placeholder; a tap on it is the player closing the banner.
 */
public class MMAdBanner {

    private final String positionId;

    public MMAdBanner(String positionId) {
        this.positionId = positionId;
    }

    public void load(MMAdConfig config, BannerAdInteractionListener listener) {
        MMAdError error = AdPlaceholder.check(positionId);
        if (error != null) {
            listener.onError(error);
            return;
        }
        AdPlaceholder.fill(config, listener::onAdDismissed);
        listener.onAdLoad();
        listener.onAdShow();
    }

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onAdShow();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
