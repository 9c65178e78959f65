/*
 * Keeps the row seek bar at 1 or more and shows its value in a label as "Level-Y : n".
 */
package com.quanofen.animal.generic;

import android.widget.SeekBar;
import android.widget.TextView;

final class PuzzleLevelYListener implements SeekBar.OnSeekBarChangeListener {
	private AnimalPuzzle puzzle;
	private final SeekBar seekBar;
	private final TextView label;
	
	PuzzleLevelYListener(AnimalPuzzle puzzle, SeekBar seekBar, TextView label) {
		this.puzzle = puzzle;
		this.seekBar = seekBar;
		this.label = label;
	}
	
	// ========================================================================================
	// ========================================================================================
	// ======================================= PROGRESS =======================================
	// ========================================================================================
	// ========================================================================================      
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		// Only 0 is below the minimum here, unlike the column bar, which needs 2. setProgress(1)
		// fires onProgressChanged again with the new value.
		if (seekBar.getProgress() <= 0) {
			seekBar.setProgress(1); // minimum
		}
		// The label shows the progress after any clamp; for example, dragging to 0 shows "Level-Y
		// : 1".
		label.setText("Level-Y : " + s.getProgress());
	}

	public void onStartTrackingTouch(SeekBar s) {}
	public void onStopTrackingTouch(SeekBar s) {}    
}
