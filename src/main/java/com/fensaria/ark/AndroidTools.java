/*
 * Static helpers for native code that open the system settings screen, start a Download and show a
 * toast. They use the context that ArkUtil.init puts in m_context and do nothing while it is null.
 * The download and the toast are posted to the main looper, so callers on other threads can use
 * them.
 */
package com.fensaria.ark;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

public class AndroidTools {
	private final static String tag = "AndroidTools";
	static Context m_context = null;

	public static AndroidTools _instance;
	/**
	 * The single instance is created lazily on the first call and reused after that.
	 */
	public static Object instance() {
		Log.v(tag, "Getting AndroidTools Instance");
		if (_instance == null)
			_instance = new AndroidTools();
		return _instance;
	}

	public static void intentToSetting () {
		if (m_context != null){
			ArkUtil.getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}

	public static void DownloadAPK(final String url, final String message) {
		if (m_context != null){
			// A new Handler on the main looper is made for each call, so the work runs on the UI
			// thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Download mydownload = new Download(m_context, url, message);
					mydownload.execute();
				}
			});
		}
	}

	public static void Toast(final String message, final int int_len) {
		if (m_context != null){
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(m_context, message, int_len).show();
				}
			});
		}
	}
}
