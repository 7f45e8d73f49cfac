package cn.peltevan.game.runshoot;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo token in SharedPreferences, so that later shares send it.
 */
public class RSWBAccessTokenKeeper {
	private static final String PREFERENCES_NAME = "rs_weibo_token";
	private static final String KEY_ACCESS_TOKEN = "access_token";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		pref.edit().putString(KEY_ACCESS_TOKEN, token.getToken()).commit();
	}

	/**
	 * @return the token kept, or null when none is
	 */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		String token = pref.getString(KEY_ACCESS_TOKEN, null);
		if (token == null) {
			return null;
		}
		Bundle values = new Bundle();
		values.putString(KEY_ACCESS_TOKEN, token);
		return Oauth2AccessToken.parseAccessToken(values);
	}
}
