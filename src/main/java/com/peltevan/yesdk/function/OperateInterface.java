/*
 * Gives a channel adapter a default for every operation. login, pay, logout, exit and
 * switchAccount answer NONSUPPORT with their tag through the shared static callBack. init,
 * reportRoleInfo, the user-center and forum methods, and the lifecycle hooks do nothing.
 * Subclasses override what their channel supports, and setCallBack must run before any NONSUPPORT
 * default, since those defaults call callBack directly.
 */
package com.peltevan.yesdk.function;

import android.app.Activity;

import com.peltevan.yesdk.config.YeSDKCodes;
import com.peltevan.yesdk.config.YeSDKConstants;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.RoleInfo;

public abstract class OperateInterface extends BaseFunction{
	
	/**
	 * Sets the Activity that BaseFunction.systemInit reads, so call this before systemInit.
	 */
	public void setActivity(Activity activity) {
		currentActivity = activity;
	}
	
	/**
	 * 渠道初始化
	 */
	public void init(){
	}
	
	/**
	 * 渠道登录, 默认回调暂不支持
	 */
	public void login(){
		callBack.YeCallBack(YeSDKConstants.LOGIN, YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}

	/**
	 * 渠道支付, 默认回调暂不支持
	 * @param orderInfo 订单信息
	 * @param isTelecomAppear 此次充值用户是否使用电信充值
	 * @param isDiffent 此次充值用户是否使用的电信卡
	 */
	public void pay(PayInfo orderInfo, boolean isTelecomAppear, boolean isDiffent){
		// The two flags are ignored here; the NONSUPPORT PAY result carries null data.
		callBack.YeCallBack(YeSDKConstants.PAY, YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}
	
	/**
	 * 向SDK提交渠道角色基本信息
	 * 
	 * @param roleInfo 角色信息
	 */
	public void reportRoleInfo(RoleInfo roleInfo) {
	}
	
	/**
	 * 渠道登出, 默认回调暂不支持
	 */
	public void logout(){
		callBack.YeCallBack(YeSDKConstants.LOGOUT, YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}

	/**
	 * 退出游戏, 默认回调暂不支持
	 */
	public void exit(){
		callBack.YeCallBack(YeSDKConstants.EXIT, YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}

	/**
	 * 获取渠道用户中心
	 */
	public void showUserCenter(){
	}

	/**
	 * 进入论坛
	 */
	public void showBBS() {
	}

	/**
	 * 切换账号, 默认回调暂不支持
	 */
	public void switchAccount() {
		// Reports under the SIWTCH_ACCOUNT tag, using the spelling YeSDKConstants defines.
		callBack.YeCallBack(YeSDKConstants.SIWTCH_ACCOUNT, YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}

	/**
	 * Activity的系统调用. 可能会用到, 可能用不到
	 */
	public void doStop(){};
	/**
	 * The lifecycle hooks are empty, so a subclass overrides only those its channel uses.
	 */
	public void doResume(){};
	public void doPause(){};
	public void doDestory(){};
}
