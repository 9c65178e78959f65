/*
 * Drives the ZoomImage activity under Robolectric. Each test opens it with a picture index or
 * none, waits for the background load, then clicks buttons and checks the shown bitmap, the tint
 * filter, the toast, the wallpaper or the share. Loading is asynchronous, so open and zoomStep
 * both poll loadSemaphore and idle the main looper before any assertion. The wallpaper test also
 * swaps in RecordingWallpaperManager.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import com.quanofen.animal.amazonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageTest {
	private ZoomImage zoom;

	/**
	 * A null picture leaves the extra out, so the activity's default index is what gets tested.
	 */
	private void open(Integer picture) throws InterruptedException {
		Intent intent = new Intent();
		if (picture != null) {
			intent.putExtra("id_zoom_image", picture.intValue());
		}
		zoom = Robolectric.buildActivity(ZoomImage.class, intent).setup().get();
		waitForLoad();
	}

	private void waitForLoad() throws InterruptedException {
		// Zero permits is read as a load still running; the loop polls up to 500 times at 10 ms
		// and stops as soon as a permit is back.
		for (int i = 0; i < 500 && zoom.loadSemaphore.availablePermits() == 0; i++) {
			Thread.sleep(10);
		}
		// Idling runs what the loader posted to the main thread, such as closing the progress
		// dialog checked next.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(zoom.progressDialog.isShowing());
	}

	private Drawable zoomStep(int button) throws InterruptedException {
		zoom.findViewById(button).performClick();
		waitForLoad();
		// The new drawable is returned so callers can tell by identity whether the step changed
		// the picture.
		return zoom.zoomedImage.getDrawable();
	}

	@Test
	public void showsThePictureFittedAndRotated() throws Exception {
		open(5);
		Bitmap source = BitmapFactory.decodeResource(zoom.getResources(), R.drawable.fa000005);
		Bitmap shown = ((BitmapDrawable) zoom.zoomedImage.getDrawable()).getBitmap();
		// Fitted to the 320 x 470 screen: level 2, 1.17^2 of the picture, turned a quarter.
		assertEquals(Math.round(source.getHeight() * 1.3689f), shown.getWidth(), 1);
		// Width and height cross over because of the quarter turn; the delta of 1 allows for
		// rounding.
		assertEquals(Math.round(source.getWidth() * 1.3689f), shown.getHeight(), 1);
		assertEquals(Color.BLACK, ((ColorDrawable) zoom.findViewById(R.id.tint1).getBackground()).getColor());
		zoom.findViewById(R.id.zoomBtnAuthor).performClick();
		// The author button toasts the same credits text that AnimalCatalog builds for index 5.
		assertEquals(new AnimalCatalog(zoom).getShareText(5), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutExtraTheFirstPictureShows() throws Exception {
		open(null);
		assertEquals(0, zoom.imageId);
		zoom.findViewById(R.id.zoomBtnAuthor).performClick();
		assertEquals(new AnimalCatalog(zoom).getShareText(0), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void zoomStepsByOneLevelAndStopsAtItsBounds() throws Exception {
		open(0);
		int width = ((BitmapDrawable) zoom.zoomedImage.getDrawable()).getBitmap().getWidth();
		Drawable larger = zoomStep(R.id.zoomBtnZoomIn);
		// One step in multiplies the width by 1.17, within 2 pixels.
		assertEquals(width * 1.17f, ((BitmapDrawable) larger).getBitmap().getWidth(), 2f);
		int steps = 0;
		Drawable shown = larger;
		// Zooms out until a step hands back the very same drawable, which marks the lower bound;
		// each changed drawable counts as one step.
		for (Drawable next = zoomStep(R.id.zoomBtnZoomOut); next != shown; next = zoomStep(R.id.zoomBtnZoomOut)) {
			shown = next;
			steps++;
		}
		// From level 3 down to -9: level -10 is the bound and leaves the picture as it was.
		assertEquals(12, steps);
		// At the bound, zooming out again keeps the same drawable, while zooming in builds a new
		// one.
		assertSame(shown, zoomStep(R.id.zoomBtnZoomOut));
		assertNotSame(shown, zoomStep(R.id.zoomBtnZoomIn));
	}

	@Test
	public void tintsColourThePictureAndFrameTheChoice() throws Exception {
		open(0);
		zoom.findViewById(R.id.tint3).performClick();
		assertEquals(new PorterDuffColorFilter(0x60FFFF44, PorterDuff.Mode.SRC_ATOP), zoom.zoomedImage.getColorFilter());
		// The chosen tint's frame turns white and the one chosen before goes back to black.
		assertEquals(Color.WHITE, ((ColorDrawable) zoom.findViewById(R.id.tint3).getBackground()).getColor());
		assertEquals(Color.BLACK, ((ColorDrawable) zoom.findViewById(R.id.tint0).getBackground()).getColor());
		zoom.findViewById(R.id.tint0).performClick();
		assertNull(zoom.zoomedImage.getColorFilter());
		assertEquals(Color.BLACK, ((ColorDrawable) zoom.findViewById(R.id.tint3).getBackground()).getColor());
		assertEquals(Color.WHITE, ((ColorDrawable) zoom.findViewById(R.id.tint0).getBackground()).getColor());
	}

	@Test
	@Config(shadows = RecordingWallpaperManager.class)
	public void wallpaperSetsThisPicture() throws Exception {
		// The bitmap given to the wallpaper manager must match a fresh decode of the resource,
		// pixel for pixel, so no zoom, turn or tint is applied to it.
		open(9);
		zoom.findViewById(R.id.zoomBtnSetWallpaper).performClick();
		assertTrue(RecordingWallpaperManager.acceptAndWait().sameAs(
				BitmapFactory.decodeResource(zoom.getResources(), R.drawable.fa000009)));
	}

	@Test
	public void shareSharesThisPicture() throws Exception {
		open(12);
		// External storage is reported as mounted before sharing; the result itself is checked by
		// MainAnimalTest.assertShared.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		zoom.findViewById(R.id.zoomBtnShare).performClick();
		MainAnimalTest.assertShared(zoom, 12);
	}

	@Test
	public void closeFinishesAndBackDoesNothing() throws Exception {
		open(0);
		// Back is consumed, since onKeyDown returns true, yet the activity stays open; only the
		// close button finishes it.
		assertTrue(zoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(zoom.isFinishing());
		zoom.findViewById(R.id.zoomBtnClose).performClick();
		assertTrue(zoom.isFinishing());
	}
}
