package com.peltevan.yesdk.info.system;

/**
 * 设备相关信息, filled by Utils.getDeviceInfo and reported on init. JSONUtil maps it by field name.
 */
public class DeviceInfo {
	/**
	 * imei      设备IMEI
	 * imsi      SIM卡IMSI
	 * mac       MAC地址
	 * ip        IP地址
	 * mobile    手机号
	 * model     机型
	 * osVersion 系统版本
	 * display   版本显示名
	 * brand     品牌
	 * netType   网络类型
	 */
	private String imei;
	private String imsi;
	private String mac;
	private String ip;
	private String mobile;
	private String model;
	private String osVersion;
	private String display;
	private String brand;
	private String netType;

	public String getImei() {
		return imei;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setNetType(String netType) {
		this.netType = netType;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
}
