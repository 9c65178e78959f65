/*
 * Listener holding one ZoomImage screen from its constructor; any click, whatever the view, asks
 * that screen to set its image as wallpaper, and no state is kept here.
 */
package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that offers the image as wallpaper through setAsWallpaper.
 */
final class ZoomImageWallpaperListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageWallpaperListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
/***************************************************************
 * ZoneFondEcran
 ***************************************************************/
public void onClick(View v) {
	zoomImage.setAsWallpaper();
}
}
