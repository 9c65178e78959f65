/*
 * On click, shares the picture of the animal MainAnimal currently shows. currentIndex is read at
 * click time, so it follows pages turned after this listener was created.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ShareButtonListener implements View.OnClickListener {

	private MainAnimal activity;
	
	ShareButtonListener(MainAnimal qActivity) {
		this.activity = qActivity;
	}

	@Override
	public final void onClick(View v) {
		new ShareImageHelper(this.activity).shareImage(this.activity.currentIndex);
	}
	
	
}
