/*
 * Static entry points for Xiaomi game-center login, payment, lifecycle events and resource-ID
 * lookups. Every method body forwards its arguments to Vmp.call1 under its own fixed integer, and
 * where a value is returned, it casts the result back. Login and session state are held in static
 * fields, so a single state is shared by all callers in the process.
 */
package org.garlebex.mio.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.garlebex.vmp.Vmp;

/**
 * 支付管理。
 */
public class MioBillingManager{

    // 登陆状态标识
    private static int loginFlag = 0;
	public static final String TAG = "MIO_BILLING";
	/**
	 * Public and static, so any class can replace the host activity, and the change affects every
	 * later call.
	 */
	public static Activity billingHost;
    public static String session = null;

    /**
     * Starts as null. Code that reads it must handle null until something assigns an account.
     */
    public static MiAccountInfo accountInfo = null;

	private static boolean isLogin = false;

	private static final String LOGIN_SHARED_NAME = "ZCS_LOGIN";
	private static final String LOGIN_STATE_KEY = "LOGIN_STATE";
	private static final String UNIQUE_ID_KEY = "UNIQUE_ID";
	private static Context context;
	private static Application appApp;

	// 供内部类调用的访问方法
	static boolean access$002(boolean value) {
		return (Boolean) Vmp.call1(85, new Object[]{value});
	}

	static void access$100(String extras) {
		Vmp.call1(86, new Object[]{extras});
	}

	/**
	 * Takes the same parameters as the three-argument private onPaySuccess overload. payTimes is
	 * autoboxed to Long.
	 */
	static void access$200(String moneyStr, String extras, long payTimes) {
		Vmp.call1(87, new Object[]{moneyStr, extras, payTimes});
	}

	static void access$300(String extras) {
		Vmp.call1(88, new Object[]{extras});
	}

    static public int getDimensionPixelSize(String string, String size) {
		// Each int-returning lookup casts to Integer and unboxes. A null result throws
		// NullPointerException, and a result of another type throws ClassCastException.
		return (Integer) Vmp.call1(91, new Object[]{string, size});
	}
	static public int getResourceString(String id) {
		return (Integer) Vmp.call1(104, new Object[]{id});
	}
	static public int getResourceColor(String id) {
		return (Integer) Vmp.call1(96, new Object[]{id});
	}
	static public int getResourceArray(String id) {
		return (Integer) Vmp.call1(93, new Object[]{id});
	}
	static public int getResourceInteger(String id) {
		return (Integer) Vmp.call1(101, new Object[]{id});
	}
	static public int getResourceAnim(String id) {
		return (Integer) Vmp.call1(92, new Object[]{id});
	}
	static public int getResourceAttr(String id) {
		return (Integer) Vmp.call1(94, new Object[]{id});
	}
	static public int getResourceBool(String id) {
		return (Integer) Vmp.call1(95, new Object[]{id});
	}
	static public int getResourceDimen(String id) {
		return (Integer) Vmp.call1(97, new Object[]{id});
	}
	static public int getResourceDrawable(String id) {
		return (Integer) Vmp.call1(98, new Object[]{id});
	}
	static public int getResourceId(String id) {
		return (Integer) Vmp.call1(99, new Object[]{id});
	}

	/**
	 * 获取资源ID。
	 */
	public static int getResourceId(String type, String id) {
		// This two-argument overload uses a different integer than the one-argument getResourceId,
		// so the two overloads are separate calls and do not share a path.
		return (Integer) Vmp.call1(100, new Object[]{type, id});
	}
	static public int getResourceLayout(String id) {
		return (Integer) Vmp.call1(102, new Object[]{id});
	}
	static public int getResourceMenu(String id) {
		return (Integer) Vmp.call1(103, new Object[]{id});
	}
	static public int getResourceStyle(String id) {
		return (Integer) Vmp.call1(105, new Object[]{id});
	}
	/**
	 * 判断指定字符串是否是数值类型。
	 */
	public static boolean isInteger(String value) {
		return (Boolean) Vmp.call1(107, new Object[]{value});
	}

    static public void login(Activity context) {
		Vmp.call1(108, new Object[]{context});
	}

	/**
	 * 拉起支付。
	 */
	public static void payNew(String callbackStr) {
		// Unlike payOld, this takes no product ID, only the callback string.
		Vmp.call1(117, new Object[]{callbackStr});
	}

	/**
	 * 正常支付。
	 */
	public static void payOld(String productId, String callbackStr) {
		Vmp.call1(118, new Object[]{productId, callbackStr});
	}
	
	/**
	 * Plain holder with package-private fields, which are read through the MioBillingManager$5
	 * listener that receives an instance.
	 */
	static class ProxyPayInfo {
		String payDesc;
		String payTitle;
		String payAmount;
	}
	
	/**
	 * 解析列表中的支付信息。
	 */
	private static ProxyPayInfo parsePayInfo(String productId) {
		// A null result passes through the cast unchanged, so callers of parsePayInfo must check
		// for null before reading its fields.
		return (ProxyPayInfo) Vmp.call1(116, new Object[]{productId});
	}
	
	/**
	 * 支付成功：原接口。
	 */
	private static void onPaySuccess(String extras) {
		Vmp.call1(114, new Object[]{extras});
	}
	
	/**
	 * 支付成功：原接口增强。
	 */
	private static void onPaySuccess(String moneyStr, String extras, long payTimes) {
		// Overloaded with the one-argument onPaySuccess. Each overload uses its own integer, so
		// choosing the overload selects a different call.
		Vmp.call1(115, new Object[]{moneyStr, extras, payTimes});
	}
	
	/**
	 * 支付失败。
	 */
	private static void onPayFail(String extras) {
		Vmp.call1(113, new Object[]{extras});
	}

    public static void cancelPay() {
		Vmp.call1(89, new Object[]{});
	}

    public static void onExit() {
		Vmp.call1(112, new Object[]{});
	}
		
	/**
	 * Activity创建时调用
	 */
	public static void onActivityCreate(Activity activity) {
		Vmp.call1(109, new Object[]{activity});
	}
	/**
	* Application创建时调用
	* @param applicationContext
	*/
	public static void onApplicationCreate(Application applicationContext){
		Vmp.call1(111, new Object[]{applicationContext});
	}
	
	/**
	 * 停止Activity
	 */
	public static void onActivityDestroy() {
		Vmp.call1(110, new Object[]{});
	}

	public static void setLoginState(boolean state,String sessionId){
		// state is autoboxed to Boolean. sessionId is passed as given, including null.
		Vmp.call1(119, new Object[]{state, sessionId});
	}

    static private void forceLoginDialog() {
		Vmp.call1(90, new Object[]{});
	}

    static private void getUserStateByMisdk(String session) {
		Vmp.call1(106, new Object[]{session});
	}

    static private void verifyRealname() {
		Vmp.call1(120, new Object[]{});
	}

}
