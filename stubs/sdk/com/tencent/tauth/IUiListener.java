package com.tencent.tauth;

/**
 * Stand-in for QQ's listener of a login or share.
 */
public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError e);

	void onCancel();
}
