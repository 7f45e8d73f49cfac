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

	/**
	 * @function 输出调试信息
	 * @param log
	 */
	public static void OutputDebugString(String log) {
		Log.d("DEBUG", "****** " + log + " ******");
	}

	/**
	 * @function 输出异常信息
	 * @param e
	 */
	public static void OutputDebugString(Exception e) {
		Log.e("ERROR", "****** " + e.toString() + " ******", e);
	}

	/**
	 * @function 调用者的文件、行号和方法
	 * @return for example "AndGame.java:40 doInit"
	 */
	public static String getFileLineMethod() {
		StackTraceElement caller = new Exception().getStackTrace()[1];
		return caller.getFileName() + ":" + caller.getLineNumber() + " " + caller.getMethodName();
	}
}
