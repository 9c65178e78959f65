/*
 * Steps the documentation activity's web view back one page on tap, doing nothing when it has no
 * history.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	
	private DocInternetAnimal docActivity;
	
	BackClickListener(final DocInternetAnimal activity) {
		this.docActivity = activity;
	}
	
	public final void onClick(final View view) {
		if (docActivity.webView.canGoBack()) {
			docActivity.webView.goBack();
		}
	}
}
