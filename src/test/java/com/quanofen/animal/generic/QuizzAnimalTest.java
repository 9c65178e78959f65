/*
 * Robolectric tests for QuizzAnimal, a quiz that shows a catalogue picture with four name buttons,
 * one of them right. The answer helper picks the right button by correctButtonId, or else any
 * wrong one. The tests check that the labels are distinct, that the right label matches the
 * picture, the score toasts, and the final dialog after questionCount rounds.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.quanofen.animal.amazonia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizzAnimalTest {
	private static final int[] ANSWERS = { R.id.quizzR0, R.id.quizzR1, R.id.quizzR2, R.id.quizzR3 };
	private QuizzAnimal quiz;
	private AnimalCatalog catalog;

	@Before
	public void start() {
		quiz = Robolectric.buildActivity(QuizzAnimal.class).setup().get();
		catalog = new AnimalCatalog(quiz);
	}

	private Button answer(boolean right) {
		for (int id : ANSWERS) {
			// Compares each button's rightness with the one wanted, so answer(false) returns the
			// first wrong button.
			if ((id == quiz.correctButtonId) == right) {
				return (Button) quiz.findViewById(id);
			}
		}
		throw new AssertionError();
	}

	@Test
	public void fourDistinctNamesOneOfThemThePictures() {
		// Ten rounds are played so that several different questions are checked.
		for (int round = 0; round < 10; round++) {
			Set<String> names = new HashSet<>();
			for (int id : ANSWERS) {
				names.add(((Button) quiz.findViewById(id)).getText().toString());
			}
			assertEquals(4, names.size());
			String right = answer(true).getText().toString();
			int shown = -1;
			for (int i = 0; i < catalog.getCount(); i++) {
				// The Latin name is left off when it only repeats the common one (Boa constrictor).
				String label = catalog.getTitle(i);
				if (!catalog.getSubtitle(i).equalsIgnoreCase(label)) {
					label += "\n" + catalog.getSubtitle(i);
				}
				// Finds the catalogue index whose built label equals the right answer; shown stays
				// -1 if none matches.
				if (right.equals(label)) {
					shown = i;
				}
			}
			BitmapDrawable picture = (BitmapDrawable) ((ImageView) quiz.findViewById(R.id.quizzimage)).getDrawable();
			// The picture on screen must be that entry's resource, decoded the same way.
			assertTrue(picture.getBitmap().sameAs(BitmapFactory.decodeResource(quiz.getResources(), catalog.getResId(shown))));
			answer(true).performClick();
		}
	}

	@Test
	public void rightAndWrongAnswersAreScored() {
		answer(true).performClick();
		assertEquals("     YES !\nScore : 1", ShadowToast.getTextOfLatestToast());
		// A wrong answer leaves the score at 1 but still moves position on, to 2.
		answer(false).performClick();
		assertEquals("     NO !\nScore : 1", ShadowToast.getTextOfLatestToast());
		assertEquals(2, quiz.position);
	}

	@Test
	public void lastRoundShowsTheScoreAndShufflesAgain() {
		for (int round = 0; round < quiz.questionCount; round++) {
			// Rounds 0, 5, 10, 15 and 20 are answered wrong; with 25 rounds that gives 5 errors
			// and a score of 20.
			answer(round % 5 != 0).performClick();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.startsWith("Final Score : 20\nErrors : 5\nTime : "));
		// After the final round, position and score are reset for the reshuffled quiz.
		assertEquals(0, quiz.position);
		assertEquals(0, quiz.score);
	}
}
