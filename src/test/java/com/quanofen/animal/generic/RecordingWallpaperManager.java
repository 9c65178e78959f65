package com.quanofen.animal.generic;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part for tests: Robolectric's own WallpaperManager shadow cannot load on SDK 35,
 * so this one records the bitmap that the app sets as wallpaper.
 */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
	static volatile Bitmap wallpaper;

	@Implementation
	protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
		wallpaper = fullImage;
		return 1;
	}
}
