package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for WeChat's share request, to a chat or to the timeline.
 */
public class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;

		public Req() {
			super(2);
		}
	}
}
