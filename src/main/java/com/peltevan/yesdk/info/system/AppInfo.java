/*
 * Holds application details: YeSDK app id and key, app name, package name, version code and name,
 * YeSDK and channel version strings, and channel and sub-channel ids. Each field is reached
 * through a plain getter and setter with no validation. Unset ints read as 0 and unset strings as
 * null.
 */
package com.peltevan.yesdk.info.system;

/**
 * app相关信息
 *
 */
public class AppInfo {
	/**
	 * appid YeSDK 平台的APPID
	 * appkey YeSDK 平台的 appkey
	 * appName 应用名称
	 * packageName 应用包名
	 * versionCode 应用 versionCode
	 * versionName 应用 versionName
	 * yeSDKVersion  YeSDK 版本号
	 * channelVersion 渠道版本号
	 */
	private int appid;
	private String appkey;
	private String appName;	
	private String packageName;
	/**
	 * versionCode is an int, while versionName is a free-form string.
	 */
	private int versionCode;
	private String versionName;
	private String yeSDKVersion;
	private String channelVersion;
	/**
	 * channelId and subChannelId are not in the field list above and default to 0 when never set.
	 */
	private int channelId;
	private int subChannelId;
	public String getAppName() {
		return appName;
	}
	public int getAppid() {
		return appid;
	}
	public String getAppkey() {
		return appkey;
	}
	public int getChannelId() {
		return channelId;
	}
	public String getChannelVersion() {
		return channelVersion;
	}
	public String getPackageName() {
		return packageName;
	}
	public int getSubChannelId() {
		return subChannelId;
	}
	public int getVersionCode() {
		return versionCode;
	}
	public String getVersionName() {
		return versionName;
	}
	public String getYeSDKVersion() {
		return yeSDKVersion;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setAppid(int appid) {
		this.appid = appid;
	}
	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public void setChannelVersion(String channelVersion) {
		this.channelVersion = channelVersion;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public void setSubChannelId(int subChannelId) {
		this.subChannelId = subChannelId;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public void setYeSDKVersion(String yeSDKVersion) {
		this.yeSDKVersion = yeSDKVersion;
	}
}
