/*
 * Applies the column and row counts picked on two seek bars and clamps them to a playable grid. It
 * then saves them in the package-named SharedPreferences and starts a new game with the new size.
 */
package com.quanofen.animal.generic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.SeekBar;

final class PuzzleLevelDialogOkListener implements DialogInterface.OnClickListener {
	private AnimalPuzzle puzzle;
	private final SeekBar levelXBar;
	private final SeekBar levelYBar;
	
	PuzzleLevelDialogOkListener(AnimalPuzzle puzzle, SeekBar levelXBar, SeekBar levelYBar) {
		this.puzzle = puzzle;
		this.levelXBar = levelXBar;
		this.levelYBar = levelYBar;
	}
	
	// Enregistre les paramètres
	// ==========================
	public void onClick(DialogInterface dialog, int which) {
		puzzle.columns = levelXBar.getProgress();
		// Progress of 0 or 1 becomes 2 columns.
		if (puzzle.columns < 2) {
			puzzle.columns = 2;
		}

		puzzle.rows = levelYBar.getProgress();
		// Rows are at least 1, so the smallest grid is 2 columns by 1 row.
		if (puzzle.rows <= 0) {
			puzzle.rows = 1;
		}

		// Enregistre le niveau courant
		// =============================
		SharedPreferences settings = puzzle.getSharedPreferences(puzzle.getBaseContext().getPackageName(), Context.MODE_PRIVATE);
		// Each value gets its own edit and commit. Keys are the package name plus
		// "_puzzle_level_x" or "_puzzle_level_y".
		settings.edit()
			.putInt(puzzle.getBaseContext().getPackageName() + "_" + "puzzle_level_x",
							puzzle.columns)
			.commit();
		settings.edit()
			.putInt(puzzle.getBaseContext().getPackageName() + "_" + "puzzle_level_y",
							puzzle.rows)
			.commit();
		
		// Charge une nouvelle partie
		// ===========================
		puzzle.newGame();
	}
}
