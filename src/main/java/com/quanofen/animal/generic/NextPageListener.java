package com.quanofen.animal.generic;

import android.view.View;

final class NextPageListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	NextPageListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	/**
	 * Moves one page forward, since changeAnimal takes a signed step.
	 */
	public final void onClick(final View view) {
		animal.changeAnimal(1);
	}

}
