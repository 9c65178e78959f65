/*
 * Runs the memory game's two-tap turns: a first tap on an unmatched card hides all unmatched
 * cards, clears every highlight, and reveals and highlights the tapped one; a second tap on
 * another unmatched card reveals it, counts a move, and marks both matched if their images are
 * equal. In matched, 0 means still in play and 1 means found.
 */
package com.quanofen.animal.generic;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.quanofen.animal.amazonia.R;

final class CardClickListener implements View.OnClickListener {
	
	private AnimalMemory memory;
	
	CardClickListener(final AnimalMemory memory) {
		this.memory = memory;
	}
	
	public final void onClick(final View view) {
		System.gc();
		if (memory.selectedCard == null) {
			// A first tap on an already matched card is ignored, so selectedCard stays null.
			if (memory.matched[memory.indexOfTag(view.getTag())] == 0) {
				for (int k = 0; k < memory.columns * memory.rows; k++) {
					if (memory.matched[k] == 0) {
						memory.cards[k].setImageResource(R.drawable.memory_cache);
					}
					memory.cards[k].setPadding(0, 0, 0, 0);
					memory.cards[k].setBackgroundColor(Color.TRANSPARENT);
				}
				memory.selectedCard = (ImageView) view;
				final int index = memory.indexOfTag(memory.selectedCard.getTag());
				memory.selectedCard.setImageResource(memory.cardIds[memory.shuffledOrder[index]]);
				memory.selectedCard.setPadding(1, 1, 1, 1);
				memory.selectedCard.setBackgroundColor(memory.highlightColor);
			}
		} else {
			final String selectedId = (String) memory.selectedCard.getTag();
			final String currentId = (String) view.getTag();
			if (!selectedId.equals(currentId)) {
				final int index = memory.indexOfTag(view.getTag());
				if (memory.matched[index] == 0) {
					memory.actions = memory.actions + 1;
					memory.infoView.setText("" + memory.actions);
					final int selectId = memory.indexOfTag(memory.selectedCard.getTag());
					((ImageView) view).setImageResource(memory.cardIds[memory.shuffledOrder[index]]);
					view.setPadding(1, 1, 1, 1);
					view.setBackgroundColor(memory.highlightColor);
					if (memory.cardIds[memory.shuffledOrder[selectId]] == memory.cardIds[memory.shuffledOrder[index]]) {
						memory.matched[index] = 1;
						memory.matched[selectId] = 1;
					}
					// Clearing the selection ends the turn whether or not the pair matched, so the
					// next tap starts a fresh turn.
					memory.selectedCard = null;
					if (memory.allMatched()) {
						AnimalMemory.showWinDialog(memory);
					}
				}
			} 
		}
	}
}
