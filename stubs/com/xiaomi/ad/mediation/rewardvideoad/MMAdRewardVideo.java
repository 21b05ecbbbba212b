package com.xiaomi.ad.mediation.rewardvideoad;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi ad mediation SDK's reward video loader.
 */
public class MMAdRewardVideo {

    private final String positionId;

    public MMAdRewardVideo(String positionId) {
        this.positionId = positionId;
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = AdPlaceholder.check(positionId);
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
