/*
 * Static bridge between the game and Android services, holding a context and a client object that
 * other calls depend on. setContext must receive the running Activity, because most methods read
 * through it or cast it to Activity. setClient must come before the Auth methods, which only
 * forward to it. getUDID builds a device id once and keeps it in shared preferences. initYeSdk
 * installs one callback that handles INIT, PAY and EXIT replies. Pay results go back to native
 * code on the GL thread. The metadata helpers read values from the manifest.
 */
package cn.peltevan.game.runshoot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.config.YeSDKCodes;
import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.back.InitBack;
import com.peltevan.yesdk.util.JSONUtil;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class RsHelper {

	/**
	 * Set by setClient. The Auth methods forward to it, so it must be set before any share call.
	 */
	private static RunShootActivity mclient;
	/**
	 * Must be the running Activity, because initYeSdk, doPay and exitGame cast it to Activity.
	 */
	private static Context sContext;
	protected static final String PREFS_FILE = "gank_device_id.xml";
	protected static final String PREFS_DEVICE_ID = "gank_device_id";
	/**
	 * Cached once computed, so later calls return it without reading preferences.
	 */
	protected static String uuid;

	public static void setContext(Context context) {
		sContext = context;
	}

	public static void setClient(RunShootActivity client) {
		mclient = client;
	}

	public static void AuthWeixin(int shareWay) {
		mclient.insideAuthWeixin(shareWay);
	}

	public static void AuthWeixin(String str, int shareWay) {
		mclient.insideAuthWeixin(str, shareWay);
	}

	public static void AuthWeibo(String str) {
		mclient.insideAuthWeibo(str);
	}

	public static void AuthQzone(String str) {
		mclient.insideAuthQzone(str);
	}

	public static String getUDID() {
		// Checked again inside the lock so that only one caller builds the id, even when several
		// first calls arrive at the same time.
		if (uuid == null) {
			synchronized (RsHelper.class) {
				if (uuid == null) {
					final SharedPreferences prefs = sContext
							.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
					final String id = prefs.getString(PREFS_DEVICE_ID, null);

					// A stored id is preferred, so the value stays the same across launches even
					// when it came from the random branch.
					if (id != null) {
						// Use the ids previously computed and stored in the
						// prefs file
						uuid = id;

					} else {

						final String androidId = Settings.Secure.getString(
								sContext.getContentResolver(),
								Settings.Secure.ANDROID_ID);

						// Use the Android ID unless it's broken, in which case
						// fallback on deviceId,
						// unless it's not available, then fallback on a random
						// number which we store
						// to a prefs file
						try {
							// When ANDROID_ID is missing or equals this one fixed value it is not
							// used, and the telephony device id is tried instead.
							if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
								// nameUUIDFromBytes builds a name-based UUID, so the same
								// ANDROID_ID always gives the same UUID.
								uuid = UUID.nameUUIDFromBytes(
										androidId.getBytes("utf8")).toString();
							} else {
								final String deviceId = ((TelephonyManager) sContext
										.getSystemService(Context.TELEPHONY_SERVICE))
										.getDeviceId();
								// With no device id either, a random UUID is used. The write to
								// preferences below keeps it the same from then on.
								uuid = deviceId != null ? UUID
										.nameUUIDFromBytes(
												deviceId.getBytes("utf8"))
										.toString() : UUID.randomUUID()
										.toString();
							}
						} catch (UnsupportedEncodingException e) {
							// Java guarantees UTF-8 support, so this exception is not expected to
							// occur.
							throw new RuntimeException(e);
						}

						// Write the value out to the prefs file
						final SharedPreferences.Editor editor;
						editor = prefs.edit();
						// commit writes to disk before it returns.
						editor.putString(PREFS_DEVICE_ID, uuid).commit();
					}
				}
			}
		}
		return uuid;
	}

	private native static void nativeSetAudioOn(boolean is);

	private native static void nativePayResult(String payIndex, int result);

	/**
	 * Registers the activity and then the callback before init runs. Replies are routed by
	 * funcCode.
	 */
	public static void initYeSdk() {
		YeSDK.getInstance().setActivity((Activity) sContext);
		YeSDK.getInstance().setCallBack(new YeSDKCallBack() {
			@Override
			public void YeCallBack(String funcCode, int statusCode,
					String message, String simpleMessage) {

				try {
					if (funcCode.equals("INIT")) { // 直接初始化
						// Replies with the NONSUPPORT status are ignored for every funcCode.
						if (statusCode != YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT
								.getCode()) {
							// The audio flag from the init reply is applied only when
							// UMENG_CHANNEL or MT_CHANNEL metadata contains CMGB; a missing entry doesn't.
							if (((String.valueOf(RsHelper.getMetaDataValue("UMENG_CHANNEL"))
									.contains("CMGB") || String.valueOf(RsHelper
									.getMetaDataValue("MT_CHANNEL")).contains(
											"CMGB")))) {
								InitBack initBack = JSONUtil
										.json2Bean(new InitBack(),
												new JSONObject(simpleMessage));
								nativeSetAudioOn(initBack.hasMusic());
							}
						}
					} else if (funcCode.equals("PAY")) { // 支付回调函数返回

						if (statusCode != YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT
								.getCode()) {
							// Codes sent to native code are 1 for success, 2 for failure, and 3
							// for cancel or any other status. For example, a FAIL status sends 2.
							int result = 3;

							PayInfo payInfo = JSONUtil.json2Bean(
									new PayInfo(), new JSONObject(
											simpleMessage));

							if (statusCode == YeSDKCodes.COMMON_CODE_MSG.SUCCESS
									.getCode()) {
								result = 1;
							} else if (statusCode == YeSDKCodes.COMMON_CODE_MSG.FAIL
									.getCode()) {
								result = 2;
							} else if (statusCode == YeSDKCodes.COMMON_CODE_MSG.CANCEL
									.getCode()) {
								// 取消，保持默认值 3
							}
							// The product name carries the payIndex set in doPay, so native code
							// gets back the same index it asked to pay for.
							final String kPaycode = payInfo.getProductName();
							final int kResultCode = result;
							// queueEvent runs the native call on the GL thread instead of the
							// thread that delivered the SDK reply.
							Cocos2dxGLSurfaceView.getInstance().queueEvent(
									new Runnable() {
										@Override
										public void run() {
											nativePayResult(kPaycode,
													kResultCode);
										}
									});
						}
					} else if (funcCode.equals("EXIT")) { // 退出回调函数返回
						if (statusCode != YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT
								.getCode()) {
							if (statusCode == YeSDKCodes.COMMON_CODE_MSG.SUCCESS
									.getCode()) {
								((Activity) sContext).finish();
								// Only a successful EXIT reply finishes the activity and ends the
								// process.
								System.exit(0);
							}
						}
					}
				} catch (Exception e) {
					// Any parse or other exception in the callback is logged and dropped, so the
					// game never receives a result for it.
					Log.e("yecallback", e.getMessage());
				}

			}
		});
		YeSDK.getInstance().init();
	}

	/**
	 * May be called from any thread, because the pay call is posted to the UI thread.
	 */
	public static void doPay(final String payIndex, final String extra) {

		((Activity) sContext).runOnUiThread(new Runnable() {

			@Override
			public void run() {

				PayInfo info = new PayInfo();
				info.setProductName(payIndex);
				// payIndex is stored as both the product name and the extend field.
				info.setExtend(payIndex);

				YeSDK.getInstance().pay(info, false, false);

			}
		});
	}

	/**
	 * Shows a confirm dialog on the UI thread. The positive button finishes the activity and ends
	 * the process, while the negative button only closes the dialog.
	 */
	public static void exitGame() {

		((Activity) sContext).runOnUiThread(new Runnable() {

			@Override
			public void run() {

				new AlertDialog.Builder(sContext)
						.setTitle("注意")
						.setMessage("确定要退出吗？")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();

										((Activity) sContext).finish();
										System.exit(0);

									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).create().show();
			}
		});
	}

	public static String getMetaDataValue(String name) {
		String msg = "";
		try {
			ApplicationInfo appInfo;
			appInfo = sContext.getPackageManager().getApplicationInfo(
					getMyPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getString returns null for an absent key, while a missing package leaves the
			// initial "". Callers check for both.
			msg = appInfo.metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getMetaDataValue", e.getMessage());
		}
		return msg;
	}

	public static String getMetaDataINTValue(String name) {

		String msg = "";
		try {
			ApplicationInfo appInfo;
			appInfo = sContext.getPackageManager().getApplicationInfo(
					getMyPackageName(), PackageManager.GET_META_DATA);
			// getInt returns 0 when the key is absent or is not an int, so the result is "0". A
			// value of 12345 gives "12345".
			msg = appInfo.metaData.getInt(name, 0) + "";
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getMetaDataValue", e.getMessage());
		}
		return msg;
	}

	public static String getMyPackageName() {
		// Reads through sContext, so setContext must run first.
		return sContext.getPackageName();
	}
}
