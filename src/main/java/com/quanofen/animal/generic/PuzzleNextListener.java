/*
 * Moves the puzzle to the next image, wrapping from the last to the first, and starts a new game
 * with it.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class PuzzleNextListener implements View.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzleNextListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}	

	// Image suivante
	// ===============
	public void onClick(View v) {
		// With 5 images, index 4 becomes (4+1+5)%5 = 0.
		puzzle.imageIndex = (puzzle.imageIndex + 1 + puzzle.imageSet.getCount()) % puzzle.imageSet.getCount();
		puzzle.newGame();
	}
}
