/*
 * Holds the ZoomImage screen given at construction and forwards each click to it, without reading
 * the clicked view or keeping any state of its own.
 */
package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that shows the current image's info.
 */
final class ZoomImageInfoListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageInfoListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneInfo
 ***************************************************************/
public void onClick(View v) {
	zoomImage.showImageInfo();
}
}
