/*
 * Gives a TextView a colour resource, resolved in the context's theme.
 */
package app.ui.text.helper;

import android.content.Context;
import android.widget.TextView;

public final class TextColorHelper {
	private TextColorHelper() {
	}

	public static void setTextColor(Context context, int colorId, TextView textView) {
		textView.setTextColor(context.getResources().getColorStateList(colorId, context.getTheme()));
	}
}
