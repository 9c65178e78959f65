/*
 * Hosts the three games as tabs, each tab starting its own activity from an Intent, and opens on
 * the puzzle tab.
 */
package com.quanofen.animal.generic;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.quanofen.animal.amazonia.R;

public class AnimalTabGames extends TabActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tabgames);

		TabHost tabHost = getTabHost();    

		Intent quizzIntent = new Intent().setClass(this, QuizzAnimal.class);
		// Each tab is keyed by its tag string and runs the activity named in its Intent as its
		// content.
		tabHost.addTab(tabHost.newTabSpec("quizz").setIndicator("Quizz").setContent(quizzIntent));

		Intent puzzleIntent = new Intent().setClass(this, AnimalPuzzle.class);
		tabHost.addTab(tabHost.newTabSpec("puzzle").setIndicator("Puzzle").setContent(puzzleIntent));

		Intent memoryIntent = new Intent().setClass(this, AnimalMemory.class);
		tabHost.addTab(tabHost.newTabSpec("memory").setIndicator("Memory").setContent(memoryIntent));

		// Tabs are indexed in the order they were added: 0 quizz, 1 puzzle, 2 memory.
		tabHost.setCurrentTab(1);

	}
}
