package com.peltevan.yesdk.util;

import android.util.Log;

/**
 * @function 日志工具类
 */
public class LogUtil {
	/**
	 * @function 输出调试日志
	 * @param log
	 */
	public static void logDebug(String log, boolean isDebug) {
		if (isDebug)
			Log.d("DEBUG", "****** " + log + " ******");
	}

	/**
	 * @function 输出错误日志
	 * @param log
	 */
	public static void logError(String log) {
		Log.e("ERROR", "****** " + log + " ******");
	}

	/**
	 * @function 输出错误日志
	 * @param function
	 * @param e
	 */
	public static void logError(String function, Exception e) {
		logError(function + " - " + e.toString());
		logError(e.getMessage());
		if (null != e.getCause()) {
			logError(e.getCause().toString());
		}
	}
}
