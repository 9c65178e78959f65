package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImageNextListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageNextListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}	
	/***************************************************************
	 * ZoneSuivant
	 ***************************************************************/
	public void onClick(View v) {
		// A step of +1 moves forward one image. The previous button passes -1.
		zoomImage.loadImage(1);
	}
}
