/*
 * Keeps the level seek bar at one or above and mirrors its value into a label as the user drags;
 * touch start and stop are ignored.
 */
package com.quanofen.animal.generic;

import android.widget.SeekBar;
import android.widget.TextView;

final class LevelSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	private final SeekBar seekBar; 
	private final TextView levelText;
	private AnimalMemory memory; 
	
	LevelSeekListener(final AnimalMemory memory, final SeekBar seekBar, final TextView levelText) {
		this.memory = memory; 
		this.seekBar = seekBar;
		this.levelText = levelText; 
	}
	
	public final void onProgressChanged(final SeekBar seek, final int progress, final boolean fromTouch) {
		// Progress is read back from the bar after the clamp, so the label shows 1 rather than 0
		// at the bottom.
		if (seekBar.getProgress() <= 0) {
			seekBar.setProgress(1);
		}
		levelText.setText("Level : " + seekBar.getProgress());
	}
	
	public final void onStartTrackingTouch(final SeekBar seek) {
		// Do nothing
	}
	
	public final void onStopTrackingTouch(final SeekBar seek) {
		// Do nothing
	}
}
