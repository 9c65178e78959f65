// Stand-in for the ad SDK's banner size (an ad service, not rebuilt here); BANNER is the size the
// screens ask for.
package com.google.ads;

public final class AdSize {
	/**
	 * Carries no width or height, unlike the SDK's BANNER, which is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
