/*
 * Tests DeviceInfoUtil's static getters against values set on the shadowed telephony, Wi-Fi,
 * settings and connectivity services of a launched AppActivity. setActiveNetwork replaces the
 * active NetworkInfo between assertions, so each network query reads the state set just before it.
 * The listener test sends connectivity broadcasts and reads back what reached the native side,
 * logged under cocos2dcpp.
 */
package com.fensaria.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilTest {
	private AppActivity activity;
	private ShadowTelephonyManager telephony;

	@Before
	public void start() {
		activity = AppActivityTest.launch();
		telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
	}

	/**
	 * A null typeName clears the active network. Otherwise it builds a NetworkInfo whose available
	 * and connected flags both follow connected.
	 */
	private void setActiveNetwork(int type, String typeName, boolean connected) {
		NetworkInfo info = null;
		if (typeName != null) {
			info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
					: NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected, connected);
			// Sets the name that getTypeName returns for this NetworkInfo.
			ReflectionHelpers.setField(info, "mTypeName", typeName);
			// Roaming is set whenever a network exists, so NetworkRoaming gives true at the first
			// check and false once the network is cleared.
			info.setRoaming(true);
		}
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	@Test
	public void identityGettersGiveWhatTheDeviceHolds() {
		ShadowBuild.setModel("Pixel X");
		// getBuild takes the field as a dotted name string; the BOARD query is expected to give an
		// empty string.
		assertEquals("Pixel X", DeviceInfoUtil.getBuild("Build.MODEL"));
		assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfoUtil.getBuild("Build.VERSION.SDK_INT"));
		assertEquals("", DeviceInfoUtil.getBuild("Build.BOARD"));

		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		telephony.setDeviceId("356938035643809");
		telephony.setSubscriberId("460001234567890");
		telephony.setSimSerialNumber("89860012345678901234");
		WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
		shadowOf(wifiInfo).setMacAddress("02:11:22:33:44:55");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

		assertEquals("a1b2c3", DeviceInfoUtil.getAndroidID());
		assertEquals("356938035643809", DeviceInfoUtil.getIMEI());
		assertEquals("460001234567890", DeviceInfoUtil.getIMSI());
		assertEquals("89860012345678901234", DeviceInfoUtil.getSimSerialNumber());
		assertEquals("02:11:22:33:44:55", DeviceInfoUtil.getWLANMACAddress());
	}

	@Test
	public void detectChinaSimMapsOperatorCodes() {
		// Each row pairs a SIM operator code with the expected carrier tag; 31026 expects an empty
		// string. The code is the assert message, so a failure names the case.
		String[][] cases = {{"46007", "CM"}, {"46006", "CU"}, {"46011", "CT"}, {"31026", ""}};
		for (String[] c : cases) {
			telephony.setSimOperator(c[0]);
			assertEquals(c[0], c[1], DeviceInfoUtil.detectChinaSim());
		}
	}

	@Test
	public void deviceUniqueIdentifierIsStablePerDeviceAndFollowsTheImei() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		telephony.setDeviceId("356938035643809");
		String first = DeviceInfoUtil.deviceUniqueIdentifier();
		// 36 is the length of a UUID's hyphenated text form.
		assertEquals(36, first.length());
		assertEquals(first, DeviceInfoUtil.deviceUniqueIdentifier());

		// Only the IMEI changes here, with the Android ID kept, and the identifier must change
		// with it.
		telephony.setDeviceId("490154203237518");
		assertNotEquals(first, DeviceInfoUtil.deviceUniqueIdentifier());
	}

	@Test
	public void netWorkTypeFollowsTheActiveNetworkAndRadio() {
		setActiveNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		assertEquals("WIFI", DeviceInfoUtil.getNetWorkType());
		setActiveNetwork(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
		// An ethernet connection is reported as "LAN", not under its type name.
		assertEquals("LAN", DeviceInfoUtil.getNetWorkType());

		setActiveNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
		// On a mobile network the answer follows the radio type: EDGE gives "2G", HSPAP "3G", LTE
		// "4G", and NR, marked 0, gives "Unknown".
		int[][] radios = {{TelephonyManager.NETWORK_TYPE_EDGE, 2}, {TelephonyManager.NETWORK_TYPE_HSPAP, 3},
				{TelephonyManager.NETWORK_TYPE_LTE, 4}, {TelephonyManager.NETWORK_TYPE_NR, 0}};
		for (int[] radio : radios) {
			telephony.setNetworkType(radio[0]);
			assertEquals(radio[1] == 0 ? "Unknown" : radio[1] + "G", DeviceInfoUtil.getNetWorkType());
		}

		// A network that is present but not connected gives "NoNetwork".
		setActiveNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", false);
		assertEquals("NoNetwork", DeviceInfoUtil.getNetWorkType());
	}

	@Test
	public void networkQueriesFollowTheActiveNetworkInfo() {
		setActiveNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		assertTrue(DeviceInfoUtil.NetworkConnectedOrConnecting());
		assertEquals("CONNECTED", DeviceInfoUtil.NetworkNowStatus());
		assertTrue(DeviceInfoUtil.NetworkAvailable());
		assertTrue(DeviceInfoUtil.NetworkConnected());
		// Failover is false in both states because no NetworkInfo built here sets it.
		assertFalse(DeviceInfoUtil.NetworkFailover());
		assertTrue(DeviceInfoUtil.NetworkRoaming());

		// Clears the active network, so every query below must give false or an empty string.
		setActiveNetwork(0, null, false);
		assertFalse(DeviceInfoUtil.NetworkConnectedOrConnecting());
		assertEquals("", DeviceInfoUtil.NetworkNowStatus());
		assertFalse(DeviceInfoUtil.NetworkAvailable());
		assertFalse(DeviceInfoUtil.NetworkConnected());
		assertFalse(DeviceInfoUtil.NetworkFailover());
		assertFalse(DeviceInfoUtil.NetworkRoaming());
	}

	@Test
	public void networkListenerReportsEachBroadcastUntilUnregistered() {
		DeviceInfoUtil util = (DeviceInfoUtil) DeviceInfoUtil.instance();
		// Registers for connectivity broadcasts; each idle below delivers one broadcast to the
		// listener.
		util.registerNetworkListener(true);
		setActiveNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		setActiveNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", false);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();

		util.registerNetworkListener(false);
		// This broadcast follows unregistering, so it must add no third line.
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// Each line carries the connected state that the active network had when its broadcast
		// arrived.
		assertEquals(List.of("networkStateListener true", "networkStateListener false"), AppActivityTest.logs("cocos2dcpp"));
	}
}
