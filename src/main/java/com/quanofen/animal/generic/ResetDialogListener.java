/*
 * Starts a new memory game whichever dialog button was pressed, since the button argument is
 * ignored.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class ResetDialogListener implements DialogInterface.OnClickListener {
	
	private AnimalMemory memory; 
	
	ResetDialogListener(final AnimalMemory memory) {
		this.memory = memory; 
	}
	
	public final void onClick(final DialogInterface dialogBox, final int whichButton) {
		memory.newGame();
	}
}
