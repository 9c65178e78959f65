/*
 * Keeps link navigation inside the WebView of the DocInternetAnimal screen, so a tapped URL does
 * not open in another app.
 */
package com.quanofen.animal.generic;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InternalWebViewClient extends WebViewClient {
	private DocInternetAnimal animal;
	
	InternalWebViewClient(DocInternetAnimal animal) {
		this.animal = animal;
	}
	
	/***************************************************************************************
	 * Lien ouvert à l'intérieur de l'activité.
	 * (chargement à l'intérieur du contrôle WebView)
	 ***************************************************************************************/
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
    	// Loading the URL in the same view and then returning true tells WebView the navigation is
    	// handled.
    	view.loadUrl(urlNewString);
    	return true;
    }
}
