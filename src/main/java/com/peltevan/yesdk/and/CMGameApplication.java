/*
 * Loads the megjb native library and starts the dcLoader Utils SDK before the base onCreate, using
 * a pay listener with an empty body.
 */
package com.peltevan.yesdk.and;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CMGameApplication extends Application {
	@Override
	public void onCreate(){
		System.loadLibrary("megjb");
		Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String arg0, int arg1, int arg2, String arg3) {
			}
		});
		super.onCreate();
	}
}
