/*
 * Sends an HTTP request and returns the response body as one string. executeHttpRequest picks
 * doPost only for the exact method "POST" and doGet for anything else. Both helpers read the reply
 * line by line, join the lines, then close the reader and disconnect. An IOException is logged and
 * swallowed, so callers never see an exception, only the initial value of the result.
 */
package com.peltevan.yesdk.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * @function 网络请求工具类
 */
public class HttpUtil {
	// 请求头类型
	private static String contentType = "application/json; charset=utf-8";

	private static String doGet(String requestUrl, String requestData)
			throws IOException {
		// The whole request data string is URL-encoded in UTF-8 and appended after a single "?",
		// so the caller passes the query text unencoded.
		URL url = new URL(requestUrl + "?"
				+ URLEncoder.encode(requestData, "utf-8"));
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.connect();
		// 取得输入流，并使用Reader读取
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				conn.getInputStream()));
		StringBuffer sb = new StringBuffer();
		String line = "";
		// readLine strips line terminators and nothing is added back, so a reply of "a\nb" is
		// returned as "ab".
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		// 断开连接
		conn.disconnect();
		return sb.toString();
	}

	private static String doPost(String requestUrl, String requestData)
			throws IOException {
		URL url = new URL(requestUrl);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// setDoOutput must be set before connect and getOutputStream, or opening the output stream
		// throws.
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setRequestMethod("POST");
		conn.setUseCaches(false);
		conn.setInstanceFollowRedirects(true);
		conn.setRequestProperty("Content-Type", contentType);
		conn.connect();
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		// Body bytes are always UTF-8, matching the charset declared in contentType.
		out.write(requestData.getBytes("UTF-8"));
		out.flush();
		out.close(); // flush and close
		// 取得输入流，并使用Reader读取
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				conn.getInputStream()));
		StringBuffer sb = new StringBuffer();
		String line = "";
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		// 断开连接
		conn.disconnect();
		return sb.toString();
	}

	public static String executeHttpRequest(String requestUrl,
			String requestMethod, String requestData) {
		String responseData = "";
		try {
			// The comparison is case-sensitive: "post" or null falls through to doGet.
			if ("POST".equals(requestMethod)) {
				LogUtil.logError("requestUrl: " + requestUrl);
				responseData = doPost(requestUrl, requestData);
			} else {
				responseData = doGet(requestUrl, requestData);
			}
		} catch (IOException e) {
			LogUtil.logError("HttpUtil - executeHttpRequest ", e);
			e.printStackTrace();
		}
		// When the request failed, responseData still holds its initial value here and that is
		// what the caller receives.
		LogUtil.logError("responseData:  " + responseData);
		return responseData;
	}
}
