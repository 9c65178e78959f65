/*
 * Runs a screen's store-opening action twice. The first time, nothing can resolve the intent, and
 * the check expects no started activity and the not-found toast. The second time, a fake browser
 * is registered for the web store URL, and the check expects the started intent to carry that URL.
 */
package com.quanofen.animal.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quanofen.animal.amazonia.R;

import org.robolectric.shadows.ShadowToast;

/** The store page's fallbacks, shared by every screen that opens it. */
final class StoreFallback {

	/** With no store app and no browser the not-found toast shows; with a browser, the web page. */
	static void check(Activity activity, Runnable open) {
		// With activity checking on, startActivity fails for an intent nothing resolves, so the
		// first run cannot count as a started activity.
		shadowOf(activity.getApplication()).checkActivities(true);
		open.run();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.menu_marketnotfound), ShadowToast.getTextOfLatestToast());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_market)));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		open.run();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
