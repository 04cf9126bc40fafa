/*
 * Shared helpers for the other tests plus one check of startup. launch() starts AppActivity
 * through the manifest's launcher intent, so every test that uses it runs AppActivity.onCreate.
 * logs() returns the message text logged under a tag, in logged order. The test checks that
 * startup gave ArkUtil the activity and that the manifest's version name is readable.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.fensaria.ark.ArkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER intent. */
	public static AppActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melsaro.smj");
		// Fails the launch if the launcher intent for the package resolves to any class other than
		// AppActivity.
		assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() takes the activity through creation and resume, so its onCreate init calls have
		// run before it is returned.
		return Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
	}

	/** What was logged under tag, such as what reached the native side (cocos2dcpp). */
	public static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.add(item.msg);
		return lines;
	}

	@Test
	public void startGivesEveryHelperTheActivityAndTheManifestVersion() {
		AppActivity activity = launch();
		assertSame(activity, ArkUtil.getActivity());
		// "1.0" must match the versionName in the app's manifest.
		assertEquals("1.0", GetAndroidmanifestJNI.getVersionName());
	}
}
