// Stand-in for play-services-ads InterstitialAdLoadCallback.
package interstitial;

import ads.AdLoadError;

public abstract class FullScreenAdCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
