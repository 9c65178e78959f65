/*
 * Click listener tied at construction to one AnimalPuzzle screen; the dialog it opens is where the
 * grid's columns and rows are chosen.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class PuzzleShowLevelListener implements View.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzleShowLevelListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}	
	
	/**
	 * This handler only opens the puzzle's level dialog.
	 */
	public void onClick(View v) {       
		puzzle.showLevelDialog();
	}
}
