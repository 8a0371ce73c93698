/*
 * Posts a report's OBFCM record as JSON to the upload server on a background thread, and answers
 * on the main thread: onSuccess with the server's reply for a 2xx status, onFailure with the
 * status otherwise, or with -1 when no answer came.
 */
package app.diag.client.activity.obfcm.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renvenix.x431.diag.R;

import app.diag.client.module.callback.ResultCallback;
import app.diag.client.module.report.model.ReportDto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Turns a report's OBFCM bean into a UTF-8 JSON body and posts it from a new thread started for
 * each upload call. The outcome goes back through a Handler on the main looper. The callback gets
 * onSuccess with the reply under KEY_RESPONSE when a 2xx body was read, and onFailure otherwise,
 * with the last status read or -1.
 */
public class ObfcmUploader {
    public static final String TAG = "ObfcmUploader";
    /** The Bundle key of the server's reply. */
    public static final String KEY_RESPONSE = "response";

    /**
     * @param url the address to post to; null means the upload address setting
     */
    public void upload(ReportDto report, Context context, String url, ResultCallback callback) {
        // The address is fixed before the thread starts, so the context is only read on the
        // calling thread.
        final String address = url != null ? url : context.getString(R.string.obfcm_upload_url);
        // A null bean is sent as the text null, since String.valueOf turns null into that string.
        final byte[] body = String.valueOf(report.getObfcmBean()).getBytes(StandardCharsets.UTF_8);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when opening, writing or getResponseCode throws.
                int status = -1;
                String reply = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    status = connection.getResponseCode();
                    // Integer division keeps the hundreds digit: 201 gives 2 and the reply is
                    // read, while 404 gives 4 and onFailure(404) follows.
                    if (status / 100 == 2) {
                        reply = readAll(connection.getInputStream());
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    Log.e(TAG, "upload to " + address, e);
                }
                final int code = status;
                final String text = reply;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty 2xx body reads as an empty string, not null, so it still counts
                        // as success.
                        if (text != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString(KEY_RESPONSE, text);
                            callback.onSuccess(bundle);
                        } else {
                            callback.onFailure(code);
                        }
                    }
                });
            }
        }).start();
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read gives -1 at the end of the stream, which ends the loop; the try closes the
            // stream either way.
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
