/*
 * Theme attributes and app settings. The settings live in the default SharedPreferences and are
 * false when unset.
 */
package app.diag.client.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;

public final class AppUtils {
	public static final String KEY_THEME_ENABLED = "theme_enabled";
	public static final String KEY_ENGLISH_DATE_FORMAT = "english_date_format";
	public static final String KEY_CAR_MODEL_HIDDEN = "car_model_hidden";

	private AppUtils() {
	}

	/** The colour that the attribute gives in the context's theme. */
	public static int getAttrColor(Context context, int attr) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
			return value.data;
		}
		return context.getResources().getColor(value.resourceId, context.getTheme());
	}

	/** The resource id that the attribute names in the context's theme, or 0. */
	public static int getAttrResId(Context context, int attr) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		return value.resourceId;
	}

	public static boolean isThemeEnabled(Context context) {
		return setting(context, KEY_THEME_ENABLED);
	}

	public static boolean isEnglishDateFormat(Context context) {
		return setting(context, KEY_ENGLISH_DATE_FORMAT);
	}

	public static boolean isCarModelHidden(Context context) {
		return setting(context, KEY_CAR_MODEL_HIDDEN);
	}

	private static boolean setting(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}
}
