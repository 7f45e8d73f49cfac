package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for a WeChat message: its content (text or image), description and thumbnail.
 */
public class WXMediaMessage {
	public Object mediaObject;
	public String description;
	public byte[] thumbData;
}
