// Stand-in for the game's native side (libcocos2dcpp): receives DeviceInfoUtil's native callback
// and logs it as one line under the tag cocos2dcpp.
package cocos2dcpp;

import android.util.Log;

import com.fensaria.ark.DeviceInfoUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DeviceInfoUtil.class)
public class ShadowDeviceInfoUtil {
	@Implementation
	protected static void networkStateListener(boolean isConnected) {
		Log.i("cocos2dcpp", "networkStateListener " + isConnected);
	}
}
