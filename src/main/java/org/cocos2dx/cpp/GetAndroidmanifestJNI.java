/*
 * Exposes the app's version name to callers through static methods: init stores the activity as
 * the shared context, and getVersionName then asks the package manager for that package's info.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GetAndroidmanifestJNI extends Activity{
	public static PackageInfo pinfo = null;
	public static String verstionName = "13213";
	public static Context m_context = null;
	public static void init(Cocos2dxActivity app)
	{
		m_context = app;
	}

	/**
	 * Needs init to have run first, since m_context starts null; a failed lookup returns a marker
	 * string instead of a version, which is also stored in verstionName.
	 */
	public static String getVersionName()
	{
		try {
				pinfo = m_context.getPackageManager().getPackageInfo(m_context.getPackageName(), 0);
				if (pinfo == null) {
					return "pinfo is null";
				}
				verstionName = pinfo.versionName;
				
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			verstionName = "NameNotFoundException";
		}

		return verstionName;

	}
	
	public static int testFunction()
	{
		return 123;
	}
}
