/*
 * String checks, the same as the diagnosis client's.
 */
package app.base.client.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String text) {
        return app.diag.client.util.StringUtils.isEmpty(text);
    }
}
