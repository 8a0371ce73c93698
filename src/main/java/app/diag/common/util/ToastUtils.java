/*
 * Shows short messages to the user.
 */
package app.diag.common.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
	private ToastUtils() {
	}

	public static void showToast(Context context, int textId) {
		Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
	}
}
