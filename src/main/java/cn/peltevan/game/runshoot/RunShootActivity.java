/*
 * Hosts the Cocos2d-x game and exposes public share entry points. Weibo and WeChat shares pass the
 * screenshot path and text to separate share activities through static setters. Qzone sharing logs
 * in through the Tencent SDK when needed, copies the screenshot into the public Pictures folder,
 * and posts it on a worker thread. The lifecycle callbacks set up the analytics, push and YeSDK
 * libraries and forward events to them.
 */
package cn.peltevan.game.runshoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.peltevan.yesdk.YeSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.message.PushAgent;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.http.conn.ConnectTimeoutException;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

import cn.peltevan.game.runshoot.uc.R;

public class RunShootActivity extends Cocos2dxActivity
{
    /**
     * Holds this activity once onCreate has run; it is null before that.
     */
    private static Context sContext = null;

	////////////接口部分
    
	public void insideAuthWeibo(String share_content) {
		// Passes the path built in onCreate (share path plus "SharePic.jpg") and the text through
		// static setters before the share activity starts.
		RSWBShareActivity.SetShareData(this.ShareFilePath,share_content);
		Intent intent = new Intent(this,RSWBShareActivity.class);
		startActivity(intent);
	}
	/**
	 * Same as the overload below, but shares with empty text; scene is passed through unchanged.
	 */
	public void insideAuthWeixin(int scene)
	{
		IWXAPI api = WXAPIFactory.createWXAPI(this,RSWXShareActivity.GetAPPID(), false);
		// When WeChat is not installed, opens its download page in the stock browser instead of
		// sharing.
		if(api.isWXAppInstalled() == true)
		{
			RSWXShareActivity.SetShareData(this.ShareFilePath,"",scene);
			Intent intent = new Intent(this,RSWXShareActivity.class);
			startActivity(intent);
		}else{
			Intent intent = new Intent("android.intent.action.VIEW");  
			Uri content_url = Uri.parse("http://weixin.qq.com/d");   
			intent.setData(content_url);
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			this.getContext().startActivity(intent);
		}
	}
	public void insideAuthWeixin(String share_content,int scene)
	{
		IWXAPI api = WXAPIFactory.createWXAPI(this,RSWXShareActivity.GetAPPID(), false);
		if(api.isWXAppInstalled() == true)
		{
			RSWXShareActivity.SetShareData(this.ShareFilePath,share_content,scene);
			Intent intent = new Intent(this,RSWXShareActivity.class);
			startActivity(intent);	
		}else{
			Intent intent = new Intent("android.intent.action.VIEW");  
			Uri content_url = Uri.parse("http://weixin.qq.com/d");   
			intent.setData(content_url);
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			this.getContext().startActivity(intent);
		}
	}
	
	
	/**
	 * Copies the screenshot into the public Pictures folder as SharePic.jpg, 1 KB at a time, and
	 * records the destination in m_QzoneFilepath.
	 */
	public void CopyGameScreenPic() throws IOException
	{
		File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		picturesDir.mkdirs();
		m_QzoneFilepath = picturesDir.getAbsolutePath() + "/SharePic.jpg";
		
		// getShareFilePath() is used here as a directory, while onCreate appends the file name
		// straight to the string, so the native path must end with a separator for both to name
		// the same file.
		File f = new File(getShareFilePath(),"SharePic.jpg");
		InputStream in = new FileInputStream(f);
        int length = -1;
        FileOutputStream out = new FileOutputStream(m_QzoneFilepath);

        byte[] filedata = new byte[1024];
        // read returns -1 at end of stream, which ends the loop.
        while ((length = in.read(filedata)) > 0) {
            out.write(filedata, 0, length);
        }
        in.close();
        out.close();
	}
	
	
	
	
	//////////////////qq分享功能部分
    private Tencent mTencent=null;
    final String QQ_AppID = "YOUR_QQ_APP_ID";
    final String QQ_TargetUrl = "http://m.studio.example/share/";

    /**
     * Falls back to the built-in app id when the metadata lookup returns an empty string or "0".
     * onCreate uses the result to create the Tencent instance.
     */
    public String GetQQAPPKEY()
    {   	
    	String str = RsHelper.getMetaDataINTValue("QQ_APPID");
    	if ("".equals(str) || "0".equals(str))
    	{
    		str = "YOUR_QQ_APP_ID";
    	}
    	return str;	
    }
    
    /**
     * onComplete casts the response to JSONObject and hands it to doComplete; a response of any
     * other type throws ClassCastException. Errors and cancels are ignored.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            doComplete((JSONObject)response);

        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
        
        }

        @Override
        public void onCancel() {
        
        }
    }
    
    /**
     * After a QQ login succeeds, continues the pending Qzone share with the text stored in
     * m_QzoneShareInfo.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
        	RunShootActivity.this.setQzoneShareData();
        }
    };
    
    /**
     * Share results, errors and cancellations are all ignored.
     */
    IUiListener qZoneShareListener = new IUiListener() {
    	
    	@Override
        public void onCancel() {
            
        }
        @Override
        public void onComplete(Object response) {
        }
        @Override
        public void onError(UiError e) {
            
        }
    };
    
    /**
     * onComplete forwards to doComplete, and every exception callback does nothing.
     */
    private class BaseApiListener implements IRequestListener {

        @Override
        public void onComplete(JSONObject response) {
            doComplete(response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onIOException(IOException e) {
        }

        @Override
        public void onMalformedURLException(MalformedURLException e) {
        }

        @Override
        public void onJSONException(JSONException e) {
        }

        @Override
        public void onConnectTimeoutException(ConnectTimeoutException e) {
        }

        @Override
        public void onSocketTimeoutException(SocketTimeoutException e) {
        }

        @Override
        public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        }

        @Override
        public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        }

        @Override
        public void onUnknowException(Exception e) {
        }

   }
    
    /**
     * Static, so the share text and picture path are still there when the login callback later
     * builds the share.
     */
    static public String m_QzoneFilepath;
    static public String m_QzoneShareInfo = "";
    /**
     * Runs the Qzone share off the calling thread; setQzoneShareData must already have filled
     * params.
     */
    private void doShareToQzone(final Bundle params) {
        final Activity activity = this;
        new Thread(new Runnable() {

            @Override
            public void run() {
                mTencent.shareToQzone(activity, params, qZoneShareListener);
            }

        }).start();
    }
    
	/**
	 * Stores the text first, because the login path reaches setQzoneShareData later through
	 * loginListener. If mTencent is still null, nothing happens.
	 */
	public void insideAuthQzone(String share_content) {
		m_QzoneShareInfo = share_content;
		
		if(mTencent != null) {
	        if (!mTencent.isSessionValid()) {
	            mTencent.login(this, "all", loginListener);
	        }else {
	        		RunShootActivity.this.setQzoneShareData();
	        }
	    }
	}
	    
	/**
	 * The copy runs first because it sets m_QzoneFilepath, which becomes the only image entry. A
	 * copy failure is only logged, and the share still goes ahead.
	 */
	public void setQzoneShareData() {
		
		try{
			CopyGameScreenPic();
	    }
	    catch(IOException ex){
	    	Log.i("CopyGameScreenPic", "error");
	    }
	    
	    Bundle params = new Bundle();
	    params.putInt("req_type", 1);
	    params.putString("title", getResources().getString(R.string.app_name));// 标题
	    params.putString("summary",m_QzoneShareInfo);// 描述
	    params.putString("targetUrl",QQ_TargetUrl);// 点击跳转URL
	    ArrayList<String> imageUrls = new ArrayList<String>();
	    // Adds exactly one image path.
	    for (int i = 0; i < 1; i++) {
	        imageUrls.add(m_QzoneFilepath);
	    }
	    params.putStringArrayList("imageUrl", imageUrls);
	    doShareToQzone(params);
	}
	
	
    /**
     * Screenshot path handed to the Weibo and WeChat shares; it stays empty until onCreate fills
     * it.
     */
    String ShareFilePath = "";
    /**
     * Implemented in native code; its result serves both as a string prefix and as a directory.
     */
    public native String getShareFilePath();
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Passes every activity result on to the Tencent instance once it exists.
    	if(mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Registers with RsHelper before anything else in onCreate uses it, including initYeSdk at
        // the end.
        sContext = this;
        RsHelper.setContext(this);
        RsHelper.setClient(this);
        ShareFilePath = "";
        // Example: a native path ending in "share/" gives "share/SharePic.jpg".
        ShareFilePath = getShareFilePath();
		ShareFilePath += "SharePic.jpg";
        // Creates the Tencent instance only once, keyed by GetQQAPPKEY.
        if(mTencent == null)
        {
        	mTencent = Tencent.createInstance(this.GetQQAPPKEY(), this);
        }
        // Starts Umeng analytics and enables push before YeSDK is initialized last.
        MobClickCppHelper.init(this);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.enable();
        mPushAgent.onAppStart();

        RsHelper.initYeSdk();
    }
    
    @Override
	protected void onPause(){
		super.onPause();
		// Each lifecycle callback calls super first, then forwards the same event to YeSDK.
		YeSDK.getInstance().doPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		YeSDK.getInstance().doResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		YeSDK.getInstance().doStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		YeSDK.getInstance().doDestory();
	}
}
