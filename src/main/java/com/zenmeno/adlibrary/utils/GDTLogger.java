/*
 * The ad library's error log.
 */
package com.zenmeno.adlibrary.utils;

import android.util.Log;

public final class GDTLogger {
	public static final String TAG = "GDTLogger";

	private GDTLogger() {
	}

	public static void e(String message) {
		Log.e(TAG, message);
	}
}
