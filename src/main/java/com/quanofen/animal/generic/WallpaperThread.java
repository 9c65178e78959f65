package com.quanofen.animal.generic;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * Decodes the picture and sets it as wallpaper off the UI thread, then dismisses the changer's
 * progress dialog.
 */
final class WallpaperThread extends Thread {
	
		private WallpaperChanger	task;
		
		WallpaperThread(WallpaperChanger task) {
			this.task = task;
		}
		
		@Override
		public final void run() {
			
			Context cx = this.task.activity.getBaseContext();
			try {
				cx.setWallpaper(BitmapFactory.decodeResource
					(	task.activity.getResources(), task.catalog.getResId(task.selectedIndex)));
				System.gc();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (OutOfMemoryError er) {
				
			}
			// Reached after success, IO failure or out-of-memory, so the spinner closes in each of
			// those cases.
			task.progressDialog.dismiss();
		}
	}
