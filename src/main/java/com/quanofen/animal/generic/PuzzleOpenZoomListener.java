/*
 * Opens the ZoomImage activity for the puzzle's current image, passing imageIndex in the
 * "id_zoom_image" extra.
 */
package com.quanofen.animal.generic;

import android.content.Intent;
import android.view.View;

final class PuzzleOpenZoomListener implements View.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzleOpenZoomListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}
	
public void onClick(View v) {
	
	// Ouvre une activité dédiée au zoom d'image
	Intent myIntent = new Intent (v.getContext(), ZoomImage.class);
	myIntent.putExtra("id_zoom_image",
								   puzzle.imageIndex);
	puzzle.startActivity(myIntent);
}
}
