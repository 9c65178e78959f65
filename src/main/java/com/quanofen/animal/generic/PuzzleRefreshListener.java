/*
 * Click handler that restarts the puzzle through newGame(), leaving imageIndex and the grid size
 * as they are.
 */
package com.quanofen.animal.generic;

import android.view.View;

	final class PuzzleRefreshListener implements View.OnClickListener {
		private AnimalPuzzle puzzle;
		
		PuzzleRefreshListener(AnimalPuzzle puzzle) {
			this.puzzle = puzzle;
		}
		
		// Rafraichissement de la grille
		// ==============================
		public void onClick(View v) {
			puzzle.newGame();
		}
	}
