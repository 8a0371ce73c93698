/*
 * Answers an HttpUtils request on the main thread: the body of a 2xx answer, or the error and
 * its status (-1 when no answer came).
 */
package com.zenmeno.adlibrary.port;

public interface IHttpFinishedListener {
	void onSuccess(Object result);

	void onError(String msg, int code);
}
