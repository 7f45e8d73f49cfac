package com.umeng.mobclickcpp;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics bridge to the native game, which can't be reached here: it
 * collects nothing.
 */
public class MobClickCppHelper {
	public static void init(Context context) {
	}
}
