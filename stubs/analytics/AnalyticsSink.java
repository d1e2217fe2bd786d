// Stand-in for a Crashlytics analytics event receiver; compile-only.
package analytics;

import android.os.Bundle;

public interface AnalyticsSink {
    void logEvent(String name, Bundle params);
}
