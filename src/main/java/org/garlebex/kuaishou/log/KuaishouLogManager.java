/*
 * Static hooks for role creation, purchase and level-up events. Each method packs its arguments
 * into an Object array and passes that array with a fixed integer to Vmp.call1.
 */
package org.garlebex.kuaishou.log;

import org.garlebex.vmp.Vmp;

/**
 * CP可以实现的自定义逻辑
 */
public class KuaishouLogManager {


	public static final String TAG = "KuaishouLog";
	/**
	 * 在创角成功的时候调用这个接口
	 * @param roleName 游戏内的角色名称
	 */
	public static void onCreateRole(String roleName){
		Vmp.call1(406, new Object[]{roleName});
	}
	
	/**
	 * 游戏内购买行为，可以在game activity中调用即可
	 * 注意，购买成功与否标志位很重要，需要根据真实情况判断是否成功还是取消等等
	 */
	public static void onGamePurchase(String iapId,String iapName,boolean isSuccess,String iapPrice){
		// isSuccess is autoboxed to Boolean here. Callers should pass the real outcome, because a
		// cancelled purchase must not be reported as true.
		Vmp.call1(407, new Object[]{iapId, iapName, isSuccess, iapPrice});
	}
	
	/**
	 * 创建升级的时候调用
	 * 注意是调用升级的成功的数据
	 */
	public static void onUpgradeRole(int level){
		Vmp.call1(408, new Object[]{level});
	}

}
