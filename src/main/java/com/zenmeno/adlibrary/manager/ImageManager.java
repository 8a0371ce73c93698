/*
 * Loads an ad image: it tells the listener onLoading, fetches and decodes the image off the main
 * thread, then gives onSuccess with the Bitmap, or onError with the reason, on the main thread.
 */
package com.zenmeno.adlibrary.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zenmeno.adlibrary.net.HttpUtils;
import com.zenmeno.adlibrary.port.ImageLoaderListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Each request reads the listener field only when it runs, so the listener set last by
 * setImageLoaderListener is the one told, even if it changed while a load was in flight.
 */
public class ImageManager {
	public Context context;
	public ImageLoaderListener listener;

	public ImageManager(Context context) {
		this.context = context;
	}

	public void setImageLoaderListener(ImageLoaderListener listener) {
		this.listener = listener;
	}

	/**
	 * onLoading is called on the caller's thread before the fetch starts, so it always comes
	 * before onSuccess or onError. Each call starts its own thread.
	 */
	public void request(final String url, final ImageView imageView) {
		if (listener != null) {
			listener.onLoading(imageView, url);
		}
		// The handler is bound to the main looper, so the result reaches the listener on the main
		// thread from whatever thread request was called on.
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				String error = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					int status = connection.getResponseCode();
					// Any 2xx status counts as success: 204 / 100 is 2. A status such as 304 gives
					// 3, so it goes to the else branch with the status and its message, e.g. "404
					// Not Found".
					if (status / 100 == 2) {
						byte[] data = HttpUtils.readAll(connection.getInputStream());
						bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
						// decodeByteArray returns null for bytes it cannot decode, so a 200 answer
						// that is not an image still ends in onError.
						if (bitmap == null) {
							error = "not an image";
						}
					} else {
						error = status + " " + connection.getResponseMessage();
					}
					connection.disconnect();
				} catch (IOException e) {
					error = String.valueOf(e);
				}
				final Bitmap image = bitmap;
				final String reason = error;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (listener == null) {
							return;
						}
						if (image != null) {
							listener.onSuccess(imageView, image, url);
						} else {
							listener.onError(imageView, url, reason);
						}
					}
				});
			}
		}).start();
	}
}
