/*
 * Shows the web page named by the url_animal string in a WebView with JavaScript enabled, under a
 * banner ad. The close, back and forward buttons get listener objects that hold this activity, and
 * the package-visible webView field holds the page they act on. Navigation callbacks go to
 * InternalWebViewClient, which also receives the activity. The hardware back key moves back
 * through the page history instead of leaving the activity.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.catalog.KeyHolder;

public class DocInternetAnimal extends Activity {

	private ImageView closeButton, previousButton, nextButton;
	private MenuActions menuHandler;
	WebView webView;
	private TouchHighlightListener touchEffect;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_docinternetanimal);

		// Admob ads
		KeyHolder kh = new KeyHolder();        
		LinearLayout layoutAdview = findViewById(R.id.layout_adView);	
		// The banner uses the key from KeyHolder and is added to layout_adView before the ad is
		// requested.
		AdView adView = new AdView(this, AdSize.BANNER, kh.getKey());
		adView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
		layoutAdview.addView(adView);
		adView.loadAd(new AdRequest());

		menuHandler = new MenuActions();
		touchEffect = new TouchHighlightListener();

		closeButton = findViewById(R.id.buttonClose);
		closeButton.setOnTouchListener(touchEffect);		
		closeButton.setOnClickListener(new CloseButtonListener(this));
		previousButton = findViewById(R.id.buttonFPrecedent);
		previousButton.setOnTouchListener(touchEffect);
		previousButton.setOnClickListener(new BackClickListener(this));
		nextButton = findViewById(R.id.buttonFSuivant);
		nextButton.setOnTouchListener(touchEffect);
		nextButton.setOnClickListener(new ForwardButtonListener(this));		

		webView = findViewById(R.id.webview);
		webView.setWebViewClient(new InternalWebViewClient(this));		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);		
		try {
			// A failure while starting the load is printed, and the screen stays open without the
			// page.
			webView.loadUrl(getString(R.string.url_animal));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuActions.addMenuItems(menu);
		return true;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is always consumed: it goes back one page when there is history and otherwise does
		// nothing, so this key never closes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (webView.canGoBack() == true) {
				webView.goBack();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onMenuItemSelected(final int featureId, final MenuItem item) {	
		// Items that MenuActions does not handle fall through to the default handling.
		return menuHandler.handleMenuItem(this, item) ? true : super.onMenuItemSelected(featureId, item);
	}
}
