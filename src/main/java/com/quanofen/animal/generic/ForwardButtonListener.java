/*
 * On click, moves the DocInternetAnimal web view one page forward in its history, and ignores the
 * click when the history has no forward entry.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class ForwardButtonListener implements View.OnClickListener {

	private DocInternetAnimal activity;
	
	ForwardButtonListener(DocInternetAnimal qActivity) {
		this.activity = qActivity;
	}

	@Override
	public final void onClick(View v) {
		if(this.activity.webView.canGoForward()) {
			this.activity.webView.goForward();
		}
	}
}
