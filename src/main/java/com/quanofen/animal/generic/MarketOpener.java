/*
 * Opens the app's store page through the URI in R.string.android_market. If no activity can handle
 * that, it tries the web URL in R.string.url_market. If both fail, it shows a short toast.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quanofen.animal.amazonia.R;

public final class MarketOpener {
	
    public static void openMarket(Activity activity) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.android_market)));
		try {
			activity.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
		
			// Si échec d'ouverture de la playStore App, appelle le navigateur internet
			// =========================================================================
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_market)));
			try {
				activity.startActivity(webIntent);
			} catch (ActivityNotFoundException e2) {
				// Reached only when neither intent found a handler, so the user sees a message
				// instead of an uncaught exception.
				Toast.makeText(activity.getBaseContext(), activity.getString(R.string.menu_marketnotfound), Toast.LENGTH_SHORT).show();
			}
		}
    }
	
}
