/*
 * Starts the game on each carrier's SIM and checks several things: that only that carrier's SDK
 * loaded its price list, that YeSDK finished init, that the music flag reached the native side,
 * and how the stats reports chain. It also checks that the game's meta-data decides whether the
 * music flag is sent at all. TestGame.start waits until the role report has arrived, so every
 * assertion sees the complete init, login and role sequence. Login, logout and account switching
 * all answer with the NONSUPPORT code.
 */
package cn.peltevan.game.runshoot;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Message;

import cn.peltevan.game.runshoot.host.ShadowRsHelper;
import cn.peltevan.game.runshoot.host.StatsServer;

import com.peltevan.yesdk.YeSDK;
import com.peltevan.yesdk.YeSDKCallBack;
import com.peltevan.yesdk.and.AndGame;
import com.peltevan.yesdk.config.YeSDKCodes;
import com.peltevan.yesdk.dianxin.CTCC_PAY;
import com.peltevan.yesdk.info.UserInfo;
import com.peltevan.yesdk.info.system.AppInfo;
import com.peltevan.yesdk.liantong.CUCC_PAY;
import com.peltevan.yesdk.util.UploadHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the music flag, the stats reports and what this channel doesn't support. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startInitialisesTheSimCarriersSdkAndReportsToTheStatsServer() throws Exception {
		String[] sims = { TestGame.CHINA_MOBILE, TestGame.UNICOM, TestGame.TELECOM };
		String[] routes = { "AndGame", "CUCC_PAY", "CTCC_PAY" };
		for (int i = 0; i < sims.length; i++) {
			ActivityController<RunShootActivity> game = TestGame.start(sims[i]);
			// TestGame.launch sets all three maps to null, so a non-null map means that carrier
			// loaded its list on this start.
			Object[] loaded = { AndGame.propertyFileMap, CUCC_PAY.propertyFileMap, CTCC_PAY.propertyFileMap };
			for (int j = 0; j < loaded.length; j++) {
				// The message names the route, and a map must be loaded exactly when it belongs to
				// the SIM's carrier.
				assertEquals(routes[j], i == j, loaded[j] != null);
			}
			// INIT SUCCESS carries the music flag, which reaches the game
			assertTrue(YeSDK.isInit);
			assertEquals(Boolean.TRUE, ShadowRsHelper.audioOn);
			// The printout is only for reading the run; nothing asserts it.
			System.out.println("SIM operator " + sims[i] + " -> " + routes[i] + "; INIT SUCCESS, music on: " + ShadowRsHelper.audioOn);
			// Iterating a synchronizedList needs its lock, because server threads can add to it
			// during the loop.
			synchronized (StatsServer.received) {
				for (Object[] request : StatsServer.received) {
					System.out.println("  stats " + request[0] + " -> " + request[2]);
				}
			}
			// the lifecycle reaches YeSDK
			game.pause().stop().destroy();
		}
	}

	@Test
	public void musicFlagReachesTheGameOnlyOnACmgbChannel() throws Exception {
		TestGame.start(TestGame.CHINA_MOBILE);
		// With the default meta-data, the flag arrives as true.
		assertEquals(Boolean.TRUE, ShadowRsHelper.audioOn);

		// without UMENG_CHANNEL, MT_CHANNEL alone decides
		TestGame.metaData().remove("UMENG_CHANNEL");
		TestGame.start(TestGame.CHINA_MOBILE);
		assertEquals(Boolean.TRUE, ShadowRsHelper.audioOn);

		// Once both channels name another channel, no flag is sent, and audioOn keeps the null
		// that reset left.
		TestGame.metaData().putString("UMENG_CHANNEL", "RunShoot_OTHER");
		TestGame.metaData().putString("MT_CHANNEL", "OTHER_01");
		TestGame.start(TestGame.CHINA_MOBILE);
		assertNull(ShadowRsHelper.audioOn);
	}

	@Test
	public void statsReportsGoInitLoginRoleEachAfterTheLastSucceeded() throws Exception {
		TestGame.start(TestGame.TELECOM);
		// The list is in arrival order, and each report is sent only after the previous one
		// succeeded, so init comes first and login second.
		assertEquals("init", StatsServer.received.get(0)[0]);
		assertEquals("login", StatsServer.received.get(1)[0]);
		// login carries the init reply, the role report the login reply
		assertEquals("10004", StatsServer.last("login").getJSONObject("init").getString("appid"));
		// The role report's user id and role id both come from the IMEI.
		JSONObject role = StatsServer.last("reportRole");
		assertEquals(TestGame.IMEI, role.getJSONObject("user").getString("userId"));
		assertEquals(TestGame.IMEI, role.getJSONObject("role").getString("roleId"));

		// the library's callers report a logout the same way
		AppInfo app = new AppInfo();
		// A non-zero appid is what the server accepts; it answers code 1000.
		app.setAppid(10004);
		final String[] reply = { null };
		// The reply comes to the Handler as msg.obj; the array lets the anonymous class hand it
		// out.
		UploadHelper.uploadLogoutInfo(app, new UserInfo(), new Handler() {
			@Override
			public void handleMessage(Message msg) {
				reply[0] = msg.obj.toString();
			}
		});
		// waitUntil idles the main looper, which delivers the Handler's message.
		TestGame.waitUntil(() -> reply[0] != null);
		assertEquals(1000, new JSONObject(reply[0]).getInt("code"));
		assertNotNull(StatsServer.last("logout"));

		// an app the server doesn't know: init answers 1001 and the chain ends there
		TestGame.metaData().remove("YESDK_APPID");
		// launch is used instead of start because start would wait for a role report that never
		// comes.
		TestGame.launch(TestGame.TELECOM);
		TestGame.waitUntil(() -> StatsServer.last("init") != null);
		int[] tries = { 0 };
		// Idling about 50 more rounds gives any further report time to arrive before the count is
		// checked.
		TestGame.waitUntil(() -> ++tries[0] > 50);
		assertEquals(1, StatsServer.received.size());
	}

	@Test
	public void loginLogoutAndSwitchAccountAreNotSupported() {
		final List<String> replies = new ArrayList<>();
		YeSDK.getInstance().setCallBack(new YeSDKCallBack() {
			@Override
			public void YeCallBack(String op, int code, String msg, String json) {
				replies.add(op + " " + code);
			}
		});
		YeSDK.getInstance().login();
		YeSDK.getInstance().logout();
		YeSDK.getInstance().switchAccount();
		// All three calls must answer with this one code, in call order.
		int nonsupport = YeSDKCodes.COMMON_CODE_MSG.NONSUPPORT.getCode();
		assertEquals(List.of("LOGIN " + nonsupport, "LOGOUT " + nonsupport, "SIWTCH_ACCOUNT " + nonsupport), replies);
	}
}
