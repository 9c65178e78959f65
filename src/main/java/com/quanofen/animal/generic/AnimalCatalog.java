/*
 * Looks up images, texts and the enabled flag for the inherited item list, by index. The
 * constructor stores the activity and then calls loadItems(), which fills items. ShareImageHelper
 * and WallpaperChanger each build their own instance, so their indexes refer to these items.
 * isVerified() runs verify() again on every call. verify() reads each item's default raw resource
 * to the end and compares its byte count with getPictureIcon().
 */
package com.quanofen.animal.generic;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

public final class AnimalCatalog extends com.quanofen.animal.catalog.AnimalCatalog {

	/**
	 * Holds the last result of verify(); it stays false until verify() has run at least once.
	 */
	private boolean verified = false;
	
	// ===================================================
	// ================== CONSTRUCTEUR ===================
	// ===================================================
	public AnimalCatalog(Activity activity) {
		// The activity is stored before loadItems() runs; every getResources() call in this class
		// goes through it.
		this.activity = activity;
		loadItems();		
	}

	// ===================================================
	// ===================== VERIFY ======================
	// ===================================================	
	// Vérifie l'intégrité des ressources en mémoire
	// =============================================
	private boolean verify() {
		boolean res = true;
		
		// The loop stops at the first item that fails, because res is part of its condition. With
		// no items the result stays true.
		for (int i = 0; i<items.size() && res; i++)
		{		
			// Ouvre la ressource image dans un InputStream
			// =============================================
			InputStream     			imgIn;
			// getDefaultIcon() is used as a raw resource id. getResId returns the same id, and the
			// share copy reads the same resource.
			imgIn = activity.getResources().openRawResource(items.get(i).getDefaultIcon());
		
			// Et on lit ce contenu
			// =====================
			try {

				// The buffer only caps each read, and totLen adds up every chunk. For example,
				// reads returning 20000, 20000 and 5000 bytes give a totLen of 45000.
				int buffLen = 20000;				
				int totLen = 0;
				
				byte[] b = new byte[buffLen];

				// Reading goes on while available() reports bytes left. A read that returns zero
				// or -1 adds nothing to the total.
				while (imgIn.available() > 0)
			    {
			 	   int bSz = imgIn.read(b, 0, buffLen);
			 	   
			 	   if (bSz > 0)
			 	   {
			 		   totLen += bSz;
			 	   }					  
				}
					
				imgIn.close();
				
				// An item passes only when the counted bytes equal getPictureIcon() exactly.
				res = (totLen == items.get(i).getPictureIcon());			

			} 
			catch (IOException e) {
				e.printStackTrace();
				// Any read failure counts as a failed check and ends the loop.
				res = false;
			}			
		}
		
		// The result is kept in the field as well as returned, so isVerified can read it.
		verified = res;
		return verified;
	}

	// ===================================================
	// ==================== GETCOUNT =====================
	// ===================================================	
	public int getCount() {
		return items.size();
	}
	
	// ===================================================
	// ==================== GETRESID =====================
	// ===================================================
	// Obtient l'identifiant de la ressource image
	// ============================================
	public int getResId(int index) {
		// The index is not range-checked here, so an out-of-range index fails inside items.get.
		return items.get(index).getDefaultIcon();
	}

	// ===================================================
	// ================== GETALTRESID ====================
	// ===================================================
	// Obtient l'identifiant de la ressource image alternative
	// ========================================================
	public int getAltResId(int index) {
		// This returns getIcon(), a different image id from the getDefaultIcon() used by getResId.
		return items.get(index).getIcon();
	}
		
	// ===================================================
	// ===================== GETALLTEXT ==================
	// ===================================================
	// Obtient tout le texte
	// =====================
	public String getAllText() {
		// Each item adds only its non-empty fields, in the order note, source, author, license.
		// For example, note "A", source "", author "B" and license "" give "A\nAuthor: B\n\n".
		String res = "";
		for (int i=0; i<items.size(); i++) {
			if (items.get(i).getNote().length() > 0) {
				res += items.get(i).getNote() + "\n";
			}
			
			if (items.get(i).getSource().length() > 0) {
				res += items.get(i).getSource() + "\n";
			}
			
			if (items.get(i).getAuthor().length() > 0) {
				res += "Author: " + items.get(i).getAuthor() + "\n";
			}
			
			if (items.get(i).getLicense().length() > 0) {
				res += items.get(i).getLicense() + "\n";
			}
			// A blank line always ends each item's block, even when all four fields are empty.
			res += "\n";
		}
		return res;
	}
	
	// ===================================================
	// ===================== GETAUTHOR ===================
	// ===================================================	
	// Obtient l'auteur
	// ======================= =============================
	public String getAuthor(int index) {
		return items.get(index).getAuthor();
	}
	
	// ===================================================
	// =================== ISVERIFIED ====================
	// ===================================================
	// Est vérifié ?
	// =============
	public boolean isVerified() {
		// verify() runs on every call and reopens and reads the resources until one fails, so each
		// call costs a full check.
		verify();
		return verified;
	}
	
	// ===================================================
	// ==================== GETLICENSE ===================
	// ===================================================
	// Obtient la licence
	// ===================
	public String getLicense(int index) {
		return items.get(index).getLicense();
	}
	
	// ===================================================
	// ==================== GETTITLE =====================
	// ===================================================	
	// Obtient le titre
	// ================
	public String getTitle(int index) {
		// The title is the note field, the same text getAllText puts first for each item.
		return items.get(index).getNote();
	}
	
	// ===================================================
	// ================ GETSUBTITLE ======================
	// ===================================================	
	// Obtient le sous-titre
	// =====================
	public String getSubtitle(int index) {
		// The subtitle is the source field, which getAllText writes on the second line.
		return items.get(index).getSource();
	}
	
	// ===================================================
	// ================ GETSHARETEXT =====================
	// ===================================================
	// Obtient le texte qui accompagne l'image en cas de partage
	// =========================================================	
	public String getShareText(int index) {
		return (items.get(index).buildInfoText());
	}
	
	// ===================================================
	// ================== ISAVAILABLE ====================
	// ===================================================	
	// Est disponible ?
	// ================
	public Boolean isAvailable(int index) {
		// The result is boxed; the callers shown here unwrap it with booleanValue().
		return items.get(index).getEnabled();
	}		
}
