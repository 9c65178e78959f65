/*
 * Click listener tied at construction to one MainAnimal screen; the clicked view is not read, so
 * any view it is set on behaves the same.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class MainWallpaperListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	MainWallpaperListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	/**
	 * Every click goes to MainAnimal.setAsWallpaper, and no state is kept here.
	 */
	public final void onClick(final View view) {
		animal.setAsWallpaper();
	}
	
}
