// Stand-in for play-services-ads AdView: an empty banner view (ads never fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.AdContainer;

public class AdView extends AdContainer {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
