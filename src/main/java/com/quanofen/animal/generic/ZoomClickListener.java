/*
 * Opens the zoom screen for the animal currently shown, passing the main activity's current index
 * under the extra key id_zoom_image.
 */
package com.quanofen.animal.generic;

import android.content.Intent;
import android.view.View;

final class ZoomClickListener implements View.OnClickListener {

	private MainAnimal animal; 
	
	ZoomClickListener(final MainAnimal animal) {
		this.animal = animal; 
	}
	
	public final void onClick(final View view) {
		final Intent intent = new Intent(view.getContext(), ZoomImage.class);
		intent.putExtra("id_zoom_image", animal.currentIndex); 
		animal.startActivity(intent);
	}
}
