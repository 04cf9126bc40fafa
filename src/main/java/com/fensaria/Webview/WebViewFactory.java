/*
 * Builds a hidden, focusable WebView with JavaScript on and zoom and app cache off, whose page
 * events go to a CocosWebViewClient.
 */
package com.fensaria.Webview;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewFactory {
	
	public static WebView Create(Activity act)
	{
		// Create a new WebView object
    	WebView wv = new WebView(act);
    	wv.setVisibility(View.GONE);
    	wv.setFocusable(true);
    	wv.setFocusableInTouchMode(true);
    	wv.setWebChromeClient( new WebChromeClient() );
    	
    	CocosWebViewClient webViewClient = new CocosWebViewClient();
    	wv.setWebViewClient( webViewClient );
    	
    	WebSettings settings = wv.getSettings();
    	settings.setSupportZoom(false);
    	settings.setJavaScriptEnabled(true);
    	
    	settings.setAppCacheEnabled(false);
    	
    	// The client keeps a reference to the view so that it can invalidate it on each page
    	// event.
    	webViewClient.setWebview(wv);
    	return wv;
	}
}
