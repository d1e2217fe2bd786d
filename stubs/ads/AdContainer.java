// Stand-in for play-services-ads BaseAdView: a plain frame whose loadAd loads nothing (ads never fill).
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adview.AdListenerWrapper;

public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, so no ad ever loads.
     */
    public void loadAd(AdListenerWrapper request) {
    }
}
