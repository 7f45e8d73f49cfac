/*
 * Collects the constants the SDK shares: the base URL prefix, property-file key names, the SDK
 * version string, HTTP method names, server endpoint names and the agreed server success code
 * 1000. The remaining strings are the tags passed as the first argument of YeCallBack, which tell
 * the game which operation a result belongs to.
 */
package com.peltevan.yesdk.config;

public class YeSDKConstants {
	//基准URL的前缀部分
	public static final String BASIC_URL = "http://203.0.113.1/uniteEntrance/";
	//游戏基本参数里面的字段名：渠道ID
	public static final String YESDK_SUB_CHANNEL = "YESDK_SUB_CHANNEL";
	
	//YESDK接口的版本号
	public static final String YESDK_VERSION = "1.0.0";
	
	//从properties文件中读取APPID的KEY键名
	public static final String YESDK_APPID = "YESDK_APPID";
	
	//从properties文件中读取APPKEY的KEY键名
	public static final String YESDK_APPKEY = "YESDK_APPKEY";
	
	//系统属性的名字
	public static final String PROPERTY_NAME = "YeSDK_Prop";

	//Http请求方式 POST
	public static final String REQUEST_POST = "POST";
	
	//Http请求方式 GET
	public static final String REQUEST_GET = "GET";

	//Logout 接口
	public static final String LOGOUT_REQUEST = "logout";
	//初始化渠道SDK 接口
	public static final String INIT_REQUEST = "init";

	//登陆验证渠道服务端接口
	public static final String LOGIN_REQUEST = "login";
	
	//下单接口
	public static final String ORDER_REQUEST = "order";
	
	//角色等级上报接口
	public static final String REPORT_ROLE_REQUEST = "reportRole";

	//  约定的返回成功code码
	public static final int SERVER_SUCCESS = 1000;
	
	//登陆的回调tag
	public static final String LOGIN = "LOGIN";
	
	//登出的回调tag
	public static final String LOGOUT = "LOGOUT";
	
	//初始化的回调tag
	public static final String INIT = "INIT";
	
	//支付的回调tag
	public static final String PAY = "PAY";
	
	//退出的回调tag
	public static final String EXIT = "EXIT";
	
	/**
	 * Callback tag for account switching, sent by OperateInterface.switchAccount; the spelling
	 * SIWTCH is the literal value callers receive, so matching must use this constant rather than
	 * a retyped string.
	 */
	public static final String SIWTCH_ACCOUNT = "SIWTCH_ACCOUNT";
	
	/**
	 * Callback tag for role report results.
	 */
	public static final String REPORT_ROLE = "REPORT_ROLE";
}
