/*
 * The app's Application. Its static flags pick the product's styles and layouts; all are false
 * by default.
 */
package com.renvenix.x431pro.activity;

import android.app.Application;

public class GDApplication extends Application {
	/** Flat style: rows drop their backgrounds and take the normal text colour. */
	public static boolean isFlatTheme;
	/** Dark style: rows take the item background and white text. */
	public static boolean isDarkTheme;
}
