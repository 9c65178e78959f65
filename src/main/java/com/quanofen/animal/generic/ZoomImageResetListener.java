package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that restores the zoom view through reset.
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
	zoomImage.reset();
}
}
