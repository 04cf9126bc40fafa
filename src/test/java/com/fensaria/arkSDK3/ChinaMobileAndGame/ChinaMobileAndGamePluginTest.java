/*
 * Tests ChinaMobileAndGamePlugin against the billing SDK's GameInterface, whose static fields let
 * a test choose the SDK's answers. start() initializes the plugin and idles the main looper before
 * each test. unpaid() then restores the defaults, because static fields outlive a single test.
 * Each check reads two log tags: GameInterface for what the plugin asked the SDK, and cocos2dcpp
 * for what reached the native side.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.cpp.AppActivityTest.logs;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChinaMobileAndGamePluginTest {
	private AppActivity activity;
	private ChinaMobileAndGamePlugin plugin;

	@Before
	public void start() {
		activity = AppActivityTest.launch();
		plugin = (ChinaMobileAndGamePlugin) ChinaMobileAndGamePlugin.getInstance();
		plugin.init();
		// Runs init's posted main-thread work so its native report is logged before any test reads
		// it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void unpaid() {
		GameInterface.payResultCode = 2;
		GameInterface.payResultArg = null;
		GameInterface.activateFlag = false;
	}

	/** Pays as the native code does and gives what reached the native side. */
	private String pay(String channelID) {
		// Clearing the logs makes get(0) below this call's first native line, not one left from
		// init or an earlier pay.
		ShadowLog.clear();
		plugin.pay("P001", channelID, "key1", 6);
		shadowOf(Looper.getMainLooper()).idle();
		return logs("cocos2dcpp").get(0);
	}

	@Test
	public void initStartsTheSdkAndReportsToNative() {
		// Confirms init passed the activity and the game name to the SDK.
		assertTrue(logs("GameInterface").get(0).matches("initializeApp .*AppActivity.* 街机麻将 .*"));
		assertEquals(List.of("initFinished 0 {\"ThirdParty\":\"ChinaMobileAndGame\",\"Code\":0,\"Msg\":\"\"}"),
				logs("cocos2dcpp"));
	}

	@Test
	public void payReportsEachSdkResultToNative() {
		// With the default code 2, native gets status 1 and a failure message.
		assertEquals("purchaseFinished 1 {\"ThirdParty\":\"ChinaMobileAndGame\",\"Code\":2,\"Msg\":\"购买道具：[P001] 失败！\"}",
				pay("True"));
		// The third logged flag follows the channel string, so "True" gives true here and "False"
		// gives false in the next call.
		assertTrue(logs("GameInterface").get(0).matches("doBilling .* true true P001 null"));

		// Code 1 with argument "0" is the success case: native status 0 and an empty VenderOrderID
		// field.
		GameInterface.payResultCode = 1;
		GameInterface.payResultArg = "0";
		assertEquals("purchaseFinished 0 {\"ThirdParty\":\"ChinaMobileAndGame\",\"Code\":1,"
				+ "\"Msg\":\"购买道具：[P001] 成功！\",\"VenderOrderID\":\"\"}", pay("False"));
		assertTrue(logs("GameInterface").get(0).matches("doBilling .* true false P001 null"));

		// The same code 1 with argument "10" is reported as a failure with a different message, so
		// the argument decides the outcome.
		GameInterface.payResultArg = "10";
		assertEquals("purchaseFinished 1 {\"ThirdParty\":\"ChinaMobileAndGame\",\"Code\":1,\"Msg\":\"短信计费超时\"}",
				pay("True"));

		// Code 3 reports a cancel with native status 1.
		GameInterface.payResultCode = 3;
		assertEquals("purchaseFinished 1 {\"ThirdParty\":\"ChinaMobileAndGame\",\"Code\":3,\"Msg\":\"购买道具：[P001] 取消！\"}",
				pay("True"));
	}

	@Test
	public void exitPromptCancelKeepsTheGameRunning() {
		// exitGame opens the SDK's exit prompt; pressing Cancel must close it without finishing
		// the activity.
		plugin.exitGame();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void sdkQueriesGiveTheSdkAnswers() {
		// These follow GameInterface: auth state 0, music on, and the activate flag read from its
		// field.
		assertEquals(0, plugin.getAuthState());
		assertTrue(plugin.isMusicEnabled());
		assertFalse(plugin.getActivateFlag("key1"));
		GameInterface.activateFlag = true;
		assertTrue(plugin.getActivateFlag("key1"));

		ShadowLog.clear();
		plugin.viewMoreGames();
		plugin.shareScreenshot();
		shadowOf(Looper.getMainLooper()).idle();
		// Both calls must pass the activity as their context.
		assertEquals(List.of("viewMoreGames " + activity, "doScreenShotShare " + activity), logs("GameInterface"));
	}
}
