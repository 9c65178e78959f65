/*
 * Stands in for WallpaperManager under Robolectric. setBitmap keeps the bitmap in a static field
 * instead of touching the device. acceptAndWait clears that field, confirms the dialog, then polls
 * the progress dialog while idling the main looper. If setBitmap never ran, the result is null.
 */
package com.quanofen.animal.generic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device's part for tests: Robolectric's own WallpaperManager shadow cannot load on SDK 35,
 * so this one records the bitmap that the app sets as wallpaper.
 */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
	/**
	 * volatile because it is written by whichever thread calls setBitmap and read by the test
	 * thread.
	 */
	static volatile Bitmap wallpaper;

	@Implementation
	protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
		wallpaper = fullImage;
		return 1;
	}

	/** Says Yes to the latest confirm dialog and waits until the worker thread closes the spinner. */
	static Bitmap acceptAndWait() throws InterruptedException {
		wallpaper = null;
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Dialog spinner = ShadowDialog.getLatestDialog();
		// Up to 500 rounds of 10 ms, about five seconds; each idle runs whatever was posted to the
		// main thread, such as closing the spinner.
		for (int i = 0; i < 500 && spinner.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (spinner.isShowing()) {
			throw new AssertionError("spinner still showing");
		}
		return wallpaper;
	}
}
