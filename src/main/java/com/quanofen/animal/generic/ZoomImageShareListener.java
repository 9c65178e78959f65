/*
 * Listener that holds one ZoomImage screen from its constructor and passes on every click,
 * whatever the view; the sharing itself happens inside ZoomImage, not here.
 */
package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that shares the image through shareCurrentImage.
 */
final class ZoomImageShareListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageShareListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZonePartager
 ***************************************************************/
public void onClick(View v) {
	zoomImage.shareCurrentImage();
}
}
