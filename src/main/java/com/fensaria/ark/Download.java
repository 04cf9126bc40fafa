/*
 * Runs one download off the main thread between two main-thread steps. onPreExecute shows the
 * dialog that onPostExecute later dismisses. doInBackground streams the response body into a file
 * named after the URL's last path segment. Any exception in doInBackground is logged under the tag
 * "Download" and becomes a null result. onPostExecute then closes the dialog but starts no
 * activity, so a failed download ends quietly.
 */
package com.fensaria.ark;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves the file at url into the app's external files folder behind a progress dialog, then opens
 * the package installer on it.
 */
public class Download extends AsyncTask<Void, Void, File> {
	private final static String tag = "Download";
	private final Context m_context;
	private final String m_url;
	private final String m_message;
	private ProgressDialog m_dialog;

	public Download(Context context, String url, String message) {
		m_context = context;
		m_url = url;
		m_message = message;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is indeterminate and not cancelable, so it stays up until onPostExecute
		// dismisses it.
		m_dialog = ProgressDialog.show(m_context, null, m_message, true, false);
	}

	@Override
	protected File doInBackground(Void... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(m_url).openConnection();
			File file = new File(m_context.getExternalFilesDir(null), Uri.parse(m_url).getLastPathSegment());
			// The input stream opens first, so an HTTP error such as 404 throws before the output
			// file is created.
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				// read blocks until at least one byte arrives, so the loop ends only at end of
				// stream (-1).
				for (int n; (n = in.read(buffer)) > 0; )
					out.write(buffer, 0, n);
			} finally {
				// try-with-resources closes both streams before this finally runs, so the
				// connection is released last.
				conn.disconnect();
			}
			return file;
		} catch (Exception e) {
			Log.v(tag, e.toString());
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		m_dialog.dismiss();
		if (file != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			// Needed because startActivity is called on a Context that need not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			m_context.startActivity(intent);
		}
	}
}
