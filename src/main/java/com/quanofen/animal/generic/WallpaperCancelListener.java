/*
 * Listener for the negative button of the wallpaper confirmation dialog. Its empty onClick leaves
 * the wallpaper unchanged and the loader thread not started, and the dialog just closes.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class WallpaperCancelListener implements DialogInterface.OnClickListener {
	private WallpaperChanger changer;
	
	WallpaperCancelListener(WallpaperChanger changer) {
		this.changer = changer;
	}

	// ========================================================================================
	// ========================================================================================
	// ======================================= ONCLICK ========================================
	// ========================================================================================
	// ========================================================================================      
	public void onClick(DialogInterface dialog, int which) {
	}
}
