/*
 * Shares an enabled catalog item's image in several steps. It shows the item's share text, checks
 * that external storage is mounted for writing, and copies the raw image resource to a JPEG under
 * ExampleStudio/<prefix>/data on that storage. It then offers a chooser for an ACTION_SEND intent
 * carrying the file URI, a subject and the text. Any failed step sets ok to false, and that skips
 * every later step.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.quanofen.animal.amazonia.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ShareImageHelper {
	/**
	 * The helper builds its own catalog, so index refers to that catalog's items.
	 */
	private AnimalCatalog catalog;
	private Activity activity;
	
	public ShareImageHelper(Activity activity) {
		this.activity = activity;
		catalog = new AnimalCatalog(activity);
	}
	
	public void shareImage(int index) {
		// Disabled items only show a "Forbidden" toast.
		if (catalog.isAvailable(index).booleanValue())
		{
			// Controle l'accès en écriture
			// =============================
			String dataFolder = "ExampleStudio//" 
										+ activity.getString(R.string.menu_share_file_prefix) + "//data//";
			// The name depends only on the prefix and the index, e.g. index 3 gives
			// <prefix>_on_android_3.jpg. Sharing the same item again opens that file anew and
			// replaces its contents.
			String fileName = activity.getString(R.string.menu_share_file_prefix) + "_on_android_" + index + ".jpg";
			String citation = catalog.getShareText(index);
			boolean ok = true;
			// The toast appears before any storage check, so it shows even when sharing later
			// fails.
			Toast.makeText(activity.getBaseContext(), citation, Toast.LENGTH_SHORT).show();
			
			// Accessible en lecture-écriture; RAS
		    String etat = Environment.getExternalStorageState();
		    // Only a fully mounted state allows the copy. Read-only and every other state stop the
		    // share with their own toast.
		    if (Environment.MEDIA_MOUNTED.equals(etat)) {
		        ok = true;
		    }
		    // sinon, accessible en lecture seule ; on préviens
		    else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(etat)) {
		        ok = false;
		        Toast.makeText(activity.getBaseContext(), activity.getString(R.string.menu_share_with_sdrdonly), Toast.LENGTH_SHORT).show();

		    // sinon, ni en lecture ni en écriture ; alors on prévient
		    } else {
		        ok = false;
		        Toast.makeText(activity.getBaseContext(), activity.getString(R.string.menu_share_with_nosd), Toast.LENGTH_SHORT).show();
		    }			
			
		    // Accessible en lecture-écriture; on peut copier l'image dans le répertoire de travail
		    // =====================================================================================
		    if (ok)
		    {
			   File dataFolderFile = new File(Environment.getExternalStorageDirectory(), dataFolder);
		       // Creates the whole folder chain if it does not exist yet.
		       if(!dataFolderFile.exists()) {
		    	   dataFolderFile.mkdirs();
		       } 
			   File destImage = new File(Environment.getExternalStorageDirectory(),
					   							dataFolder + fileName);

		       // Ouvre un pointeur sur l'image source
		       // =====================================
		       try {
		    	  // If the output file cannot be opened, FileNotFoundException clears ok and the
		    	  // share is skipped.
		    	  FileOutputStream fos = new FileOutputStream(destImage);
		    	  int buffLen = 20000;
		    	  // This reads the same raw resource that AnimalCatalog.getResId returns for the
		    	  // index.
		    	  InputStream imgIn = activity.getResources().openRawResource(catalog.getResId(index));
		    	  
		    	  // Et on copie paquet par paquet le contenu
		    	  // =========================================
		    	  try {
					  byte[] b = new byte[buffLen];
					  
					  // Only the bytes actually read are written. For example, a 45000-byte
					  // resource read as 20000, 20000 and 5000 bytes gives three writes of those
					  // sizes.
					  while (imgIn.available() > 0)
				       {
				    	   int bSz = imgIn.read(b, 0, buffLen);
				    	   
				    	   if (bSz > 0)
				    	   {
				    		   fos.write(b,0,bSz);
				    	   }					  
					   }
		    	  } 
		    	  catch (IOException e) {
		    		  // A failed read or write leaves a partial file and blocks the share.
		    		  ok = false;
		    		  e.printStackTrace();
		    	  } finally {
		    		  // Both streams are closed whether or not the copy failed.
		    		  try { imgIn.close(); } catch (IOException e) { }
		    		  // A close failure on the input is ignored, but on the output it clears ok,
		    		  // because the output file is what gets shared.
		    		  try { fos.close(); } catch (IOException e) { ok = false; }
		    	  }
		    	  
		       } catch (FileNotFoundException e) {
		    	   ok = false;
		    	   e.printStackTrace();
		       }
		       
				// Reached with ok true only if storage was writable and every copy and close step
				// succeeded.
				if (ok)
			    {		
			        // Partager l'image
			        // =================
			        Intent share = new Intent(Intent.ACTION_SEND);       
			        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.menu_share_with_sujet));
			        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.menu_share_with_texte) + "\n\n" + citation);
			        // The attached stream is a file URI for the copied JPEG.
			        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(destImage));
			        share.setType("image/jpeg");

			        // Affiche la boite de dialogue de partage d'image
			        // ================================================
			        try {			        	
			        	// The chooser lists the apps with the titled prompt. If no app can handle
			        	// the intent at all, a toast is shown instead.
			        	activity.startActivity(Intent.createChooser(share, activity.getString(R.string.menu_share_with_titre)));			        	
			        } catch (ActivityNotFoundException e) {
						Toast.makeText(activity.getBaseContext(), activity.getString(R.string.menu_share_with_echec), Toast.LENGTH_SHORT).show();			        	
			        }
			    }
		    }
		} else {
			Toast.makeText(activity.getBaseContext(), "Forbidden", Toast.LENGTH_SHORT).show();
		}			
	}
}
