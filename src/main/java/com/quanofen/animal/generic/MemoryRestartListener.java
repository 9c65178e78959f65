/*
 * Click handler that restarts the memory game by calling newGame() on its AnimalMemory.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class MemoryRestartListener implements View.OnClickListener {
	private AnimalMemory memory;
	
	MemoryRestartListener(AnimalMemory memory) {
		this.memory = memory;
	}
	
    // Rafraichit l'affichage
    public void onClick(View arg0) {
		memory.newGame();
    }
}
