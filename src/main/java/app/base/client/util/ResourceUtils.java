/*
 * Resource helpers.
 */
package app.base.client.util;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The dimen resource in pixels for the context's display. */
    public static float getDimension(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }
}
