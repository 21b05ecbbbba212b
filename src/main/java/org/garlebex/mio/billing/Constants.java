package org.garlebex.mio.billing;

/**
  * CP需要提供的参数配置
 */
public class Constants {
	/*小米应用中心申请的id*/
	public static String APP_ID		= "YOUR_APP_ID";
	/*小米应用中心申请的key*/
	public static String APP_KEY	= "YOUR_APP_KEY";
	/*小米应用中心申请的secret*/
	public static String APP_SECRET	= "YOUR_APP_SECRET";
}
