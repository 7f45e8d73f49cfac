/*
 * Sends the game's text or picture to WeChat, to a chat or the timeline, and reports back to
 * native code through ShareFinish. Before starting this activity, the game stores the path, the
 * text and the target through SetShareData. onCreate registers the app id and hands the starting
 * intent to the SDK. It then sends the picture when the stored text is empty, and the text
 * otherwise. The finish comes either from onResp, when the SDK delivers a response, or from
 * onResume, when the user returns a second time. Both paths call ShareFinish(0) and close the
 * activity.
 */
package cn.peltevan.game.runshoot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.umeng.message.PushAgent;

import java.io.ByteArrayOutputStream;

public class RSWXShareActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "RSWXShareActivity";

	public static String GetAPPID() {
		String str = RsHelper.getMetaDataValue("WEIXIN_APPID");
		if (str == null || "".equals(str)) {
			return RSWXConstants.APP_ID;
		} else {
			return str;
		}

	}

	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	/**
	 * Counts resumes so the activity can tell when the user has come back from WeChat.
	 */
	private int count = 0;

	public static String m_ShareInfo;
	public static String m_SharePath;
	public static int m_ShareWay;

	public static void SetShareData(String sharePath, String shareInfo,
			int shareWay) {
		m_SharePath = sharePath;
		m_ShareInfo = shareInfo;
		m_ShareWay = shareWay;
	}

	// IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("onActivityResult", "" + requestCode + "   " + resultCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set to 1 so the first onResume after onCreate lowers it to 0 without finishing. The next
		// resume, on returning from WeChat, lowers it to -1 and closes the activity.
		count = 1;

		api = WXAPIFactory.createWXAPI(this, GetAPPID(), false);

		api.registerApp(GetAPPID());

		if (api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
		}
		// Lets the SDK dispatch any request or response carried by the starting intent before a
		// new share is sent.
		api.handleIntent(getIntent(), this);

		// Only an empty string selects the picture share. Any other value, null included, goes to
		// sendTextMsg.
		if ("".equals(m_ShareInfo)) {
			sendImageMsg(m_ShareWay);
		} else {
			sendTextMsg(m_ShareWay);
		}
		PushAgent.getInstance(this).onAppStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Keeps getIntent in step with the newest intent before the SDK reads it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		case 3: // COMMAND_GETMESSAGE_FROM_WX
			Log.i("onReq", "ErrCode.COMMAND_GETMESSAGE_FROM_WX");
			goToGetMsg();

			break;
		case 4: // COMMAND_SHOWMESSAGE_FROM_WX
			Log.i("onReq", "ErrCode.COMMAND_SHOWMESSAGE_FROM_WX");
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
	}

	public native void ShareFinish(int ret);

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.i("onResp", "ErrCode.ERR_OK");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.i("onResp", "ErrCode.ERR_USER_CANCEL");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Log.i("onResp", "ErrCode.ERR_AUTH_DENIED");
			break;
		default:
			break;
		}
		// Every response code, whether success, cancel or denial, reports 0 to the game.
		ShareFinish(0);
		finish();
	}

	private void goToGetMsg() {
		finish();
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Worked through: onCreate sets 1, the first resume gives 0, and the return from WeChat
		// gives -1, which reports and finishes.
		count--;
		if (count < 0) {
			ShareFinish(0);
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 生成一个用于请求的唯一标识
	 */
	private String buildTransaction(final String type) {
		// For example, "img" at 1700000000000 ms gives "img1700000000000". A null type gives only
		// the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * Encodes as PNG, which is lossless, so the quality value of 100 has no effect. When
	 * needRecycle is true the bitmap is recycled right after compressing, so the caller must not
	 * use it afterwards.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp,
			final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public void sendImageMsg(int way) {
		Bitmap bmp = BitmapFactory.decodeFile(m_SharePath);
		// A missing or undecodable picture sends nothing, and the game still gets its result.
		if (bmp == null) {
			ShareFinish(0);
			finish();
			return;
		}

		WXImageObject imgObj = new WXImageObject(bmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// 设置缩略图
		int w = (int) (bmp.getWidth() * 0.1);
		// Each side of the thumbnail is a tenth of the original, truncated, so an 800x600 picture
		// gives an 80x60 thumbnail.
		int h = (int) (bmp.getHeight() * 0.1);
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, w, h, true);
		// The full-size bitmap is released once the thumbnail exists. The thumbnail itself is
		// recycled inside bmpToByteArray.
		bmp.recycle();
		msg.thumbData = bmpToByteArray(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;

		req.scene = SendMessageToWX.Req.WXSceneSession;
		// The scene comes from the static m_ShareWay, not from the way argument. A value of 2
		// picks the timeline, while 1 or any other value stays with the chat.
		switch (m_ShareWay) {
		case 1:
			req.scene = SendMessageToWX.Req.WXSceneSession;
			break;
		case 2:
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			break;
		}

		api.sendReq(req);
	}

	public void sendTextMsg(int way) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = m_ShareInfo;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = "Test";

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;

		req.scene = SendMessageToWX.Req.WXSceneSession;
		// Same choice as for pictures: a value of 2 picks the timeline, and anything else sends to
		// a chat.
		switch (m_ShareWay) {
		case 1:
			req.scene = SendMessageToWX.Req.WXSceneSession;
			break;
		case 2:
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			break;
		}

		api.sendReq(req);
	}
}
