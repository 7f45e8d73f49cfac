/*
 * Posts the game's text and picture to Weibo and reports the result to native code. The game first
 * stores the picture path and text through SetShareData and then starts this activity. onCreate
 * registers the app key and builds a share request. That request carries a saved access token when
 * one exists. The Weibo client's reply comes back through onNewIntent, or through onCreate after
 * the activity is recreated. Either way it ends in onResponse, which maps the error code, calls
 * the native ShareFinish and closes the activity.
 */
package cn.peltevan.game.runshoot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.umeng.message.PushAgent;

public class RSWBShareActivity  extends Activity implements IWeiboHandler.Response {
	/**
	 * @see {@link Activity#onNewIntent}
	 */
     @Override
     protected void onNewIntent(Intent intent) {
         super.onNewIntent(intent);
         // The Weibo client returns its reply as a new intent to this activity, and
         // handleWeiboResponse passes it on to onResponse.
         mWeiboShareAPI.handleWeiboResponse(intent, this);
     }

	/**
	 * Reads WEIBO_APPKEY through the integer metadata lookup, so the key arrives as decimal text;
	 * an absent entry comes back as "0" and takes the fallback key.
	 */
	public static String GetAPPKEY(){
		String str = RsHelper.getMetaDataINTValue("WEIBO_APPKEY");
		if ("".equals(str) || "0".equals(str)) {
			return "YOUR_WEIBO_APP_KEY";
		} else{
			return str;
		}
		
	}
	
	private static final String TAG = "RSWBShareActivity";
	/**
	 * These fields are static so the game can set them before the activity exists. Every instance
	 * reads whatever values were set last.
	 */
	public static String m_ShareInfo;
	public static String m_SharePath;
	public static void SetShareData(String sharePath,String shareInfo ) {
		m_SharePath = sharePath;
		m_ShareInfo = shareInfo;
	}

	/** 微博微博分享接口实例 */
	private IWeiboShareAPI  mWeiboShareAPI = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key comes from GetAPPKEY here and again for AuthInfo, so both always use the same
		// key.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, GetAPPKEY());
		mWeiboShareAPI.registerApp();
		//此处只有图片+文字
		// A recreated activity sent its share before it was killed, and only takes the reply below.
		if (savedInstanceState == null) {
			sendMultiMessage(m_ShareInfo);
		}

		if (savedInstanceState != null) {
			mWeiboShareAPI.handleWeiboResponse(getIntent(), this);//当Activity被重新初始化时（该Activity处于后台时，可能会由于内存不足被杀掉了），需要调用 {@link IWeiboShareAPI#handleWeiboResponse} 来接收微博客户端返回的数据。执行成功，返回 true，并调用 {@link IWeiboHandler.Response#onResponse}；失败返回 false，不调用上述回调

		}
		PushAgent.getInstance(this).onAppStart();
	}
	
	/**
	 * Implemented in native game code. It receives 0 for success, -2 for cancel and 1 for any
	 * other outcome.
	 */
	public native void ShareFinish(int ret);

	/**
	 * 第三方应用发送请求消息到微博，唤起微博分享界面。
	 */
	private void sendMultiMessage(String str) {
		// 创建微博分享消息对象
		WeiboMultiMessage mult_Msg = new WeiboMultiMessage();//初始化微博的分享消息

			TextObject textObject = new TextObject();
			textObject.text = str;  
			mult_Msg.textObject = textObject;
			
			ImageObject imageObject = new ImageObject();
			Bitmap bitmap = BitmapFactory.decodeFile(m_SharePath);
			imageObject.setImageObject(bitmap);
			mult_Msg.imageObject = imageObject;

		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();//用transaction唯一标识一个请求
		// The current time in milliseconds tags the request, so 1700000000000 becomes the
		// transaction "1700000000000".
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = mult_Msg;

		AuthInfo authInfo = new AuthInfo(this, GetAPPKEY(), "https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,"
				+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
				+ "follow_app_official_microblog," + "invitation_write");
		
		// A token saved by an earlier login is sent with the request. With none saved, the token
		// stays an empty string.
		Oauth2AccessToken accessToken = RSWBAccessTokenKeeper.readAccessToken(getApplicationContext());
		String token = "";
		if (accessToken != null) {
			token = accessToken.getToken();
		}
		mWeiboShareAPI.sendRequest(this, request, authInfo, token, new WeiboAuthListener() {

			@Override
			public void onWeiboException(WeiboException e) {
				// Nothing was shared: the game learns of the failure, and the activity closes.
				ShareFinish(1);
				finish();
			}

			@Override
			public void onComplete(Bundle bundle) {
				// Saves the token from a finished login so that readAccessToken finds it on the
				// next share.
				Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
				 RSWBAccessTokenKeeper.writeAccessToken(getApplicationContext(), newToken);
				 Log.i("WBConstants", "onComplete");
			}

			@Override
			public void onCancel() {
				 Log.i("WBConstants", "onCancel");
			}
		});
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// Starts at 1 so that ERR_FAIL and any unknown code both report failure. For example,
		// errCode 1 (cancel) sends -2.
		int  ret = 1;
		switch (baseResp.errCode) {
			case 0: // ERR_OK
			ret = 0;
			Log.i("WBConstants", "ERR_OK");
			break;
			case 1: // ERR_CANCEL
				ret = -2;
				Log.i("WBConstants", "ERR_CANCEL");
				break;
			case 2: // ERR_FAIL
				Log.i("WBConstants", "ERR_FAIL");
				break;
			default:
				break;
		}

		// Each response reports once to the game and closes this activity.
		ShareFinish(ret);
        finish();
	}
}
