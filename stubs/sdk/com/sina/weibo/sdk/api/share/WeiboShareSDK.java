package com.sina.weibo.sdk.api.share;

import android.content.Context;

/**
 * Stand-in for Weibo's share API factory (Weibo itself is not here).
 */
public class WeiboShareSDK {
	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI();
	}
}
