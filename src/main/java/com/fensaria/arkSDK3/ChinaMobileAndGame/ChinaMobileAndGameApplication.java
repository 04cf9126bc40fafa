/*
 * Loads the named native library once, when the application process is created, before any
 * activity starts.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import android.app.Application;

public class ChinaMobileAndGameApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
	}
}
