// Stand-in for AdMob's client settings object (read, not used, by the banner sizing).
package com.google.android.gms.internal.ads;

public final class du0 {
}
