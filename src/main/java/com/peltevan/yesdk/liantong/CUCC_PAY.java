/*
 * Reports init, pay and exit results to a YeSDKCallBack, passing an action name, a code and
 * message from COMMON_CODE_MSG, and optional JSON data. doInit loads the property map that doPay
 * later reads, so doInit must run before doPay. doPay resolves the product's pay code from that
 * map and hands the purchase to com.unicom.dcLoader.Utils, reporting through the listener. doExit
 * shows a confirm dialog. Every method catches exceptions and reports FAIL with null data.
 */
package com.peltevan.yesdk.liantong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.config.YeSDKCodes.COMMON_CODE_MSG;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.back.InitBack;
import com.peltevan.yesdk.util.JSONUtil;
import com.peltevan.yesdk.util.LogUtil;
import com.peltevan.yesdk.util.Utils;

import java.util.Map;

public class CUCC_PAY {
	/**
	 * Stays null until doInit succeeds. Before that, doPay's lookup throws and doPay reports FAIL.
	 */
	public static Map<String, String> propertyFileMap=null;
	
	public static void doInit(final Activity currentActivity,
			final YeSDKCallBack callBack) {
		// Delegates with a LandScape value of 0, which the other overload does not read.
		doInit(currentActivity, 0, callBack);
	}
	
	public static void doInit(final Activity currentActivity,
			int LandScape, final YeSDKCallBack callBack) {
		try {
			InitBack initBack=new InitBack();
			// Loaded before YeSDK.isInit is set, so a throw here leaves isInit unchanged and
			// reports FAIL with null data.
			propertyFileMap=Utils.getPropertyValue(currentActivity);
			// This path always reports hasMusic as true. channelId and appid keep their int
			// default of 0.
			initBack.setHasMusic(true);
			YeSDK.isInit=true;
			callBack.YeCallBack("INIT", COMMON_CODE_MSG.SUCCESS.getCode(),COMMON_CODE_MSG.SUCCESS.getMessage(),JSONUtil.bean2Json(initBack).toString());
		} catch (Exception e) {
			callBack.YeCallBack("INIT", COMMON_CODE_MSG.FAIL.getCode(),COMMON_CODE_MSG.FAIL.getMessage(),null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}
	
	public static void doPay(Context context,final PayInfo payInfo, final YeSDKCallBack callBack) {
		try {
			// The key is PRODUCT_CUWO_ followed by the product name. For a value "001,600",
			// productId becomes "001" and unit price becomes 600. A missing key gives null, split
			// throws, and the outer catch reports FAIL.
			String cucwoInfo=propertyFileMap.get(String.format("PRODUCT_CUWO_%s", payInfo.getProductName()));
			String[] cucwoInfoStrings=cucwoInfo.split(",");
			String productId=cucwoInfoStrings[0];
			payInfo.setProductId(productId);
			// The price part is optional. If it is not an integer, the error is logged and the
			// unit price keeps its earlier value while payment goes ahead.
			if(cucwoInfoStrings.length>1){
				try {
					payInfo.setUnitPrice(Integer.valueOf(cucwoInfoStrings[1]));
				} catch (Exception e) {
					LogUtil.OutputDebugString(e);
				}
			}
			payInfo.setProductId(productId);
			LogUtil.OutputDebugString(productId);
			// The purchase outcome comes only through PayResult, so the outer catch covers only
			// failures up to and inside this call.
			com.unicom.dcLoader.Utils.getInstances().pay(context, productId, new com.unicom.dcLoader.Utils.UnipayPayResultListener() {
				public void PayResult(String paycode, int flag, int arg2, String desc) {
					// Flags 1 and 21 both count as success, flag 2 as failure and flag 3 as
					// cancel. Each sends the updated payInfo as JSON.
					switch (flag) {
					case 1:// 成功
					case 21:
						callBack.YeCallBack("PAY", COMMON_CODE_MSG.SUCCESS.getCode(),COMMON_CODE_MSG.SUCCESS.getMessage(),JSONUtil.bean2Json(payInfo).toString());
						break;
					case 2:// 失败
						LogUtil.OutputDebugString(new Exception("paycode = " + paycode
								+ "|flag = " + flag + "|desc=" + desc));
						callBack.YeCallBack("PAY", COMMON_CODE_MSG.FAIL.getCode(),COMMON_CODE_MSG.FAIL.getMessage(),JSONUtil.bean2Json(payInfo).toString());
						break;
					case 3:// 取消
						callBack.YeCallBack("PAY", COMMON_CODE_MSG.CANCEL.getCode(),COMMON_CODE_MSG.CANCEL.getMessage(),JSONUtil.bean2Json(payInfo).toString());
						break;
	
					// Any other flag sends no callback at all.
					default:
						break;
					}

				}
			});
		} catch (Exception e) {
			callBack.YeCallBack("PAY", COMMON_CODE_MSG.FAIL.getCode(),COMMON_CODE_MSG.FAIL.getMessage(),null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}

	}
	
	public static void doExit(Context context, final YeSDKCallBack callBack) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("提示");
			builder.setMessage("您确定要退出吗？");
			// The OK label sits on the negative button and reports SUCCESS, meaning exit is
			// confirmed. The cancel label on the positive button reports CANCEL.
			builder.setNegativeButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							callBack.YeCallBack("EXIT", COMMON_CODE_MSG.SUCCESS.getCode(),COMMON_CODE_MSG.SUCCESS.getMessage(),null);
						}
			});
			builder.setPositiveButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.YeCallBack("EXIT", COMMON_CODE_MSG.CANCEL.getCode(),COMMON_CODE_MSG.CANCEL.getMessage(),null);
					}
			});	
			// Builder setup or show() can throw, for example with a Context that cannot host a
			// dialog. The catch then reports FAIL with null data.
			builder.create().show();
		} catch (Exception e) {
			callBack.YeCallBack("EXIT", COMMON_CODE_MSG.FAIL.getCode(),COMMON_CODE_MSG.FAIL.getMessage(),null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}

}
