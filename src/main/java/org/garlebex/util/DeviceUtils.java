/*
 * Reads device and network identifiers through Android system services and java.net: Android ID,
 * IMEI, Wi-Fi MAC address, the WebView user agent, and local IPv4 or IPv6 addresses. Most getters
 * catch exceptions, log them under TAG and return an empty string or null instead of throwing.
 * getIpAddr picks its source from the active network type, scanning network interfaces on mobile
 * and unpacking the Wi-Fi manager's packed int on Wi-Fi. intToIp and isIPv4Address serve as
 * helpers, and the only state kept is the log tag.
 */
package org.garlebex.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils
{
    /**
     * 获取android_id
     */
    public static String getAndroidId(Activity activity)
    {
        String androidId = "";
        try
        {
            // A null from the lookup is returned as it is, while an exception, for example from a
            // null activity, leaves the empty string.
            androidId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch (Exception ex)
        {
            Log.e(TAG, "getAndroidId -> error: " + ex.getMessage());
        }

        return androidId;
    }

    /**
     * 获取IMEI
     */
    public static String getImei(Context activity)
    {
        String imei = "";
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission the platform throws SecurityException here; the catch
            // turns that into an empty result.
            imei = telephonyManager.getDeviceId();
        }
        catch (Exception ex)
        {
            Log.e(TAG, "getImei -> error: " + ex.getMessage());
        }
        return imei;
    }

    public static String getOaid()
    {
        return "";
    }

    /**
     * 获取IP地址
     *
     * @param context
     *            应用域的上下文
     * @return ip
     */
    public static String getIpAddr(Context context)
    {
        String ipAddr = "";
        try
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            Log.e(TAG, "getIpAddr -> networkInfo: " + (networkInfo == null));
            // Only a connected active network is read; with no network, or a type other than
            // mobile or Wi-Fi, the result stays the empty string.
            if (networkInfo != null && networkInfo.isConnected())
            {
                // 移动网络
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    // This can be null when no address passes the scan, so getIpAddr may return
                    // null as well as the empty string.
                    ipAddr = getLocalIpAddress();
                    Log.e(TAG, "getIpAddr -> mobileNetworkInfo isConnected ：" + ipAddr);
                }
                // wifi
                else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ipAsInt = wifiInfo.getIpAddress();
                    // The Wi-Fi manager packs the address low byte first, and intToIp unpacks it
                    // in that same order.
                    ipAddr = intToIp(ipAsInt);
                    Log.e(TAG, "getIpAddr -> wifi NetworkInfo isConnected ：" + ipAddr);
                }
            }
        }
        catch (Exception ex)
        {
            Log.e(TAG, "getIpAddr -> error: " + ex.getMessage());
        }

        return ipAddr;
    }

    /**
     * ipv4
     */
    private static String getLocalIpAddress()
    {
        try
        {
            // Interfaces and their addresses are checked in the order the platform lists them, and
            // the first non-loopback address that passes isIPv4Address wins; IPv6 text fails that
            // check.
            List<NetworkInterface> nilist = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : nilist)
            {
                List<InetAddress> ialist = Collections.list(ni.getInetAddresses());
                for (InetAddress address : ialist)
                {
                    if (!address.isLoopbackAddress())
                    {
                        String ipv4 = address.getHostAddress();
                        if (isIPv4Address(ipv4))
                        {
                            return ipv4;
                        }
                    }
                }
            }
        }
        catch (SocketException ex)
        {
            Log.e(TAG, "getLocalIpAddress -> error: " + ex.getMessage());
        }
        Log.w(TAG, "getlocalIpByIpv6 -> Notfound local ipaddr");
        // Null means the scan failed or nothing matched.
        return null;
    }

    /**
     * 获取mac地址
     *
     * @param context
     *            应用域的上下文
     *
     * @return mac地址
     */
    public static String getMacAddr(Context context)
    {
        try
        {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Checking wifi and info for null means a device without a Wi-Fi service gives the
            // empty string rather than an exception.
            WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();

            if (info != null)
            {
                return info.getMacAddress();
            }
        }
        catch (Exception ex)
        {
            Log.e(TAG, "getMacAddr -> error: " + ex.getMessage());
        }

        return "";
    }

    /**
     * 获取UaInfo
     */
    public static String getUaInfo(Context context)
    {
        // A WebView must be created on the UI thread. Each call builds a new one and destroys it.
        final WebView webView = new WebView(context);
        // This getter has no catch, so a failure while creating the WebView reaches the caller.
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        return ua;
    }

    /**
     * ipv6
     */
    public static String getlocalIpByIpv6()
    {
        try
        {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements();)
            {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> inet = nif.getInetAddresses();
                        inet.hasMoreElements();)
                {
                    InetAddress ip = inet.nextElement();
                    // The first IPv6 address that is neither loopback nor link-local is returned.
                    if (ip instanceof Inet6Address && !ip.isLoopbackAddress() && !ip.isLinkLocalAddress())
                    {
                        return ip.getHostAddress();
                    }
                }
            }
        }
        catch (SocketException ex)
        {
            Log.e(TAG, "getlocalIpByIpv6 -> error: " + ex.getMessage());
        }

        return null;
    }

    /**
     * convert int to ip
     */
    public static String intToIp(int i)
    {
        // Bytes are written lowest first. For i = 0x0100A8C0 the four values are 192, 168, 0 and
        // 1, giving 192.168.0.1. The & 0xFF mask also strips the sign bits that >> copies in, so a
        // negative i still prints each byte in the range 0 to 255.
        StringBuilder buffer = new StringBuilder();
        buffer.append(i & 0xFF).append(".");
        buffer.append((i >> 8) & 0xFF).append(".");
        buffer.append((i >> 16) & 0xFF).append(".");
        buffer.append((i >> 24) & 0xFF);
        return buffer.toString();
    }

    private static boolean isIPv4Address(String input)
    {
        boolean flag = false;

        if (!input.contains(".") && !input.contains(":"))
        {
        }
        else if (input.contains(".") && !input.endsWith("."))
        {
            String[] ipSegment = input.split("\\.");
            if (ipSegment.length == 4)
            {
                flag = true;
                for (int i = 0; i < 4; i++)
                {
                    if (ipSegment[i].length() == 0 || ipSegment[i].length() > 3)
                    {
                        flag = false;
                        break;
                    }

                    for (int j = 0; j < ipSegment[i].length(); j++)
                    {
                        // 48 and 57 are the character codes of '0' and '9', so only ASCII digits
                        // get through.
                        if (ipSegment[i].charAt(j) < 48 || ipSegment[i].charAt(j) > 57)
                        {
                            flag = false;
                            break;
                        }
                    }
                    if (!flag)
                    {
                        break;
                    }

                    // This parse cannot throw, because the segment is already known to be one to
                    // three ASCII digits, so its value is at most 999.
                    if (Integer.valueOf(ipSegment[i]) > 255)
                    {
                        flag = false;
                        break;
                    }
                    else if (ipSegment[i].length() >= 2 && ipSegment[i].startsWith("0"))
                    {
                        flag = false;
                        break;
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Although declared last, TAG is assigned during class initialization, before any static
     * method here can run.
     */
    private static String TAG = "DeviceUtils";

}
