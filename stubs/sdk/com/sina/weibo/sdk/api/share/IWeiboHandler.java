package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for Weibo's handlers.
 */
public interface IWeiboHandler {
	interface Response {
		void onResponse(BaseResponse baseResp);
	}
}
