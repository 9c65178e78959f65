package com.quanofen.animal.generic;

import android.view.View;

final class PreviousPageListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	PreviousPageListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	public final void onClick(final View view) {
		// Moves one page back, since changeAnimal takes a signed step.
		animal.changeAnimal(-1); 
	}

}
