package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that shares the image through shareCurrentImage.
 */
final class ZoomImageResetListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageResetListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneRéinitialiser
 ***************************************************************/
public void onClick(View v) {
	zoomImage.shareCurrentImage();
}
}
