/*
 * Loads one template ad synchronously, passing the listener either the placeholder check's error
 * or a one-ad list.
 */
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Xiaomi ad mediation SDK's template (native) ad loader: loads one ad.
 */
public class MMAdTemplate {

    private final String positionId;

    public MMAdTemplate(String positionId) {
        this.positionId = positionId;
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        MMAdError error = AdPlaceholder.check(positionId);
        if (error != null) {
            listener.onTemplateAdLoadError(error);
        } else {
            listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config)));
        }
    }

    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);

        void onTemplateAdLoaded(List<MMTemplateAd> ads);
    }
}
