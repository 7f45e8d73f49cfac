/*
 * Starts the game on a China Mobile SIM before every test, with a 200x100 SharePic.jpg in the
 * files folder where the game looks for it. Each test then calls an RsHelper share entry point and
 * checks two things: the request caught on the share SDK classes' static fields, and the result
 * handed back through the share activities' native-side shadows. startedShare builds the share
 * activity from the intent the game started last, so that activity runs only once the test sets it
 * up. The last two tests check how the device id is kept and that a WeChat refresh broadcast
 * registers the app id.
 */
package cn.peltevan.game.runshoot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;

import cn.peltevan.game.runshoot.host.ShadowRSWBShareActivity;
import cn.peltevan.game.runshoot.host.ShadowRSWXShareActivity;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;

/** Weibo, WeChat image and text and QQ Zone shares, the device id and WeChat's registration. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private Activity game;

	@Before
	public void startGameWithItsSharePicture() throws Exception {
		// These static fields outlive a single test, so they are cleared before each one.
		IWXAPI.lastReq = null;
		IWeiboShareAPI.lastRequest = null;
		game = TestGame.start(TestGame.CHINA_MOBILE).get();
		// the game writes SharePic.jpg, 200x100, where its native side says
		try (FileOutputStream out = new FileOutputStream(new File(game.getFilesDir(), "SharePic.jpg"))) {
			Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Builds the activity that the game started last. */
	private <T extends Activity> ActivityController<T> startedShare(Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each share consumes the one it
		// started.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/**
	 * The package is installed through the package manager, so the game's check finds WeChat.
	 * Without it, the download page opens instead.
	 */
	private static void installWeChat() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = IWXAPI.WECHAT_PACKAGE;
		weChat.versionCode = 0x21020001;
		shadowOf(TestGame.app().getPackageManager()).installPackage(weChat);
	}

	@Test
	public void weiboShareSendsTextAndImageAndReportsItsReply() throws Exception {
		RsHelper.AuthWeibo("my run");
		startedShare(RSWBShareActivity.class);
		assertEquals("my run", IWeiboShareAPI.lastRequest.multiMessage.textObject.text);
		assertTrue(IWeiboShareAPI.lastRequest.multiMessage.imageObject.imageData.length > 0);
		// no token was kept: the authorisation's token is kept and sent with the next share
		assertEquals("", IWeiboShareAPI.lastToken);
		// The token kept after the first share is the one every later share must send.
		String token = RSWBAccessTokenKeeper.readAccessToken(game).getToken();

		// Each pair is {Weibo's error code, result given to the game}: 0 gives 0, 1 gives -2 and 2
		// gives 1.
		int[][] replies = { { 0, 0 }, { 1, -2 }, { 2, 1 } };
		for (int[] reply : replies) {
			RsHelper.AuthWeibo("my run");
			ActivityController<RSWBShareActivity> share = startedShare(RSWBShareActivity.class);
			assertEquals(token, IWeiboShareAPI.lastToken);
			// newIntent delivers Weibo's reply the way it returns to the activity; the activity
			// then reports and finishes.
			share.newIntent(new Intent().putExtra(IWeiboShareAPI.EXTRA_ERRCODE, reply[0]));
			assertEquals(Integer.valueOf(reply[1]), ShadowRSWBShareActivity.shareResult);
			assertTrue(share.get().isFinishing());
		}
	}

	@Test
	public void weChatImageShareGoesToTimelineOrChatWithAThumbnail() throws Exception {
		installWeChat();
		// Each pair is {the game's scene argument, WeChat scene}: 2 posts to the timeline, 1 to a
		// chat.
		int[][] scenes = { { 2, SendMessageToWX.Req.WXSceneTimeline }, { 1, SendMessageToWX.Req.WXSceneSession } };
		for (int[] scene : scenes) {
			RsHelper.AuthWeixin(scene[0]);
			startedShare(RSWXShareActivity.class);
			SendMessageToWX.Req req = (SendMessageToWX.Req) IWXAPI.lastReq;
			assertEquals(scene[1], req.scene);
			assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
			// The thumbnail is one tenth of the 200x100 picture, 20x10, so the aspect ratio is
			// kept.
			Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
			assertEquals(20, thumb.getWidth());
			assertEquals(10, thumb.getHeight());
		}

		// no picture to share, decoded as a device does: nothing is sent, and the game still gets its result
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		new File(game.getFilesDir(), "SharePic.jpg").delete();
		// Clearing lastReq lets the null check show that this share sent nothing.
		IWXAPI.lastReq = null;
		RsHelper.AuthWeixin(2);
		ActivityController<RSWXShareActivity> share = startedShare(RSWXShareActivity.class);
		assertNull(IWXAPI.lastReq);
		// Even without a picture, the game gets result 0 and the activity finishes.
		assertEquals(Integer.valueOf(0), ShadowRSWXShareActivity.shareResult);
		assertTrue(share.get().isFinishing());
	}

	@Test
	public void withoutWeChatItsDownloadPageOpens() {
		RsHelper.AuthWeixin(2);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://weixin.qq.com/d", intent.getDataString());
	}

	@Test
	public void weChatTextShareFinishesOnAReplyOrOnReturn() {
		installWeChat();
		RsHelper.AuthWeixin("my run", 1);
		ActivityController<RSWXShareActivity> share = startedShare(RSWXShareActivity.class);
		SendMessageToWX.Req req = (SendMessageToWX.Req) IWXAPI.lastReq;
		assertEquals("my run", ((WXTextObject) req.message.mediaObject).text);
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		// A WeChat error code of -2 is still reported to the game as 0.
		share.newIntent(new Intent().putExtra(IWXAPI.EXTRA_RESP_ERRCODE, -2));
		assertEquals(Integer.valueOf(0), ShadowRSWXShareActivity.shareResult);
		assertTrue(share.get().isFinishing());

		// back from WeChat with no reply: the second resume
		ShadowRSWXShareActivity.reset();
		RsHelper.AuthWeixin("my run", 1);
		share = startedShare(RSWXShareActivity.class);
		assertNull(ShadowRSWXShareActivity.shareResult);
		// Pausing and resuming gives the activity its second resume, which counts as coming back
		// from WeChat without a reply.
		share.pause().resume();
		assertEquals(Integer.valueOf(0), ShadowRSWXShareActivity.shareResult);
		assertTrue(share.get().isFinishing());

		// WeChat's requests to get or show a message end it too
		for (int type : new int[] { 3, 4 }) {
			RsHelper.AuthWeixin("my run", 1);
			share = startedShare(RSWXShareActivity.class);
			// Request types 3 and 4 finish the activity; no result is asserted for them.
			share.newIntent(new Intent().putExtra(IWXAPI.EXTRA_REQ_TYPE, type));
			assertTrue(share.get().isFinishing());
		}
	}

	@Test
	public void qzoneShareLogsInFirstThenSendsTheCopiedPicture() throws Exception {
		File picture = new File(game.getFilesDir(), "SharePic.jpg");
		// The first run is not logged in, so it logs in with scope "all" before sharing. The
		// second run reuses that login, so no login call is made.
		for (boolean loggedIn : new boolean[] { false, true }) {
			Tencent.lastQzoneShare = null;
			Tencent.lastLoginScope = null;
			RsHelper.AuthQzone("my run");
			// The share can come after the login completes, so the test waits for it.
			TestGame.waitUntil(() -> Tencent.lastQzoneShare != null);
			assertEquals(loggedIn ? null : "all", Tencent.lastLoginScope);
			Bundle share = Tencent.lastQzoneShare;
			assertEquals(1, share.getInt("req_type"));
			assertEquals("RunShoot", share.getString("title"));
			assertEquals("my run", share.getString("summary"));
			assertEquals("http://m.studio.example/share/", share.getString("targetUrl"));
			List<String> images = share.getStringArrayList("imageUrl");
			// The test compares bytes, not paths: the first image path must hold the same content
			// as SharePic.jpg.
			assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(new File(images.get(0)).toPath()));
		}
	}

	@Test
	public void deviceIdStaysAcrossCallsAndLaunches() throws Exception {
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a3b7c9d2e41");
		// RsHelper caches the id in the static uuid field; nulling it makes the next call compute
		// it again.
		RsHelper.uuid = null;
		String id = RsHelper.getUDID();
		// The expected id is the name-based UUID of the ANDROID_ID's UTF-8 bytes.
		assertEquals(UUID.nameUUIDFromBytes("5e1f0a3b7c9d2e41".getBytes("utf8")).toString(), id);
		assertEquals(id, RsHelper.getUDID());
		RsHelper.uuid = null; // a new launch reads it back
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
		// The id stays the same although ANDROID_ID changed, so it was read back from PREFS_FILE
		// rather than derived again.
		assertEquals(id, RsHelper.getUDID());

		// the one broken ANDROID_ID: the device id is used
		game.getSharedPreferences(RsHelper.PREFS_FILE, 0).edit().clear().commit();
		// With the prefs cleared above and the cache nulled, the id is derived again from scratch.
		RsHelper.uuid = null;
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		// For this ANDROID_ID, the id is built from the IMEI that TestGame sets on the SIM.
		assertEquals(UUID.nameUUIDFromBytes(TestGame.IMEI.getBytes("utf8")).toString(), RsHelper.getUDID());
	}

	@Test
	public void weChatRefreshBroadcastRegistersTheApp() throws Exception {
		// Cleared first, so the wait below ends only on this broadcast's registration.
		IWXAPI.registeredAppId = null;
		game.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		TestGame.waitUntil(() -> IWXAPI.registeredAppId != null);
		assertEquals("YOUR_WEIXIN_APP_ID", IWXAPI.registeredAppId);
	}
}
