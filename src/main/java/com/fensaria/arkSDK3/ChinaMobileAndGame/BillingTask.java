/*
 * Runs one billing request when posted by the plugin's pay to the main looper. The flag passed to
 * the billing call is true only when the stored string is exactly "True", compared
 * case-sensitively.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import cn.cmgame.billing.api.GameInterface;

import com.fensaria.ark.ArkUtil;

class BillingTask implements Runnable {
	final ChinaMobileAndGamePlugin plugin;
	private final String payFlag;
	private final String payCode;

	BillingTask(ChinaMobileAndGamePlugin plugin, String payFlag, String payCode) {
		this.plugin = plugin;
		this.payFlag = payFlag;
		this.payCode = payCode;
	}

	@Override
	public void run() {
		// Uses the static listener, which stays null until InitTask has run.
		GameInterface.doBilling(ArkUtil.getContext(), true, this.payFlag.equals("True"), this.payCode, null, ChinaMobileAndGamePlugin.listener);
	}
}
