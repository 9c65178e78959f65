/*
 * On dialog confirmation, reads the seek bar, raises a zero level to one, passes it to the memory
 * activity as the level and starts a new game.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;
import android.widget.SeekBar;

final class LevelDialogListener implements DialogInterface.OnClickListener {
	
	private final SeekBar seekBar; 
	private AnimalMemory memory; 
	
	LevelDialogListener(final AnimalMemory memory, final SeekBar seekBar) {
		this.memory = memory; 
		this.seekBar = seekBar; 
	}
	
	public final void onClick(final DialogInterface dialog, final int which) {
		if (seekBar.getProgress() <= 0) {
			seekBar.setProgress(1);
		}
		memory.setLevel(seekBar.getProgress());
		memory.newGame();
	}
	
}
