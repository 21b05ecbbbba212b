/*
 * Loads full-screen interstitial ads and receives their load results through the listener
 * interface it implements. The instance methods init, preLoad and load, and both load callbacks,
 * hand this instance to Vmp.call1, so the SDK objects and host stored in the fields belong to each
 * loader instance.
 */
package org.garlebex.mio.media;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.garlebex.vmp.Vmp;

public class InterstitialLoader implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

	private MMAdFullScreenInterstitial mInter;
	private Activity mHost;

	private MMAdConfig adConfig;

	public void init(Activity host) {
		Vmp.call1(138, new Object[]{this, host});
	}

	public void preLoad(){
		Vmp.call1(142, new Object[]{this});
	}
    

    public void load() {
		Vmp.call1(139, new Object[]{this});
	}

	public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
		Vmp.call1(140, new Object[]{this, mmAdError});
	}

    /**
     * Marking the parameter final has no effect on the caller. The loaded ad object is forwarded
     * as received.
     */
    public void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd interstitialAd) {
		Vmp.call1(141, new Object[]{this, interstitialAd});
	}
}
