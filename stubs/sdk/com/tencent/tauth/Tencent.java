package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in for QQ's sign-in and Qzone share service, which can't be reached here. A login always
 * completes and makes the session valid; the last login and share that QQ would receive are kept.
 */
public class Tencent {
	public static volatile String lastLoginScope;
	public static volatile Bundle lastQzoneShare;

	private boolean sessionValid;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		lastLoginScope = scope;
		sessionValid = true;
		listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
		return 0;
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		lastQzoneShare = params;
		listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
