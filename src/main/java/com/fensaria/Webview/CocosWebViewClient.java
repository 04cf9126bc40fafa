/*
 * Forwards a WebView's page-load events to native code through the three static native methods.
 * Before each one it asks the view given to setWebview to redraw. WebViewFactory creates this
 * client and sets that view.
 */
package com.fensaria.Webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CocosWebViewClient extends WebViewClient {

	private WebView webview = null;
	public void setWebview(WebView theWebview)
	{
		webview = theWebview;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// webview stays null until setWebview is called, so before that the event is forwarded
		// without a redraw.
		if (this.webview != null)
	    	webview.invalidate();
		onLoadStart(url);
	}

	public void onPageFinished(WebView view, String url) {
		if (this.webview != null)
	    	webview.invalidate();
		
		onLoadFinish(url);
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (this.webview != null)
	    	webview.invalidate();
		
		onLoadFail(failingUrl);
	}

	public static native void onLoadStart(String url);
	public static native void onLoadFinish(String url);
	public static native void onLoadFail(String url);
}
