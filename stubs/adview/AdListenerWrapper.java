// Stand-in for play-services-ads AdRequest (built from its builder; carries nothing).
package adview;

import adevents.AdEventHandler;

public class AdListenerWrapper {
    public AdListenerWrapper(AdEventHandler builder) {
    }
}
