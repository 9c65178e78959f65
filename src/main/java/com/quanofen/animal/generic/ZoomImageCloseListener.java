/*
 * Click handler that closes the zoom screen by calling finish() on the ZoomImage activity.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImageCloseListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageCloseListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneQuitter
 ***************************************************************/
public void onClick(View v) {
	zoomImage.finish();
}
}
