package com.quanofen.animal.generic;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class PuzzleHoldPreviewListener implements View.OnTouchListener {
	private AnimalPuzzle puzzle;

	PuzzleHoldPreviewListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}
	
	// Aperçu dans son ordre d'origine
	// =================================
	public boolean onTouch(View v, final MotionEvent m) 
	{
		
		// Tiles show the solved order only while pressed. A move while pressed keeps it; any other
		// action puts back the shuffled order.
		if (m.getAction() == MotionEvent.ACTION_DOWN)
		{
			v.setBackgroundColor(0xFFFF8C00);		
		    for (int i = 0; i < puzzle.columns * puzzle.rows; i++) 
		    {
		    	puzzle.tiles[i].setImageBitmap(puzzle.tileBitmaps[i]);
		    }			
		}
		else if (m.getAction() != MotionEvent.ACTION_MOVE)
		{
			v.setBackgroundColor(Color.BLACK);
			   for (int i = 0; i < puzzle.columns * puzzle.rows; i++) 
			    {
				   puzzle.tiles[i].setImageBitmap(puzzle.tileBitmaps[puzzle.shuffledOrder[i]]);			
			    }							
		}
		
		// Returning true consumes the touch, so the rest of the gesture keeps arriving here.
		return true;			
	}
}
