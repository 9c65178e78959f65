package com.quanofen.animal.generic;

import android.view.View;

/**
 * Click handler that only opens the memory game's level dialog.
 */
final class MemoryHintListener implements View.OnClickListener {
	private AnimalMemory memory;
	
	MemoryHintListener(AnimalMemory memory) {
		this.memory = memory;
	}
	
//  Affiche les boutons de niveau
  public void onClick(View v) {
  	memory.showLevelDialog();
  }
}
