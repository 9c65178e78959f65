// Stand-in for the ad SDK's banner size (an ad service, not rebuilt here); a is the size the screens
// ask for.
package com.google.ads;

public final class f {
	public static final f a = new f();
}
