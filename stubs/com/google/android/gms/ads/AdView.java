// Stand-in for AdMob's banner view: a plain FrameLayout that records its unit id, size and last
// request; no ad is ever fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adkit.BannerRequest;
import adkit.BannerSize;

public class AdView extends FrameLayout {
	public String adUnitId;
	public BannerSize adSize;
	public BannerRequest request;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(BannerSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(BannerRequest request) {
		this.request = request;
	}
}
