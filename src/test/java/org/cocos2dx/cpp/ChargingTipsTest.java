/*
 * Tests the charging tips. A power-connected broadcast must schedule alarm_recycle alarms, the
 * earliest one set alarm_period days ahead at alarm_time o'clock sharp. Firing that earliest alarm
 * must post one notification titled with the app name, whose text is one of the alarm_msg strings
 * and whose tap opens AppActivity. A second test checks that TipsReceiver posts nothing for
 * another message.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.melsaro.smj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargingTipsTest {
	@Test
	public void chargingSchedulesTipsThatPostANotificationOpeningTheGame() {
		AppActivity activity = AppActivityTest.launch();
		Resources res = activity.getResources();
		activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		shadowOf(Looper.getMainLooper()).idle();

		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		int period = Integer.parseInt(res.getString(R.string.alarm_period));
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(Integer.parseInt(res.getString(R.string.alarm_recycle)), scheduled.size());
		// Scheduled alarms are not assumed to be in time order, so this loop keeps the earliest
		// trigger.
		ShadowAlarmManager.ScheduledAlarm first = scheduled.get(0);
		for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled)
			if (alarm.triggerAtTime < first.triggerAtTime)
				first = alarm;
		// Example: with alarm_period 1 and alarm_time 20, the earliest alarm must fall tomorrow at
		// 20:00:00.
		Calendar expected = Calendar.getInstance();
		expected.add(Calendar.DATE, period);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(first.triggerAtTime);
		assertEquals(expected.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
		assertEquals(Integer.parseInt(res.getString(R.string.alarm_time)), at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE));
		assertEquals(0, at.get(Calendar.SECOND));

		// Firing the alarm and idling delivers its broadcast, which must post exactly one
		// notification.
		alarms.fireAlarm(first);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowNotificationManager notifications = shadowOf(
				(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
		assertEquals(1, notifications.size());
		Notification tip = notifications.getAllNotifications().get(0);
		List<String> tips = new ArrayList<>();
		// Candidate texts are the alarm_num strings from alarm_msg0 upward, which relies on their
		// resource ids being consecutive.
		for (int i = 0; i < Integer.parseInt(res.getString(R.string.alarm_num)); i++)
			tips.add(res.getString(R.string.alarm_msg0 + i));
		assertTrue(tips.contains(tip.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
		assertEquals(res.getString(R.string.app_name), tip.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(AppActivity.class.getName(),
				shadowOf(tip.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void tipsReceiverIgnoresAnotherMessage() {
		AppActivity activity = AppActivityTest.launch();
		// Sends TipsReceiver a "msg" extra of "other", which must post no notification.
		new TipsReceiver().onReceive(activity, new Intent(activity, TipsReceiver.class).putExtra("msg", "other"));
		assertEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
	}
}
