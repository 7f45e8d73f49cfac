package com.tencent.open.utils;

/**
 * Stand-in for the errors of QQ's HTTP helper.
 */
public class HttpUtils {
	public static class NetworkUnavailableException extends Exception {
	}

	public static class HttpStatusException extends Exception {
	}
}
