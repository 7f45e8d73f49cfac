package com.peltevan.yesdk;

/**
 * 所有请求都从这里返回
 *
 */
public interface YeSDKCallBack {
	/**
	 * @param op 接口调用
	 * @param code  返回码
	 * @param msg   消息
	 * @param json  json串
	 */
	public void YeCallBack(String op, int code, String msg, String json);
}
