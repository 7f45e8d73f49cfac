package cn.peltevan.game.runshoot.host;

import cn.peltevan.game.runshoot.RunShootActivity;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native side of RunShootActivity: the folder where the game writes
 * SharePic.jpg is the app's files folder.
 */
@Implements(RunShootActivity.class)
public class ShadowRunShootActivity extends ShadowActivity {

	@Implementation
	public String getShareFilePath() {
		return RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + File.separator;
	}
}
