// Stand-in for play-services-ads InterstitialAd: load always reports no fill, posted to the main looper.
package r2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadError;

import adview.AdListenerWrapper;

import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.FullScreenAdCallback;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, AdListenerWrapper request, FullScreenAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadError(3, "No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
