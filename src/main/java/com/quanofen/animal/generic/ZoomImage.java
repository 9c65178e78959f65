/*
 * Full-screen viewer for one catalog picture, chosen by the "id_zoom_image" extra (0 when
 * missing). onCreate decodes the source bitmap, picks a starting zoom level that fits the screen,
 * and starts a ZoomImageLoadThread behind a non-cancelable spinner. zoomBy builds scaled, rotated
 * copies into scaledDrawable, and showScaledImage puts the latest one on screen. loadImage takes
 * loadSemaphore's single permit before each load, so a second load blocks until the permit is
 * given back. Eight swatches apply colour filters to the picture, the other buttons zoom, share,
 * set the wallpaper, show credits or close, and the back key is swallowed.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.catalog.KeyHolder;

import java.util.concurrent.Semaphore;

public class ZoomImage extends Activity {
	// ==================
	// Variables
	// ==================
	final Handler handler = new Handler();
	final Runnable updater = new ZoomImageRefreshTask(this);
	/**
	 * Replaced with a new dialog on every loadImage call.
	 */
	ProgressDialog progressDialog;
	/**
	 * Latest successful zoomBy result; null until the first success, and showScaledImage does
	 * nothing while it is null.
	 */
	BitmapDrawable scaledDrawable = null;
	
	// view elements
	private ImageView[] tintViews;
	/**
	 * Must match the lengths of tintIds and tintColors, eight each.
	 */
	int tintCount = 8;
	/**
	 * Index into tintViews; 0 means no colour filter on the picture.
	 */
	private int selectedTint = 0;
	int[] tintIds = {
			R.id.tint0, R.id.tint1, R.id.tint2, R.id.tint3,
			R.id.tint4, R.id.tint5, R.id.tint6, R.id.tint7 };
	/**
	 * Packed ARGB ints applied with SRC_ATOP; entry 0 only colours its own swatch, because
	 * selecting tint 0 clears the picture's filter.
	 */
	private int[] tintColors = {
					Color.WHITE, 0x6000FF00, 0x600000FF, 0x60FFFF44,
					0x6033FF88, 0x904682B4, 0x60FF00FF, 0x60FF3344 };
	
	private MenuActions menuHandler;
	private AnimalCatalog animalData;
	private TouchHighlightListener touchHandler;

	ImageView zoomedImage;
	private ImageView closeButton; // the close button
	private TextView authorView; // the author info button
	private ImageView zoomInButton, zoomOutButton;
	private ImageView wallpaperButton;
	private ImageView shareButton;
	
	private Bitmap sourceBitmap;
	private int imageWidth, imageHeight;
	
	// the ratios for zooming
	private int zoomLevel = -8;
	private float zoomStep = 1.17f;
	/**
	 * Lowered by zoomBy when a bitmap at some level cannot be built.
	 */
	private int maxZoom = 12;
	private int minZoom = -10;
	
	/**
	 * One permit: loadImage takes it before starting a loader.
	 */
	Semaphore loadSemaphore;
	private ZoomImageLoadThread loader;
	
	/**
	 * Catalog index of the picture; also used for sharing, the wallpaper and the credits text.
	 */
	int imageId = 0; // The image to load
	
	// ==================
	// Private helper methods
	// ==================

	final void selectTint(int sel) {
		// If the tint isn't active, highlight and activate it
		if(sel != this.selectedTint) {
			this.tintViews[this.selectedTint].setBackgroundColor(Color.BLACK);
			this.selectedTint = sel;
			this.tintViews[this.selectedTint].setBackgroundColor(Color.WHITE);
			if(sel != 0) {
				this.zoomedImage.setColorFilter(this.tintColors[sel],PorterDuff.Mode.SRC_ATOP);
			} else {
				this.zoomedImage.clearColorFilter();
			}
		}
	}
	
	/**
	 * CENTER shows the bitmap at its own size, so the zoom comes only from the scaled bitmap.
	 */
	final void showScaledImage() {
		if(this.scaledDrawable != null) {
			this.zoomedImage.setImageDrawable(this.scaledDrawable);
			this.zoomedImage.setScaleType(ImageView.ScaleType.CENTER);
		}
	}
	
	/**
	 * zoomBy turns the picture 270 degrees, so screen height is compared with image width and
	 * screen width with image height. Each loop stops at the first level where that side reaches
	 * the screen, kept within minZoom+1..maxZoom-1, the levels zoomBy builds, and the smaller
	 * level is kept. Example: height 800 and width 400 need 1.17^a >= 2, which gives a = 5.
	 */
	private void fitZoomToScreen() {
		int aH = this.minZoom + 1;
		int aW = this.minZoom + 1;
		// Get display dimensions
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Find maximum zoom level for height
		while(displayMetrics.heightPixels > this.imageWidth * Math.pow(this.zoomStep, aH) && aH < this.maxZoom - 1) {
			aH++;
		}
		// Find for width
		while(displayMetrics.widthPixels > this.imageHeight * Math.pow(this.zoomStep, aW) && aW < this.maxZoom - 1) {
			aW++;
		}
		// Select the smaller level
		if(aH > aW) this.zoomLevel = aW; 
		else this.zoomLevel = aH;
	}
	
	/**
	 * scale is the level step handed to the loader. acquire blocks the calling thread while
	 * another load holds the permit; an interrupt is only logged and the load goes ahead anyway.
	 */
	final void loadImage(int scale) { // Load new image data
		try {
			this.loadSemaphore.acquire();
		} catch(InterruptedException er) {
			er.printStackTrace();
		}
		this.loader = new ZoomImageLoadThread(this);
		this.loader.setScale(scale);
		// A new spinner for each load; being non-cancelable, the user cannot dismiss it while the
		// loader runs.
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage("Loading...");
		this.progressDialog.setCancelable(false);
		this.progressDialog.show();
		this.loader.start();
	}
	
	/**
	 * Moves zoomLevel by scale and clamps it to minZoom..maxZoom; landing on either bound returns
	 * false with no new bitmap, so bitmaps are only built for levels minZoom+1..maxZoom-1.
	 * Example: at 11 with maxZoom 12, +1 clamps to 12 and returns false.
	 */
	final boolean zoomBy(int scale) { // Zooms the image when possible
													// Scale is a positive or negative level
		Bitmap bitmap = null;
		boolean ok = true;
		float zDesired;
		Matrix matrix;
		
		System.gc();
		this.zoomLevel += scale;
		// If desired dimensions exceed boundaries reduce level
		if(this.zoomLevel >= this.maxZoom) {
			this.zoomLevel = this.maxZoom;
			ok = false;
		}
		// If desired dimensions drop below boundaries increase level
		if(this.zoomLevel <= this.minZoom) {
			this.zoomLevel = this.minZoom;
			ok = false;
		}
		// If the dimensions are acceptable
		if(ok) {
			// Get zoom value
			zDesired = (float)Math.pow(this.zoomStep, this.zoomLevel);
			// Make bitmap
			try {
				matrix = new Matrix();
				matrix.postScale(zDesired, zDesired);
				// Scaling first and then turning by 270 degrees swaps width and height on screen,
				// which is why fitZoomToScreen compares them crosswise.
				matrix.postRotate(270f);
				bitmap = Bitmap.createBitmap(	this.sourceBitmap, 0, 0,
												this.imageWidth, this.imageHeight,
												matrix, true);
			} catch (IllegalArgumentException er) {
				ok = false;
				this.maxZoom = this.zoomLevel-scale;
			} catch (OutOfMemoryError er2) {
				ok = false;
				this.maxZoom = this.zoomLevel-scale;
			}
			// Create drawable for bitmap
			if(ok) {
				// Replaced only on success, so a failed zoom leaves the previous drawable in
				// place.
				this.scaledDrawable = new BitmapDrawable(bitmap);
				this.scaledDrawable.setAntiAlias(true);
			}
			System.gc();
		}
		
		System.gc();
		return ok;
	}
	
	final void setAsWallpaper() {
		new WallpaperChanger(this).changeWallpaper(this.imageId);
	}
	
	final void shareCurrentImage() {
		new ShareImageHelper(this).shareImage(this.imageId);
	}
	
    public final void showImageInfo() {

		// An empty share text shows no toast.
		String str = this.animalData.getShareText(this.imageId);
		if(str.length() > 0) {
			Toast.makeText(getBaseContext(), str, Toast.LENGTH_SHORT).show();
		}
    }
    
	
	// ==================
	// Override methods
	// ==================
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_zoomimage);

        KeyHolder holder = new KeyHolder();
        LinearLayout layout = findViewById(R.id.layout_adView);
        AdView adView = new AdView(this, AdSize.BANNER, holder.getKey());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
        						(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        adView.setLayoutParams(params);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
        this.loadSemaphore = new Semaphore(1);
        this.menuHandler = new MenuActions();
        this.animalData = new AnimalCatalog(this); // The shared data
        this.touchHandler = new TouchHighlightListener();
        
        // Get information passed from other views
        final Bundle content = getIntent().getExtras();
        if(content != null) {
        	imageId = content.getInt("id_zoom_image", 0);
        }
        // Set up views
        this.zoomedImage = findViewById(R.id.zoomImage);
        System.gc();
        
        try {
        	// A picture that cannot be decoded closes the screen before any button is wired.
        	sourceBitmap = BitmapFactory.decodeResource(this.getResources(), this.animalData.getResId(imageId));
        } catch(IllegalArgumentException er) {
        	this.finish();
        	return;
        } catch(OutOfMemoryError er2) {
        	this.finish();
        	return;
        }
        // Get image dimensions
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();
        
        // Load control buttons
        this.closeButton = findViewById(R.id.zoomBtnClose);
        this.closeButton.setOnTouchListener(this.touchHandler);
        this.closeButton.setOnClickListener(new ZoomImageCloseListener(this));
        this.authorView = findViewById(R.id.zoomBtnAuthor);
        this.authorView.setOnClickListener(new ZoomImageInfoListener(this));
        this.zoomInButton = findViewById(R.id.zoomBtnZoomIn);
        this.zoomInButton.setOnTouchListener(this.touchHandler);
        this.zoomInButton.setOnClickListener(new ZoomImageZoomInListener(this));
        this.zoomOutButton = findViewById(R.id.zoomBtnZoomOut);
        this.zoomOutButton.setOnTouchListener(this.touchHandler);
        this.zoomOutButton.setOnClickListener(new ZoomImageZoomOutListener(this));
        this.wallpaperButton = findViewById(R.id.zoomBtnSetWallpaper);
        wallpaperButton.setOnTouchListener(touchHandler);
        wallpaperButton.setOnClickListener(new ZoomImageWallpaperListener(this));
        this.shareButton = findViewById(R.id.zoomBtnShare);
        shareButton.setOnTouchListener(touchHandler);
        shareButton.setOnClickListener(new ZoomImageShareListener(this));
        // Load color selector
        this.tintViews = new ImageView[tintCount];
        // Each swatch is filtered with its own colour so it previews that tint.
        for(int i = 0 ; i < this.tintCount ; i++) {
        	this.tintViews[i] = findViewById(tintIds[i]);
        	this.tintViews[i].setColorFilter(this.tintColors[i], PorterDuff.Mode.SRC_ATOP);
        	this.tintViews[i].setOnClickListener(new ZoomImageTintListener(this));
        }

        // Fit image to screen size
        this.fitZoomToScreen();
        // Load picture
        this.loadImage(0);
        
        // selectedTint starts at 0, so selectTint(0) alone would do nothing; going through 1 first
        // frames swatch 0 in white, blackens swatch 1 and clears the picture's filter.
        this.selectTint(1);
        this.selectTint(0);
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
			// Back is consumed and does nothing, so the screen is left through its other controls.
			case KeyEvent.KEYCODE_BACK:
				// Do nothing
				result = true;
			break;
		}
		
		if(!result) result = super.onKeyDown(keyCode, event);
		
		return result;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    if(this.menuHandler.handleMenuItem(this, item)) {
	    	return true;
	    }
	    return super.onMenuItemSelected(featureId, item);
	}
}
