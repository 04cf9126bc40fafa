/*
 * Reads device, SIM and network facts through static methods that use the context ArkUtil.init
 * stores in m_context. Most of them return "" or false when that context is null or a system call
 * throws. deviceUniqueIdentifier combines the hashes of several of these identifiers into a UUID
 * string. The network queries read the active NetworkInfo. registerNetworkListener, called on an
 * instance, installs a receiver that reports each connectivity change to native code through
 * networkStateListener.
 */
package com.fensaria.ark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

public class DeviceInfoUtil {

	public static Context m_context = null;
	final String TAG = "ConnectivityManager";

	static DeviceInfoUtil _instance;
	/**
	 * Returns one lazily created instance, needed because registerNetworkListener and the inner
	 * receiver class are not static.
	 */
	public static Object instance() {
		if (_instance == null)
			_instance = new DeviceInfoUtil();
		return _instance;
	}

	/**
	 * Picks a field by substring test in the order shown, so the first key found wins.
	 * "Build.SERIAL" returns Build.SERIAL, and a string containing both MODEL and DEVICE returns
	 * the model. No match, or a null str that throws in indexOf, leaves "".
	 */
	public static String getBuild(String str) {
		String resu = "";
		try{
    		if (str.indexOf("MODEL") >= 0){
				resu = Build.MODEL;
    		}
    		else if (str.indexOf("SERIAL") >= 0){
    			resu = Build.SERIAL;
    		}
    		else if (str.indexOf("PRODUCT") >= 0){
    			resu = Build.PRODUCT;
    		}
    		else if (str.indexOf("DEVICE") >= 0){
    			resu = Build.DEVICE;
    		}
    		else if (str.indexOf("VERSION.SDK_INT") >= 0){
    			// SDK_INT is an int, so it is returned as its decimal string, e.g. "21".
    			resu = String.valueOf(Build.VERSION.SDK_INT);
    		}
    		else if (str.indexOf("VERSION.CODENAME") >= 0){
    			resu = Build.VERSION.CODENAME;
    		}
    		else if (str.indexOf("VERSION.RELEASE") >= 0){
    			resu = Build.VERSION.RELEASE;
    		}
        }
        catch(Exception e){}
    	return resu;
	}




	//Android ID
	public static String getAndroidID() {
		String resu = "";
		if (m_context == null)
			return resu;

		try {
			// Settings.Secure.getString returns null when the value is absent, and that null is
			// returned as it is.
			resu = Settings.Secure.getString(m_context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch(Exception e){}
        return resu;
	}

	//手機IMEI碼
    public static String getIMEI() {
		String resu = "";
		if (m_context == null)
			return resu;

		try {
            TelephonyManager telephonyManager = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, a denied phone permission for example, is swallowed and leaves
            // "".
            resu = telephonyManager.getDeviceId();
        }
        catch(Exception e){}
		return resu;
    }

	//取得SIM序號
	public static String getSimSerialNumber() {
		String resu = "";
		if (m_context == null)
			return resu;
		
		try {
            TelephonyManager telephonyManager = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
            resu = telephonyManager.getSimSerialNumber();
        }
        catch(Exception e){}
		return resu;
    }
    
    /**
     * Uses ArkUtil.getContext() with no null check, so ArkUtil.init must have run. Compares the
     * SIM operator string exactly against three fixed code lists and returns "CM", "CU" or "CT".
     * It returns "" when none match or the operator is null.
     */
    public static String detectChinaSim() {
        TelephonyManager telManager = (TelephonyManager) ArkUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();
        if (operator != null) {
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007") || operator.equals("46020")) 
                return "CM";
            if (operator.equals("46001") || operator.equals("46006")) 
                return "CU";
            if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) 
                return "CT";
        }

        return "";
    }

    public static String getIMSI() {
		String resu = "";
		if (m_context == null)
			return resu;
		
		try {
            TelephonyManager telephonyManager = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
            resu = telephonyManager.getSubscriberId();
        }
        catch(Exception e){}
		return resu;
    }

    //無線LANMAC位址
	public static String getWLANMACAddress() {
		String resu = "";
		if (m_context == null)
			return resu;
		
		try {
            WifiManager wifiMan = (WifiManager)m_context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
	        // getConnectionInfo can return null, and that case also gives "".
	        if (wifiInfo != null)
	            resu = wifiInfo.getMacAddress();
	        else
	        	resu = "";
        }
        catch(Exception e){}
		return resu;
    }

    /**
     * Builds a UUID whose high half comes from the Android ID and whose low half comes from IMEI
     * and MAC, or from IMSI or serial as fallbacks. The package name's hash is added to both
     * halves.
     */
    public static String deviceUniqueIdentifier (){
		String resu = "";
		if (m_context == null)
			return resu;
		
		try {
			String aid = getAndroidID();	//AndroidID
			// The int hash is sign-extended to long. It also serves as the value checked below to
			// see whether IMEI or MAC changed anything.
			long id = aid.hashCode();

			String imeiID = getIMEI();
			if (imeiID != null && imeiID.length() > 0){
				// A non-empty IMEI replaces id rather than adding to it: its hash goes into the
				// upper 32 bits with zeros below. A hash of 1 gives 4294967296.
				id = (long) imeiID.hashCode() << 32;
			}

			String macID = getWLANMACAddress();
			// An all-zero MAC is skipped. A usable MAC hash is added to the low part, e.g.
			// 4294967296 + 5 = 4294967301, and a negative hash borrows from the upper half.
			if (macID != null && macID.length() > 0 && !macID.equalsIgnoreCase("00:00:00:00:00:00")) {
				id += macID.hashCode();
			}
			/*
			* 適用於某些無使用唯一金鑰及MAC之裝置
			*/       
			if (id == aid.hashCode()){
				String imsiID = getIMSI();
				if (imsiID != null && imsiID.length() > 0)
					id = imsiID.hashCode();
			}

			if (id == aid.hashCode()){
				String sn = getBuild("SERIAL");
				if (sn != null && sn.length() > 0){
					id = sn.hashCode();
				}
			}
			// The UUID takes st as its high 64 bits and id as its low 64 bits. Adding the package
			// hash to both means one device yields different identifiers in apps with different
			// package names.
			long st = aid.hashCode();
			st += m_context.getPackageName().hashCode();
			id += m_context.getPackageName().hashCode();
			UUID uuid = new UUID(st, id);

			// A null Android ID throws at aid.hashCode(), so the catch leaves "".
			resu = uuid.toString();
        }
        catch(Exception e){}
		return resu;
    }




	/**
	 * These are the only strings getNetWorkType returns.
	 */
	static final String NETWORKTYPE_UNKNOW  = "Unknown";   
	static final String NETWORKTYPE_INVALID = "NoNetwork";   
	static final String NETWORKTYPE_WIFI    = "WIFI";   
	static final String NETWORKTYPE_2G      = "2G";   
	static final String NETWORKTYPE_3G      = "3G"; 
	static final String NETWORKTYPE_4G      = "4G";
	static final String NETWORKTYPE_LAN     = "LAN";
	/**
	 * Does not check m_context, so ArkUtil.init must run first.
	 */
	public static String getNetWorkType(){
		String mNetWorkType = NETWORKTYPE_INVALID;
		ConnectivityManager mConnectivityManager = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		// No active network, or one that is not connected, gives NoNetwork. A connected type name
		// other than WIFI, MOBILE or ETHERNET also keeps that initial value.
		if (mNetworkInfo != null && mNetworkInfo.isConnected()){   
			String type = mNetworkInfo.getTypeName(); 
			if(type.equalsIgnoreCase("WIFI")){   
				mNetWorkType = NETWORKTYPE_WIFI;   
			}
			else if (type.equalsIgnoreCase("MOBILE")){
				int mobileType = getMobileNetworkType();
				// 999 from getMobileNetworkType, or any other value, is reported as Unknown.
				switch (mobileType) {
					case 2: mNetWorkType = NETWORKTYPE_2G; break;
					case 3: mNetWorkType = NETWORKTYPE_3G; break;
					case 4: mNetWorkType = NETWORKTYPE_4G; break;
					default: mNetWorkType = NETWORKTYPE_UNKNOW; break;
				}
			}
			else if(type.equalsIgnoreCase("ETHERNET")){
				mNetWorkType = NETWORKTYPE_LAN;
			}
		}
		else {   
			mNetWorkType = NETWORKTYPE_INVALID;
		}
		return mNetWorkType;  
	}

	/**
	 * Sorts TelephonyManager network type constants into 2, 3 or 4, and gives 999 for unlisted
	 * types. The initial 2 is always replaced by the switch.
	 */
	private static int getMobileNetworkType(){
		int mobileType = 2;
		TelephonyManager mTelephonyManager = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
		switch (mTelephonyManager.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_EVDO_0:         //EVDO版本之網路,電信CDMA的一種
			case TelephonyManager.NETWORK_TYPE_EVDO_A:         //3G
			case TelephonyManager.NETWORK_TYPE_EVDO_B:         //EVDO版本之網路
			case TelephonyManager.NETWORK_TYPE_HSPA:           //3G
			case TelephonyManager.NETWORK_TYPE_HSDPA:          //3G
			case TelephonyManager.NETWORK_TYPE_HSUPA:          //3G
			case TelephonyManager.NETWORK_TYPE_UMTS:           //3G
			case TelephonyManager.NETWORK_TYPE_EHRPD:          //3G
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				mobileType = 3; break;
			case TelephonyManager.NETWORK_TYPE_LTE:            //4G and LTE
				mobileType = 4; break;
			case TelephonyManager.NETWORK_TYPE_1xRTT:          //接近GPRS網速
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				mobileType = 2; break;
			default: mobileType = 999; break;
		}
		return mobileType;  
	}
	public static boolean NetworkConnectedOrConnecting(){
		boolean status = false;
		if (m_context == null)
			return status;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			//Network Connectivity（ConnectedOrConnecting）判斷網路是否連進來或是正在連
			NetworkInfo info = cm.getActiveNetworkInfo();
			status = (info.isConnectedOrConnecting());
	    } catch (final Exception ex) {
			Log.v("getNetworkType", ex.toString());
	    }
	    return status;
	}
	public static String NetworkNowStatus(){
		String NowStatus = "";
		if (m_context == null)
			return NowStatus;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			//Network Connectivity（STATUS）只要網路有連進來，或是正在連會回傳一個 Network 狀態
			NetworkInfo info = cm.getActiveNetworkInfo();
			// The NetworkInfo.State name is returned, e.g. "CONNECTED". With no active network,
			// the catch leaves "".
			NowStatus = info.getState().toString();
	    } catch (final Exception ex) {
			Log.v("getNetworkType", ex.toString());
	    }
	    return NowStatus;
	}
	public static boolean NetworkAvailable(){
		boolean bB = false;
		if (m_context == null)
			return bB;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			//Network Connectivity（network is available）是否可聯網
			NetworkInfo info = cm.getActiveNetworkInfo();
			// With no active network the catch leaves false, as in the methods below.
			bB = info.isAvailable();
	    } catch (final Exception ex) {
			Log.v("getNetworkType", ex.toString());
	    }
	    return bB;
	}
	public static boolean NetworkConnected(){
		boolean status = false;
		if (m_context == null)
			return status;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			//Network Connectivity（IsConnected）當前是否已連接到網路
			NetworkInfo info = cm.getActiveNetworkInfo();
			status = (info.isConnected());
	    } catch (final Exception ex) {
			Log.v("getNetworkType", ex.toString());
	    }
	    return status;
	}
	public static boolean NetworkFailover(){
		boolean bf = false;
		if (m_context == null)
			return bf;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
 		try {
 			//Network Connectivity（failover）當前網路連接是有失敗轉的發生
			NetworkInfo info = cm.getActiveNetworkInfo();
			// With no active network, the catch leaves false.
			bf = info.isFailover();
		}catch (final Exception ex){
			Log.v("getNetworkType", ex.toString());
		}
		return bf;
	}
	public static boolean NetworkRoaming(){
		boolean br = false;
		if (m_context == null)
			return br;

		ConnectivityManager cm = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
 		try {
 			//Network Connectivity（roaming）當前網路連接是否在漫遊
			NetworkInfo info = cm.getActiveNetworkInfo();
			// With no active network, the catch leaves false.
			br = info.isRoaming();
		}catch (final Exception ex){
			Log.v("getNetworkType", ex.toString());
		}
		return br;
	}
	//cpp function
	public native static void networkStateListener(boolean isConnected);
	/**
	 * Static, so a single receiver is shared by every instance, and any instance can unregister
	 * it.
	 */
	static BroadcastReceiver connectivityReceiver;

	/**
	 * true registers a fresh receiver for CONNECTIVITY_ACTION on m_context. false unregisters the
	 * current receiver, if there is one.
	 */
	public void registerNetworkListener(boolean start_listen)
	{
		if (start_listen)
		{
	        try
	        {
				// Starting twice unregisters the first receiver before replacing it.
				registerNetworkListener(false);
				connectivityReceiver = new ConnectivityBroadcastReceiver();
	            IntentFilter filter = new IntentFilter();
	            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	            m_context.registerReceiver(connectivityReceiver, filter);
	        }
			catch(Exception x)
	        {
	            x.printStackTrace();
	        }
		}
		else
		if (connectivityReceiver != null)
		{
			m_context.unregisterReceiver(connectivityReceiver);
			// Clearing the field makes a later stop call a no-op through the null check.
			connectivityReceiver = null;
		}
	}
	/**
	 * An inner non-static class, so it is created with this DeviceInfoUtil as its outer instance.
	 * onReceive ignores the intent and queries the state again.
	 */
	public class ConnectivityBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// This reports isAvailable rather than isConnected, and false when there is no active
			// network.
			boolean isConnected = DeviceInfoUtil.NetworkAvailable();
			networkStateListener(isConnected);
		}
	}
}
