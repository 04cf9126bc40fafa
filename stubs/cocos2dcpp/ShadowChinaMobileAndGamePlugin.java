// Stand-in for the game's native side (libcocos2dcpp): receives ChinaMobileAndGamePlugin's native
// callback and logs it as one line under the tag cocos2dcpp.
package cocos2dcpp;

import android.util.Log;

import com.fensaria.arkSDK3.ChinaMobileAndGame.ChinaMobileAndGamePlugin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChinaMobileAndGamePlugin.class)
public class ShadowChinaMobileAndGamePlugin {
	@Implementation
	protected static void initFinished(int resultCode, String result) {
		Log.i("cocos2dcpp", "initFinished " + resultCode + " " + result);
	}
}
