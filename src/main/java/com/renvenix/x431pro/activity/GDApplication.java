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
	/** Pad products: upgrade rows use the pad layout and arrows. */
	public static boolean isPadLayout;
	/** Under the alternate style, expandable rows use the default expand icon, not the red-green one. */
	public static boolean useDefaultExpandIcon;
	/** Upgrades are locked: no other version can be picked. */
	public static boolean isUpgradeLocked;
	/** Division rows use the custom checkbox background. */
	public static boolean isCustomCheckBox;
}
