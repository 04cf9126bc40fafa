/*
 * Starts the SDK's screenshot-share flow with the current context when shareScreenshot posts it to
 * the main looper.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import cn.cmgame.billing.api.GameInterface;

import com.fensaria.ark.ArkUtil;

class ScreenShotShareTask implements Runnable {
	final ChinaMobileAndGamePlugin plugin;

	ScreenShotShareTask(ChinaMobileAndGamePlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public void run() {
		GameInterface.doScreenShotShare(ArkUtil.getContext(), null);
	}
}
