package com.sina.weibo.sdk.auth;

import android.os.Bundle;

/**
 * Stand-in for a Weibo access token.
 */
public class Oauth2AccessToken {
	private final String token;

	private Oauth2AccessToken(String token) {
		this.token = token;
	}

	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		return new Oauth2AccessToken(values.getString("access_token"));
	}

	public String getToken() {
		return token;
	}
}
