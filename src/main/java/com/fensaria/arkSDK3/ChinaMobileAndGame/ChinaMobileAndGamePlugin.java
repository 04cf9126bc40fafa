/*
 * Exposes the billing SDK to native code through a lazily created shared instance. Billing,
 * screenshot sharing and initialisation are posted as Runnables to the main looper, which runs
 * them in posting order. init must therefore be posted before pay or exitGame, because InitTask
 * creates the static listener those calls hand to the SDK. The remaining queries call the SDK
 * directly on the caller's thread.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.fensaria.ark.ArkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChinaMobileAndGamePlugin {
	
	public static ChinaMobileAndGamePlugin instance = null;
	String thirdPartyName = "ChinaMobileAndGame";
	static ChinaMobileAndGameListener listener = null;
	
	public static native void initFinished(int ResultCode, String result);
	
	/**
	 * Creates the instance on first call and returns the same one afterwards.
	 */
	public static Object getInstance(){
		Log.v("ChinaMobileAndGamePlugin", "Getting plugin Instance");
		if (ChinaMobileAndGamePlugin.instance == null)
			ChinaMobileAndGamePlugin.instance = new ChinaMobileAndGamePlugin();
		return ChinaMobileAndGamePlugin.instance;
	}	

	public int getAuthState(){
		return GameInterface.getGamePlayerAuthState();
	}
	
	public void exitGame(){
		GameInterface.exit(ArkUtil.getContext(), listener);
	}
	
	public boolean isMusicEnabled(){
		return GameInterface.isMusicEnabled();
	}
	
	/**
	 * Returns "{}" if building the JSON throws, since result is only replaced on success.
	 */
	public String buildResultJson(int code, String msg){
		String result = "{}";
		JSONObject json = new JSONObject();
		try{
			json.put("ThirdParty", this.thirdPartyName);
			json.put("Code", code);
			json.put("Msg", msg);
			result = json.toString();
		}catch(JSONException e){
			System.out.println(e.getMessage());
		}
		return result;
	}
	
	/**
	 * channelID becomes BillingTask's "True" flag and paramCode its billing code.
	 */
	public void pay(final String paramCode, final String channelID, final String keyID, final int price){
		new Handler(Looper.getMainLooper()).post(new BillingTask(this, channelID, paramCode));
	}

	public boolean getActivateFlag(String keyID){
		return GameInterface.getActivateFlag(keyID);
	}
	
	public void viewMoreGames(){
		GameInterface.viewMoreGames(ArkUtil.getContext());
	}
	
	public void shareScreenshot(){
		new Handler(Looper.getMainLooper()).post(new ScreenShotShareTask(this));
	}

	public void init(){
		new Handler(Looper.getMainLooper()).post(new InitTask(this));
	}

}
