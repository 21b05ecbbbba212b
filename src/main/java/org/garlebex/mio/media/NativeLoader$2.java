package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.garlebex.vmp.Vmp;

/**
 * Listener for one template ad's interaction events. The six callbacks forward themselves to
 * Vmp.call1 under the integers 150 to 155, and only onError also passes an argument, the error.
 */
class NativeLoader$2 implements MMTemplateAd.TemplateAdInteractionListener {

    final NativeLoader this$0;

    NativeLoader$2(NativeLoader loader) {
        this.this$0 = loader;
    }

    public void onAdClicked() {
        Vmp.call1(150, new Object[]{this});
    }

    public void onAdDismissed() {
        Vmp.call1(151, new Object[]{this});
    }

    public void onAdLoaded() {
        Vmp.call1(152, new Object[]{this});
    }

    public void onAdRenderFailed() {
        Vmp.call1(153, new Object[]{this});
    }

    public void onAdShow() {
        Vmp.call1(154, new Object[]{this});
    }

    public void onError(MMAdError error) {
        Vmp.call1(155, new Object[]{this, error});
    }

}
