// Stand-in for play-services-ads FullScreenContentCallback (no ad is ever shown, so nothing is called).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
