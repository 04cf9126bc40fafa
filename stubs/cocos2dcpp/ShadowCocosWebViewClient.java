// Stand-in for the game's native side (libcocos2dcpp): receives CocosWebViewClient's native
// callbacks and logs each as one line under the tag cocos2dcpp.
package cocos2dcpp;

import android.util.Log;

import com.fensaria.Webview.CocosWebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CocosWebViewClient.class)
public class ShadowCocosWebViewClient {
	@Implementation
	protected static void onLoadStart(String url) {
		Log.i("cocos2dcpp", "onLoadStart " + url);
	}

	@Implementation
	protected static void onLoadFinish(String url) {
		Log.i("cocos2dcpp", "onLoadFinish " + url);
	}

	@Implementation
	protected static void onLoadFail(String url) {
		Log.i("cocos2dcpp", "onLoadFail " + url);
	}
}
