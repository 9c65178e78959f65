/*
 * Splits a catalog picture into a columns by rows grid of tiles and shows them shuffled; the
 * puzzle is won when every piece is back in its own slot. onCreate reads the saved grid size,
 * starts at image 0, wires the buttons, then calls newGame. newGame decodes the picture, cuts
 * tileBitmaps, shuffles shuffledOrder until it differs from the solved order and rebuilds the
 * board. Tile clicks, image stepping, preview, zoom and the level dialog go to listener objects
 * that receive this activity. isSolved compares shuffledOrder with the identity order, and
 * showWinDialog reports actions and elapsed time.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.catalog.KeyHolder;

import java.util.Calendar;
import java.util.Random;

public class AnimalPuzzle extends Activity {

	ImageView[] tiles;
	/**
	 * tileBitmaps[k] is the piece cut from grid slot k of the picture, and shuffledOrder[i] names
	 * the piece shown in board slot i; the puzzle is solved when shuffledOrder[i] == i everywhere.
	 */
	Bitmap[] tileBitmaps;
	int[] shuffledOrder;
	Calendar startTime;
	int rows, columns, actions;
	/**
	 * Index into imageSet of the picture currently cut up; onCreate starts it at 0.
	 */
	int imageIndex;
	ImageView selectedTile;
	AnimalCatalog imageSet;
	private int pictureWidth, pictureHeight;
	private Random random;
	private LinearLayout board;
	private Bitmap picture;
	private ImageView changeButton, solveButton, levelButton, zoomButton, previousButton, nextButton;	
	private TouchHighlightListener touchEffect;
	private MenuActions menuHandler;


	// Shows the number of actions and the elapsed time once the puzzle is solved
	static void showWinDialog(final AnimalPuzzle puzzle) {
		AlertDialog.Builder adb = new AlertDialog.Builder(puzzle);
		adb.setTitle("Congratulations !!!");
		adb.setIcon(android.R.drawable.ic_popup_sync);
		String message = "Actions : " + puzzle.actions + "\n";
		// Whole seconds since newGame stamped startTime, e.g. 61999 ms shows 61 s; the button
		// starts again through PuzzleDialogRetryListener.
		adb.setMessage(message + "Time : "
				+ (Calendar.getInstance().getTimeInMillis() - puzzle.startTime.getTimeInMillis()) / 1000L + " s");
		adb.setCancelable(true);
		adb.setPositiveButton(puzzle.getString(R.string.change_wall_yes), new PuzzleDialogRetryListener(puzzle));
		adb.show();
	}

	/**
	 * Returns the last tile whose tag equals the given "a" + index string, or 0 when none matches.
	 */
	public final int indexOfTag (final Object tag) {
		int i = 0;
		for (int x = 0; x < columns * rows; x++) {
			i = tiles[x].getTag().equals((String) tag) ? x : i;
		}
		return i;
	}

	public final void newGame() { 

		// On supprime les bitmaps de la mémoire actuelles
		System.gc();

		// On scrute toujours les OutOfMemoryError
		try {
			// Every tile is cut from this decoded picture; running out of memory while decoding a
			// large image is caught below and ends the activity.
			picture = BitmapFactory.decodeResource(getResources(), imageSet.getResId(imageIndex));
			pictureWidth = picture.getWidth();
			pictureHeight = picture.getHeight();
			selectedTile = null;
			actions = 0;
			startTime = Calendar.getInstance();
			tiles = new ImageView[columns * rows];
			shuffledOrder = new int[columns * rows];
			tileBitmaps = new Bitmap[columns * rows];


			// Tile x comes from grid column x % columns and row x / columns, multiplying before
			// dividing; e.g. a 600 x 400 picture at 6 x 1 gives tile 2 at x = 200, sized 100 x
			// 400. Pixels left over when the size does not divide evenly fall outside every tile.
			for (int x = 0; x < columns * rows; x++) {
				tileBitmaps[x] = Bitmap.createBitmap(picture, x % columns * pictureWidth / columns, x / columns * pictureHeight / rows,
						pictureWidth / columns, pictureHeight / rows);
			}

			for (int x = 0; x < columns * rows; x++) {
				shuffledOrder[x] = x;
			}

			// Repeats the random swaps until at least one piece is out of its slot, so a new game
			// does not start already solved.
			do {				
				for (int x = 0; x < columns * rows; x++) {
					int j = random.nextInt(columns * rows);
					int tmp = shuffledOrder[x];
					shuffledOrder[x] = shuffledOrder[j];
					shuffledOrder[j] = tmp;
				}
			} while (isSolved());

			board = findViewById(R.id.puzzleL1);
			board.removeAllViews();

			LinearLayout lines = null;
			for (int i = 0; i < columns * rows; i++) {
				if (i % columns == 0) {
					lines = new LinearLayout(getApplicationContext());
					lines.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
					lines.setOrientation(LinearLayout.HORIZONTAL);
					board.addView(lines);
				}

				tiles[i] = new ImageView(getBaseContext());
				tiles[i].setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				tiles[i].setAdjustViewBounds(true);
				tiles[i].setPadding(1, 1, 1, 1);
				tiles[i].setBackgroundColor(Color.WHITE);
				tiles[i].setScaleType(ScaleType.FIT_XY);
				// Slot i shows the piece named by shuffledOrder[i], and its tag "a" + i is what
				// indexOfTag maps back to i.
				tiles[i].setImageBitmap(tileBitmaps[shuffledOrder[i]]);
				tiles[i].setTag("a" + i);
				lines.addView(tiles[i]);			
				tiles[i].setOnClickListener(new PuzzleTileSwapListener(this));				
			}
		} catch (IllegalArgumentException e) {            
			// createBitmap throws IllegalArgumentException when a tile would be 0 pixels wide or
			// high, e.g. more columns than the picture is wide; that error and running out of
			// memory close the activity.
			finish();
		} catch (OutOfMemoryError e) {            
			finish();
		}
	}	

	/**
	 * Checks every slot against the identity order; any piece out of place makes the result false.
	 */
	public final Boolean isSolved() {
		Boolean b = true;
		for (int i = 0; i < columns * rows; i++) {
			if (shuffledOrder[i] != i) {
				b = false;
			}
		}
		return b;
	}

	/**
	 * Both seek bars start at the current columns and rows, and the OK listener receives both bars
	 * to apply the chosen size.
	 */
	public final void showLevelDialog() {
		View changeLevelView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE))
		.inflate(R.layout.main_puzzle_change_level, findViewById(R.id.layout_puzzleLevel));

		TextView seekBarLabelX = changeLevelView.findViewById(R.id.puzzleLevelLabelX);
		seekBarLabelX.setText("Level-X : " + columns);

		SeekBar seekbarX = changeLevelView.findViewById(R.id.puzzleLevelSeekBarX);
		seekbarX.setProgress(columns);
		seekbarX.setOnSeekBarChangeListener(new PuzzleLevelXListener(this, seekbarX, seekBarLabelX));

		TextView seekBarLabelY = changeLevelView.findViewById(R.id.puzzleLevelLabelY);
		seekBarLabelY.setText("Level-Y : " + rows);

		SeekBar seekbarY = changeLevelView.findViewById(R.id.puzzleLevelSeekBarY);
		seekbarY.setProgress(rows);
		seekbarY.setOnSeekBarChangeListener(new PuzzleLevelYListener(this, seekbarY, seekBarLabelY));

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setView(changeLevelView);
		adb.setTitle("Change level :");
		adb.setIcon(android.R.drawable.ic_menu_preferences);
		adb.setPositiveButton(getString(R.string.change_wall_yes), new PuzzleLevelDialogOkListener(this, seekbarX, seekbarY));
		adb.setCancelable(true);
		adb.create().show();
	}	

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_puzzleanimal);

		// Admob ads
		KeyHolder kh = new KeyHolder();        
		LinearLayout layoutAdview = findViewById(R.id.layout_adView);	
		AdView adView = new AdView(this, AdSize.BANNER, kh.getKey());
		adView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
		layoutAdview.addView(adView);	
		adView.loadAd(new AdRequest());

		SharedPreferences settings = getSharedPreferences(getBaseContext().getPackageName(), MODE_PRIVATE);

		// Grid size is saved per package; with no saved values the puzzle starts as 6 columns by 1
		// row.
		columns = settings.getInt(getBaseContext().getPackageName() + "_" + "puzzle_level_x", 6);
		rows = settings.getInt(getBaseContext().getPackageName() + "_" + "puzzle_level_y", 1);
		imageIndex = 0;

		random = new Random();
		menuHandler = new MenuActions();
		imageSet = new AnimalCatalog(this);
		touchEffect = new TouchHighlightListener();

		solveButton = findViewById(R.id.puzzleBtnSol);
		// The solve button gets only a touch listener, PuzzleHoldPreviewListener, and no click
		// listener.
		solveButton.setOnTouchListener(new PuzzleHoldPreviewListener(this));

		changeButton = findViewById(R.id.puzzleBtnChange);
		changeButton.setOnTouchListener(touchEffect);
		changeButton.setOnClickListener(new PuzzleRefreshListener(this));

		nextButton = findViewById(R.id.puzzleBtnSuivant);
		nextButton.setOnTouchListener(touchEffect);
		nextButton.setOnClickListener(new PuzzleNextListener(this));		

		previousButton = findViewById(R.id.puzzleBtnPrecedent);
		previousButton.setOnTouchListener(touchEffect);
		previousButton.setOnClickListener(new PuzzlePreviousListener(this));

		zoomButton = findViewById(R.id.puzzleBtnZoom);
		zoomButton.setOnTouchListener(touchEffect);
		zoomButton.setOnClickListener(new PuzzleOpenZoomListener(this));		

		levelButton = findViewById(R.id.puzzleBtnLevel);
		levelButton.setOnTouchListener(touchEffect);
		levelButton.setOnClickListener(new PuzzleShowLevelListener(this));		

		// Needs columns, rows, imageIndex, random and imageSet set above.
		newGame();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuActions.addMenuItems(menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(final int featureId, final MenuItem item) {
		// Items that MenuActions does not handle fall through to the default handling.
		return menuHandler.handleMenuItem(this, item) ? true : super.onMenuItemSelected(featureId, item);
	}
}
