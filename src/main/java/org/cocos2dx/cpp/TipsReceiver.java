/*
 * Turns a tip alarm into a status-bar notification. onReceive accepts only intents whose msg extra
 * matches the value SysReceiver attaches. It picks a random alarm_msg string from resources and
 * posts it with sound, auto-cancel and a tap action that opens AppActivity.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsaro.smj.R;

public class TipsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getExtras().get("msg").equals("tips_hskay")) // 可自行用别的keyword
		{
			// The index falls in the range 0 to alarm_num-1, so strings alarm_msg0 to alarm_msg<alarm_num-1>
			// must exist.
			int iIndex = (int) Math.floor(Math.random() * Integer.valueOf(context.getResources().getString(R.string.alarm_num))) ;
			// 按名称 alarm_msg<序号> 随机选取一条提示文本
			String strMsg = context.getResources().getString(
					context.getResources().getIdentifier("alarm_msg" + iIndex, "string", context.getPackageName()));
			NotificationManager mManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			Notification mNotification = new Notification();
			mNotification.icon = R.drawable.icon;
			mNotification.tickerText = strMsg;
			mNotification.defaults |= Notification.DEFAULT_SOUND;// 铃声还是可以有
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;// 点击后自动清除
			mNotification.when = System.currentTimeMillis();

			
			
			Intent i = new Intent(context, AppActivity.class);
			// FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 and builds
			// a fresh one for this tap.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i,
					PendingIntent.FLAG_CANCEL_CURRENT);
			
			
			mNotification.setLatestEventInfo(context, context.getResources().getString(R.string.app_name), strMsg,
					pendingIntent);

			// Because the id is fixed, a newer tip replaces any earlier one still showing instead
			// of stacking.
			mManager.notify(0, mNotification);// 以default id = 0
		}
	}
}
