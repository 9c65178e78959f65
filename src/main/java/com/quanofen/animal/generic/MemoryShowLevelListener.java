/*
 * Holds the AnimalMemory screen passed at construction and ignores which view was clicked;
 * choosing and saving the level is left to the dialog itself.
 */
package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that only opens the memory game's level dialog.
 */
final class MemoryShowLevelListener implements View.OnClickListener {
	private AnimalMemory memory;
	
	MemoryShowLevelListener(AnimalMemory memory) {
		this.memory = memory;
	}
	
//  Affiche les boutons de niveau
  public void onClick(View v) {
  	memory.showLevelDialog();
  }
}
