/*
 * Drives RsHelper.doPay and YeSDK's exit once for each of the three SIM operators, then checks
 * what reaches the game's native side through ShadowRsHelper, the YeSDK callback and the stats
 * server. answerNextPay chooses the carrier's billing answer before a pay. listen puts a callback
 * in place that gathers replies into the replies list, and each check clears that list first. Each
 * SIM gets a fresh TestGame.start, which resets the native values, the stats log and the three
 * price maps, so one carrier's state never carries into the next.
 */
package cn.peltevan.game.runshoot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;


import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.peltevan.game.runshoot.host.ShadowRsHelper;
import cn.peltevan.game.runshoot.host.StatsServer;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.and.AndGame;
import com.peltevan.yesdk.dianxin.CTCC_PAY;
import com.peltevan.yesdk.liantong.CUCC_PAY;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Pay and the rules it rests on, the carrier's exit and the game's exit. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/**
	 * SIMS and CODES are parallel arrays: CODES[i] is the productId that product "2" maps to on
	 * the price list of SIMS[i].
	 */
	private static final String[] SIMS = { TestGame.CHINA_MOBILE, TestGame.UNICOM, TestGame.TELECOM };
	private static final String[] CODES = { "002", "012", "TOOL2" };

	/**
	 * Each entry is "op code json". It is cleared before every call whose replies are compared, so
	 * the assertion sees only that call's replies.
	 */
	private final List<String> replies = new ArrayList<>();

	/** Makes the SIM's billing stand-in answer the next payment with 1 paid, 2 unpaid or 3 cancelled. */
	private static void answerNextPay(String sim, int result) {
		// Any SIM that is not China Mobile or Unicom falls to EgamePay, which is the Telecom route
		// here.
		if (sim.equals(TestGame.CHINA_MOBILE)) {
			GameInterface.setNextResultForTest(result);
		} else if (sim.equals(TestGame.UNICOM)) {
			com.unicom.dcLoader.Utils.setNextResultForTest(result);
		} else {
			EgamePay.setNextResultForTest(result);
		}
	}

	/** Puts the test's own callback in place of the game's, keeping each reply as "op code json". */
	private void listen() {
		YeSDK.getInstance().setCallBack(new YeSDKCallBack() {
			@Override
			public void YeCallBack(String op, int code, String msg, String json) {
				replies.add(op + " " + code + " " + json);
			}
		});
	}

	@Test
	public void payReachesTheGameAndTheOrderTheStatsServer() throws Exception {
		for (int i = 0; i < SIMS.length; i++) {
			TestGame.start(SIMS[i]);
			// The run with 2 sets no answer, so it checks that an unanswered pay still comes back
			// as result 2; runs 1 and 3 set the answer explicitly.
			for (int result : new int[] { 2, 1, 3 }) {
				if (result != 2) {
					answerNextPay(SIMS[i], result);
				}
				// Clearing payIndex and the stats log keeps the wait below from passing on the
				// previous run's values.
				ShadowRsHelper.reset();
				StatsServer.received.clear();
				RsHelper.doPay("2", "");
				// The native pay result and the order report arrive separately, so the wait holds
				// until both are in.
				TestGame.waitUntil(() -> ShadowRsHelper.payIndex != null && StatsServer.last("order") != null);
				assertEquals(SIMS[i], "2", ShadowRsHelper.payIndex);
				assertEquals(SIMS[i], result, ShadowRsHelper.payResult);
				JSONObject order = StatsServer.last("order").getJSONObject("order");
				assertEquals(CODES[i], order.getString("productId"));
				// The price is 400 on all three carriers' lists.
				assertEquals(400, order.getInt("unitPrice"));
			}
		}
	}

	@Test
	public void unknownProductFailsWithoutBillingAndABadPriceStillBills() throws Exception {
		// These are the key prefixes of each carrier's price map, in SIMS order.
		String[] prefixes = { "PRODUCT_CMGB_", "PRODUCT_CUWO_", "PRODUCT_CTAI_" };
		for (int i = 0; i < SIMS.length; i++) {
			TestGame.start(SIMS[i]);
			listen();
			replies.clear();
			// Product 99 is on no list, so billing is never reached and no order is reported.
			RsHelper.doPay("99", "");
			// billing answers with the order; without a product there is none
			assertEquals(List.of("PAY 100002 null"), replies);

			(i == 0 ? AndGame.propertyFileMap : i == 1 ? CUCC_PAY.propertyFileMap : CTCC_PAY.propertyFileMap)
					.put(prefixes[i] + "99", "099,free");
			answerNextPay(SIMS[i], 1);
			replies.clear();
			// The entry added just above gives product 99 the id "099" and the price "free", which
			// is not a number. The pay still bills, and its order carries unitPrice 0.
			RsHelper.doPay("99", "");
			// The reply reads "PAY 100000 {json}", so cutting the prefix leaves the order JSON.
			JSONObject order = new JSONObject(replies.get(0).substring("PAY 100000 ".length()));
			assertEquals("099", order.getString("productId"));
			assertEquals(0, order.getInt("unitPrice"));
		}
	}

	@Test
	public void carrierExitConfirmsOrCancels() throws Exception {
		// Unicom's own dialog puts its OK on the negative button
		int[] confirmButtons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
				DialogInterface.BUTTON_POSITIVE };
		for (int i = 0; i < SIMS.length; i++) {
			TestGame.start(SIMS[i]);
			listen();
			for (boolean confirm : new boolean[] { true, false }) {
				replies.clear();
				YeSDK.getInstance().exit();
				int confirmButton = confirmButtons[i];
				// The cancel button is whichever one is not the confirm button. With POSITIVE -1
				// and NEGATIVE -2, a confirm of -2 gives -1 + -2 - (-2) = -1.
				int button = confirm ? confirmButton : DialogInterface.BUTTON_POSITIVE + DialogInterface.BUTTON_NEGATIVE - confirmButton;
				ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
				// Idling the main looper runs the work the click posted, so the EXIT reply is in
				// before the assertion.
				shadowOf(Looper.getMainLooper()).idle();
				// A confirmed exit answers 100000 and a cancelled one 100004; neither carries
				// JSON.
				assertEquals(SIMS[i], List.of("EXIT " + (confirm ? 100000 : 100004) + " null"), replies);
			}
		}
	}

	@Test
	public void gameExitDialogCancelOnlyCloses() throws Exception {
		Activity game = TestGame.start(TestGame.CHINA_MOBILE).get();
		RsHelper.exitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button of the game's own exit dialog only dismisses it; the activity must
		// not be finishing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}
}
