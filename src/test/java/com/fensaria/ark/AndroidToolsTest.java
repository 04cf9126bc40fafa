/*
 * Tests AndroidTools against a launched AppActivity. The download tests go through a local HTTP
 * server. That server serves a fixed byte body for one path and answers 404 for every other path.
 * The server holds each request until the test has counted down dialogSeen. This lets download()
 * see the progress dialog open, then poll the main looper until the dialog closes, before the
 * saved file and the started intent are checked.
 */
package com.fensaria.ark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AndroidToolsTest {
	/**
	 * Body served for /files/game.apk; the success test compares the saved file with it byte for
	 * byte.
	 */
	private static final byte[] APK = {'P', 'K', 3, 4, 42};
	private AppActivity activity;
	private HttpServer server;
	/** Holds every answer back until the test has seen the progress dialog. */
	private final CountDownLatch dialogSeen = new CountDownLatch(1);

	@Before
	public void start() throws Exception {
		activity = AppActivityTest.launch();
		// Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 means
		// the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			try {
				// Without this wait the download could finish, and its dialog could close, before
				// download() checks that the dialog is showing.
				dialogSeen.await();
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			if (!exchange.getRequestURI().getPath().equals("/files/game.apk")) {
				// A length of -1 sends no body, so the app's download gets an error status and
				// fails.
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			// The length is set exactly, so the client reads all five bytes and then reaches end
			// of stream.
			exchange.sendResponseHeaders(200, APK.length);
			exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		// A delay of 0 stops the server at once without waiting for open exchanges.
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Runs the main looper until the download's dialog is dismissed. */
	private void download(String url) throws InterruptedException {
		AndroidTools.DownloadAPK(url, "Downloading update");
		// Runs the queued main-thread work so the progress dialog is on screen before it is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Downloading update", shadowOf(dialog).getMessage().toString());
		// Releases the held server request, so the download can now complete.
		dialogSeen.countDown();
		// Polls up to 500 times at 10 ms each, about five seconds. Each pass idles the main looper
		// so the dismissal posted after the download can run.
		for (int i = 0; i < 500 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(dialog.isShowing());
	}

	@Test
	public void intentToSettingOpensTheSystemSettings() {
		AndroidTools.intentToSetting();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void toastShowsTheMessage() {
		AndroidTools.Toast("Saved", Toast.LENGTH_LONG);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void downloadApkSavesTheFileAndOpensTheInstaller() throws Exception {
		download(url("/files/game.apk"));
		// The file is named after the URL's last path segment, so it lands at game.apk in the
		// external files folder.
		File saved = new File(activity.getExternalFilesDir(null), "game.apk");
		assertArrayEquals(APK, Files.readAllBytes(saved.toPath()));
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installer's data is a file URI, so its path must equal the saved file's absolute
		// path.
		assertEquals(saved.getAbsolutePath(), install.getData().getPath());
	}

	@Test
	public void downloadApkOfAMissingFileStartsNothing() throws Exception {
		download(url("/files/missing.apk"));
		// The 404 makes the background step fail, so no installer intent is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
