/*
 * Closes the DocInternetAnimal screen it was built with whenever the view it is attached to is
 * clicked, by calling finish on that activity.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class CloseButtonListener implements View.OnClickListener {

	private DocInternetAnimal activity;
	
	CloseButtonListener(DocInternetAnimal qActivity) {
		this.activity = qActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
