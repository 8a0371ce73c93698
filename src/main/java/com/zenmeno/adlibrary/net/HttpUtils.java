/*
 * One HTTP request: it runs on a background thread with HttpURLConnection, and the answer's body,
 * or the error and its status, reaches the listener on the main thread.
 */
package com.zenmeno.adlibrary.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenmeno.adlibrary.port.IHttpFinishedListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
	public Context context;
	public String url;
	public String method = "GET";
	public IHttpFinishedListener listener;

	public HttpUtils(Context context) {
		this.context = context;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setListener(IHttpFinishedListener listener) {
		this.listener = listener;
	}

	/**
	 * Each call starts a new thread for one request, using the url and method fields as they are
	 * when the thread reads them. The answer comes back through a handler bound to the main
	 * looper.
	 */
	public void start() {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// -1 stays as the code given to onError when openConnection, setRequestMethod or
				// getResponseCode throws before any status is known.
				int status = -1;
				String body = null;
				String error;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					status = connection.getResponseCode();
					// Only a 2xx answer has its body read, decoded as UTF-8. Any other status
					// leaves body null, so the listener gets onError with the status and a message
					// such as "500 Internal Server Error".
					if (status / 100 == 2) {
						body = new String(readAll(connection.getInputStream()), "UTF-8");
					}
					error = status + " " + connection.getResponseMessage();
					connection.disconnect();
				} catch (IOException e) {
					error = String.valueOf(e);
				}
				final int code = status;
				final String result = body;
				final String message = error;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (listener == null) {
							return;
						}
						// Success is decided by whether a body was read, not by the status itself.
						// A 2xx answer with an empty body still reaches onSuccess.
						if (result != null) {
							listener.onSuccess(result);
						} else {
							listener.onError(message, code);
						}
					}
				});
			}
		}).start();
	}

	/** Reads the stream to its end and closes it. */
	public static byte[] readAll(InputStream in) throws IOException {
		// try-with-resources closes the stream even when read throws. The loop ends when read
		// returns -1 at the end of the stream.
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = stream.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}
}
