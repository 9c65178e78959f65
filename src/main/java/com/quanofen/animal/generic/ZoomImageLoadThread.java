/*
 * Background thread that rescales the zoom image by scale. It posts the updater to the handler
 * only when zoomBy succeeds. It then always dismisses the dialog and releases loadSemaphore.
 */
package com.quanofen.animal.generic;

final class ZoomImageLoadThread extends Thread {
	private ZoomImage zoomImage;
	private int scale;
	
	ZoomImageLoadThread(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
	/**
	 * Must be set before start(), because run() reads scale only once.
	 */
	public void setScale(int scale) {
		this.scale = scale;
	}
	
	public void run() {
		if (zoomImage.zoomBy(scale)) {
			zoomImage.handler.post(zoomImage.updater);
		}
		zoomImage.progressDialog.dismiss();
		zoomImage.loadSemaphore.release();
	}
}
