package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that offers the image as wallpaper through setAsWallpaper.
 */
final class ZoomImageFitListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageFitListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneAjusterEcran
 ***************************************************************/
public void onClick(View v) {
	zoomImage.setAsWallpaper();
}
}
