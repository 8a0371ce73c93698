/*
 * Product style flags, static and false by default, and small view helpers.
 */
package app.base.client.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.renvenix.x431.diag.R;

import java.util.Locale;

/**
 * Keeps three static style flags that stay false until a caller sets them, loads the checkbox
 * background with the context's theme, and formats byte counts for display.
 */
public final class UiUtils {
    public static boolean alternateStyle;
    public static boolean throttleLayout;
    public static boolean fileSizeHidden;

    private UiUtils() {
    }

    public static boolean isAlternateStyle() {
        return alternateStyle;
    }

    public static boolean useThrottleLayout() {
        return throttleLayout;
    }

    public static boolean hideFileSize() {
        return fileSizeHidden;
    }

    public static Drawable getCheckBoxBackground(Context context) {
        return context.getResources().getDrawable(R.drawable.checkbox_background, context.getTheme());
    }

    /**
     * The size in bytes as readable text: 512 gives "512 B", 1536 gives "1.5 KB", 5242880 gives
     * "5.0 MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        // Starting at -1 makes the first division pick KB. For example, 1048576 divides to 1024.0,
        // which is still at least 1024, so it divides again to 1.0 and gives MB.
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
