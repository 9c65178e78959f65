/*
 * Lets several tint buttons share one listener: the clicked view's id is looked up in ZoomImage's
 * tintIds, and the matching slot goes to selectTint.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ZoomImageTintListener implements View.OnClickListener {
	private ZoomImage zoomImage;
	
	ZoomImageTintListener(ZoomImage zoomImage) {
		this.zoomImage = zoomImage;
	}

	public void onClick(View v) {
		int idx = 0;
		
		// Maps the clicked view id to its tint slot. An id that matches no slot falls back to slot
		// 0.
		for (int i=0; i<zoomImage.tintCount; i++) {
			// tintIds must hold at least tintCount entries, and with no break the last matching
			// slot wins if an id repeats.
			if (v.getId() == zoomImage.tintIds[i]) {
				idx = i;
			}
		}
		
		zoomImage.selectTint(idx);
	}
	
}
