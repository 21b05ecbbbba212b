/*
 * Static front for all ad types. It holds one shared loader of each kind, created when the class
 * is initialised, and exposes lifecycle, load, show, hide and resource-ID lookups. Every method
 * forwards its arguments to Vmp.call1 under its own integer and casts any result back.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class MioMediaManager {

    public static final String TAG = "MIO_MEDIA_MIMO";
    /**
     * Created eagerly during class initialisation. The fields are public and non-final, so
     * reassigning one replaces the loader for every caller.
     */
    public static BannerLoader bannerLoader = new BannerLoader();
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    public static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    public static NativeLoader nativeLoader = new NativeLoader();

    /**
     * Separate from BannerLoader's own 360 by 78 fields. The two pairs are not linked.
     */
    public static int bannerWidth = 360;
    public static int bannerHeight = 54;

	private static Context context;
	private static FrameLayout bannerContainer;

	public static FrameLayout mContainer;
	static public int dip2px(Context context, float value) {
		// value is boxed to Float, and the Integer result is unboxed, so a null result throws
		// NullPointerException.
		return (Integer) Vmp.call1(180, new Object[]{context, value});
	}


	public static void onApplicationCreate(Application application) {
		Vmp.call1(205, new Object[]{application});
	}
	
	public static Activity mHost;
	static public void onActivityCreate(Activity activity,FrameLayout container) {
		Vmp.call1(204, new Object[]{activity, container});
	}
	
	/**
	* 加载Banner广告。
	*/
	public static void loadBanner() {
		Vmp.call1(199, new Object[]{});
	}

	/**
	* 加载Banner广告。
	*/
	public static void loadBanner(final boolean isTop) {
		// The no-argument and boolean overloads use different integers, 199 and 200.
		Vmp.call1(200, new Object[]{isTop});
	}
	
	/**
	* 隐藏Banner广告。
	*/
	public static void hideBanner() {
		Vmp.call1(198, new Object[]{});
	}
	
	/**
	* 加载插屏广告。
	*/
	public static void loadInter() {
		Vmp.call1(201, new Object[]{});
	}

	/**
	 * 显示插屏广告。
	 */
	public static void showInter() {
		Vmp.call1(206, new Object[]{});
	}
	
	/**
	* 加载激励视频广告。
	*/
	public static void loadVideo() {
		Vmp.call1(203, new Object[]{});
	}

	/**
	 * 加载原生广告。
	 */
	public static void loadNative() {
		Vmp.call1(202, new Object[]{});
	}

	static public int getDimensionPixelSize(String string, String size) {
		return (Integer) Vmp.call1(181, new Object[]{string, size});
	}
	static public int getResourceString(String id) {
		return (Integer) Vmp.call1(195, new Object[]{id});
	}
	static public int getResourceColor(String id) {
		return (Integer) Vmp.call1(187, new Object[]{id});
	}
	static public int getResourceArray(String id) {
		return (Integer) Vmp.call1(184, new Object[]{id});
	}
	static public int getResourceInteger(String id) {
		return (Integer) Vmp.call1(192, new Object[]{id});
	}
	static public int getResourceAnim(String id) {
		return (Integer) Vmp.call1(182, new Object[]{id});
	}
	static public int getResourceAnimator(String id) {
		// getResourceAnimator and getResourceXML exist here but have no counterpart in
		// MioBillingManager's lookup set.
		return (Integer) Vmp.call1(183, new Object[]{id});
	}
	static public int getResourceAttr(String id) {
		return (Integer) Vmp.call1(185, new Object[]{id});
	}
	static public int getResourceBool(String id) {
		return (Integer) Vmp.call1(186, new Object[]{id});
	}
	static public int getResourceDimen(String id) {
		return (Integer) Vmp.call1(188, new Object[]{id});
	}
	static public int getResourceDrawable(String id) {
		return (Integer) Vmp.call1(189, new Object[]{id});
	}
	static public int getResourceId(String id) {
		return (Integer) Vmp.call1(190, new Object[]{id});
	}

	/**
	 * 获取资源ID。
	 */
	public static int getResourceId(String type, String id) {
		// The two-argument form takes the resource type separately and uses its own integer,
		// distinct from the one-argument getResourceId.
		return (Integer) Vmp.call1(191, new Object[]{type, id});
	}

	static public int getResourceLayout(String id) {
		return (Integer) Vmp.call1(193, new Object[]{id});
	}
	static public int getResourceMenu(String id) {
		return (Integer) Vmp.call1(194, new Object[]{id});
	}
	static public int getResourceStyle(String id) {
		return (Integer) Vmp.call1(196, new Object[]{id});
	}
	static public int getResourceXML(String id) {
		return (Integer) Vmp.call1(197, new Object[]{id});
	}
}
