/*
 * Holds one constant string that getKey returns unchanged.
 */
package com.quanofen.animal.catalog;

public final class KeyHolder {
	private String key = "YOUR_PUBLISHER_ID";
	
	public final String getKey() {
		return key;
	}
}
