// Stand-in for the ad SDK's banner view (an ad service, not rebuilt here): a plain View that shows
// nothing and loads no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		// Hidden from the start, whereas the SDK's banner view is visible.
		setVisibility(View.GONE);
	}

	/** Would load an ad for the request; the stand-in asks for none. */
	public void loadAd(AdRequest request) {
	}
}
