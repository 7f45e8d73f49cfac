package com.unicom.dcLoader;

import android.content.Context;

/**
 * Stand-in for China Unicom's billing SDK, which can't be reached here. A payment answers unpaid
 * (flag 2) for the code it is given; only a test's own call to setNextResultForTest makes the next
 * payment answer otherwise.
 */
public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String desc);
	}

	private static final Utils INSTANCE = new Utils();
	private static int nextFlag = 2;

	/** For tests only: 1 paid, 2 unpaid, 3 cancelled, for the next payment alone. */
	public static void setNextResultForTest(int flag) {
		nextFlag = flag;
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		int flag = nextFlag;
		nextFlag = 2;
		listener.PayResult(paycode, flag, 0, flag == 1 ? "paid" : flag == 3 ? "cancelled" : "unpaid");
	}
}
