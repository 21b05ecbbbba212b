/*
 * Banner ad loader that is also the banner's interaction listener, so the same instance receives
 * error, click, show, dismiss and load events. init, load, hide and each event pass this instance
 * to Vmp.call1. Some timing and visibility state is static, so it is shared by all BannerLoader
 * instances.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;

import org.garlebex.vmp.Vmp;

public class BannerLoader implements MMAdBanner.BannerAdInteractionListener {

    private FrameLayout.LayoutParams layoutParams;
    private ViewGroup container;
    /**
     * These static defaults of 360 by 78 are separate fields from MioMediaManager's 360 by 54, so
     * changing one pair leaves the other pair unchanged.
     */
    public static int bannerWidth = 360;
    public static int bannerHeight = 78;
    
    // 供内部类调用的访问方法
    static ViewGroup access$000(BannerLoader loader) {
		// Accessors for code in the same package. Each result is cast, and access$300 unboxes a
		// Boolean, so a null result throws NullPointerException there.
		return (ViewGroup) Vmp.call1(123, new Object[]{loader});
	}

    static FrameLayout access$100(BannerLoader loader) {
		return (FrameLayout) Vmp.call1(124, new Object[]{loader});
	}

    static FrameLayout.LayoutParams access$200(BannerLoader loader) {
		return (FrameLayout.LayoutParams) Vmp.call1(125, new Object[]{loader});
	}

    static boolean access$300(BannerLoader loader) {
		return (Boolean) Vmp.call1(126, new Object[]{loader});
	}
    
    /**
     * 是否是快速显示
     */
    protected static boolean isFastAdShow() {
		return (Boolean) Vmp.call1(128, new Object[]{});
	}

    private MMAdBanner mBanner;

    /**
     * 30 * 1000L is 30000 milliseconds, computed in long arithmetic because of the L suffix.
     */
    private static final long CLICK_INTERVAL = 30*1000L;
    /**
     * Static timestamps, so they are shared across instances, and a new BannerLoader does not
     * reset them.
     */
    private static long mLastCloseTime = 0;
    private static long mLastLoadTime = 0;

    public static boolean IS_BANNER_SHOW = false;

    private Activity mHost;
    private FrameLayout mContainer;

    private MMAdConfig adConfig;
    /**
     * Defaults to true before any load(isTop) call.
     */
    private boolean lastIsTop = true;

    public void init(Activity host, FrameLayout container) {
		Vmp.call1(130, new Object[]{this, host, container});
	}

    public void load(){
		Vmp.call1(131, new Object[]{this});
	}

    public void load(final boolean isTop) {
		// isTop is autoboxed to Boolean. The no-argument load uses a different integer.
		Vmp.call1(132, new Object[]{this, isTop});
	}

    public void hide(){
		Vmp.call1(129, new Object[]{this});
	}

	public void onError(MMAdError mmAdError) {
		Vmp.call1(137, new Object[]{this, mmAdError});
	}

	public void onAdClicked() {
		Vmp.call1(133, new Object[]{this});
	}

    public void onAdShow(){
		Vmp.call1(136, new Object[]{this});
	}

	public void onAdDismissed() {
		Vmp.call1(134, new Object[]{this});
	}

    public void onAdLoad() {
		Vmp.call1(135, new Object[]{this});
	}

    private int refreshInterval = 400;

    private void destroyAd() {
		Vmp.call1(127, new Object[]{this});
	}
    
    
}
