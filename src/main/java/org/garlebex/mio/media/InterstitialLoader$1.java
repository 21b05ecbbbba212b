/*
 * Listener for the events of one full-screen interstitial ad. Each of the six callbacks passes
 * itself and the ad to Vmp.call1 under its own integer, from 144 to 149, and the loader stays
 * reachable through this$0.
 */
package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.garlebex.vmp.Vmp;

class InterstitialLoader$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    final InterstitialLoader this$0;

    InterstitialLoader$1(InterstitialLoader loader) {
        this.this$0 = loader;
    }

    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        Vmp.call1(144, new Object[]{this, ad});
    }

    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        Vmp.call1(145, new Object[]{this, ad});
    }

    /**
     * This is the only callback that forwards extra data. The error code is autoboxed to Integer,
     * and the message is passed as given.
     */
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        Vmp.call1(146, new Object[]{this, ad, code, message});
    }

    public void onAdShown(MMFullScreenInterstitialAd ad) {
        Vmp.call1(147, new Object[]{this, ad});
    }

    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
        Vmp.call1(148, new Object[]{this, ad});
    }

    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
        Vmp.call1(149, new Object[]{this, ad});
    }

}
