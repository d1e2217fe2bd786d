// Stand-in for the Firebase Analytics measurement interface; compile-only.
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setUserProperty(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);

    void beginTiming(String tag);

    void endTiming(String tag);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    long generateEventId();

    void setDefaultEventParameters(Bundle bundle);
}
