package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for China Mobile's billing and exit SDK, which can't be reached here. Billing answers
 * unpaid (2) for the code it is given; only a test's own call to setNextResultForTest makes the
 * next billing answer otherwise. Exit shows a plain confirm dialog.
 */
public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static int nextResult = 2;

	/** For tests only: 1 paid, 2 unpaid, 3 cancelled, for the next billing alone. */
	public static void setNextResultForTest(int resultCode) {
		nextResult = resultCode;
	}

	public static void initializeApp(Activity activity) {
	}

	/** The SDK's sound setting, on unless its player turns it off; this stand-in has no such setting. */
	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		int result = nextResult;
		nextResult = 2;
		callback.onResult(result, billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
