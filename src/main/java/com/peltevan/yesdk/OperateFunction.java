/*
 * Routes init, pay and exit to one of three carrier billing classes, chosen on each call by the
 * SIM type that SimUtil reports, and gives each the shared callBack so results come back in one
 * format. Init also fills placeholder user and role records from the device IMEI. It then chains
 * three uploads, init, login and role, and each starts only inside the previous success handler.
 */
package com.peltevan.yesdk;

import android.os.Handler;
import android.os.Message;

import com.peltevan.yesdk.and.AndGame;
import com.peltevan.yesdk.config.ChannelList;
import com.peltevan.yesdk.config.YeSDKConstants;
import com.peltevan.yesdk.dianxin.CTCC_PAY;
import com.peltevan.yesdk.function.BaseFunction;
import com.peltevan.yesdk.function.OperateInterface;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.RoleInfo;
import com.peltevan.yesdk.info.UserInfo;
import com.peltevan.yesdk.info.system.InitInfo;
import com.peltevan.yesdk.liantong.CUCC_PAY;
import com.peltevan.yesdk.util.JSONUtil;
import com.peltevan.yesdk.util.LogUtil;
import com.peltevan.yesdk.util.UploadHelper;
import com.peltevan.yesdk.utils.SimUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个操作都从此进入,SDK保证任何操作(登陆、支付、初始化、退出...)都会有统一格式的返回
 *
 */
public class OperateFunction extends OperateInterface {
	/**
	 * Re-read at the start of init, pay and exit, so each call picks its carrier from the SIM type
	 * at that moment.
	 */
	private String currentSimType = null;

	@Override
	public void init() {
		currentChannel = ChannelList.CH_SANWANGHEYI_1;
		// A null SIM type throws on equals and is caught below, so no carrier init runs, but the
		// upload chain after this block still runs.
		try {
			currentSimType = SimUtil.getSimType(currentActivity);
			// Three fixed strings select AndGame, CUCC_PAY or CTCC_PAY. Any other value goes to
			// the last branch, which also uses AndGame but does not set the channel version.
			if (currentSimType.equals("\ufffd\u01b6\ufffd")) {
				appInfo.setChannelVersion("v20121");
				AndGame.doInit(currentActivity, callBack);
				YeSDK.isLogin = true;
			} else if (currentSimType.equals("\ufffd\ufffd\u0368")) {
				CUCC_PAY.doInit(currentActivity, 1, callBack);
				YeSDK.isLogin = true;
			} else if (currentSimType.equals("\ufffd\ufffd\ufffd\ufffd")) {
				CTCC_PAY.doInit(currentActivity, callBack);
				YeSDK.isLogin = true;
			} else {
				AndGame.doInit(currentActivity, callBack);
				YeSDK.isLogin = true;
			}
		} catch (Exception e) {
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
		// 日志记录
		if (systemInit()) {// 系统初始化
			//1.基础数据比如平台、设备信息
			roleInfo = new RoleInfo();
			// With no real account, the IMEI fills every role and user name, id and token field;
			// the level and server id are fixed at "0".
			roleInfo.setRoleName(deviceInfo.getImei());
			roleInfo.setLevel("0");
			roleInfo.setRoleId(deviceInfo.getImei());
			roleInfo.setServerId("0");
			roleInfo.setServerName(deviceInfo.getImei());
			userInfo.setNick(deviceInfo.getImei());
			userInfo.setRefeshToken(deviceInfo.getImei());
			userInfo.setToken(deviceInfo.getImei());
			userInfo.setUserId(deviceInfo.getImei());
			userInfo.setUserName(deviceInfo.getImei());
			//2.日志统计上传初始化信息
			UploadHelper.uploadInitInfo(deviceInfo, appInfo, new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					try {
						JSONObject jo = new JSONObject(msg.obj.toString());
						// Only SERVER_SUCCESS moves the chain on. Any other code ends it silently,
						// and a malformed body is logged by the catch below.
						if (jo.getInt("code") == YeSDKConstants.SERVER_SUCCESS) {
							InitInfo ii = JSONUtil.json2Bean(new InitInfo(), jo.getJSONObject("data"));
							// A null bean leaves the earlier init info in place, and the login
							// upload still runs.
							if (ii != null) {// 初始化信息
								BaseFunction.setInitInfo(ii);
							}
							//3.初始化之后登陆
							UploadHelper.uploadLoginInfo(appInfo, userInfo, initInfo, new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									try {
										JSONObject jo = new JSONObject(msg.obj.toString());
										// Role info is uploaded only after the login reply
										// succeeds. Its Handler is empty, so the reply to that
										// upload is not read.
										if (jo.getInt("code") == YeSDKConstants.SERVER_SUCCESS) {
											BaseFunction
													.setUserInfo(JSONUtil.json2Bean(new UserInfo(), jo.getJSONObject("data")));
											//4.登陆之后角色信息
											UploadHelper.uploadRoleInfo(appInfo, userInfo, initInfo, roleInfo, new Handler());
										}
									} catch (JSONException e) {
										LogUtil.OutputDebugString(e);
									}
								}
							});
						}
					} catch (JSONException e) {
						LogUtil.OutputDebugString(e);
					}
				}
			});
		}
	}

	@Override
	public void pay(PayInfo payInfo, boolean isFixedPay, boolean isAnonymousPay) {
		// The carrier call has its own try, so the pay-info upload after it runs even if the call
		// throws. That upload does not wait for the payment result.
		try {
			currentSimType = SimUtil.getSimType(currentActivity);// 得到当前sim卡的类型
			if (currentSimType.equals("\ufffd\u01b6\ufffd")) {
				AndGame.doPay(currentActivity, payInfo, callBack);
			} else if (currentSimType.equals("\ufffd\ufffd\u0368")) {
				CUCC_PAY.doPay(currentActivity, payInfo, callBack);
			} else if (currentSimType.equals("\ufffd\ufffd\ufffd\ufffd")) {
				CTCC_PAY.doPay(currentActivity, payInfo, callBack);
			} else {
				AndGame.doPay(currentActivity, payInfo, callBack);
			}
		} catch (Exception e) {
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
		
		// 日志上传--->支付信息
		UploadHelper.uploadPayInfo(appInfo, userInfo, initInfo, roleInfo, payInfo, new Handler());
	}

	@Override
	public void exit() {
		// If the lookup or the carrier call throws, the error is only logged, and this method
		// sends no callback.
		try {
			currentSimType = SimUtil.getSimType(currentActivity);
			if (currentSimType.equals("\ufffd\u01b6\ufffd")) {
				AndGame.doExit(currentActivity, callBack);
			} else if (currentSimType.equals("\ufffd\ufffd\u0368")) {
				CUCC_PAY.doExit(currentActivity, callBack);
			} else if (currentSimType.equals("\ufffd\ufffd\ufffd\ufffd")) {
				CTCC_PAY.doExit(currentActivity, callBack);
			} else {
				AndGame.doExit(currentActivity, callBack);
			}
		} catch (Exception e) {
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}
}
