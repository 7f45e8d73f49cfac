package cn.peltevan.game.runshoot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltevan.yesdk.util.Utils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Each broadcast creates a fresh API handle and registers the app id that shares use, read
		// through this context because the game may not have started.
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);

		String appId = Utils.getStringMeta("WEIXIN_APPID", context);
		api.registerApp(appId == null || "".equals(appId) ? RSWXConstants.APP_ID : appId);

	}
}
