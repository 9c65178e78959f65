package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImagePreviousListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImagePreviousListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}	
	/***************************************************************
	 * ZonePrécédent
	 ***************************************************************/
	public void onClick(View v) {
		// A step of -1 moves back one image. The next button passes +1.
		zoomImage.loadImage(-1);
	}
}
