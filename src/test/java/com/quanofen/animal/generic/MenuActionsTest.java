/*
 * Checks the options menu that every screen shares: More, Info and Quit in that order. More opens
 * the store page; Info shows a dialog with the info text, the license, a special credit and the
 * catalogue's full credits. An unknown item id is not handled, and Quit finishes the activity.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.Window;

import com.quanofen.animal.amazonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {

	private static boolean select(Activity activity, int item) {
		// Calls onMenuItemSelected as the options panel would, with a bare item that carries only
		// its id; 0, 1 and 2 are More, Info and Quit.
		return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(item));
	}

	@Test
	public void everyScreenOffersMoreInfoAndQuit() {
		Class<?>[] screens = { MainAnimal.class, QuizzAnimal.class, AnimalPuzzle.class, AnimalMemory.class,
				ZoomImage.class, DocInternetAnimal.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals("More", menu.getItem(0).getTitle().toString());
			assertEquals("Info", menu.getItem(1).getTitle().toString());
			assertEquals("Quit", menu.getItem(2).getTitle().toString());

			assertTrue(select(activity, 0));
			assertEquals(Uri.parse(activity.getString(R.string.android_market)),
					shadowOf(activity).getNextStartedActivity().getData());

			assertTrue(select(activity, 1));
			String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
			// The info text and the license are joined by a blank line, and the credits follow
			// them.
			assertTrue(info.startsWith(activity.getString(R.string.text_info) + "\n\n"
					+ activity.getString(R.string.license_text)));
			assertTrue(info.contains(activity.getString(R.string.special_credit)));
			assertTrue(info.contains(new AnimalCatalog(activity).getAllText()));
			assertTrue(info.contains("Guianan Cock-of-the-rock\nRupicola rupicola\nAuthor: "));

			// An id outside 0 to 2 returns false and leaves the screen open.
			assertFalse(select(activity, 7));
			assertFalse(activity.isFinishing());
			assertTrue(select(activity, 2));
			// The screen's name is the failure message, so a failure shows which activity did not
			// finish.
			assertTrue(screen.getName(), activity.isFinishing());
		}
	}

	@Test
	public void moreFallsBackToTheWebPageThenToAToast() {
		Activity activity = Robolectric.buildActivity(QuizzAnimal.class).setup().get();
		// QuizzAnimal stands for all screens here, since they share this menu.
		StoreFallback.check(activity, () -> select(activity, 0));
	}
}
