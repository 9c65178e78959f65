/*
 * Runs a pairs memory game on a grid of image cards whose size comes from a level table. onCreate
 * restores the saved level through setLevel, which sets columns and rows, then wires the buttons
 * and calls newGame. newGame fills cardIds with pairs of catalog images, shuffles slot positions
 * in shuffledOrder, clears matched and rebuilds the board. Card clicks, restart, level change and
 * the win dialog go to listener objects that receive this activity. allMatched and indexOfTag read
 * the same per-card arrays and views.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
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

public class AnimalMemory extends Activity {

	ImageView[] cards;
	Calendar startTime;
	/**
	 * Each array has one slot per card, columns * rows long, and newGame reallocates all of them;
	 * matched holds 0 for a card that is not yet paired.
	 */
	int[] cardIds, shuffledOrder, matched;
	/**
	 * actions counts player moves, is shown in infoView and is reported by showWinDialog;
	 * highlightColor is set to red in onCreate.
	 */
	int rows, columns, actions, highlightColor;
	ImageView selectedCard;
	TextView infoView;
	private LinearLayout board;
	private Random random;
	private int level;	
	private ImageView changeButton, levelButton, downloadButton;
	private AnimalCatalog imageSet;
	private TouchHighlightListener touchEffect;
	private MenuActions menuHandler;
	/**
	 * Level n uses columnsTable[n-1] by rowsTable[n-1], so both tables need maxLevel entries;
	 * level 19 gives 11 x 11, an odd count that setLevel steps down from.
	 */
	private int[] columnsTable = {3, 4, 5, 4, 4, 5, 6, 6, 6, 7, 8, 8, 8, 9, 10, 10, 10, 11, 11, 12, 13, 14, 14, 15, 15};
	private int[] rowsTable = {2, 2, 2, 3, 4, 4, 4, 5, 6, 6, 6, 7, 8, 8, 8, 9, 10, 10, 11, 12, 12, 13, 14, 10, 12};

	private int maxLevel = 25;


	// Shows the number of actions and the elapsed time once the game is won
	static void showWinDialog(final AnimalMemory memory) {
		AlertDialog.Builder adb = new AlertDialog.Builder(memory);
		adb.setTitle("Congratulations !!!");
		adb.setIcon(android.R.drawable.ic_popup_sync);
		String message = "Actions : " + memory.actions + "\n";
		// Elapsed time is whole seconds since newGame stamped startTime, by integer division, e.g.
		// 95400 ms shows 95 s; the button restarts through ResetDialogListener.
		adb.setMessage(message + "Time : "
				+ (Calendar.getInstance().getTimeInMillis() - memory.startTime.getTimeInMillis()) / 1000L + " s");
		adb.setCancelable(true);
		adb.setPositiveButton(memory.getString(R.string.change_wall_yes), new ResetDialogListener(memory));
		adb.show();
	}

	/**
	 * Linear scan over the tags newGame sets ("a" + index); returns the last matching slot, or 0
	 * when no card matches, so a missing tag looks the same as slot 0.
	 */
	public final int indexOfTag(final Object tag) {
		int i = 0;
		for (int x = 0; x < columns * rows; x++) {
			i = cards[x].getTag().equals((String) tag) ? x : i;
		}
		return i;
	}

	/**
	 * Must run after setLevel has fixed an even columns * rows and after onCreate has set
	 * infoView, random and imageSet; it resets the counter and timer and replaces every card array
	 * and view.
	 */
	public final void newGame() {	
		try {
			selectedCard = null;
			actions = 0;
			infoView.setText(""+actions);

			startTime = Calendar.getInstance();
			cards = new ImageView[columns * rows];
			shuffledOrder = new int[columns * rows];
			cardIds = new int[columns * rows];
			matched = new int[columns * rows];

			System.gc();

			for(int i = 0 ; i  < columns * rows && 2*i < imageSet.getCount() ; i+= 2){
				int r = random.nextInt(imageSet.getCount());
				cardIds[i] = imageSet.getAltResId(r);
				cardIds[i + 1] = imageSet.getAltResId(r);			
			}
			// Gives each consecutive pair i, i + 1 the same randomly chosen catalog image, which
			// relies on an even card count; different pairs may draw the same image.
			for(int i = 0 ; i < columns * rows; i+= 2){
				int r = random.nextInt(imageSet.getCount());
				cardIds[i] = imageSet.getAltResId(r);
				cardIds[i + 1] = imageSet.getAltResId(r);			
			}

			for (int x = 0; x < columns * rows; x++) {
				shuffledOrder[x] = x;
				matched[x] = 0;
			}

			// Swaps every position with a random one, so shuffledOrder stays a permutation of 0 ..
			// n-1.
			for (int x = 0; x < columns * rows; x++) {
				final int j = random.nextInt(columns * rows);
				final int tmp = shuffledOrder[x];
				shuffledOrder[x] = shuffledOrder[j];
				shuffledOrder[j] = tmp;
			}

			board = findViewById(R.id.memoryL1);
			board.removeAllViews();

			LinearLayout lines = null;
			// A new horizontal row starts whenever i is a multiple of columns, so with 4 columns
			// cards 0-3 fill the first row and card 4 opens the second; i = 0 always creates lines
			// before it is used.
			for (int i = 0; i < columns * rows; i++) {
				if (i % columns == 0) {
					lines = new LinearLayout(getApplicationContext());
					lines.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
					lines.setOrientation(LinearLayout.HORIZONTAL);
					board.addView(lines);
				}
				cards[i] = new ImageView(getBaseContext());
				cards[i].setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				cards[i].setAdjustViewBounds(true);
				// Every card starts with the same memory_cache image, and its tag "a" + i is what
				// indexOfTag maps back to i.
				cards[i].setImageResource(R.drawable.memory_cache);
				cards[i].setTag("a" + i);			
				lines.addView(cards[i]);			
				cards[i].setOnClickListener(new CardClickListener(this));			
			}
		} catch (IllegalArgumentException e) {            
			// A layout error or running out of memory while building the board closes the
			// activity.
			finish();
		} catch (OutOfMemoryError e) {            
			finish();
		}
		System.gc();
	}

	/**
	 * Clamps the request to 1 .. maxLevel and stores it before the table lookup, then steps down
	 * while the card count is odd, since pairs need an even count; e.g. 19 gives 11 x 11 = 121, so
	 * level becomes 18 with 11 x 10 = 110 while 19 stays stored.
	 */
	public final void setLevel(final int i) {
		level = i;
		if (level <= 0)
			level = 1;
		if (level > maxLevel)
			level = maxLevel;

		SharedPreferences settings = getSharedPreferences(getBaseContext().getPackageName(), MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(getBaseContext().getPackageName() + "_" + "memory_level", level);
		editor.commit();

		columns = columnsTable[level - 1];
		rows = rowsTable[level - 1];

		while (columns * rows % 2 == 1 && level > 1) {        
			level--;
			columns = columnsTable[level - 1];
			rows = rowsTable[level - 1];
		}
		if (columns * rows % 2 == 1) {        
			level = 4;
			columns = 4;
			rows = 3;
		}
	}

	/**
	 * True only when no slot in matched is still 0; an empty grid counts as all matched.
	 */
	public final Boolean allMatched() {
		Boolean b = true;
		for (int i = 0; i < columns * rows; i++) {
			if (matched[i] == 0) {
				b = false;
			}
		}
		return b;
	}

	/**
	 * The seek bar runs from 0 to maxLevel and starts at the current level; LevelSeekListener
	 * receives the label to update and LevelDialogListener receives the bar for the confirm
	 * button.
	 */
	public final void showLevelDialog() {
		View changeLevelView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE))
		.inflate(R.layout.main_memory_change_level, findViewById(R.id.layout_memoryLevel));

		TextView seekBarLabel = changeLevelView.findViewById(R.id.memoryLevelLabel);
		seekBarLabel.setText("Level : " + level);

		SeekBar seekbar = changeLevelView.findViewById(R.id.memoryLevelSeekBar);
		seekbar.setMax(maxLevel);
		seekbar.setProgress(level);
		seekbar.setOnSeekBarChangeListener(new LevelSeekListener(this, seekbar, seekBarLabel));

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setView(changeLevelView);
		adb.setTitle("Change level :");
		adb.setIcon(android.R.drawable.ic_menu_preferences);
		adb.setPositiveButton(getString(R.string.change_wall_yes), new LevelDialogListener(this, seekbar));
		adb.setCancelable(true);
		adb.create().show();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_memoryanimal);

		// Admob ads
		KeyHolder kh = new KeyHolder();        
		LinearLayout layoutAdview = findViewById(R.id.layout_adView);	
		AdView adView = new AdView(this, AdSize.BANNER, kh.getKey());
		adView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
		layoutAdview.addView(adView);
		adView.loadAd(new AdRequest());

		SharedPreferences settings = getSharedPreferences(getBaseContext().getPackageName(), MODE_PRIVATE);
		// Defaults to level 4 when nothing was saved; setLevel then validates it and sets the
		// columns and rows that newGame depends on.
		level = settings.getInt(getBaseContext().getPackageName() + "_" + "memory_level", 4);
		setLevel(level);

		highlightColor = Color.RED;
		random = new Random();
		menuHandler = new MenuActions();
		imageSet = new AnimalCatalog(this);
		touchEffect = new TouchHighlightListener();

		changeButton = findViewById(R.id.memoryBtnChange);
		changeButton.setOnTouchListener(touchEffect);		
		changeButton.setOnClickListener(new MemoryRestartListener(this));

		levelButton = findViewById(R.id.memoryBtnLevel);
		levelButton.setOnTouchListener(touchEffect);
		levelButton.setOnClickListener(new MemoryShowLevelListener(this));

		downloadButton = findViewById(R.id.memoryBtnDownload);
		downloadButton.setOnTouchListener(touchEffect);			
		downloadButton.setOnClickListener(new MemoryDownloadListener(this));

		infoView = findViewById(R.id.memoryInfo);
		infoView.setText("0");

		// Called last because it uses infoView, random and imageSet set above.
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
