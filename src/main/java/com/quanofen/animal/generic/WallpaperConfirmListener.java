/*
 * Positive-button listener that starts the changer's loader thread and then shows its progress
 * dialog.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
	private WallpaperChanger changer;
	
	WallpaperConfirmListener(WallpaperChanger changer) {
		this.changer = changer;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	     changer.loader.start();
	     changer.progressDialog.show();
	}
}
