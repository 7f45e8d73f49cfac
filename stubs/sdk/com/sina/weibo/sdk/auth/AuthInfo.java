package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the app's Weibo authorisation settings.
 */
public class AuthInfo {
	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}
