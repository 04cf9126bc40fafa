/*
 * Declares one static Context field that starts as null; no code shown here assigns or reads it.
 */
package com.fensaria.ark;

import android.content.Context;

public class NetworkTools {
	static Context m_context = null;
}
