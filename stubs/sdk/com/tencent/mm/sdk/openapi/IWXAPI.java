package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for WeChat's open API. WeChat counts as installed when the package com.tencent.mm is;
 * what it would receive (the app id registered, the last request) is kept here. Replies and
 * requests from WeChat arrive as intent extras.
 */
public class IWXAPI {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	/** Extra holding the errCode of WeChat's reply. */
	public static final String EXTRA_RESP_ERRCODE = "wx_resp_errcode";
	/** Extra holding the type of WeChat's request. */
	public static final String EXTRA_REQ_TYPE = "wx_req_type";

	public static String registeredAppId;
	public static BaseReq lastReq;

	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	public boolean isWXAppInstalled() {
		return weChat() != null;
	}

	/** @return WeChat's version code, 0 when it is not installed */
	public int getWXAppSupportAPI() {
		PackageInfo weChat = weChat();
		return weChat == null ? 0 : weChat.versionCode;
	}

	private PackageInfo weChat() {
		try {
			return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public boolean registerApp(String appId) {
		registeredAppId = appId;
		return true;
	}

	/**
	 * Delivers the reply or the request that the intent carries.
	 *
	 * @return whether it carried one
	 */
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent.hasExtra(EXTRA_RESP_ERRCODE)) {
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_RESP_ERRCODE, 0);
			handler.onResp(resp);
			return true;
		}
		if (intent.hasExtra(EXTRA_REQ_TYPE)) {
			int type = intent.getIntExtra(EXTRA_REQ_TYPE, 0);
			handler.onReq(type == ShowMessageFromWX.Req.TYPE ? new ShowMessageFromWX.Req() : new BaseReq(type));
			return true;
		}
		return false;
	}

	public boolean sendReq(BaseReq req) {
		lastReq = req;
		return true;
	}
}
