package com.quanofen.animal.generic;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.IOException;

/**
 * Decodes the picture and sets it as wallpaper off the UI thread, then dismisses the changer's
 * progress dialog and tells a failure with a toast.
 */
final class WallpaperThread extends Thread {
	
		private WallpaperChanger	changer;
		
		WallpaperThread(WallpaperChanger changer) {
			this.changer = changer;
		}
		
		@Override
		public final void run() {
			
			Context cx = this.changer.activity.getBaseContext();
			boolean failed = false;
			try {
				cx.setWallpaper(BitmapFactory.decodeResource
					(	changer.activity.getResources(), changer.catalog.getResId(changer.selectedIndex)));
				System.gc();
			} catch (IOException e1) {
				e1.printStackTrace();
				failed = true;
			} catch (OutOfMemoryError er) {
				failed = true;
			}
			// Reached after success, IO failure or out-of-memory, so the spinner closes in each of
			// those cases; a failure is then told with a toast on the UI thread.
			changer.progressDialog.dismiss();
			if (failed) {
				changer.activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(changer.activity.getBaseContext(), "!", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
	}
