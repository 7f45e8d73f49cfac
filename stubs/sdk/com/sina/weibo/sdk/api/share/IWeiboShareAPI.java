package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

/**
 * Stand-in for Weibo's share API. What Weibo would receive (the last request and the token sent
 * with it) is kept here; a request without a token is authorised first, and the listener gets the
 * new token. Weibo's reply arrives as an intent extra.
 */
public class IWeiboShareAPI {
	/** Extra holding the errCode of Weibo's reply. */
	public static final String EXTRA_ERRCODE = "wb_errcode";

	public static SendMultiMessageToWeiboRequest lastRequest;
	public static String lastToken;

	public boolean registerApp() {
		return true;
	}

	public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
			String token, WeiboAuthListener listener) {
		lastRequest = request;
		lastToken = token;
		if (token == null || token.length() == 0) {
			Bundle values = new Bundle();
			values.putString("access_token", UUID.randomUUID().toString());
			listener.onComplete(values);
		}
		return true;
	}

	/**
	 * Delivers the reply that the intent carries.
	 *
	 * @return whether it carried one
	 */
	public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
		if (!intent.hasExtra(EXTRA_ERRCODE)) {
			return false;
		}
		BaseResponse response = new BaseResponse();
		response.errCode = intent.getIntExtra(EXTRA_ERRCODE, 0);
		handler.onResponse(response);
		return true;
	}
}
