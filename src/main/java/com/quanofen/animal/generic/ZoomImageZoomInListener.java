/*
 * Zoom-in button handler bound to one ZoomImage screen; it reloads the image one zoom level
 * larger, and any limit on the level is left to loadImage.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImageZoomInListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageZoomInListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}	
	/***************************************************************
	 * ZoneAgrandir
	 ***************************************************************/
	public void onClick(View v) {
		// A step of +1 zooms in one level. The zoom-out button passes -1.
		zoomImage.loadImage(1);
	}
}
