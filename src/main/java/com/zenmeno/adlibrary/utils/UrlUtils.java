/*
 * Addresses on the ad server. adServer is the server's address, a setting.
 */
package com.zenmeno.adlibrary.utils;

import android.net.Uri;

public final class UrlUtils {
	/** The ad server's address, with no trailing slash. */
	public static String adServer = "http://127.0.0.1:18480";

	private UrlUtils() {
	}

	/** Where the display of the ad view viewId is reported. */
	public static String getDisplayEventUrl(String viewId) {
		return adServer + "/displayevent?viewid=" + Uri.encode(viewId);
	}

	/** Where a click on the ad view viewId is reported. */
	public static String getClickEventUrl(String viewId) {
		return adServer + "/clickevent?viewid=" + Uri.encode(viewId);
	}
}
