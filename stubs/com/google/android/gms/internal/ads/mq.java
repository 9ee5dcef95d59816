// Stand-in for AdMob's client singleton holder: its settings object in b.
package com.google.android.gms.internal.ads;

public final class mq {
	public static du0 b = new du0();
}
