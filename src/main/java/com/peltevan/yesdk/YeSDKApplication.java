/*
 * At app start, creates MainApplication by reflection and runs its doThing hook, which is empty
 * here.
 */
package com.peltevan.yesdk;

import android.app.Application;

import com.peltevan.yesdk.util.LogUtil;

public class YeSDKApplication extends Application {
	YeSDKApplication app = null;
	protected void doThing() {

	};

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			if (app == null) {
				// The result is a plain object built by newInstance; reflection errors are only
				// logged.
				app = (YeSDKApplication) Class.forName("com.peltevan.yesdk.MainApplication").newInstance();
				app.doThing();				
			}
		} catch (ClassNotFoundException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		} catch (InstantiationException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		} catch (IllegalAccessException e) {
			LogUtil.logError("YeSDK - getInstance", e);
		}
	}
}
