// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/**
	 * Does nothing, unlike the SDK.
	 */
	public static void initialize(Context context, String appId) {
	}
}
