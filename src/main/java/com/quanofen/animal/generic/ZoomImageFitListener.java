package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that fits the image to the screen through fit.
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
	zoomImage.fit();
}
}
