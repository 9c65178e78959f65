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
	
		private WallpaperChanger	task;
		
		WallpaperThread(WallpaperChanger task) {
			this.task = task;
		}
		
		@Override
		public final void run() {
			
			Context cx = this.task.activity.getBaseContext();
			boolean failed = false;
			try {
				cx.setWallpaper(BitmapFactory.decodeResource
					(	task.activity.getResources(), task.catalog.getResId(task.selectedIndex)));
				System.gc();
			} catch (IOException e1) {
				e1.printStackTrace();
				failed = true;
			} catch (OutOfMemoryError er) {
				failed = true;
			}
			// Reached after success, IO failure or out-of-memory, so the spinner closes in each of
			// those cases; a failure is then told with a toast on the UI thread.
			task.progressDialog.dismiss();
			if (failed) {
				task.activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(task.activity.getBaseContext(), "!", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
	}
