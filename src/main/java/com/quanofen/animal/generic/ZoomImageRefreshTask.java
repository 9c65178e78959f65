package com.quanofen.animal.generic;

// tâche de rafraichissement d'image
final class ZoomImageRefreshTask implements Runnable{
	private ZoomImage zoomImage;
	
	ZoomImageRefreshTask(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
	/**
	 * Runnable wrapper, so showScaledImage can be posted to a Handler.
	 */
	public void run() {
		zoomImage.showScaledImage();
	}
}
