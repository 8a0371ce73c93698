/*
 * Handles a tap on an ad card: handleClick opens the click URL with ACTION_VIEW, reports the
 * click for the view id to the ad server and tells the card's listener onADClicked.
 */
package com.zenmeno.adlibrary.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenmeno.adlibrary.nativ.NativeExpressADListener;
import com.zenmeno.adlibrary.nativ.NativeExpressADView;
import com.zenmeno.adlibrary.net.HttpUtils;
import com.zenmeno.adlibrary.port.IHttpFinishedListener;
import com.zenmeno.adlibrary.utils.GDTLogger;
import com.zenmeno.adlibrary.utils.UrlUtils;

public class ClickManager {
	public Context context;
	public NativeExpressADView view;
	public String viewId;
	public String clickUrl;

	public ClickManager(Context context, NativeExpressADView view, String viewId, String clickUrl) {
		this.context = context;
		this.view = view;
		this.viewId = viewId;
		this.clickUrl = clickUrl;
	}

	/**
	 * Carries out the click and tells the listener, which may be null.
	 */
	public void handleClick(NativeExpressADListener listener) {
		if (clickUrl != null) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
		}
		HttpUtils http = new HttpUtils(context);
		http.setUrl(UrlUtils.getClickEventUrl(viewId));
		http.setMethod("GET");
		http.setListener(new IHttpFinishedListener() {
			@Override
			public void onSuccess(Object result) {
				GDTLogger.e("clickevent" + result);
			}

			@Override
			public void onError(String msg, int code) {
				GDTLogger.e("clickevent" + msg + code);
			}
		});
		http.start();
		if (listener != null) {
			listener.onADClicked(view);
		}
	}
}
