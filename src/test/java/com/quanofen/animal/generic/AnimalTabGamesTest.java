/*
 * Checks that the AnimalTabGames tab host has quizz, puzzle and memory tabs, each launching its
 * game activity, and that it opens on the puzzle tab, index 1.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class AnimalTabGamesTest {

	@Test
	public void threeGameTabsOpenOnThePuzzle() {
		TabHost tabs = Robolectric.buildActivity(AnimalTabGames.class).setup().get().getTabHost();
		ShadowTabHost host = shadowOf(tabs);
		assertEquals(QuizzAnimal.class.getName(), game(host, "quizz"));
		assertEquals(AnimalPuzzle.class.getName(), game(host, "puzzle"));
		assertEquals(AnimalMemory.class.getName(), game(host, "memory"));
		assertEquals(1, tabs.getCurrentTab());
		assertEquals("puzzle", tabs.getCurrentTabTag());
	}

	private static String game(ShadowTabHost host, String tag) {
		// Returns the class name of the activity intent behind the tab with that tag.
		return shadowOf(host.getSpecByTag(tag)).getContentAsIntent().getComponent().getClassName();
	}
}
