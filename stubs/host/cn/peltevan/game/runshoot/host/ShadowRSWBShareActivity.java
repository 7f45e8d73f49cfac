package cn.peltevan.game.runshoot.host;

import cn.peltevan.game.runshoot.RSWBShareActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native side of the Weibo share: it keeps the last result it was given.
 */
@Implements(RSWBShareActivity.class)
public class ShadowRSWBShareActivity extends ShadowActivity {
	public static Integer shareResult;

	@Implementation
	public void ShareFinish(int ret) {
		shareResult = ret;
	}

	/** A new launch of the game: nothing given yet. */
	public static void reset() {
		shareResult = null;
	}
}
