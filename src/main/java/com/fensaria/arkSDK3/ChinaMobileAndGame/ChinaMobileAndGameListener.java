/*
 * Turns SDK exit and payment callbacks into process exit or native purchase reports. onResult maps
 * each SDK result to a 0 (success) or 1 (any other outcome) status. It also builds a JSON payload
 * in which Code echoes the raw SDK result code.
 */
package com.fensaria.arkSDK3.ChinaMobileAndGame;

import cn.cmgame.billing.api.GameInterface;

import com.fensaria.ark.ArkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChinaMobileAndGameListener implements GameInterface.GameExitCallback, GameInterface.IPayCallback{
	final String smsManagerTag = "ChinaSMSManager";
	String thirdParty = "ChinaMobileAndGame";
	
	public static native void purchaseFinished(int ResultCode, String result);
	
	/**
	 * Only the first argument selects the branch, adding an empty VenderOrderID when it is 0; Code
	 * is parsed from status, e.g. onResult(2, "Gold", x) yields
	 * {"ThirdParty":"ChinaMobileAndGame","Code":2,"Msg":"购买道具：[Gold] 失败！"} with status 1.
	 */
	public String buildResultJson(int code, String status, String msg){
		JSONObject json = new JSONObject();
		try{
			json.put("ThirdParty", this.thirdParty);
			if(code == 0){
				json.put("Code", Integer.valueOf(status));
				json.put("Msg", msg);
				json.put("VenderOrderID", "");
			}else{
				json.put("Code", Integer.valueOf(status));
				json.put("Msg", msg);
			}
		}catch(JSONException e){
			System.out.println(e.getMessage());
			return "{}";
		}
		return json.toString();
	}

	@Override
	public void onConfirmExit() {
		// Finishing the activity and then calling System.exit ends the whole process, not just the
		// screen.
		ArkUtil.getActivity().finish();
		System.exit(0);
	}

	@Override
	public void onCancelExit() {
	}
	
	/*
	 * 计费结果回调
	 * 
	 * @param resultCode 返回的结果码：1 成功，2 失败，其他为取消
	 * @param result 返回的结果，作为道具名称显示
	 * @param arg 附加信息，结果码为 1 且值为 "10" 时表示短信计费超时
	 */
	@Override
	public void onResult(int resultCode, String result, Object arg) {
		String buffer;
		// A result of 1 whose argument reads "10" is treated as a timeout and reported as failure
		// (1), though its JSON Code is still 1.
		switch(resultCode) {
			case 1:// success
				String code = arg.toString();
				if ("10".equals(code)){
					purchaseFinished(1, buildResultJson(1, Integer.toString(resultCode), "短信计费超时"));
				}else{
					buffer = "购买道具：[" + result + "] 成功！";
					purchaseFinished(0, buildResultJson(0, Integer.toString(resultCode), buffer));
				}
				break;
			case 2:// failure
				buffer =  "购买道具：[" + result + "] 失败！";
				purchaseFinished(1, buildResultJson(1, Integer.toString(resultCode), buffer));
				break;
			default:// cancel
				buffer =  "购买道具：[" + result + "] 取消！";
				purchaseFinished(1, buildResultJson(1, Integer.toString(resultCode), buffer));
				break;
		}
	}

}
