/*
 * Dialog button listener whose onClick does nothing. Pressing the button therefore only closes the
 * dialog, as an AlertDialog button does by default, with no other effect.
 */
package com.quanofen.animal.generic;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	private MenuActions owner;
	
	NoOpDialogListener(MenuActions owner) {
		this.owner = owner;
	}

	// ========================================================================================
	// ========================================================================================
	// ======================================= ONCLICK ========================================
	// ========================================================================================
	// ========================================================================================      
	public void onClick(DialogInterface dialog, int which) {
	}
}
