/*
 * Touch listener that sets the highlight color on a view's background when it is pressed. Any
 * action other than a move clears it. Returning false lets the view still handle its own click.
 */
package com.quanofen.animal.generic;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHighlightListener implements View.OnTouchListener {
	
	private int highlightColor = 0xFFFF8C00;

	public boolean onTouch(View v, MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(highlightColor);
		} else if (e.getAction() != MotionEvent.ACTION_MOVE) {
			v.setBackgroundColor(Color.TRANSPARENT);
		}
		return false;
	}    
}
