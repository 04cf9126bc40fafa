/*
 * Builds an order ID as a UUID from argument hashes. It returns "" before ArkUtil.init or when any
 * argument is null.
 */
package com.fensaria.ark;

import android.content.Context;

import java.util.UUID;

public class PaymentUtil {
	public static Context m_context = null;

	public static String getOrderID (String func, int num, String fid, String userID) {
		String resu = "";
		if (m_context == null)
			return resu;

		try {
			long funId = func.hashCode();

			String numId = String.valueOf(num);

			if (func != null && func.length() > 0){
				// The cast makes the sum long, so it cannot overflow. The shift keeps the sum's
				// low 32 bits, moved into the upper half.
				long id = (long) func.hashCode() + numId.hashCode() + fid.hashCode() + userID.hashCode();
				funId = id << 32;
			}
			UUID uuid = new UUID(func.hashCode(), funId);

			resu = uuid.toString();
		} 
        catch(Exception e){}
		return resu;
	}
}
