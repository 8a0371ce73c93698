/*
 * Debug logging.
 */
package app.diag.common.util;

import android.util.Log;

/**
 * Sends each message to the Android log at debug level.
 */
public final class LogUtils {
	private LogUtils() {
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
