/*
 * Handles taps on puzzle tiles as a two-tap swap. The first tap tints a tile and stores it in
 * puzzle.selectedTile, and a second tap on the same tile cancels. A tap on another tile swaps both
 * images and the two entries in shuffledOrder. Tiles are matched by view tag, and indexOfTag turns
 * a tag into a slot index. Each swap raises the move counter, then isSolved() decides whether the
 * win dialog appears.
 */
package com.quanofen.animal.generic;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

final class PuzzleTileSwapListener implements View.OnClickListener {
	private AnimalPuzzle puzzle;
	
	PuzzleTileSwapListener(AnimalPuzzle puzzle) {
		this.puzzle = puzzle;
	}
	
	// =========================================================================================
	// =========================================================================================
	// =========================================== ONCLICK =====================================
	// =========================================================================================
	// =========================================================================================	  
	public void onClick(View v) {
        
	    // Mouvement d'une tuile
        // ==========================
        if (puzzle.selectedTile == null) 
        {
          // Surbrillance
          // ============
        ((ImageView) v).setColorFilter(0x904682B4, PorterDuff.Mode.SRC_ATOP);

          // Enregistre la tuile sélectionnée
          // =================================
          puzzle.selectedTile = (ImageView) v;
        } 
        else if (puzzle.selectedTile.getTag().equals(v.getTag()))
        {
    	  // Enlève la surbrillance de l'image sélectionnée
          // ===============================================
    	  puzzle.selectedTile.clearColorFilter();
            
          // Clearing the selection means the next tap starts a new pair.
          puzzle.selectedTile = null;
        } 
        else // Swap tile
        {
          // Only real swaps count as actions; selecting and deselecting a tile do not.
          puzzle.actions++;
          
          int tmp;
          int i1 = puzzle.indexOfTag(v.getTag());
          int i2 = puzzle.indexOfTag(puzzle.selectedTile.getTag());

          // Both images are set from the order before the swap, so each view takes the bitmap the
          // other slot showed.
          puzzle.selectedTile.setImageBitmap(puzzle.tileBitmaps[puzzle.shuffledOrder[i1]]);
          ((ImageView) v).setImageBitmap(puzzle.tileBitmaps[puzzle.shuffledOrder[i2]]);
          
          // Inverse les position pour avoir un nouvel aperçu
          // =================================================
          tmp = puzzle.shuffledOrder[i1];
          // Swapping the entries keeps shuffledOrder in step with what is on screen. The
          // hold-preview listener reads it to put back the shuffled images after a preview.
          puzzle.shuffledOrder[i1] = puzzle.shuffledOrder[i2];
          puzzle.shuffledOrder[i2] = tmp;
          
          // Enlève la surbrillance de l'image sélectionnée
          // ===============================================
          puzzle.selectedTile.clearColorFilter();

          puzzle.selectedTile = null;
          
          // Checked only after a swap, since selection taps never change the order.
          if (puzzle.isSolved()) 
          {
        	AnimalPuzzle.showWinDialog(puzzle);
          }
        }            
	}

}
