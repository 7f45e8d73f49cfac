/*
 * Wraps GameInterface billing for init, pay and exit, and reports each outcome to a YeSDKCallBack
 * under "INIT", "PAY" or "EXIT" with a common success, fail or cancel code. doInit loads the
 * product property map into a static field that doPay reads later, so init must come first. A pay
 * made before it hits a null map and reports FAIL.
 */
package com.peltevan.yesdk.and;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.config.YeSDKCodes;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.back.InitBack;
import com.peltevan.yesdk.util.JSONUtil;
import com.peltevan.yesdk.util.LogUtil;
import com.peltevan.yesdk.util.Utils;

import java.util.Map;

/**
 * 短信计费
 *
 */
public class AndGame {
	/**
	 * Keys have the form PRODUCT_CMGB_ followed by the product name. Each value is a billing id,
	 * optionally followed by a comma and a price.
	 */
	public static Map<String,String> propertyFileMap = null;

	public static void doInit(Activity currentActivity, YeSDKCallBack callBack) {
		try {
			// 调用初始化接口，精确计费点只有先调用初始化才能进行计费
			InitBack initBack = new InitBack();
			propertyFileMap = Utils.getPropertyValue(currentActivity);
			GameInterface.initializeApp(currentActivity);
			initBack.setHasMusic(GameInterface.isMusicEnabled());
			// isInit is set only after initializeApp returns without throwing, and the init JSON
			// carries the music flag.
			YeSDK.isInit = true;
			callBack.YeCallBack("INIT", YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(),
					JSONUtil.bean2Json(initBack).toString());
		} catch (Exception e) {
			callBack.YeCallBack("INIT", YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}

	public static void doPay(Context context,final PayInfo payInfo, final YeSDKCallBack callBack) {
		try {

			LogUtil.OutputDebugString(payInfo.getProductName());
			// 找到相应的商品
			String billId = propertyFileMap.get(String.format("PRODUCT_CMGB_%s",payInfo.getProductName()));
			// 给订单设置计费点id和价格
			String[] strings = billId.split(",");
			// For a stored value "001,200", the billing id becomes "001" and the unit price 200. A
			// value with no comma keeps the PayInfo price. A missing key gives null, which throws
			// on split and reports FAIL.
			billId = strings[0];
			payInfo.setProductId(billId);
			if (strings.length > 1){
				try {
					// A non-numeric price is logged and ignored, and billing still goes ahead.
					payInfo.setUnitPrice(Integer.valueOf(strings[1]));
				} catch (Exception e) {
					LogUtil.OutputDebugString(e);
				}
			}
			// Result 1 maps to SUCCESS, 2 to FAIL with its details logged, and 3 to CANCEL, each
			// sent with the updated payInfo as JSON. Any other code sends no callback.
			GameInterface.doBilling(context, true, true, billId, null, new GameInterface.IPayCallback() {
				@Override
				public void onResult(int resultCode, String billingIndex, Object obj) {
					// 1 成功, 2 失败, 3 取消
					if (resultCode == 1) {
						callBack.YeCallBack("PAY", YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(),
								JSONUtil.bean2Json(payInfo).toString());
					} else if (resultCode == 2) {
						LogUtil.OutputDebugString(new Exception("resultCode = " + resultCode + "|" + "billingIndex = "
								+ billingIndex + "|" + "obj" + obj));
						callBack.YeCallBack("PAY", YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(),
								JSONUtil.bean2Json(payInfo).toString());
					} else if (resultCode == 3) {
						callBack.YeCallBack("PAY", YeSDKCodes.COMMON_CODE_MSG.CANCEL.getCode(), YeSDKCodes.COMMON_CODE_MSG.CANCEL.getMessage(),
								JSONUtil.bean2Json(payInfo).toString());
					}
				}
			});

		} catch (Exception e) {
			callBack.YeCallBack("PAY", YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}

	}

	public static void doExit(Context context,final YeSDKCallBack callBack) {
		try {
			// Confirming reports SUCCESS and cancelling reports CANCEL, both with null JSON; a
			// throw here reports FAIL.
			GameInterface.exit(context, new GameInterface.GameExitCallback() {
				@Override
				public void onConfirmExit() {
					callBack.YeCallBack("EXIT", YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(),
							null);
				}
						
				@Override
				public void onCancelExit() {
					callBack.YeCallBack("EXIT", YeSDKCodes.COMMON_CODE_MSG.CANCEL.getCode(), YeSDKCodes.COMMON_CODE_MSG.CANCEL.getMessage(),
							null);
				}
			});
		} catch (Exception e) {
			callBack.YeCallBack("EXIT", YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}

	}
	
	public static boolean isMusicEnabled(){
		return GameInterface.isMusicEnabled();
	}
	
}
