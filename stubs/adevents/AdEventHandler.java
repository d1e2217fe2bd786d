// Stand-in for play-services-ads AdRequest.Builder (kind 18; nothing to set).
package adevents;

public class AdEventHandler {
    public AdEventHandler(int kind) {
    }
}
