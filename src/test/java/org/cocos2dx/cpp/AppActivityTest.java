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

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER intent. */
	public static AppActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melsaro.smj");
		assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
	}

	@Test
	public void startGivesEveryHelperTheActivityAndTheManifestVersion() {
		AppActivity activity = launch();
		assertSame(activity, ArkUtil.getActivity());
		assertEquals("1.0", GetAndroidmanifestJNI.getVersionName());
	}
}
