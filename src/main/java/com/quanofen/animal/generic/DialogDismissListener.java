/*
 * Click handler for the quiz score dialog's positive button that does nothing itself, so a click
 * only closes the dialog through AlertDialog's default dismiss on button press.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	private QuizzAnimal activity;
	
	DialogDismissListener(QuizzAnimal qQuizzAnimal) {
		this.activity = qQuizzAnimal;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Do nothing
	}
}
