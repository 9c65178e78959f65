/*
 * Holds the credits and thumbnail resources for one animal picture: thumbnail ids, the source
 * picture id, author, license, source and note text, and an enabled flag. getIcon falls back to
 * defaultIcon while icon still holds the spacer drawable. buildInfoText joins the text fields into
 * a multi-line credit, using label strings fetched through the Activity given to the constructor,
 * so that Activity must still be usable when the text is built.
 */
package com.quanofen.animal.generic;

import android.app.Activity;

import com.quanofen.animal.amazonia.R;

public final class AnimalInfo {

	private int defaultIcon=0; 	// Default thumbnail, in most cases generic image
	private int icon=0;			// The actual thumbnail
	private int unusedIcon=0;
	private int pictureIcon=0; // The source picture
	private String author="";	// The author of the picture
	private String license="";	// The license applying to the picture
	private String source="";	// The source of the picture
	private String note="";
	/**
	 * Boxed, so setEnabled(null) is stored as is and getEnabled then returns null.
	 */
	private Boolean enabled=false;
	private int		lastIndex=-1;
	
	private Activity activity;

	// =========================================
	// Constructor
	// =========================================

	public AnimalInfo(Activity qActivity) {
		activity=qActivity;
		// All three thumbnails start as the spacer drawable, which getIcon treats as "no own
		// thumbnail".
		this.defaultIcon=R.drawable.spacer;
		this.icon=R.drawable.spacer;
		this.unusedIcon=R.drawable.spacer;
	}


	// =========================================
	// Getters and setters
	// =========================================

	public final int getDefaultIcon() {
		return this.defaultIcon;
	}

	public final void setDefaultIcon(final int deficon) {
		this.defaultIcon=deficon;
	}

	public final void setEnabled(final Boolean qEnabled) {
		this.enabled = qEnabled;
	}

	public final void setAuthor(final String auth) {
		this.author=auth;
	}

	public final int getIcon() {
		int result;

		// Example: while icon is still the spacer and defaultIcon holds a generic image, the
		// generic image is returned; once icon holds any other id, that id wins.
		if(this.icon==(R.drawable.spacer)) {
			result=this.defaultIcon;
		} else {
			result=this.icon;
		}
		return result;
	}

	public final void setPictureIcon(final int pic) {
		this.pictureIcon=pic;
	}

	public final void setLicense(final String lic) {
		this.license=lic;
	}

	public final int getPictureIcon() {
		return this.pictureIcon;
	}

	public final void setNote(final String note) {
		this.note=note;
	}

	public final String getAuthor() {
		return this.author;
	}

	public final void setSource(final String source) {
		this.source=source;
	}

	public final Boolean getEnabled() {
		return this.enabled;
	}

	public final String getLicense() {
		return this.license;
	}

	public final String getNote() {
		return this.note;
	}

	public final String getSource() {
		return this.source;
	}

	// =========================================
	// Public methods
	// =========================================

	public final String buildInfoText()  {
		// Note and source lines are added only when non-empty. The labelled author and license
		// lines are always added, license last with no trailing newline. A null note or source
		// makes length() throw NullPointerException. Example: note "", source "S", author "A",
		// license "L" gives three lines: S, then label plus A, then label plus L.
		String result="";
		if(this.note.length() > 0) {
			result+=this.note+"\n";
		} 
		if(this.source.length() > 0) {
			result+=this.source+"\n";
		}
		result+=this.activity.getString(R.string.main_toast_auteur)+this.author+"\n";
		result+=this.activity.getString(R.string.main_toast_license)+this.license;

		return result;
	}
}
