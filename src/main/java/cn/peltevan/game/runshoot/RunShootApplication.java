/*
 * Application subclass that adds nothing to the default startup.
 */
package cn.peltevan.game.runshoot;

import android.app.Application;

public class RunShootApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
	}

	
}
