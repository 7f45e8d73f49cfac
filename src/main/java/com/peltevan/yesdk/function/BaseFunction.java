/*
 * Holds the state shared by subclasses: static callback, app, device, init, user, role and pay
 * info, plus a per-instance current Activity and channel code. systemInit fills appInfo and
 * deviceInfo from Utils, so currentActivity must be set before it runs. The static setters let
 * outside code store init, login and order results into the shared objects.
 */
package com.peltevan.yesdk.function;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.config.YeSDKConstants;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.RoleInfo;
import com.peltevan.yesdk.info.UserInfo;
import com.peltevan.yesdk.info.system.AppInfo;
import com.peltevan.yesdk.info.system.DeviceInfo;
import com.peltevan.yesdk.info.system.InitInfo;
import com.peltevan.yesdk.util.Utils;

/**
 * 基本功能类. 在此类中定义基本的参数
 *
 */
public abstract class BaseFunction {
	
	//回调方法
	public static YeSDKCallBack callBack;
	//设备信息
	protected static DeviceInfo deviceInfo = new DeviceInfo();
	//游戏信息
	protected static AppInfo appInfo = new AppInfo();
	//游戏角色信息
	protected static RoleInfo roleInfo;
	//初始化信息
	protected static InitInfo initInfo = new InitInfo();
	//用户信息
	protected static UserInfo userInfo = new UserInfo();
	//订单信息
	protected static PayInfo payInfo;
	
	//当前Activity
	protected Activity currentActivity;

	//渠道编码
	protected int currentChannel;
	
	/**
	 * 获得应用程序的信息, 初始化中调用
	 * @return 如果没有获得返回false, 否则返回true
	 */
	private boolean getAppInfo(){
		// Utils returns null on failure; the existing appInfo is then kept, and the channel id and
		// version are not stamped.
		AppInfo temp = Utils.getAppInfo(currentActivity.getApplicationContext(), appInfo);
		if(temp == null)
			return false;
		else
			appInfo = temp;
		//设置渠道信息
		appInfo.setChannelId(currentChannel);
		// Stamped only after a successful lookup, so whenever this returns true, appInfo carries
		// the current channel and YESDK_VERSION.
		appInfo.setYeSDKVersion(YeSDKConstants.YESDK_VERSION);
		return true;
	}
	
	/**
	 * 获得设备信息, 初始化中调用
	 * @return 如果没有获得返回false, 否则返回true
	 */
	private boolean getDeviceInfo(){
		DeviceInfo temp = Utils.getDeviceInfo(currentActivity.getApplicationContext(), deviceInfo);
		if(temp == null)
			return false;
		else
			deviceInfo = temp;
		return true;
	}
	
	/**
	 * 设置初始化信息
	 * 
	 * @param initInfo 初始化信息
	 */
	public static void setInitInfo(InitInfo initInfo) {
		BaseFunction.initInfo = initInfo;
	}

	/**
	 * 设置订单信息, 只保存订单ID
	 * @param orderInfo 订单信息
	 */
	public static void setOrderInfo(PayInfo orderInfo) {
		// Copies only the order id into the existing payInfo object; payInfo starts null, so it
		// must already hold an object before this is called.
		BaseFunction.payInfo.setOrderId(orderInfo.getOrderId());
	}

	/**
	 * 用户登录之后, 内部会存储一份用户信息
	 * 
	 * @param userInfo 用户信息
	 */
	public static void setUserInfo(UserInfo userInfo) {
		// Copies the fields into the shared instance instead of replacing it, so any reference to
		// that userInfo object sees the new login.
		BaseFunction.userInfo.setToken(userInfo.getToken());
		BaseFunction.userInfo.setUserId(userInfo.getUserId());
		BaseFunction.userInfo.setChannelUserId(userInfo.getChannelUserId());
		BaseFunction.userInfo.setUserUnique(userInfo.getUserUnique());
		BaseFunction.userInfo.setLoginUnique(userInfo.getLoginUnique());
	}
	
	/**
	 * 设置回调对象
	 * @param callBack 回调接口实例
	 */
	public void setCallBack(YeSDKCallBack callBack){
		BaseFunction.callBack = callBack;
	}
	
	/**
	 * 系统初始化调用. 
	 * 
	 * @return 应用信息和设备信息都获得时返回true
	 */
	@SuppressLint("HandlerLeak")
	protected boolean systemInit(){
		// Short-circuits: when app info fails, device info is not fetched and false is returned.
		return getAppInfo() && getDeviceInfo();
	}
}
