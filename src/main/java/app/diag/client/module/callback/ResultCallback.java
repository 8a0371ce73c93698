/*
 * Answers an asynchronous request: onSuccess with the reply, or onFailure with a status code.
 */
package app.diag.client.module.callback;

import android.os.Bundle;

public interface ResultCallback {
    void onSuccess(Bundle bundle);

    void onFailure(int code);
}
