package cn.peltevan.game.runshoot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.peltevan.game.runshoot.host.ShadowRSWBShareActivity;
import cn.peltevan.game.runshoot.host.ShadowRSWXShareActivity;
import cn.peltevan.game.runshoot.host.ShadowRsHelper;
import cn.peltevan.game.runshoot.host.StatsServer;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.and.AndGame;
import com.peltevan.yesdk.dianxin.CTCC_PAY;
import com.peltevan.yesdk.liantong.CUCC_PAY;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as its host does, with the stats stand-in on 127.0.0.1 and a SIM of the given operator. */
final class TestGame {
	static final String CHINA_MOBILE = "46000", UNICOM = "46001", TELECOM = "46003";
	static final String IMEI = "860000000000001";

	/** Starts the game and waits for its stats reports to end, so that none reaches a later start. */
	static ActivityController<RunShootActivity> start(String simOperator) throws Exception {
		ActivityController<RunShootActivity> game = launch(simOperator);
		waitUntil(() -> StatsServer.last("reportRole") != null);
		return game;
	}

	static ActivityController<RunShootActivity> launch(String simOperator) throws Exception {
		StatsServer.start();
		StatsServer.received.clear();
		ShadowRsHelper.reset();
		ShadowRSWBShareActivity.reset();
		ShadowRSWXShareActivity.reset();
		YeSDK.isInit = false;
		AndGame.propertyFileMap = null;
		CUCC_PAY.propertyFileMap = null;
		CTCC_PAY.propertyFileMap = null;
		TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSimOperator(simOperator);
		shadowOf(telephony).setDeviceId(IMEI);
		return Robolectric.buildActivity(RunShootActivity.class).setup();
	}

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The application's meta-data, as the installed package holds it. */
	static Bundle metaData() {
		PackageManager pm = app().getPackageManager();
		return shadowOf(pm).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData;
	}

	/** Runs the main looper until done holds, for about five seconds at most. */
	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int tries = 0; !done.call(); tries++) {
			assertTrue("timed out", tries < 500);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
