// Stand-in for Glide Downsampler.DecodeCallbacks; compile-only.
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapCache;

public interface DecodeCallbacks {
    void onBitmapReady(Bitmap bitmap, BitmapCache cache);

    void reset();
}
