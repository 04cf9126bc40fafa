/*
 * Keeps the Cocos2dxActivity passed to init and copies it into the static m_context of each helper
 * class.
 */
package com.fensaria.ark;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ArkUtil {
	private static Cocos2dxActivity m_context = null;

	/**
	 * Call init before any helper, because their methods check m_context.
	 */
	public static void init(Cocos2dxActivity app) {
		m_context = app;
		DeviceInfoUtil.m_context = app;
		PaymentUtil.m_context = app;
		NetworkTools.m_context = app;
		AndroidTools.m_context = app;
		DialogBox.m_context = app;
	}

	public static Context getContext() {
		return m_context;
	}

	public static Cocos2dxActivity getActivity() {
		return m_context;
	}
}
