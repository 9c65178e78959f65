/*
 * Plays the sound tied to the tapped button's numeric tag, toggling stop on a repeat tap of the
 * same level while it is playing.
 */
package com.quanofen.animal.generic;

import android.view.View;
import android.widget.Toast;

final class LevelSelectListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	LevelSelectListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	public final void onClick(final View view) {
		animal.selectedLevel = Integer.parseInt(view.getTag().toString()); 
		// When muted, the level's title is written into the title view.
		if (animal.muted) {
			animal.titleView.setText(animal.getString(animal.titleIds[animal.selectedLevel]));
		}
		// A repeat tap on the last played level toggles: replay if stopped, otherwise stop; a stop
		// that throws IllegalStateException re-creates the player instead.
		if ((animal.selectedLevel == animal.lastLevel) && (animal.player != null)) {
			if (!animal.player.isPlaying()) {
				animal.playSound(animal.selectedLevel); 
				animal.lastLevel = animal.selectedLevel; 
			} else {
				try {
					animal.player.stop(); 
				} catch (final IllegalStateException iee) {
					animal.initializePlayer(); 
				}
				animal.lastLevel = animal.selectedLevel; 
				if (animal.paused) {
					Toast.makeText(animal.getBaseContext(), "Stop", Toast.LENGTH_SHORT).show(); 	
				}
			}
		} else {
			if (animal.paused) {
				Toast.makeText(animal.getBaseContext(), "Play", Toast.LENGTH_SHORT).show();
			}
			animal.lastLevel = animal.selectedLevel; 
			animal.playSound(animal.selectedLevel);
		}
	}
}
