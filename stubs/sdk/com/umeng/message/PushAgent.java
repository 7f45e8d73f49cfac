package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng's push service, which can't be reached here: nothing is registered or sent.
 */
public class PushAgent {
	private static final PushAgent INSTANCE = new PushAgent();

	public static PushAgent getInstance(Context context) {
		return INSTANCE;
	}

	public void enable() {
	}

	public void onAppStart() {
	}
}
