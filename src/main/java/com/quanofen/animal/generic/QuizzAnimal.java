/*
 * Runs a multiple-choice quiz over the catalog: each round shows an animal picture and four answer
 * buttons labelled with catalog names, exactly one naming the shown animal. shuffleQuestions
 * builds a random visiting order and resets position, score and the start time; showQuestion
 * renders order[position] and records which button holds the right answer in correctButtonId.
 * onCreate reads the naming options and round count, wires the four buttons to
 * AnswerClickListener, then shuffles and shows the first question. showScoreDialog reports score,
 * errors and elapsed seconds.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.catalog.KeyHolder;

import java.util.Calendar;
import java.util.Random;

public class QuizzAnimal extends Activity {
	
	// ==================
	// Variables
	// ==================
	private Button[] answerButtons;
	private ImageView quizImage;	
	private Random random;
	private MenuActions menuHandler;
	private AnimalCatalog animalData;
	
	/**
	 * Permutation of catalog indexes 0..count-1, visited from position 0.
	 */
	private int[] order; // The animals order
	/**
	 * At most 25, lowered to the catalog size when the catalog is smaller.
	 */
	int questionCount; // The amount of rounds in the quizz
	Toast toast;
	/**
	 * View id of the button whose label names the animal now shown.
	 */
	int correctButtonId;
	int	position, score;
	Calendar startTime;
	/**
	 * Choose which names appear on the buttons; onCreate guarantees at least one is on.
	 */
	private boolean englishEnabled, latinEnabled;
	
	// ==================
	// Private helper methods
	// ==================

	final void shuffleQuestions() {
		order = new int[animalData.getCount()];
		for(int i = 0; i < animalData.getCount(); i++) {
			order[i] = i;
		}
		for(int i = 0; i < animalData.getCount(); i++) {
			int j = random.nextInt(animalData.getCount());
			int tmp = order[i];
			order[i] = order[j];
			order[j] = tmp;
		}
		
		// Resets the clock and counters so every shuffle begins a new game at its first question.
		startTime = Calendar.getInstance();
		position = 0;
		score = 0;
	}
	
	final void showQuestion() {
		Bitmap bitmap;
		BitmapDrawable drawable;
		int[] selection = new int[4];
		boolean ok;
		String str;
		
		System.gc();
		// Setup image
		try {
			bitmap = BitmapFactory.decodeResource(this.getResources(),
							animalData.getResId(order[position]));
			drawable = new BitmapDrawable(bitmap);
			drawable.setAntiAlias(true);
			this.quizImage.setImageDrawable(drawable);
		} catch (IllegalArgumentException er) {
			Toast.makeText(getBaseContext(), "!", Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError er2) {
			Toast.makeText(getBaseContext(), "!", Toast.LENGTH_SHORT).show();
		}
		
		// Set up answer text buttons 	
		for(int i = 0 ; i < 4 ; i++) {
			selection[i] = order[position];
		}
		// i-- retries a slot until the candidate differs from every slot both by index and by
		// combined title plus subtitle ignoring case. The loop only ends if the catalog has at
		// least four animals whose combined names differ.
		for(int i = 1 ; i < 4 ; i++) {
			int j = random.nextInt(animalData.getCount());
			ok = true;
			for(int k = 0 ; k < 4 ; k++) {
				if(j == selection[k]) ok = false;
				String candidateText = ( animalData.getTitle(j) + animalData.getSubtitle(j) );
				String chosenText = ( animalData.getTitle(selection[k]) + animalData.getSubtitle(selection[k]) );
				if(chosenText.equalsIgnoreCase(candidateText)) ok = false;
			}
			if(ok) {
				selection[i] = j;
			} else {
				i--;
			}
		}
		// Swapping each slot with a random one moves the right answer to a random button.
		for(int i = 0 ; i < 4 ; i++) {
			int j = random.nextInt(4);
			int tmp = selection[i];
			selection[i] = selection[j];
			selection[j] = tmp;
		}
		// Label rules: the title when non-empty and English names are on; the subtitle is appended
		// on a new line when non-empty, Latin names are on, and it differs from the text so far.
		// Example with both on: "Jaguar" and "Panthera onca" give "Jaguar\nPanthera onca"; with
		// Latin only, just "Panthera onca".
		for(int i = 0 ; i < 4 ; i++) {
			str = "";
			if(animalData.getTitle(selection[i]).length() > 0 && this.englishEnabled) {
				str = animalData.getTitle(selection[i]);
			} 
			if(animalData.getSubtitle(selection[i]).length() > 0 && !animalData.getSubtitle(selection[i]).equalsIgnoreCase(str) && this.latinEnabled) {
				if(str.length() > 0) str += "\n";
				str += animalData.getSubtitle(selection[i]);
			}
			answerButtons[i].setText(str);
			// The duplicate checks keep the right index in one slot only, so exactly one button id
			// is recorded.
			if(selection[i] == order[position]) {
				correctButtonId = answerButtons[i].getId();
			}
		}
		
		System.gc();
	}
	
	/**
	 * Errors are questionCount minus score, and time is truncated to whole seconds since
	 * startTime. Example: score 18 of 25 with 95400 ms elapsed shows "Errors : 7" and "Time : 95
	 * s". The positive button's label comes from the change_wall_yes string.
	 */
	final void showScoreDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("New Game ?");
		builder.setIcon(android.R.drawable.ic_popup_sync);
		String msg = "Final Score : " + this.score + "\n";
		msg += "Errors : " + (this.questionCount - this.score) + "\n";
		msg += "Time : " + (Calendar.getInstance().getTimeInMillis() - this.startTime.getTimeInMillis()) / 1000L + " s";
		builder.setMessage(msg);
		builder.setCancelable(true);
		builder.setPositiveButton(this.getString(R.string.change_wall_yes), new DialogDismissListener(this));
		builder.show();
	}
	
	// ==================
	// Override methods
	// ==================
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_quizzanimal);
        

        KeyHolder holder = new KeyHolder();
        LinearLayout layout = findViewById(R.id.layout_adView);
        AdView adView = new AdView(this, AdSize.BANNER, holder.getKey());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
        						(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        adView.setLayoutParams(params);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
        this.random = new Random();
        this.animalData = new AnimalCatalog(this); // The shared data
        this.menuHandler = new MenuActions();

        this.latinEnabled = false;
        this.englishEnabled = false;
        
        // The options come from string resources compared with "true" ignoring case; if both are
        // off, both are switched on so labels are never built from neither.
        if(this.getString(R.string.quiz_latin).equalsIgnoreCase("true")) this.latinEnabled = true;
        if(this.getString(R.string.quiz_english).equalsIgnoreCase("true")) this.englishEnabled = true;
        if(!this.latinEnabled && !this.englishEnabled) {
        	this.latinEnabled = true;
        	this.englishEnabled = true;
        }
        // Set number of rounds
        this.questionCount = 25;
        // Example: a catalog of 12 animals gives 12 rounds instead of 25.
        if(animalData.getCount() < this.questionCount) {
        	questionCount = animalData.getCount();
        }
        this.toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        
        // Load views
        this.answerButtons = new Button[4];
        this.answerButtons[0] = findViewById(R.id.quizzR0);
        this.answerButtons[1] = findViewById(R.id.quizzR1);
        this.answerButtons[2] = findViewById(R.id.quizzR2);
        this.answerButtons[3] = findViewById(R.id.quizzR3);
        for(int i = 0 ; i < 4 ; i++) {
        	this.answerButtons[i].setOnClickListener(new AnswerClickListener(this));
        }
        this.quizImage = findViewById(R.id.quizzimage);
        // Must come before showQuestion, which reads order at position.
        this.shuffleQuestions();
        this.showQuestion();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuActions.addMenuItems(menu);
		
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    if(this.menuHandler.handleMenuItem(this, item)) {
	    	return true;
	    }
	    return super.onMenuItemSelected(featureId, item);
	}
}
