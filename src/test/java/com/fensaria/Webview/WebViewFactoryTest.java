/*
 * Checks that WebViewFactory.Create returns a hidden, focusable view with JavaScript enabled. It
 * also checks that the view's client forwards page start, finish and error to the native side in
 * that order, and that it invalidates the view after each of these events.
 */
package com.fensaria.Webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.cocos2dx.cpp.AppActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewFactoryTest {
	@Test
	public void createdViewReportsPageEventsToNativeAndRedraws() {
		WebView view = WebViewFactory.Create(AppActivityTest.launch());
		assertEquals(View.GONE, view.getVisibility());
		assertTrue(view.isFocusable());
		assertTrue(view.getSettings().getJavaScriptEnabled());

		WebViewClient client = shadowOf(view).getWebViewClient();
		String url = "http://127.0.0.1/news.html";
		// Clearing the flag before each callback ties each wasInvalidated check to that single
		// call.
		shadowOf(view).clearWasInvalidated();
		client.onPageStarted(view, url, null);
		assertTrue(shadowOf(view).wasInvalidated());
		shadowOf(view).clearWasInvalidated();
		client.onPageFinished(view, url);
		assertTrue(shadowOf(view).wasInvalidated());
		shadowOf(view).clearWasInvalidated();
		client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "lookup failed", url);
		assertTrue(shadowOf(view).wasInvalidated());

		// Native callbacks appear as lines logged under the tag cocos2dcpp, so this list records
		// both which callbacks ran and their order.
		assertEquals(List.of("onLoadStart " + url, "onLoadFinish " + url, "onLoadFail " + url),
				AppActivityTest.logs("cocos2dcpp"));
	}
}
