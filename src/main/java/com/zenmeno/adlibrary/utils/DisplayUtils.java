/*
 * Display measures.
 */
package com.zenmeno.adlibrary.utils;

import android.content.Context;

public final class DisplayUtils {
	private DisplayUtils() {
	}

	/** dp in pixels for the context's display, rounded. */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The screen width in pixels. */
	public static int getWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
