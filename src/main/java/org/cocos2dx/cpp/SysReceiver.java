/*
 * Schedules a batch of future tip alarms each time the device starts charging. onReceive passes
 * only the power-connected action to registerTips. registerTips reads the count, day spacing and
 * hour from string resources. It then sets one wake-up alarm per slot, each delivered to
 * TipsReceiver.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsaro.smj.R;

import java.util.Calendar;

public class SysReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED")) {
			// 每次充电时注册新的提示内容
			registerTips(context, intent);
		}
	}

	public void registerTips(Context context, Intent intent) {

		// 使用PendingIntent触发广播事件
		int iRecycle = Integer.valueOf(context.getResources().getString(R.string.alarm_recycle)); 
		int iPeriod = Integer.valueOf(context.getResources().getString(R.string.alarm_period)); 
		// Spacing is capped at seven days and the count at thirty, which bounds how far ahead
		// alarms can be scheduled.
		if (iPeriod > 7) {
			iPeriod = 7;
		}
		//每天几点
		int iTime = Integer.valueOf(context.getResources().getString(R.string.alarm_time));
		
		if (iRecycle > 0) {
			if (iRecycle > 30) {
				iRecycle = 30;
			}
			for (int x = 1; x <= iRecycle;  x++) {
				Calendar mCal = Calendar.getInstance();
				// Example: with period 3 and recycle 2, the loop sets alarms 3 and 6 days from
				// today, each at the configured hour and on the hour.
				mCal.add(Calendar.DATE, x*iPeriod); //x*iPeriod天之后的取值
				mCal.set(Calendar.HOUR_OF_DAY, iTime);// 几点
				mCal.set(Calendar.MINUTE, 0);
				mCal.set(Calendar.SECOND, 0);
				
				Intent intentAlarm = new Intent(context, TipsReceiver.class);
				// Calendar.MONTH is zero-based, hence the +1; month and day are appended without
				// padding.
				intentAlarm.addCategory("D" + String.valueOf(mCal.get(Calendar.YEAR)) + String.valueOf(mCal.get(Calendar.MONTH)+1)+ String.valueOf(mCal.get(Calendar.DAY_OF_MONTH)));// 这个Category用于顺便存储触发时间：D(年)(月)(日)
				intentAlarm.putExtra("msg", "tips_hskay");// 顺便把内容也放进去吧

				// Every slot uses request code 1, but intents with different categories count as
				// distinct PendingIntents, so the per-day category keeps the alarms from
				// overwriting one another. Recharging rebuilds the same days, and those alarms are
				// updated and replaced in place.
				PendingIntent pi = PendingIntent.getBroadcast(context, 1,
						intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);// id用1
		
				AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				am.set(AlarmManager.RTC_WAKEUP, mCal.getTimeInMillis(), pi);
			}
		}
	}
}
