/*
 * Click listener bound at construction to one MainAnimal screen; the view passed to a click is
 * never read.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class MainInfoListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	MainInfoListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	/**
	 * Delegates to MainAnimal.showCurrentInfo and keeps no state of its own.
	 */
	public final void onClick(final View view) {
		animal.showCurrentInfo();
	}

}
