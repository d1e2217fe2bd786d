// Stand-in for a play-services-ads Volley error; compile-only.
package com.google.android.gms.internal.ads;

public class zzaqz extends Exception {
}
