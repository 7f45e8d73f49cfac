package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for a WeChat request: its type and transaction id.
 */
public class BaseReq {
	public String transaction;
	private final int type;

	public BaseReq(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
