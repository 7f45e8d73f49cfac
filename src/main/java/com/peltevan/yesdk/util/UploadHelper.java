/*
 * Reports SDK events (init, login, logout, order, role) to a remote server. Each method converts
 * its info objects to JSON with JSONUtil.bean2Json and nests them under fixed keys in one report
 * object. It then starts a new thread that POSTs the report through HttpUtil and passes the raw
 * response string to the caller's Handler as Message.obj. Every method returns at once. The reply
 * reaches the Handler later, and nothing orders one report relative to another.
 */
package com.peltevan.yesdk.util;

import android.os.Handler;
import android.os.Message;

import com.peltevan.yesdk.info.PayInfo;
import com.peltevan.yesdk.info.RoleInfo;
import com.peltevan.yesdk.info.UserInfo;
import com.peltevan.yesdk.info.system.AppInfo;
import com.peltevan.yesdk.info.system.DeviceInfo;
import com.peltevan.yesdk.info.system.InitInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadHelper {

	/**
	 * The stats server's address for a request; the system property yesdk.url, read at each
	 * request, replaces the base.
	 */
	private static String url(String request) {
		// The request name is appended with no separator, so a yesdk.url override must end with
		// its own slash.
		return System.getProperty("yesdk.url", "http://203.0.113.10/uniteEntrance/") + request;
	}

	public static void uploadInitInfo(DeviceInfo deviceInfo, AppInfo appInfo,
			final Handler initHandler) {
		// 获取设备信息与应用信息JSON
		final JSONObject deviceJson = JSONUtil.bean2Json(deviceInfo);
		final JSONObject appJson = JSONUtil.bean2Json(appInfo);
		final JSONObject reportData = new JSONObject();
		try {
			reportData.put("device", deviceJson);
			reportData.put("app", appJson);
		} catch (JSONException e) {
			LogUtil.logError("BaseFunction - getInitInfo", e);
		}
		// The POST runs on a new thread because Android rejects network calls on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String responseData = HttpUtil.executeHttpRequest(
						url("init"), "POST",
						reportData.toString());
				// 将获取到的初始化数据发送给接收方
				Message megInit = new Message();
				// obj holds whatever executeHttpRequest returned, including its initial value
				// after a network failure. Message.what stays 0, so replies are told apart only by
				// which Handler receives them.
				megInit.obj = responseData;
				// sendMessage queues the message on the Handler's looper, so handleMessage runs on
				// that thread and not on this worker. initHandler must be non-null.
				initHandler.sendMessage(megInit);
			}
		}).start();
	}

	/**
	 * Sends "user", "app" and "init" sections to the login endpoint. initInfo is serialized by
	 * reflection like the others.
	 */
	public static void uploadLoginInfo(AppInfo appInfo, UserInfo userInfo,
			InitInfo initInfo, final Handler loginHandler) {
		final JSONObject appJson = JSONUtil.bean2Json(appInfo);
		final JSONObject userJson = JSONUtil.bean2Json(userInfo);
		final JSONObject initJson = JSONUtil.bean2Json(initInfo);
		final JSONObject reportData = new JSONObject();
		try {
			reportData.put("user", userJson);
			reportData.put("app", appJson);
			reportData.put("init", initJson);
		} catch (JSONException e) {
			LogUtil.logError("BaseFunction - getInitInfo", e);
		}
		new Thread(new Runnable() {
			public void run() {
				String responseData = HttpUtil.executeHttpRequest(
						url("login"), "POST",
						reportData.toString());
				Message megLogin = new Message();
				megLogin.obj = responseData;
				loginHandler.sendMessage(megLogin);
			}
		}).start();
	}

	/**
	 * Sends only the "user" and "app" sections, to the logout endpoint.
	 */
	public static void uploadLogoutInfo(AppInfo appInfo, UserInfo userInfo,
			final Handler logoutHandler) {
		final JSONObject appJson = JSONUtil.bean2Json(appInfo);
		final JSONObject userJson = JSONUtil.bean2Json(userInfo);
		final JSONObject reportData = new JSONObject();
		try {
			reportData.put("user", userJson);
			reportData.put("app", appJson);
		} catch (JSONException e) {
			LogUtil.logError("BaseFunction - getInitInfo", e);
		}
		new Thread(new Runnable() {
			public void run() {
				String responseData = HttpUtil.executeHttpRequest(
						url("logout"), "POST",
						reportData.toString());
				Message megLogout = new Message();
				megLogout.obj = responseData;
				logoutHandler.sendMessage(megLogout);
			}
		}).start();
	}

	/**
	 * The PayInfo object goes under the key "order", and the report is posted to the "order"
	 * endpoint.
	 */
	public static void uploadPayInfo(AppInfo appInfo, UserInfo userInfo,
			InitInfo initInfo, RoleInfo roleInfo, PayInfo payInfo,
			final Handler orderHandler) {
		final JSONObject appJson = JSONUtil.bean2Json(appInfo);
		final JSONObject userJson = JSONUtil.bean2Json(userInfo);
		final JSONObject initJson = JSONUtil.bean2Json(initInfo);
		final JSONObject roleJson = JSONUtil.bean2Json(roleInfo);
		final JSONObject orderJson = JSONUtil.bean2Json(payInfo);
		final JSONObject reportData = new JSONObject();
		try {
			reportData.put("user", userJson);
			reportData.put("app", appJson);
			reportData.put("init", initJson);
			reportData.put("role", roleJson);
			reportData.put("order", orderJson);
		} catch (JSONException e) {
			LogUtil.logError("BaseFunction - getInitInfo", e);
		}
		new Thread(new Runnable() {
			public void run() {
				String responseData = HttpUtil.executeHttpRequest(
						url("order"), "POST",
						reportData.toString());
				Message megPay = new Message();
				megPay.obj = responseData;
				orderHandler.sendMessage(megPay);
			}
		}).start();
	}

	/**
	 * Same sections as login plus "role", posted to the "reportRole" endpoint.
	 */
	public static void uploadRoleInfo(AppInfo appInfo, UserInfo userInfo,
			InitInfo initInfo, RoleInfo roleInfo, final Handler roleHandler) {
		final JSONObject appJson = JSONUtil.bean2Json(appInfo);
		final JSONObject userJson = JSONUtil.bean2Json(userInfo);
		final JSONObject initJson = JSONUtil.bean2Json(initInfo);
		final JSONObject roleJson = JSONUtil.bean2Json(roleInfo);
		final JSONObject reportData = new JSONObject();
		try {
			reportData.put("user", userJson);
			reportData.put("app", appJson);
			reportData.put("init", initJson);
			reportData.put("role", roleJson);
		} catch (JSONException e) {
			LogUtil.logError("BaseFunction - getInitInfo", e);
		}
		new Thread(new Runnable() {
			public void run() {
				String responseData = HttpUtil.executeHttpRequest(
						url("reportRole"), "POST",
						reportData.toString());
				Message megRole = new Message();
				megRole.obj = responseData;
				roleHandler.sendMessage(megRole);
			}
		}).start();
	}
}
