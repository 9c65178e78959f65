/*
 * Click listener for the memory game's download button; it keeps the AnimalMemory activity from
 * its constructor and ignores which view was clicked.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class MemoryDownloadListener implements View.OnClickListener {

	private AnimalMemory memory; 
	
	MemoryDownloadListener(final AnimalMemory memory) {
		this.memory = memory; 
	}
	
	/**
	 * Opens the market for the memory game through the static openMarket.
	 */
	public final void onClick(final View view) {
		MarketOpener.openMarket(memory);
	}
}
