package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for WeChat's request to show a message of the app.
 */
public class ShowMessageFromWX {
	public static class Req extends BaseReq {
		public static final int TYPE = 4;

		public Req() {
			super(TYPE);
		}
	}
}
