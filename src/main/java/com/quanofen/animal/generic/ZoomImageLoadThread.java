package com.quanofen.animal.generic;

final class ZoomImageLoadThread extends Thread {
	private ZoomImage zoomImage;
	private int index;
	
	ZoomImageLoadThread(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public void run() {
		if (zoomImage.zoomBy(index)) {
			zoomImage.handler.post(zoomImage.updater);
		}
		// Runs even when zoomBy returns false, so the dialog closes and the permit is always
		// released.
		zoomImage.progressDialog.dismiss();
		zoomImage.loadSemaphore.release();
	}
}
