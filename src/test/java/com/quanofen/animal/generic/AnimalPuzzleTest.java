/*
 * Robolectric tests for AnimalPuzzle, which cuts a picture into tileBitmaps and shows them
 * shuffled in tiles. Slot s shows tileBitmaps[shuffledOrder[s]], and tapping one tile and then
 * another swaps them and counts one action. The tests solve a puzzle by swaps, then check
 * selection, the hold-to-preview button, moving between pictures, and the level dialog, which sets
 * columns and rows and keeps them for the next start. After a dialog button is clicked, the main
 * looper is idled so the posted new game runs.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.quanofen.animal.amazonia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimalPuzzleTest {
	private AnimalPuzzle puzzle;

	@Before
	public void start() {
		puzzle = Robolectric.buildActivity(AnimalPuzzle.class).setup().get();
	}

	private Bitmap shown(int slot) {
		// Reads the bitmap a slot displays so it can be compared by identity with the entries of
		// tileBitmaps.
		return ((BitmapDrawable) puzzle.tiles[slot].getDrawable()).getBitmap();
	}

	private void click(int id) {
		puzzle.findViewById(id).performClick();
	}

	@Test
	public void solvingBySwapsShowsTheWinDialogWhoseButtonStartsAgain() {
		assertEquals(6, puzzle.columns * puzzle.rows);
		assertEquals(6, puzzle.tiles.length);
		assertFalse(puzzle.isSolved());
		int swaps = 0;
		// Selection sort by swaps: for each out-of-place slot, find the slot holding that piece
		// and swap the two. Each swap fixes one slot, so 6 tiles need at most 5 swaps. This
		// depends on each swap updating shuffledOrder.
		for (int slot = 0; slot < 6; slot++) {
			if (puzzle.shuffledOrder[slot] != slot) {
				int home = 0;
				while (puzzle.shuffledOrder[home] != slot) {
					home++;
				}
				puzzle.tiles[home].performClick();
				puzzle.tiles[slot].performClick();
				swaps++;
				assertSame(puzzle.tileBitmaps[slot], shown(slot));
			}
		}
		assertTrue(puzzle.isSolved());
		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		// The action count reported in the win message equals the number of swaps made.
		assertTrue(shadowOf(win).getMessage().toString().startsWith("Actions : " + swaps + "\nTime : "));
		win.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, puzzle.actions);
		// The new game is shuffled again, so it starts unsolved.
		assertFalse(puzzle.isSolved());
	}

	@Test
	public void tappingTheSelectedTileAgainUnselectsIt() {
		puzzle.tiles[2].performClick();
		assertSame(puzzle.tiles[2], puzzle.selectedTile);
		// A second tap on the selected tile clears the selection without a swap or an action.
		puzzle.tiles[2].performClick();
		assertNull(puzzle.selectedTile);
		assertEquals(0, puzzle.actions);
		// The tile still shows its shuffled piece, so nothing moved.
		assertSame(puzzle.tileBitmaps[puzzle.shuffledOrder[2]], shown(2));
	}

	@Test
	public void holdingSolutionShowsTheSolvedOrderUntilReleased() {
		ImageView solution = (ImageView) puzzle.findViewById(R.id.puzzleBtnSol);
		solution.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A finger held down moves a little; the preview and a button's highlight stay.
		solution.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
		ImageView change = (ImageView) puzzle.findViewById(R.id.puzzleBtnChange);
		change.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		change.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
		// While it is pressed, a button keeps its highlight background, even after a small move.
		assertEquals(0xFFFF8C00, ((ColorDrawable) change.getBackground()).getColor());
		// While the solution button is held, every slot shows its own piece in solved order.
		for (int slot = 0; slot < 6; slot++) {
			assertSame(puzzle.tileBitmaps[slot], shown(slot));
		}
		solution.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// On release, the tiles go back to the shuffled order, which the preview left unchanged.
		for (int slot = 0; slot < 6; slot++) {
			assertSame(puzzle.tileBitmaps[puzzle.shuffledOrder[slot]], shown(slot));
		}
	}

	@Test
	public void refreshNextAndPreviousStartNewGames() {
		ImageView[] before = puzzle.tiles;
		click(R.id.puzzleBtnChange);
		// Refresh builds a new tile array rather than reusing the old one.
		assertNotSame(before, puzzle.tiles);
		assertEquals(6, ((LinearLayout) ((LinearLayout) puzzle.findViewById(R.id.puzzleL1)).getChildAt(0)).getChildCount());
		click(R.id.puzzleBtnPrecedent);
		// Previous from picture 0 wraps to the last picture, 48; two nexts then go 48, 0, 1.
		assertEquals(48, puzzle.imageIndex);
		click(R.id.puzzleBtnSuivant);
		click(R.id.puzzleBtnSuivant);
		assertEquals(1, puzzle.imageIndex);
		click(R.id.puzzleBtnZoom);
		Intent zoom = shadowOf(puzzle).getNextStartedActivity();
		assertEquals(ZoomImage.class.getName(), zoom.getComponent().getClassName());
		// The zoom screen receives the index of the picture being played.
		assertEquals(1, zoom.getIntExtra("id_zoom_image", -1));
	}

	/**
	 * Opens the level dialog, sets the raw progress of both seek bars, confirms, and idles the
	 * looper so the regrid runs.
	 */
	private void chooseLevel(int x, int y) {
		click(R.id.puzzleBtnLevel);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) shadowOf(dialog).getView().findViewById(R.id.puzzleLevelSeekBarX)).setProgress(x);
		((SeekBar) shadowOf(dialog).getView().findViewById(R.id.puzzleLevelSeekBarY)).setProgress(y);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void levelDialogSavesTheGridForTheNextStart() {
		chooseLevel(3, 2);
		assertEquals(6, puzzle.tiles.length);
		// After a 3-by-2 choice, puzzleL1 has one child per row, two in all.
		assertEquals(2, ((LinearLayout) puzzle.findViewById(R.id.puzzleL1)).getChildCount());
		AnimalPuzzle again = Robolectric.buildActivity(AnimalPuzzle.class).setup().get();
		assertEquals(3, again.columns);
		assertEquals(2, again.rows);
		// Equal tile widths show that the saved grid also cuts the picture the same way on the
		// next start.
		assertEquals(puzzle.tileBitmaps[0].getWidth(), again.tileBitmaps[0].getWidth());
	}

	@Test
	public void levelHasAtLeastTwoColumnsAndOneRow() {
		// Progress 0 on both bars is raised to the minimum of 2 columns and 1 row; that still
		// makes two tiles, so a shuffle can be unsolved.
		chooseLevel(0, 0);
		assertEquals(2, puzzle.columns);
		assertEquals(1, puzzle.rows);
		assertFalse(puzzle.isSolved());
	}
}
