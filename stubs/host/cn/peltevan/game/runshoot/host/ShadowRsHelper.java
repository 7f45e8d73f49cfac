package cn.peltevan.game.runshoot.host;

import cn.peltevan.game.runshoot.RsHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native side of RsHelper: it keeps the last values the game was given.
 */
@Implements(RsHelper.class)
public class ShadowRsHelper {
	public static Boolean audioOn;
	public static String payIndex;
	public static int payResult;

	@Implementation
	protected static void nativeSetAudioOn(boolean is) {
		audioOn = is;
	}

	@Implementation
	protected static void nativePayResult(String index, int result) {
		payIndex = index;
		payResult = result;
	}

	/** A new launch of the game: nothing given yet. */
	public static void reset() {
		audioOn = null;
		payIndex = null;
		payResult = 0;
	}
}
