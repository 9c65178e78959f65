/*
 * Zoom-out button handler bound to one ZoomImage screen; it asks loadImage for one level smaller
 * and checks no lower bound itself, so that check stays with loadImage.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImageZoomOutListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageZoomOutListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}	
	/***************************************************************
	 * ZoneRéduire
	 ***************************************************************/
	public void onClick(View v) {
		// A step of -1 zooms out one level. The zoom-in button passes +1.
		zoomImage.loadImage(-1);
	}
}
