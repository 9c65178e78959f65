/*
 * Click listener for the main screen's download button; it ignores which view was clicked and
 * hands the MainAnimal activity it was built with to MarketOpener.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class MainDownloadListener implements View.OnClickListener {
	
	private MainAnimal animal; 
	
	MainDownloadListener(final MainAnimal animal) {
		this.animal = animal; 
	}
	
	public final void onClick(final View view) {
		// openMarket is static and is given the MainAnimal activity.
		MarketOpener.openMarket(animal);
	}
}
