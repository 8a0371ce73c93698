/*
 * Builds a white, vertically stacked ad card from a JSON position config: an empty caption, an
 * image sized to the config's width-to-height ratio, and a bottom bar with an ad label, a text
 * slot and a close cross. The constructor must store the config, listener and width before
 * initView reads them. The image is fetched asynchronously, and a load failure reports no ad to
 * the listener. Tapping the card hands the viewId and clickUrl to ClickManager, while render
 * reports a display event and then fires the exposure callback.
 */
package com.zenmeno.adlibrary.nativ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeno.adlibrary.manager.ClickManager;
import com.zenmeno.adlibrary.manager.ImageManager;
import com.zenmeno.adlibrary.net.HttpUtils;
import com.zenmeno.adlibrary.port.IHttpFinishedListener;
import com.zenmeno.adlibrary.port.ImageLoaderListener;
import com.zenmeno.adlibrary.utils.AdError;
import com.zenmeno.adlibrary.utils.DisplayUtils;
import com.zenmeno.adlibrary.utils.GDTLogger;
import com.zenmeno.adlibrary.utils.UrlUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is tied to one ad config, and its view tree is built once, in the constructor.
 */
public class NativeExpressADView extends LinearLayout implements View.OnClickListener {
	public NativeExpressADListener listener;
	public ImageView adImage;
	public String clickUrl, viewId;
	public Context context;
	public JSONObject adData;
	public int width;

	/**
	 * Fields are assigned before initView because the layout reads adData for the ratio and URLs
	 * and reads width for the sizing.
	 */
	public NativeExpressADView(Activity activity, ADSize size, String appId, String pos_id, JSONObject pos_conf,
			NativeExpressADListener listener) {
		super(activity);
		context = activity;
		this.adData = pos_conf;
		this.listener = listener;
		this.width = size.getWidth();
		initView();
	}

	/**
	 * The config and width are stored as in the other constructor; there is no listener here, so it
	 * stays null.
	 */
	public NativeExpressADView(Context context, ADSize size, String appId, String pos_id, JSONObject pos_conf,
			HashMap<String, JSONObject> ads_conf) {
		super(context);
		this.context = context;
		this.adData = pos_conf;
		this.width = size.getWidth();
		initView();
	}

	public final void initView() {
		// The ratio stays -1 when there is no config or when a key is missing, since JSONException
		// is caught and only printed; the image height then stays WRAP_CONTENT.
		double ad_ratio = -1;
		if (adData != null) {
			try {
				String height = adData.getString("posHeight");
				int w = Integer.parseInt(this.adData.getString("posWidth"));
				int h = Integer.parseInt(height);
				// A 640 by 320 config gives a ratio of 2.0.
				ad_ratio = (double) w / h;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		int com_padding = DisplayUtils.dip2px(context, 10);// 间隙
		setBackgroundColor(Color.parseColor("#ffffff"));
		setPadding(com_padding, com_padding, com_padding, com_padding);
		setOrientation(VERTICAL);
		// 设置默认宽高
		if (DisplayUtils.dip2px(context, width) > DisplayUtils.getWidth(context)) {
			setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getWidth(context), LayoutParams.WRAP_CONTENT));
		} else {
			setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dip2px(context, width), LayoutParams.WRAP_CONTENT));
		}

		// A tap anywhere on the card goes to onClick below.
		setOnClickListener(this);

		// 介绍
		TextView ad_content = new TextView(context);
		ad_content.setText("");
		ad_content.setTextSize(14);
		ad_content.setMaxLines(2);
		ad_content.setTextColor(Color.parseColor("#000000"));

		// 图片容器
		adImage = new ImageView(context);
		LayoutParams lpimg = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lpimg.setMargins(0, com_padding, 0, com_padding);
		int imgwidth;

		// The image fills the card inside its padding. At density 2, a width of 300dp becomes 600px,
		// and on a 1080px screen the image width is 600 - 2 * 20 = 560px.
		if (DisplayUtils.dip2px(context, width) > DisplayUtils.getWidth(context)) {
			imgwidth = DisplayUtils.getWidth(context) - 2 * com_padding;
		} else {
			imgwidth = DisplayUtils.dip2px(context, width) - 2 * com_padding;
		}
		// Height is the image width divided by the ratio and rounded up, so 560px at a ratio of
		// 2.0 gives 280px.
		if (ad_ratio > 0) {
			lpimg.height = (int) Math.ceil(imgwidth / ad_ratio);
		}
		adImage.setLayoutParams(lpimg);
		adImage.setScaleType(ImageView.ScaleType.FIT_XY);
		if (adData != null) {
			try {
				String imageUrl = adData.getString("imageUrl");
				clickUrl = this.adData.getString("clickUrl");
				viewId = this.adData.getString("viewId");
				// clickUrl and viewId are stored before the image load starts, so onClick and
				// render can use them even while the image is still loading.
				loadImage(imageUrl, adImage);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 底部bar
		LinearLayout bottombar = new LinearLayout(context);
		LayoutParams lpbar = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, 20));
		bottombar.setOrientation(HORIZONTAL);
		lpbar.gravity = Gravity.CENTER_VERTICAL;
		bottombar.setLayoutParams(lpbar);

		// 标签
		TextView tv_advertising = new TextView(context);
		tv_advertising.setBackgroundColor(Color.parseColor("#dddddd"));
		tv_advertising.setHeight(DisplayUtils.dip2px(context, 20));
		tv_advertising.setText("广告");
		tv_advertising.setGravity(Gravity.CENTER);
		tv_advertising.setTextColor(Color.parseColor("#ffffff"));
		tv_advertising.setTextSize(12);
		tv_advertising.setPadding(10, 5, 10, 5);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tv_advertising.setLayoutParams(lp);
		// The margin still applies after setLayoutParams because the view holds this same params
		// object.
		lp.setMargins(0, 0, com_padding, 0);

		// 图文一介绍
		TextView tv_ad = new TextView(context);
		tv_ad.setText("");
		tv_ad.setMaxLines(1);
		tv_ad.setTextColor(Color.parseColor("#000000"));
		tv_ad.setTextSize(13);
		LayoutParams lptext = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// A weight of 1 lets the text slot take the bar's spare width and pushes the close cross
		// to the right end.
		lptext.weight = 1;
		tv_ad.setLayoutParams(lptext);
		// 关闭
		NavCloseView navCloseView = new NavCloseView(context);
		LayoutParams lpclose = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lpclose.height = DisplayUtils.dip2px(context, 13);
		lpclose.width = DisplayUtils.dip2px(context, 13);
		lpclose.gravity = Gravity.CENTER_VERTICAL;
		navCloseView.setLayoutParams(lpclose);
		navCloseView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing clears the card's children but keeps the card itself in its parent, and
				// only then tells the listener.
				removeAllViews();
				if (listener != null) {
					listener.onADClosed(NativeExpressADView.this);
				}
			}
		});

		bottombar.addView(tv_advertising);
		bottombar.addView(tv_ad);
		bottombar.addView(navCloseView);
		addView(ad_content);
		addView(adImage);
		addView(bottombar);

	}

	public final void notifyNoAD(NativeExpressADListener listener) {
		if (listener != null) {
			listener.onNoAD(new AdError());
		}
	}

	// load image from url
	public final void loadImage(String imageUrl, final ImageView image) {
		// The lock is held only while the request is set up, not while the image loads.
		synchronized (image) {
			ImageManager imageManager = new ImageManager(context);
			imageManager.setImageLoaderListener(new ImageLoaderListener() {

				@Override
				public void onSuccess(View imageView, Bitmap bitmap, String url) {
					image.setImageBitmap(bitmap);
				}

				@Override
				public void onLoading(View imageView, String url) {
					Log.e("Response Loading:", url);
				}

				@Override
				public void onError(View imageView, String url, String error) {
					// A failed image load is reported as onNoAD, even though the card has already
					// been built.
					if (listener != null) {
						notifyNoAD(listener);
					}
					GDTLogger.e(error + ":" + url);
				}
			});
			imageManager.request(imageUrl, image);
		}
	}

	public void destroy() {
		this.removeAllViews();
	}

	@Override
	public void onClick(View v) {
		// The listener is passed on so ClickManager can report click events.
		new ClickManager(context, this, viewId, clickUrl).handleClick(listener);
	}

	public void render() {
		HttpUtils http = new HttpUtils(this.context);
		// The display event URL is built from viewId, so this needs a config that supplied viewId.
		http.setUrl(UrlUtils.getDisplayEventUrl(this.viewId));
		http.setMethod("GET");
		http.setListener(new IHttpFinishedListener() {

			@Override
			public void onSuccess(Object result) {
				GDTLogger.e("模板displayevent" + result);
				if (listener != null) {
					listener.onADExposure(NativeExpressADView.this);
				}
			}

			@Override
			public void onError(String msg, int code) {
				// On failure the error is only logged, and no exposure callback fires.
				GDTLogger.e("模板displayevent" + msg + code);
			}
		});
		http.start();
	}

	public void setAdSize(ADSize size) {
		// Only the stored width changes, and the layout already built in the constructor is not
		// resized.
		this.width = size.getWidth();
	}
}
