package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the interstitial ad service: it serves no ad and only records the requests made.
 */
public class InterstitialAd {

	private int mRequestCount;

	public InterstitialAd(final Context pContext) {
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mRequestCount++;
	}

	/**
	 * Always false here, unlike a real ad, which reports true once loaded; so show is never
	 * reached.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public int getRequestCount() {
		return this.mRequestCount;
	}
}
