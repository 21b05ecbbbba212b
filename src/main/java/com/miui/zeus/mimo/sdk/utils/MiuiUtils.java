/*
 * Answers device and privacy questions for ad code: whether the device runs MIUI, which device
 * flag applies, the advertising ID, and whether personalised ads may be used. The MIUI settings
 * API is reached by reflection, so a missing class or method yields a default value instead of a
 * crash. isPersonalizedAdAllowed combines isMiui, isEuRegion and isPersonalizedAdEnabled into one
 * decision.
 */
package com.miui.zeus.mimo.sdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
* <p>
* 描述:MIUI相关的工具类。
*/
public final class MiuiUtils {
	
	/**
	* 判断当前设备是否安装有MIUI操作系统
	*
	* @return true为安装有，反之为false
	*/
	public static boolean isMiui() {
		return c_2.e;
	}
	
	/**
	* 判断是否赋予个性化推荐的权力
	*
	* @param context 上下文
	* @return true为赋予，反之为false
	*/
	public static boolean isPersonalizedAdEnabled(Context context) {
		boolean isPersonalizedAdEnabled = false;
		try {
			// The same static method is looked up by name on every call and invoked with a null
			// receiver. On a build without this class, the ClassNotFoundException is caught, so
			// the result stays false.
			Class<?> clazz = Class.forName("android.provider.MiuiSettings$Ad");
			Method method = clazz.getDeclaredMethod("isPersonalizedAdEnabled", ContentResolver.class);
			Object result = method.invoke(null, context.getContentResolver());
			// A non-Boolean or null result keeps false. A null context throws NullPointerException
			// inside the try, which is also caught and yields false.
			if(result instanceof Boolean) {
				isPersonalizedAdEnabled = (boolean) result;
			}
		} catch (Exception e) {
			j.b("MIUI", "isPersonalizedAdEnabled exception: ", e);
		}
		return isPersonalizedAdEnabled;
	}
	
	/**
	* 获取aaid
	*
	* @param context 上下文
	* @return aaid
	*/
	public static String getAaid(Context context) {
		String aaid = "";
		try {
			Class<?> clazz = Class.forName("android.provider.MiuiSettings$Ad");
			Method method = clazz.getDeclaredMethod("getAaid", ContentResolver.class);
			Object result = method.invoke(null, context.getContentResolver());
			// A non-String or null result, or any exception, leaves the empty default in place, so
			// callers never receive null from this method.
			if(result instanceof String) {
				aaid = (String) result;
			}
		} catch (Exception e) {
			j.b("MIUI", "getAaid Exception:", e);
		}
		return aaid;
	}
	
	/**
	* 是否是欧盟国家
	*
	* @return true为是，反之为false
	*/
	public static boolean isEuRegion() {
		// This value is fetched before the MIUI check, so it is read even on non-MIUI devices,
		// where it is then ignored.
		String locationCountry = com.miui.zeus.mimo.sdk.utils.android.a_2.k();
		if(isMiui()){
			if(TextUtils.isEmpty(locationCountry)){
				// Null or empty becomes "unknown", which is not in the set, so the result is
				// false. The lookup is case-sensitive, so "de" does not match "DE".
				locationCountry = "unknown";
			}
			return EU_COUNTRY_CODES.contains(locationCountry);
		}else{
			return false;
		}
	}

	public static final String MIUI = "MIUI";
	public static final String UNKNOWN = "UNKNOWN";

	/**
	 * There are 28 two-letter codes. The set is mutable, so any code holding this reference can
	 * add or remove entries.
	 */
	public static final Set<String> EU_COUNTRY_CODES = new HashSet<>(Arrays.asList(
			"AT",
			"BE",
			"BG",
			"CY",
			"CZ",
			"DE",
			"DK",
			"EE",
			"ES",
			"FI",
			"FR",
			"GB",
			"GR",
			"HR",
			"HU",
			"IE",
			"IT",
			"LT",
			"LU",
			"LV",
			"MT",
			"NL",
			"PL",
			"PT",
			"RO",
			"SE",
			"SI",
			"SK"
	));
	
	public static final int VALUE_A = 256;
	public static final int VALUE_B = 768;
	public static final int VALUE_C = 1280;
	public static final int VALUE_D = 1792;
	
	/**
	* 是否为Flag C设备
	*
	* @return true为是，反之为false
	*/
	public static boolean isFlagC() {
		return c_2.c;
	}
	
	/**
	* 是否为Flag B设备
	*
	* @return true为是，反之为false
	*/
	public static boolean isFlagB() {
		return c_2.b;
	}
	
	/**
	* 是否为Flag A设备
	*
	* @return true为是，反之为false
	*/
	public static boolean isFlagA() {
		return c_2.a;
	}
	
	/**
	* 获取flag A设备信息
	*
	* @param context 上下文
	* @return 设备信息
	*/
	public static String getDeviceInfoA(Context context) {
		return com.miui.zeus.mimo.sdk.utils.android.c_2.a(context);
	}
	
	/**
	* 获取flag B设备信息
	*
	* @param context 上下文
	* @return 设备信息
	*/
	public static String getDeviceInfoB(Context context) {
		return com.miui.zeus.mimo.sdk.utils.android.c_2.b(context);
	}
	
	/**
	* 获取flag C设备信息
	*
	* @param context 上下文
	* @return 设备信息
	*/
	public static String getDeviceInfoC(Context context){
		return com.miui.zeus.mimo.sdk.utils.android.c_2.c(context);
	}
	
	/**
	* 获取类型代码
	*
	* @return 类型代码
	*/
	public static String getTypeCode() {
		// The order of the checks decides ties. A device with both flag C and flag A set gets "A",
		// because the C check runs first.
		if (isFlagC()) {
			return "A";
		} else if (isFlagB()) {
			return "S";
		} else if (isFlagA()) {
			return "D";
		} else {
			return UNKNOWN;
		}
	}
	
	/**
	* 用户是否赋予个性化推荐权利
	* MIUI上需要判断用户是否赋予个性化推荐的权利
	* 开关控制需按国家码来判断
	*
	* @param context 上下文
	* @return true为赋予，反之为false
	*/
	public static boolean isPersonalizedAdAllowed(Context context) {
		// Non-MIUI devices are always refused. MIUI devices outside the listed regions are allowed
		// without reading the setting, and only listed regions consult the user's setting.
		if (!isMiui()) {
			return false;
		}
		if (!isEuRegion()) {
			return true;
		}
		return isPersonalizedAdEnabled(context);
	}

}
