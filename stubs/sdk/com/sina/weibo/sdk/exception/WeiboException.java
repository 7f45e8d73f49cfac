package com.sina.weibo.sdk.exception;

/**
 * Stand-in for Weibo's error.
 */
public class WeiboException extends RuntimeException {
}
