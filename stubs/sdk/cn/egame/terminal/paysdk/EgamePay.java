package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for China Telecom's billing SDK, which can't be reached here. A payment fails as unpaid
 * for the alias it is given; only a test's own call to setNextResultForTest makes the next payment
 * answer otherwise.
 */
public class EgamePay {
	/** The error code of an unpaid payment. */
	public static final int NOT_PAID = -1;

	private static int nextResult = 2;

	/** For tests only: 1 paid, 2 unpaid, 3 cancelled, for the next payment alone. */
	public static void setNextResultForTest(int result) {
		nextResult = result;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		int result = nextResult;
		nextResult = 2;
		if (result == 1) {
			listener.paySuccess(params);
		} else if (result == 3) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, NOT_PAID);
		}
	}
}
