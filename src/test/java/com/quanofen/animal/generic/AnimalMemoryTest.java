/*
 * Robolectric tests that play the AnimalMemory activity by clicking its card views and buttons,
 * then check its exposed fields: cardIds, shuffledOrder, cards, matched, actions and infoView.
 * Each test starts from a fresh activity built in start. The helpers read a card's face through
 * the shuffle, the drawable resource currently shown on it, and an unmatched card with the same
 * face. After a dialog button is clicked, the main looper is idled so that posted work, such as
 * dealing a new game, runs before the asserts.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.net.Uri;
import android.widget.SeekBar;

import com.quanofen.animal.amazonia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimalMemoryTest {
	private AnimalMemory memory;

	@Before
	public void start() {
		memory = Robolectric.buildActivity(AnimalMemory.class).setup().get();
	}

	private int face(int card) {
		// A card's face is the id at its shuffled position; for example, if shuffledOrder[3] is 5,
		// card 3 shows cardIds[5] when turned up.
		return memory.cardIds[memory.shuffledOrder[card]];
	}

	private int shown(int card) {
		// Reads back the resource id the shown drawable was created from, so a face-down card
		// compares equal to memory_cache.
		return shadowOf(memory.cards[card].getDrawable()).getCreatedFromResId();
	}

	private int partner(int card) {
		for (int other = 0; other < memory.cards.length; other++) {
			// Matched cards are skipped, so faces already paired are not offered again; finding no
			// partner means the deal has an unpaired face.
			if (other != card && memory.matched[other] == 0 && face(other) == face(card)) {
				return other;
			}
		}
		throw new AssertionError("no partner");
	}

	@Test
	public void matchingEveryPairShowsTheWinDialogWhoseButtonStartsAgain() {
		// The default level deals 12 cards, which is 6 pairs, so six matches end the game.
		assertEquals(12, memory.cards.length);
		for (int card = 0; card < 12; card++) {
			assertEquals(R.drawable.memory_cache, shown(card));
		}
		int pairs = 0;
		for (int card = 0; card < 12; card++) {
			if (memory.matched[card] == 0) {
				int other = partner(card);
				memory.cards[card].performClick();
				assertEquals(face(card), shown(card));
				memory.cards[other].performClick();
				pairs++;
				assertEquals(String.valueOf(pairs), memory.infoView.getText().toString());
				assertEquals(1, memory.matched[card]);
			}
		}
		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		// Each pair is found in one two-card attempt, so the six pairs cost exactly six actions.
		assertTrue(shadowOf(win).getMessage().toString().startsWith("Actions : 6\nTime : "));
		win.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, memory.actions);
		assertEquals(R.drawable.memory_cache, shown(0));
		assertEquals(0, memory.matched[0]);
	}

	@Test
	public void aMismatchTurnsBackOnTheNextFirstTapAndAPairStaysUp() {
		int first = 0;
		int other = 1;
		while (face(other) == face(first)) {
			other++;
		}
		memory.cards[first].performClick();
		// A second tap on the same face-up card is not an attempt, so actions stays at 0.
		memory.cards[first].performClick();
		assertEquals(0, memory.actions);
		memory.cards[other].performClick();
		assertEquals(1, memory.actions);
		assertEquals(face(other), shown(other));
		int pair = partner(first);
		// Starting the next attempt turns the mismatched card back face down.
		memory.cards[first].performClick();
		assertEquals(R.drawable.memory_cache, shown(other));
		memory.cards[pair].performClick();
		memory.cards[other].performClick();
		assertEquals(face(first), shown(first));
		assertEquals(face(pair), shown(pair));
		// After first and pair have matched, other starts a new attempt and the tap on the matched
		// pair is ignored, so actions stays at 2.
		memory.cards[pair].performClick();
		assertEquals(2, memory.actions);
	}

	@Test
	public void levelDialogSavesTheLevelAndAnOddGridStepsDown() {
		memory.findViewById(R.id.memoryBtnLevel).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) shadowOf(dialog).getView().findViewById(R.id.memoryLevelSeekBar)).setProgress(19);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The stored progress is 19, while the deal has 110 cards, an even count, because an odd
		// grid steps down.
		assertEquals(110, memory.cards.length);
		// The level is saved in the preferences file named after the package, so a freshly built
		// activity deals the same 110 cards.
		String key = memory.getPackageName() + "_memory_level";
		assertEquals(19, memory.getSharedPreferences(memory.getPackageName(), 0).getInt(key, 0));
		AnimalMemory again = Robolectric.buildActivity(AnimalMemory.class).setup().get();
		assertEquals(110, again.cards.length);
	}

	@Test
	public void levelIsKeptWithinItsBounds() {
		// Out-of-range levels are clamped: 0 deals the minimum of 6 cards and 99 the maximum of
		// 180; each setLevel is followed by newGame, which deals at the new level.
		memory.setLevel(0);
		memory.newGame();
		assertEquals(6, memory.cards.length);
		memory.setLevel(99);
		memory.newGame();
		assertEquals(180, memory.cards.length);
	}

	@Test
	public void restartAndDownloadButtons() {
		memory.cards[0].performClick();
		memory.cards[1].performClick();
		// Restart resets the action count and the info text even in the middle of an attempt.
		memory.findViewById(R.id.memoryBtnChange).performClick();
		assertEquals(0, memory.actions);
		assertEquals("0", memory.infoView.getText().toString());
		memory.findViewById(R.id.memoryBtnDownload).performClick();
		assertEquals(Uri.parse(memory.getString(R.string.android_market)),
				shadowOf(memory).getNextStartedActivity().getData());
	}
}
