/*
 * Shows one catalog animal picture at a time, steps through the catalog with wrap-around, plays
 * one of five level sounds, and opens the other screens and actions through listener objects that
 * call back into this activity's package-private fields and methods. currentIndex is the shared
 * position: changeAnimal updates it, and the share, wallpaper and info actions read it when they
 * run. player holds the current MediaPlayer; playSound releases the old one before creating the
 * next, and onPrepared starts it. onCreate must create touchHandler and toast before setupViews
 * and showCurrentInfo use them.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.catalog.DefaultAmounts;
import com.quanofen.animal.catalog.KeyHolder;

public class MainAnimal extends Activity implements MediaPlayer.OnPreparedListener {
	
	// ==================
	// Variables
	// ==================
	// general
	private MenuActions menuHandler;
	/**
	 * One instance is shared by every image button, so it must exist before setupViews attaches
	 * it.
	 */
	private TouchHighlightListener touchHandler; // Controller for highlighting icons
	/**
	 * A single Toast reused by showCurrentInfo through setText, so each new info message replaces
	 * the text instead of queueing another toast.
	 */
	private Toast toast;
	
	// sound
	boolean paused = false;
	boolean muted = false;
	/**
	 * Indexes soundIds in initializePlayer, so it must stay within 0..optionCount-1.
	 */
	int selectedLevel = 0;
	int lastLevel = 0;
	MediaPlayer player = null;
	/**
	 * Set by changeAnimal after the first non-zero step on a verified catalog, so the verification
	 * check runs at most until then.
	 */
	boolean finishRequested = false;

	// animal detail
	private DefaultAmounts durations;
	/**
	 * Must not exceed the lengths of radioIds and soundIds (five each): setupViews indexes
	 * radioIds with it, and onPrepared asks durations for that many amounts.
	 */
	private int optionCount = 5; // amount of levels
	private RadioButton[] radioButtons; // the selection radio buttons
	AnimalCatalog animalData;
	
	// ( text id - sound id )
	Integer [] titleIds = { R.string.titre_c0, R.string.titre_c1, R.string.titre_c2, R.string.titre_c3, R.string.titre_c4 };
	/**
	 * Indexed by level; entry i is the sound for the level whose title is titleIds[i].
	 */
	Integer [] soundIds = { R.raw.s0, R.raw.s1, R.raw.s2, R.raw.s3, R.raw.s4 };
	private Integer[] radioIds = { R.id.radio_a, R.id.radio_b, R.id.radio_c, R.id.radio_d, R.id.radio_e };
	/**
	 * Kept in 0..count-1 by changeAnimal's wrap-around; listeners read it at click time, so they
	 * follow later page changes.
	 */
	int currentIndex = 0; // the current animal in the main animal array

	// views per page
	TextView 	titleView;
	ImageView 	animalImage; // The animal image
	private ImageView 	zoomButton;
	private ImageView 	gameButton, downloadButton;
	private ImageView	leftButton, rightButton;
	private ImageView wallpaperButton;
	private ImageView shareButton;
	private ImageView docButton;
	
	// ==================
	// Private helper methods
	// ==================

	private void setupViews() {
		// Set view elements
		titleView = findViewById(R.id.titreBruitage);
		
		zoomButton = findViewById(R.id.buttonzoom);
		zoomButton.setOnTouchListener(touchHandler);
		zoomButton.setOnClickListener(new ZoomClickListener(this));
		
		wallpaperButton = findViewById(R.id.buttonSetWallpaper);
		wallpaperButton.setOnTouchListener(touchHandler);
		wallpaperButton.setOnClickListener(new MainWallpaperListener(this));
		
		animalImage = findViewById(R.id.animal);
		animalImage.setOnClickListener(new MainInfoListener(this));
		
		// Each radio button gets its own LevelSelectListener bound to this activity.
		radioButtons = new RadioButton[optionCount];
		for(int i = 0; i < optionCount; i++) {
			radioButtons[i] = findViewById(radioIds[i]);
			radioButtons[i].setOnClickListener(new LevelSelectListener(this));
		}
		
		docButton = findViewById(R.id.buttondocanimal);
		docButton.setOnTouchListener(touchHandler);
		docButton.setOnClickListener(new OpenDocListener(this));
		
		gameButton = findViewById(R.id.mainBtGame);
		gameButton.setOnTouchListener(touchHandler);
		gameButton.setOnClickListener(new OpenGamesListener(this));
		
		downloadButton = findViewById(R.id.mainBtDownload);
		downloadButton.setOnTouchListener(touchHandler);
		downloadButton.setOnClickListener(new MainDownloadListener(this));
		
		leftButton = findViewById(R.id.buttonFGauche);
		leftButton.setOnTouchListener(touchHandler);
		leftButton.setOnClickListener(new PreviousPageListener(this));
		
		rightButton = findViewById(R.id.buttonFDroite);
		rightButton.setOnTouchListener(touchHandler);
		rightButton.setOnClickListener(new NextPageListener(this));
		
		shareButton = findViewById(R.id.mainanimal_buttonshare);
		shareButton.setOnTouchListener(touchHandler);
		shareButton.setOnClickListener(new ShareButtonListener(this));
	}
	
	/**
	 * An empty share text shows nothing; otherwise the shared toast is updated and shown again.
	 */
	final void showCurrentInfo() {
		String msgTxt = animalData.getShareText(currentIndex);
		// Show info toast
		if(msgTxt.length() > 0) {
			toast.setText(msgTxt);
			toast.show();
		}
	}
	
	final void setAsWallpaper() {
		new WallpaperChanger(this).changeWallpaper(this.currentIndex);
	}
	
	/**
	 * level indexes soundIds, so it must be 0..4. stop() can throw IllegalStateException when the
	 * player is not in a stoppable state; that is swallowed so release() still runs and the old
	 * player is always dropped.
	 */
	final void playSound(int level) {
		// Stop and release the previous sound
		if(this.player != null) {
			try {
				this.player.stop();
			} catch (IllegalStateException e) {
			}
			this.player.release();
			this.player = null;
		}
		// create can return null; player then stays null and no prepared listener is attached, so
		// nothing plays.
		this.player = MediaPlayer.create(this.getApplicationContext(), this.soundIds[level]);
		if(this.player != null) {
			this.player.setOnPreparedListener(this);
		}
	}
	
	/**
	 * Called after stop() threw: releases that player and builds a new one for the level in
	 * selectedLevel without starting it, so the next tap on that level plays it again.
	 */
	final void initializePlayer() {
		if(this.player != null) {
			this.player.release();
		}
		this.player = MediaPlayer.create(this.getApplicationContext(), this.soundIds[this.selectedLevel]);
	}
	
	/**
	 * step is added with wrap-around. Example with 10 animals: from 0 with step -1, (0+10-1)%10 =
	 * 9; from 9 with step +1, (9+10+1)%10 = 0. Adding count keeps the dividend non-negative for
	 * steps down to -count, because Java's % keeps the dividend's sign. An empty catalog makes %
	 * throw ArithmeticException. Step 0 just reloads the current picture.
	 */
	final void changeAnimal(int step) { // Step is the offset from the current animal
		System.gc();
		int count = this.animalData.getCount();
		// Only a real page change triggers this: an unverified catalog ends the activity, while a
		// verified one sets finishRequested so the check is skipped from then on.
		if(step != 0 && !this.finishRequested) {
			if(!this.animalData.isVerified()) {
				this.finish();
			} else {
				this.finishRequested = true;
			}
		}
		this.currentIndex = (this.currentIndex + count + step) % count;
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
							this.animalData.getResId(this.currentIndex));
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			drawable.setAntiAlias(true);
			this.animalImage.setImageDrawable(drawable);
			this.showCurrentInfo();
		} catch (IllegalArgumentException er) {
			Toast.makeText(getBaseContext(), "!", Toast.LENGTH_SHORT).show();
		} catch (OutOfMemoryError er2) {
			// Out of memory restores the previous index with the same wrap formula, e.g. 10
			// animals, step +1 from 9 left index 0, and (0+10-1)%10 = 9.
			Toast.makeText(getBaseContext(), "!", Toast.LENGTH_SHORT).show();
			// Go back to the previous animal
			this.currentIndex = (this.currentIndex + count - step) % count;
		}
		System.gc();
	}
	
	
	// ==================
	// Override methods
	// ==================
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_mainanimal);
        

        // The banner goes into the layout_adView container of the inflated layout, so
        // setContentView must come first.
        KeyHolder holder = new KeyHolder();
        LinearLayout layout = findViewById(R.id.layout_adView);
        AdView adView = new AdView(this, AdSize.BANNER, holder.getKey());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
        						(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        adView.setLayoutParams(params);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
        this.durations = new DefaultAmounts();
        this.menuHandler = new MenuActions();
        this.animalData = new AnimalCatalog(this); // The shared data
        this.touchHandler = new TouchHighlightListener();
        this.toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Runs last because it attaches touchHandler, which must already be built.
        this.setupViews();
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuActions.addMenuItems(menu);
		
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		switch(keyCode) {
			// Back is consumed here: any sound is stopped and released before finishing, a failing
			// stop is ignored so release still runs, and other keys fall through to the default
			// handling.
			case KeyEvent.KEYCODE_BACK:
				// If playing sound cut it
				if(this.player != null) {
					try {
						this.player.stop();
					} catch (IllegalStateException e) {
					}
					this.player.release();
				}
				// Exit
				this.finish();
				result = true;
			break;
		}
		
		if(!result) result = super.onKeyDown(keyCode, event);
		
		return result;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		// Items the shared MenuActions handler recognises stop here; anything else goes to the
		// default handling.
		if(this.menuHandler.handleMenuItem(this, item)) {
			return true;
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		// Set when the sound's length lies strictly within 1500 ms of any of the optionCount
		// default amounts; e.g. an amount of 4000 accepts 2501 to 5499 ms.
		boolean onlyAnimals = false;
		int i = 0;
		
		if(this.player != null) {
		
			for(; i < this.optionCount; i++) {
				if(	this.player.getDuration() > this.durations.getAmount(i) - 1500 &&
					this.player.getDuration() < this.durations.getAmount(i) + 1500){
					onlyAnimals = true;
				}
			}
			if(!onlyAnimals) {
				this.finish();
			}
				
			// If start fails, the reference is cleared without release, so the next playSound
			// creates a fresh player.
			try {
				this.player.start();
			} catch(IllegalStateException e) {
				this.player = null;
			}
		}
	}
}
