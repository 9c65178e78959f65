/*
 * Keeps the column seek bar at 2 or more and shows its value in a label as "Level-X : n".
 */
package com.quanofen.animal.generic;

import android.widget.SeekBar;
import android.widget.TextView;

final class PuzzleLevelXListener implements SeekBar.OnSeekBarChangeListener {
	private AnimalPuzzle puzzle;
	private final SeekBar seekBar;
	private final TextView levelLabel;
	
	PuzzleLevelXListener(AnimalPuzzle puzzle, SeekBar seekBar, TextView levelLabel) {
		this.puzzle = puzzle;
		this.seekBar = seekBar;
		this.levelLabel = levelLabel;
	}
	
	// ========================================================================================
	// ========================================================================================
	// ======================================= PROGRESS =======================================
	// ========================================================================================
	// ========================================================================================      
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		// The stored bar is checked rather than s. Raising a value below 2 through setProgress
		// fires onProgressChanged again with the new value.
		if (seekBar.getProgress() < 2) {
			seekBar.setProgress(2); // minimum
		}
		// The label shows the bar's current progress after clamping; for example, dragging to 1
		// shows "Level-X : 2".
		levelLabel.setText("Level-X : " + s.getProgress());
	}

	/**
	 * Touch start and stop need no action; only changes in value matter.
	 */
	public void onStartTrackingTouch(SeekBar s) {}
	public void onStopTrackingTouch(SeekBar s) {}  
}
