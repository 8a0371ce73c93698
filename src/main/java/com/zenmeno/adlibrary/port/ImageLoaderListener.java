/*
 * Follows an ImageManager request: onLoading when it starts, then onSuccess with the image or
 * onError with the reason, all on the main thread.
 */
package com.zenmeno.adlibrary.port;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoaderListener {
	void onSuccess(View imageView, Bitmap bitmap, String url);

	void onLoading(View imageView, String url);

	void onError(View imageView, String url, String error);
}
