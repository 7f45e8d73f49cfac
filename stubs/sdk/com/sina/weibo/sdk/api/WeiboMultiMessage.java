package com.sina.weibo.sdk.api;

/**
 * Stand-in for a Weibo message of text and image.
 */
public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
}
