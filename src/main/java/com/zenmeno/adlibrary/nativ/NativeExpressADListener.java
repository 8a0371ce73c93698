/*
 * Told what happens to an ad card: no ad could be shown, it was displayed, clicked or closed.
 */
package com.zenmeno.adlibrary.nativ;

import com.zenmeno.adlibrary.utils.AdError;

public interface NativeExpressADListener {
	void onNoAD(AdError error);

	void onADExposure(NativeExpressADView view);

	void onADClicked(NativeExpressADView view);

	void onADClosed(NativeExpressADView view);
}
