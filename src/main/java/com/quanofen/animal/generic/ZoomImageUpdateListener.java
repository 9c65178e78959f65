package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that shows the current image's info.
 */
final class ZoomImageUpdateListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageUpdateListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneInfo
 ***************************************************************/
public void onClick(View v) {
	zoomImage.showImageInfo();
}
}
