package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for WeChat's handler of its replies and requests.
 */
public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
