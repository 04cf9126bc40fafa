// Stand-in for the game's native side (libcocos2dcpp): receives ChinaMobileAndGameListener's
// native callback and logs it as one line under the tag cocos2dcpp.
package cocos2dcpp;

import android.util.Log;

import com.fensaria.arkSDK3.ChinaMobileAndGame.ChinaMobileAndGameListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChinaMobileAndGameListener.class)
public class ShadowChinaMobileAndGameListener {
	@Implementation
	protected static void purchaseFinished(int resultCode, String result) {
		Log.i("cocos2dcpp", "purchaseFinished " + resultCode + " " + result);
	}
}
