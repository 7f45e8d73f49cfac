/*
 * Holds init settings: YeSDK app id, key and secret, device and init unique markers, spare extend
 * text, a notify URI, a currency rate and eight boolean switches. Each field has a plain getter
 * and setter with no checks. The switches and the rate start with fixed defaults, so a caller only
 * has to set the values it wants changed. Unset strings stay null.
 */
package com.peltevan.yesdk.info.system;

public class InitInfo {
	/**
	 * AppId     YeSDK平台的APPID
	 * appkey    YeSDK平台的appkey
	 * deviceUnique  设备唯一码
	 * isDevelopMode  是否开发模式
	 * isCompatibleOld 是否兼容旧版登录
	 * isLandScape 是否横屏
	 * isSupportOffline 是否支持离线登录
	 * initUnique  初始化唯一
	 * extend      备用字段
	 */
	private String appid;
	private String appkey;
	/**
	 * appSecret is not in the field list above and is reached only through getAppSecret and
	 * setAppSecret.
	 */
	private String appSecret;
	private String deviceUnique;
	/**
	 * Defaults: development mode, old-login compatibility, offline support and logging start off.
	 * Landscape, the switch-account option, the close button and the welcome screen start on.
	 */
	private boolean isDevelopMode=false;
	private boolean isCompatibleOld=false;
	private boolean isLandScape=true;
	private boolean isSupportOffline=false;
	private boolean isShowSwitchAccount=true;
	private boolean isShowCloseBtn=true;
	private boolean isShowWellcome=true;
	private boolean isShowLog=false;
	/**
	 * Starts at 1 and, being an int, cannot hold a fractional rate.
	 */
	private int currencyRate=1;
	private String initUnique;
	private String extend;
	/**
	 * notifyUri is not in the field list above and stays null unless setNotifyUri is called.
	 */
	private String notifyUri;
	
	public String getAppSecret() {
		return appSecret;
	}

	public String getAppid() {
		return appid;
	}

	public String getAppkey() {
		return appkey;
	}
	
	public int getCurrencyRate() {
		return currencyRate;
	}

	public String getDeviceUnique() {
		return deviceUnique;
	}
	
	public String getExtend() {
		return extend;
	}

	public String getInitUnique() {
		return initUnique;
	}

	public String getNotifyUri() {
		return notifyUri;
	}

	/**
	 * The boolean getters keep the is prefix of the field names, while the setters drop it, for
	 * example setCompatibleOld for isCompatibleOld.
	 */
	public boolean isCompatibleOld() {
		return isCompatibleOld;
	}
	public boolean isDevelopMode() {
		return isDevelopMode;
	}
	public boolean isLandScape() {
		return isLandScape;
	}
	public boolean isShowCloseBtn() {
		return isShowCloseBtn;
	}

	public boolean isShowLog() {
		return isShowLog;
	}

	public boolean isShowSwitchAccount() {
		return isShowSwitchAccount;
	}

	public boolean isShowWellcome() {
		return isShowWellcome;
	}

	public boolean isSupportOffline() {
		return isSupportOffline;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setCompatibleOld(boolean isCompatibleOld) {
		this.isCompatibleOld = isCompatibleOld;
	}

	public void setCurrencyRate(int currencyRate) {
		this.currencyRate = currencyRate;
	}

	public void setDevelopMode(boolean isDevelopMode) {
		this.isDevelopMode = isDevelopMode;
	}

	public void setDeviceUnique(String deviceUnique) {
		this.deviceUnique = deviceUnique;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public void setInitUnique(String initUnique) {
		this.initUnique = initUnique;
	}

	public void setLandScape(boolean isLandScape) {
		this.isLandScape = isLandScape;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public void setShowCloseBtn(boolean isShowCloseBtn) {
		this.isShowCloseBtn = isShowCloseBtn;
	}

	public void setShowLog(boolean isShowLog) {
		this.isShowLog = isShowLog;
	}

	public void setShowSwitchAccount(boolean isShowSwitchAccount) {
		this.isShowSwitchAccount = isShowSwitchAccount;
	}

	public void setShowWellcome(boolean isShowWellcome) {
		this.isShowWellcome = isShowWellcome;
	}

	public void setSupportOffline(boolean isSupportOffline) {
		this.isSupportOffline = isSupportOffline;
	}
	
}
