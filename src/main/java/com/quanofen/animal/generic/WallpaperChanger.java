/*
 * Asks the user to confirm a wallpaper change for a catalog item and shows the item's author and
 * license. On confirmation, WallpaperConfirmListener starts the prepared WallpaperThread and shows
 * the spinner. The thread receives this changer, and selectedIndex records which item the dialog
 * was opened for.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.quanofen.animal.amazonia.R;

public final class WallpaperChanger  {
	Activity activity;
	AnimalCatalog catalog;
	ProgressDialog progressDialog;
	int selectedIndex = 0;
	
	// Thread lancé après confirmation
	WallpaperThread loader;	
	
	public WallpaperChanger(Activity activity) {
		this.activity = activity;
		catalog = new AnimalCatalog(activity);
		
		// One thread is created per changer, and a Thread can be started only once, so each
		// changer supports a single confirmed change.
		loader = new WallpaperThread(this);
		
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("Loading...");
		// The user cannot cancel the spinner with the back key.
		progressDialog.setCancelable(false);
	}
	
	public void changeWallpaper(int index) {
		// Stored first, because the change itself runs later, after confirmation.
		selectedIndex = index;
		
		if (catalog.isAvailable(selectedIndex).booleanValue()) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
			alertDialog.setTitle(activity.getString(R.string.change_wall_question_titre));
			alertDialog.setIcon(android.R.drawable.ic_menu_gallery);
			
			String msg = activity.getString(R.string.change_wall_question_texte);
			// The message is the question, a blank line, then an author line and a license line.
			msg += "\n\n" + activity.getString(R.string.change_wall_question_auteur) + catalog.getAuthor(selectedIndex);
			msg += "\n" + activity.getString(R.string.change_wall_question_license) + catalog.getLicense(selectedIndex);
			alertDialog.setMessage(msg);
			alertDialog.setCancelable(true);
			alertDialog.setPositiveButton(
					activity.getString(R.string.change_wall_yes),
					new WallpaperConfirmListener(this));
			alertDialog.setNegativeButton(
					activity.getString(R.string.change_wall_no),
					new WallpaperCancelListener(this));
			alertDialog.show();
					
		} else {
			Toast.makeText(activity.getBaseContext(), "Forbidden", Toast.LENGTH_SHORT).show();
		}			
	}
}
