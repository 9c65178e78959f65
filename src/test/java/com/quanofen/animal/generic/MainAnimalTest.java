/*
 * Robolectric tests for MainAnimal, the browsing screen. It steps through catalogue pictures with
 * wraparound, shows credits in a toast, plays one sound per radio button through a MediaPlayer,
 * sets a wallpaper after a confirm dialog, shares a copied picture, and opens the zoom, doc, games
 * and store screens. Tests that browse set finishRequested first, because a first step without it
 * finishes the screen. Sound lengths come from a media info provider, and the main looper is idled
 * so that players start.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.quanofen.animal.amazonia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainAnimalTest {
	private MainAnimal main;

	/** A player whose stop() fails once, as a device's player in a bad state does. */
	@Implements(MediaPlayer.class)
	public static class FailingStopPlayer extends ShadowMediaPlayer {
		/**
		 * Static, so it is shared across all player instances and across tests that use this
		 * shadow.
		 */
		static boolean failNextStop;

		@Implementation
		@Override
		protected void _stop() {
			if (failNextStop) {
				failNextStop = false;
				throw new IllegalStateException("stop");
			}
			// Any other stop follows the normal shadow behaviour.
			super._stop();
		}
	}

	@Before
	public void start() {
		main = Robolectric.buildActivity(MainAnimal.class).setup().get();
	}

	static void soundLength(int millis) {
		// Every media source then reports this duration in milliseconds: 1200 plays normally,
		// while 9500 is treated as an unknown length and closes the screen.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
	}

	static void idle() {
		// Runs the tasks posted to the main thread, such as starting a prepared player.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		main.findViewById(id).performClick();
	}

	private Bitmap shownPicture() {
		return ((BitmapDrawable) ((ImageView) main.findViewById(R.id.animal)).getDrawable()).getBitmap();
	}

	@Test
	public void firstStepRunsTheIntegrityCheckAndPlaceholderArtFailsIt() {
		// Without finishRequested, the first step runs the check and finishes the activity when it
		// does not pass.
		click(R.id.buttonFDroite);
		assertTrue(main.isFinishing());
	}

	@Test
	public void browsingWrapsAtBothEndsAndShowsTheCredits() {
		main.finishRequested = true;
		// Left from picture 0 wraps to the last one, 48; two rights then go 48, 0, 1.
		click(R.id.buttonFGauche);
		assertEquals(48, main.currentIndex);
		assertTrue(shownPicture().sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.fa000048)));
		// Each step shows the new picture's share text in a toast.
		assertEquals(main.animalData.getShareText(48), ShadowToast.getTextOfLatestToast());
		click(R.id.buttonFDroite);
		click(R.id.buttonFDroite);
		assertEquals(1, main.currentIndex);
		assertFalse(main.isFinishing());
	}

	@Test
	public void tappingThePictureShowsItsCredits() {
		click(R.id.animal);
		String text = ShadowToast.getTextOfLatestToast();
		// The credits give the title, Latin name, author and license, one per line.
		assertEquals("Jaguar\nPanthera onca\nAuthor: Placeholder art made for this project\n"
				+ "License: CC0 1.0, public domain", text);
	}

	@Test
	public void levelPlaysItsSoundAndTappingItAgainStops() {
		soundLength(1200);
		// radio_c plays s2, and the idle is what lets the player start.
		click(R.id.radio_c);
		idle();
		assertEquals(R.raw.s2, shadowOf(main.player).getSourceResId());
		assertTrue(main.player.isPlaying());
		// Tapping the button of the sound that is playing stops it; a third tap starts it again.
		click(R.id.radio_c);
		assertFalse(main.player.isPlaying());
		click(R.id.radio_c);
		idle();
		assertTrue(main.player.isPlaying());
		// Choosing another button switches the player's source to that button's sound, here s4.
		click(R.id.radio_e);
		idle();
		assertEquals(R.raw.s4, shadowOf(main.player).getSourceResId());
		assertFalse(main.isFinishing());
	}

	@Test
	@Config(shadows = FailingStopPlayer.class)
	public void whenStopFailsThePlayerIsRebuiltWithoutPlaying() {
		soundLength(1200);
		click(R.id.radio_b);
		idle();
		MediaPlayer failed = main.player;
		// The flag is set after the first play, so only the stop on the second tap throws.
		FailingStopPlayer.failNextStop = true;
		click(R.id.radio_b);
		idle();
		// When stop fails, the old player is released, reaching END, and a new one is built on the
		// same sound but not started until the next tap.
		assertNotSame(failed, main.player);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(failed).getState());
		assertEquals(R.raw.s1, shadowOf(main.player).getSourceResId());
		assertFalse(main.player.isPlaying());
		click(R.id.radio_b);
		idle();
		assertTrue(main.player.isPlaying());
	}

	@Test
	public void aSoundOfUnknownLengthClosesTheScreen() {
		soundLength(9500);
		click(R.id.radio_a);
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	@Config(shadows = RecordingWallpaperManager.class)
	public void wallpaperIsSetAfterConfirmation() throws Exception {
		click(R.id.buttonSetWallpaper);
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message.contains("Author: Placeholder art made for this project"));
		assertTrue(message.contains("License: CC0 1.0, public domain"));
		assertTrue(RecordingWallpaperManager.acceptAndWait().sameAs(
				BitmapFactory.decodeResource(main.getResources(), R.drawable.fa000000)));
	}

	@Test
	@Config(shadows = RecordingWallpaperManager.class)
	public void wallpaperIsNotSetWhenRefused() {
		// Cleared first because the static field may still hold a bitmap from another test.
		RecordingWallpaperManager.wallpaper = null;
		click(R.id.buttonSetWallpaper);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// Refusing closes the dialog, no later dialog is shown, and the wallpaper is never set.
		assertFalse(confirm.isShowing());
		assertEquals(confirm, ShadowDialog.getLatestDialog());
		assertNull(RecordingWallpaperManager.wallpaper);
	}

	/** The picture at index is copied to external storage and offered to a chooser with its credits. */
	static void assertShared(Activity activity, int index) throws Exception {
		// The copy goes to external storage with the index in its file name; for example, index 1
		// gives amazonia_on_android_1.jpg.
		File file = new File(Environment.getExternalStorageDirectory(),
				"ExampleStudio/amazonia/data/amazonia_on_android_" + index + ".jpg");
		AnimalCatalog catalog = new AnimalCatalog(activity);
		// The shared file must match the raw resource byte for byte.
		try (InputStream in = activity.getResources().openRawResource(catalog.getResId(index))) {
			assertTrue(java.util.Arrays.equals(in.readAllBytes(), Files.readAllBytes(file.toPath())));
		}
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The send intent's text ends with the picture's credits, and its stream is the copied
		// file's URI.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(catalog.getShareText(index)));
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareCopiesThePictureAndOpensTheChooser() throws Exception {
		// Storage must be mounted writable for the copy to be made.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		main.finishRequested = true;
		// The screen steps to picture 1 first, so the shared index differs from the starting 0.
		click(R.id.buttonFDroite);
		click(R.id.mainanimal_buttonshare);
		assertShared(main, 1);
	}

	@Test
	public void shareWithoutWritableStorageSaysWhyAndSendsNothing() {
		// Read-only and removed storage give different toasts, and in neither case is an activity
		// started.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		click(R.id.mainanimal_buttonshare);
		assertEquals(main.getString(R.string.menu_share_with_sdrdonly), ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		click(R.id.mainanimal_buttonshare);
		assertEquals(main.getString(R.string.menu_share_with_nosd), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void buttonsOpenZoomDocAndGames() {
		// The index is set directly, and the zoom intent carries it under id_zoom_image.
		main.currentIndex = 7;
		click(R.id.buttonzoom);
		Intent zoom = shadowOf(main).getNextStartedActivity();
		assertEquals(ZoomImage.class.getName(), zoom.getComponent().getClassName());
		assertEquals(7, zoom.getIntExtra("id_zoom_image", -1));
		click(R.id.buttondocanimal);
		assertEquals(DocInternetAnimal.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		click(R.id.mainBtGame);
		assertEquals(AnimalTabGames.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadOpensTheStorePage() {
		click(R.id.mainBtDownload);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse(main.getString(R.string.android_market)), store.getData());
	}

	@Test
	public void downloadFallsBackToTheWebPageThenToAToast() {
		// MenuActionsTest reuses the same fallback check for the More menu item.
		StoreFallback.check(main, () -> click(R.id.mainBtDownload));
	}

	@Test
	public void backStopsAndReleasesTheSoundAndCloses() {
		soundLength(1200);
		click(R.id.radio_d);
		idle();
		MediaPlayer player = main.player;
		// Back is consumed: the player is released, reaching END, and the activity finishes.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(main.isFinishing());
	}
}
