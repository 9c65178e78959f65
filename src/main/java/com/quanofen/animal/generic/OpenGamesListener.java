/*
 * Starts the games tab activity on tap, building the intent from the tapped view's context and
 * launching it from the main activity.
 */
package com.quanofen.animal.generic;

import android.content.Intent;
import android.view.View;

final class OpenGamesListener implements View.OnClickListener {
	
	private MainAnimal animal;
	
	OpenGamesListener(final MainAnimal animal) {
		this.animal = animal;
	}
	
	public final void onClick(final View view) {
		final Intent intent = new Intent(view.getContext(), AnimalTabGames.class);
		animal.startActivity(intent);
	}
}
