/*
 * Gathers app and device details from the Android framework and reads SDK settings from manifest
 * meta-data and a properties file in assets. getAppInfo and getDeviceInfo fill the object passed
 * in and return it, or return null if any step throws. getDeviceInfo relies on getMac, getIP and
 * getNetworkTypeName for single fields. getIntMeta and getStringMeta look up keys in the
 * application's meta-data bundle.
 */
package com.peltevan.yesdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.peltevan.yesdk.info.system.AppInfo;
import com.peltevan.yesdk.info.system.DeviceInfo;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * @function 工具类
 */
public class Utils {
	/**
	 * appInfo must be non-null. It is filled in place, so fields set before a failure stay set on
	 * the caller's object even though null is returned.
	 */
	public static AppInfo getAppInfo(Context context, AppInfo appInfo) {
		try {
			String packageName = context.getPackageName();
			appInfo.setPackageName(packageName);
			appInfo.setVersionName(context.getPackageManager()
					.getPackageInfo(packageName, 0).versionName);
			PackageManager pm = context.getPackageManager();
			appInfo.setAppName(context.getApplicationInfo().loadLabel(pm)
					.toString());
			appInfo.setVersionCode(context.getPackageManager()
					.getPackageInfo(packageName, 0).versionCode);
			// App id, key and sub-channel come from the manifest meta-data entries named here.
			appInfo.setAppid(getIntMeta("YESDK_APPID", context));
			appInfo.setAppkey(getStringMeta("YESDK_APPKEY", context));
			appInfo.setSubChannelId(getIntMeta("YESDK_SUB_CHANNEL", context));
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.logError("Utils - getAppInfo", e);
			appInfo = null;
		} catch (Exception e) {
			LogUtil.logError("Utils - getAppInfo", e);
			appInfo = null;
		}
		return appInfo;
	}

	public static DeviceInfo getDeviceInfo(Context context, DeviceInfo deviceInfo) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// These TelephonyManager calls need the phone-state permission. Without it they throw
			// SecurityException, the catch below runs, and the method returns null.
			deviceInfo.setImei(telephonyManager.getDeviceId());
			deviceInfo.setImsi(telephonyManager.getSubscriberId());
			deviceInfo.setMac(getMac(context));
			deviceInfo.setIp(getIP(context));
			deviceInfo.setMobile(telephonyManager.getLine1Number());
			deviceInfo.setModel(Build.MODEL);
			deviceInfo.setOsVersion(Build.VERSION.RELEASE);
			deviceInfo.setDisplay(Build.DISPLAY);
			deviceInfo.setBrand(Build.BRAND);
			ConnectivityManager conMng = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = conMng.getActiveNetworkInfo();
			// With no active network the type is "UNKNOWN". Cellular connections are named through
			// getNetworkTypeName, and others use the framework's type name, such as "WIFI".
			if (null == info) {
				deviceInfo.setNetType("UNKNOWN");
			} else {
				if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					deviceInfo
							.setNetType(getNetworkTypeName(telephonyManager
									.getNetworkType()));
				} else {
					deviceInfo.setNetType(info.getTypeName());
				}
			}
		} catch (Exception e) {
			LogUtil.logError("Utils - getDeviceInfo", e);
			deviceInfo = null;
		}
		return deviceInfo;
	}

	public static String getIP(Context ctx) {
		WifiManager wifiManager = (WifiManager) ctx
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = 0;
		if (wifiInfo == null)
			ipAddress = 0;
		else
			ipAddress = wifiInfo.getIpAddress();
		byte[] rawAddress = { (byte) (ipAddress & 0xff),
				(byte) (ipAddress >> 8 & 0xff),
				(byte) (ipAddress >> 16 & 0xff),
				(byte) (ipAddress >> 24 & 0xff) };
		InetAddress address = null;
		String hostAddress = "";
		try {
			address = InetAddress.getByAddress(rawAddress);
			hostAddress = address.getHostAddress().toString();
		} catch (UnknownHostException e) {
			LogUtil.logError("Utils - getIP", e);
		}
		return hostAddress;
	}

	public static int getIntMeta(String key, Context context) {
		int value = 0;
		try {
			// Bundle.getInt yields 0 when the key is missing or holds a non-int value.
			value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(key);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.logError("Utils - getMeta - " + key, e);
		}
		return value;
	}

	public static String getMac(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}

	/**
	 * Maps TelephonyManager network-type constants to readable names, for example NETWORK_TYPE_LTE
	 * to "LTE". Any value not listed, including newer types, gives "UNKNOWN".
	 */
	public static String getNetworkTypeName(int type) {
		String strNetworkType = "";
		switch (type) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
			strNetworkType = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			strNetworkType = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			strNetworkType = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			strNetworkType = "HSDPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			strNetworkType = "HSUPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			strNetworkType = "HSPA";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			strNetworkType = "CDMA";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			strNetworkType = "CDMA - EvDo rev. 0";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			strNetworkType = "CDMA - EvDo rev. A";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
			strNetworkType = "CDMA - EvDo rev. B";
			break;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			strNetworkType = "CDMA - 1xRTT";
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			strNetworkType = "LTE";
			break;
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			strNetworkType = "CDMA - eHRPD";
			break;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			strNetworkType = "iDEN";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			strNetworkType = "HSPA+";
			break;
		default:
			strNetworkType = "UNKNOWN";
			break;
		}
		return strNetworkType;
	}
	
	// 读取配置文件
	public static Map<String, String> getPropertyValue(Context context) {
		Map<String, String> map = new HashMap<String, String>();
		// try-with-resources closes the asset stream. A missing "YeSDK_Prop" asset or a read error
		// makes the method return null rather than an empty map.
		try (InputStream in = context.getAssets().open("YeSDK_Prop")) {
			Properties p = new Properties();
			p.load(in);
			// stringPropertyNames includes only entries whose key and value are both Strings, so
			// each value copied into the map is a String.
			Set<String> keySet = p.stringPropertyNames();
			for (String key : keySet) {
				map.put(key, p.getProperty(key));
			}
		} catch (Exception e) {
			// getFileLineMethod takes stack index 1, its direct caller, so this logs the location
			// inside getPropertyValue.
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
			map = null;
		}
		return map;
	}
	
	public static String getStringMeta(String key, Context context) {
		String value = "";
		try {
			// Bundle.getString returns null for a missing key, so the result may be null rather
			// than the initial value.
			value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.logError("Utils - getMeta - " + key, e);
		}
		return value;
	}
}
