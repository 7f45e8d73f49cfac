package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for a WeChat text content.
 */
public class WXTextObject {
	public String text;
}
