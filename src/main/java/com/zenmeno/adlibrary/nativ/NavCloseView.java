/*
 * Draws a close cross as two diagonal black lines across a fixed 13dp square, matching the 13dp
 * params set by the ad card.
 */
package com.zenmeno.adlibrary.nativ;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenmeno.adlibrary.utils.DisplayUtils;

public class NavCloseView extends View {

	public Context context;

	public NavCloseView(Context context) {
		this(context, null);
		// The paint field already exists here, because the delegated constructor runs field
		// initialisers after its super call.
		paint.setColor(Color.parseColor("#000000"));
	}

	public Paint paint = new Paint();

	public NavCloseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paint.setColor(Color.parseColor("#000000"));
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The line length is fixed at 13dp, not taken from the view's measured size.
		float width = DisplayUtils.dip2px(context, 13);
		canvas.drawLine(0, 0, width, width, paint);
		canvas.drawLine(width, 0, 0, width, paint);
	}

}
