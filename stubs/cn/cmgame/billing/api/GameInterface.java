// Stand-in for the carrier billing SDK, a billing service that is not rebuilt here. It answers
// unpaid: doBilling reports failure (2) and getActivateFlag false unless a test sets the fields
// below. Each call logs one line (tag GameInterface) naming the call and its arguments.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {
	private static final String TAG = "GameInterface";

	/** Only tests set these. */
	public static int payResultCode = 2;
	public static Object payResultArg = null;
	public static boolean activateFlag = false;

	public interface GameExitCallback {
		void onConfirmExit();
		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String result, Object arg);
	}

	public static void initializeApp(Activity activity, String gameName, String company, String tel,
			Object extra, Object callback) {
		Log.i(TAG, "initializeApp " + activity + " " + gameName + " " + company + " " + tel);
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String payCode,
			String orderId, IPayCallback callback) {
		Log.i(TAG, "doBilling " + context + " " + useSms + " " + isRepeated + " " + payCode + " " + orderId);
		callback.onResult(payResultCode, payCode, payResultArg);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		Log.i(TAG, "exit " + context);
		new AlertDialog.Builder(context)
				.setMessage("Exit?")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}

	public static int getGamePlayerAuthState() {
		Log.i(TAG, "getGamePlayerAuthState");
		return 0;
	}

	public static boolean isMusicEnabled() {
		Log.i(TAG, "isMusicEnabled");
		return true;
	}

	public static boolean getActivateFlag(String keyID) {
		Log.i(TAG, "getActivateFlag " + keyID);
		return activateFlag;
	}

	public static void viewMoreGames(Context context) {
		Log.i(TAG, "viewMoreGames " + context);
	}

	public static void doScreenShotShare(Context context, Object callback) {
		Log.i(TAG, "doScreenShotShare " + context);
	}
}
