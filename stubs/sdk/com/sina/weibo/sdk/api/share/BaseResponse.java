package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for Weibo's reply to a share.
 */
public class BaseResponse {
	public int errCode;
}
