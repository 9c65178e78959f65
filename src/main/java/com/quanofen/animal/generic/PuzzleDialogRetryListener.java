/*
 * Dialog button listener that starts a new game on the AnimalPuzzle it was built with.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class PuzzleDialogRetryListener implements DialogInterface.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzleDialogRetryListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}	
	
	public void onClick(DialogInterface dialog, int which) {
	     puzzle.newGame();
	}
}
