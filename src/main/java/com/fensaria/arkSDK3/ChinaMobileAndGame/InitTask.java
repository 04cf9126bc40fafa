/*
 * Initialises the billing SDK on the main looper when the plugin's init posts it. Afterwards it
 * reports success to native code.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import cn.cmgame.billing.api.GameInterface;

import com.fensaria.ark.ArkUtil;

class InitTask implements Runnable {
	final ChinaMobileAndGamePlugin plugin;

	InitTask(ChinaMobileAndGamePlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public void run() {
		// Set first so later billing and exit calls never receive a null listener.
		ChinaMobileAndGamePlugin.listener = new ChinaMobileAndGameListener();
		GameInterface.initializeApp(ArkUtil.getActivity(), "街机麻将", "Example Games Ltd.", "000-00000000", null, null);
		ChinaMobileAndGamePlugin.initFinished(0, plugin.buildResultJson(0, ""));
	}
}
