/*
 * Holds global SDK status flags and lazily creates one shared OperateInterface by loading
 * OperateFunction through reflection.
 */
package com.peltevan.yesdk;

import com.peltevan.yesdk.function.OperateInterface;
import com.peltevan.yesdk.util.LogUtil;

public class YeSDK {
	public static boolean isInit = false, isLogin = false, hasLogin = false, hasPay = false, hasSwitchAccount = false,
			hasLogout = false, hasExit = false, hasShowBBS = false, hasShowUserCenter = false;
	private static OperateInterface OPERATE;

	public static OperateInterface getInstance() {
		try {
			// If reflection fails, the error is logged and OPERATE stays null. That call returns
			// null, and the next call tries again.
			if (OPERATE == null) {
				OPERATE = (OperateInterface) Class.forName("com.peltevan.yesdk.OperateFunction").newInstance();
			}
		} catch (ClassNotFoundException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		} catch (InstantiationException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		} catch (IllegalAccessException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		}
		return OPERATE;
	}
}
