/*
 * Steps the puzzle back one image, wrapping from the first to the last, and starts a new game.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class PuzzlePreviousListener implements View.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzlePreviousListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}
	
	public void onClick(View v) {
		// Adding the count keeps the result non-negative: with 5 images, index 0 becomes (0-1+5)%5
		// = 4.
		puzzle.imageIndex = (puzzle.imageIndex - 1 + puzzle.imageSet.getCount()) % puzzle.imageSet.getCount();
		puzzle.newGame();
	}
}
