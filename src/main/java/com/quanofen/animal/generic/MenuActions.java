/*
 * Builds and handles a three-item options menu: a store link, an information dialog and quit.
 * addMenuItems assigns item ids 0, 1 and 2, which handleMenuItem's switch relies on, so both must
 * change together.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.quanofen.animal.amazonia.R;

public final class MenuActions {
	
	public static void addMenuItems(final Menu menu) {
		menu.add(0, 0, 0, R.string.menu_more).setIcon(android.R.drawable.star_big_on);
		menu.add(0, 1, 1, R.string.menu_info).setIcon(android.R.drawable.ic_menu_info_details);
		menu.add(0, 2, 2, R.string.menu_quit).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	}
	
	public final boolean handleMenuItem(final Activity context, final MenuItem item) {
		boolean processed = true; 
		switch (item.getItemId()) {
		case 0 :
			// The store link is tried first; if no activity can handle it, a web address is tried,
			// and if that also fails a short toast reports it.
			final Intent toAndroidMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.android_market)));
			try { 
				context.startActivity(toAndroidMarket);
			} catch (final ActivityNotFoundException anfe) {
				final Intent toWebMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_market)));
				try { 
					context.startActivity(toWebMarket);
				} catch (final ActivityNotFoundException anfeb) {
					Toast.makeText(context.getBaseContext(), context.getString(R.string.menu_marketnotfound), Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case 1 : 
			// The information text joins the info string, license, a separator, the credits and
			// the catalog's full text, each block separated by blank lines.
			String infoMessage = context.getString(R.string.text_info);
			infoMessage = infoMessage + "\n\n" + context.getString(R.string.license_text) + "\n\n";
			infoMessage = infoMessage + "---------\n\n";
			infoMessage = infoMessage + context.getString(R.string.special_credit) + "\n\n"; 
			final AnimalCatalog catalog = new AnimalCatalog(context); 
			infoMessage = infoMessage + catalog.getAllText(); 
			infoMessage = infoMessage + "\n\n---------\n\n"; 
			final AlertDialog.Builder infoDialog = new AlertDialog.Builder(context);
			infoDialog.setIcon(android.R.drawable.ic_menu_info_details);
			infoDialog.setTitle(context.getString(R.string.menu_info));
			infoDialog.setMessage(infoMessage);
			infoDialog.setCancelable(true);
			infoDialog.setPositiveButton("OK", new NoOpDialogListener(this));
			infoDialog.show();
			break;
		case 2 : context.finish(); break;
		// Unknown ids return false, telling the caller the item was not handled here.
		default : processed = false;
		}
		return processed; 
	}
	
}
