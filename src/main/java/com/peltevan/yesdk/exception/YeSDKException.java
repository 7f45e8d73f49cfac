package com.peltevan.yesdk.exception;

import com.peltevan.yesdk.util.LogUtil;

/**
 * 
 * 异常处理类
 *
 */
public class YeSDKException extends Exception {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Base-Exception
	 */
	public YeSDKException(){
		super();
	}
	
	/**
	 * Base-Exception
	 * @param detailMessage 详细异常信息
	 */
	public YeSDKException(String detailMessage){
		super(detailMessage);
	}
	
	/**
	 * Base-Exception
	 * @param detailMessage 详细异常信息
	 * @param throwable 外部异常原因
	 */
	public YeSDKException(String detailMessage, Throwable throwable){
		super(detailMessage, throwable);
	}
	
	/**
	 * Base-Exception
	 * @param throwable 外部异常原因
	 */
	public YeSDKException(Throwable throwable){
		super(throwable);
	}
	
	/**
	 * 获取异常的详细信息
	 */
	@Override
	public String getMessage() {
		// toString() 会回调 getMessage(), 这里只记录类名以避免无限递归
		LogUtil.logError(getClass().getName());
		// Every call writes to the log, so calling getMessage repeatedly produces repeated log
		// lines.
		LogUtil.logError(super.getMessage());
		if (super.getCause() != null) {
			LogUtil.logError(super.getCause().toString());
		}
		// Returns the plain message unchanged; it is null when built without one.
		return super.getMessage();
	}

}
