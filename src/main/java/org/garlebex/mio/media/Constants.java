/*
 * Configuration values for the ad SDK: app credentials, placement IDs and the main activity's
 * class name. Only APP_KEY and APP_TOKEN are final. The rest are public static and can be
 * reassigned at runtime.
 */
package org.garlebex.mio.media;

/**
 * 广告ID申请的参数配置
 */
public class Constants {
	public static final String APP_KEY = "fake_app_key";
	public static final String APP_TOKEN = "fake_app_token";
	public static String APP_ID = "YOUR_APP_ID"; // 应用ID
	public static String APP_NAME = "西游妖灵灵";
	public static String SPLASH_POS_ID = "0";//广告位ID
	public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
	public static String INTER_POS_ID = "0";
	public static String NATIVE_POS_ID = "0";
	public static String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
	/**
	 * Stored as a fully qualified name string, so renaming the activity class does not update this
	 * value automatically.
	 */
	public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

	//是否开启banner多次主动刷新，BANNER_POS_ID单独配置了才能开启
	public static boolean IS_BANNER_LOOP = false;
}
