/*
 * Defines the result codes and messages that are sent to YeSDKCallBack alongside an operation tag:
 * general outcomes use the 100xxx range, exit outcomes 212xxx, and account-switch outcomes 112xxx.
 * Each enum constant carries a fixed int code and a message, both read through getters.
 */
package com.peltevan.yesdk.config;

public class YeSDKCodes {
	//错误代码表
	
	public enum COMMON_CODE_MSG{
		SUCCESS(100000, " 功能执行成功 "),
		NONSUPPORT(100001, " 暂不支持此功能 "),
		FAIL(100002, " 功能执行失败 "),
		PARAMS_ERROR(100003, " 参数异常 "),
		CANCEL(100004, " 操作取消"),
		NO_INIT(100010, " 未初始化, 请调用doInit "),
		NO_LOGIN(100011, " 未登录, 请调用doLogin ")
		;
		
		COMMON_CODE_MSG(int code, String message){
			this.code = code;
			this.message = message;
		}
		/**
		 * Set only by the constructor; the messages keep their leading and trailing spaces, so
		 * callers get the text exactly as written.
		 */
		int code;
		String message;
		public int getCode() {
			return code;
		}
		public String getMessage() {
			return message;
		}
	}
	
	public enum EXIT_CODE_MSG{
		GO_TO_BBS(212001, " 取消退出并进去渠道论坛 "),
		CNACEL(212002, " 取消退出 ")
		;
		
		EXIT_CODE_MSG(int code, String message){
			this.code = code;
			this.message = message;
		}
		
		int code;
		String message;
		
		public int getCode() {
			return code;
		}
		public String getMessage() {
			return message;
		}
	}
	
	public enum SWITCH_ACCOUNT_CODE_MSG{
		SUCCESS_TO_LOGIN(112001, " 切换账号功能调用成功, 请自行退出到渠道登录页! "),
		SUCCESS_AND_LOGIN(112002," 切换账号功能调用成功, 并由渠道自行转入到登陆页! ")
		;
		
		SWITCH_ACCOUNT_CODE_MSG(int code, String message){
			this.code = code;
			this.message = message;
		}
		
		int code;
		String message;
		
		public int getCode() {
			return code;
		}
		public String getMessage() {
			return message;
		}
	}
}
