/*
 * Drives DocInternetAnimal's web view under Robolectric. The shadow web view records loads and
 * navigation calls but builds no history, so the test pushes entries itself. It checks the start
 * URL, that links load inside the view, that the back and forward buttons and the back key walk
 * the history, and that the close button finishes the activity.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.quanofen.animal.amazonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DocInternetAnimalTest {
	private static final String LINK = "https://en.wikipedia.org/wiki/Jaguar";

	/**
	 * Sends one back key press straight to onKeyDown and returns whether it was consumed.
	 */
	private boolean back(DocInternetAnimal doc) {
		return doc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void pageOpensInsideAndItsHistoryIsWalked() {
		DocInternetAnimal doc = Robolectric.buildActivity(DocInternetAnimal.class).setup().get();
		ShadowWebView web = shadowOf(doc.webView);
		String home = doc.getString(R.string.url_animal);
		assertEquals(home, web.getLastLoadedUrl());
		// The engine's part: each page that loads goes into the history.
		web.pushEntryToHistory(home);

		doc.findViewById(R.id.buttonFPrecedent).performClick();
		// With a single history entry there is nowhere to go back to, so goBack is not called.
		assertEquals(0, web.getGoBackInvocations());
		// A true return means the link is loaded in this activity's own view rather than handed to
		// another app.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(doc.webView, LINK));
		assertEquals(LINK, web.getLastLoadedUrl());
		web.pushEntryToHistory(LINK);

		doc.findViewById(R.id.buttonFPrecedent).performClick();
		assertEquals(home, doc.webView.getUrl());
		doc.findViewById(R.id.buttonFSuivant).performClick();
		assertEquals(LINK, doc.webView.getUrl());
		doc.findViewById(R.id.buttonFSuivant).performClick();
		// Forward at the newest entry is refused, so only the earlier forward is counted.
		assertEquals(1, web.getGoForwardInvocations());

		assertTrue(back(doc));
		assertEquals(home, doc.webView.getUrl());
		// A back key on the first page is still consumed and does not finish the activity.
		assertTrue(back(doc));
		assertEquals(home, doc.webView.getUrl());
		assertFalse(doc.isFinishing());

		doc.findViewById(R.id.buttonClose).performClick();
		assertTrue(doc.isFinishing());
	}
}
