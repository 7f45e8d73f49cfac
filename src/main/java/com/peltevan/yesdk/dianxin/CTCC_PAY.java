/*
 * Bridges the SDK's init, pay and exit calls to the EgamePay payment library and the CheckTool
 * exit flow, and reports each outcome through YeSDKCallBack under the INIT, PAY or EXIT tag.
 * doInit loads the property file into the shared propertyFileMap and sets YeSDK.isInit. doPay
 * reads that map to turn a product name into a tool alias, so doInit must complete first.
 * Exceptions from each call are caught, logged and turned into a FAIL callback rather than thrown
 * to the caller.
 */
package com.peltevan.yesdk.dianxin;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.config.YeSDKCodes;
import com.peltevan.yesdk.config.YeSDKConstants;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.back.InitBack;
import com.peltevan.yesdk.util.JSONUtil;
import com.peltevan.yesdk.util.LogUtil;
import com.peltevan.yesdk.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class CTCC_PAY {
	
	/**
	 * Filled by doInit and read by doPay; while it is null, doPay's lookup throws and the catch
	 * reports FAIL.
	 */
	public static Map<String, String> propertyFileMap = null;

	public static void doInit(Activity activity, final YeSDKCallBack callBack) {
		try{
			InitBack initBack = new InitBack();
			
			// If this or EgamePay.init throws, the line setting YeSDK.isInit is skipped and the
			// catch reports FAIL with null data.
			propertyFileMap = Utils.getPropertyValue(activity);
			EgamePay.init(activity);
			
			//设置是否有背景音乐
			initBack.setHasMusic(true);
			YeSDK.isInit = true;
			
			// The InitBack, with hasMusic set to true, is serialized to JSON and sent as the
			// callback's data string.
			callBack.YeCallBack(YeSDKConstants.INIT, YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), 
					YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(), JSONUtil.bean2Json(initBack).toString());
		} catch (Exception e) {
			callBack.YeCallBack(YeSDKConstants.INIT, YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), 
					YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}

	public static void doPay(Context context, final PayInfo payInfo, final YeSDKCallBack callBack) {
		try{
			// Reads the key PRODUCT_CTAI_ followed by the product name, so product name gold reads
			// PRODUCT_CTAI_gold. A missing key makes itemInfo null, the split below throws, and
			// the result is a FAIL callback with null data.
			String itemInfo = propertyFileMap.get(String.format("PRODUCT_CTAI_%s", payInfo.getProductName()));
			// The value has the form alias or alias,price. For "a1,600" the alias is "a1" and the
			// unit price becomes 600; for "a1" alone, payInfo's price is left as it was.
			String[] itemInfoStrings = itemInfo.split(",");
			String item = itemInfoStrings[0];
			payInfo.setProductId(item);

			if (itemInfoStrings.length > 1) {
				// A non-numeric price is only logged, so payment still proceeds with the alias.
				try {
					payInfo.setUnitPrice(Integer.valueOf(itemInfoStrings[1]));
				} catch (Exception e) {
					LogUtil.OutputDebugString(e);
				}
			}

			// EgamePay receives only the alias, under toolsAlias; the price parsed above stays on
			// payInfo and appears in the callback JSON.
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("toolsAlias", item);
			EgamePay.pay(context, paramsMap, new EgamePayListener() {
				@Override
				public void paySuccess(Map<String, String> arg0) {
					callBack.YeCallBack(YeSDKConstants.PAY, YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), 
							YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(), JSONUtil.bean2Json(payInfo).toString());
				}

				@Override
				public void payFailed(Map<String, String> arg0, int resultCode) {
					// Logs the library's result code and map through a new Exception that exists
					// only to carry the message. It then reports FAIL with the payInfo JSON, so
					// the game still sees the product id and price.
					LogUtil.OutputDebugString(new Exception("resultCode = " + resultCode + "|arg0 = " + arg0.toString()));
					callBack.YeCallBack(YeSDKConstants.PAY, YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), 
							YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), JSONUtil.bean2Json(payInfo).toString());
				}

				@Override
				public void payCancel(Map<String, String> arg0) {
					callBack.YeCallBack(YeSDKConstants.PAY, YeSDKCodes.COMMON_CODE_MSG.CANCEL.getCode(), 
							YeSDKCodes.COMMON_CODE_MSG.CANCEL.getMessage(), JSONUtil.bean2Json(payInfo).toString());
				}
			});
		} catch (Exception e) {
			callBack.YeCallBack(YeSDKConstants.PAY, YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), 
					YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}

	public static void doExit(Context context, final YeSDKCallBack callBack) {
		try {
			// Confirming the exit invokes exit() and reports SUCCESS; backing out invokes cancel()
			// and reports CANCEL; neither sends data.
			CheckTool.exit(context, new ExitCallBack() {
				@Override
				public void exit() {
					callBack.YeCallBack(YeSDKConstants.EXIT, YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getCode(), 
							YeSDKCodes.COMMON_CODE_MSG.SUCCESS.getMessage(), null);
				}
				
				@Override
				public void cancel() {
					callBack.YeCallBack(YeSDKConstants.EXIT, YeSDKCodes.COMMON_CODE_MSG.CANCEL.getCode(), 
							YeSDKCodes.COMMON_CODE_MSG.CANCEL.getMessage(), null);
				}
			});
		} catch (Exception e) {
			callBack.YeCallBack(YeSDKConstants.EXIT, YeSDKCodes.COMMON_CODE_MSG.FAIL.getCode(), 
					YeSDKCodes.COMMON_CODE_MSG.FAIL.getMessage(), null);
			LogUtil.OutputDebugString(LogUtil.getFileLineMethod());
			LogUtil.OutputDebugString(e);
		}
	}
}
