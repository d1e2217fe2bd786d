// Stand-in for play-review's review service: there is no Play Store here, so it has no connector.
package R3;

import android.content.Context;

import P3.Logger;
import P3.ServiceConnector;

public class ReviewService {
    public static final Logger logger = new Logger("ReviewService");

    public final String packageName;
    /**
     * Always null in this stub.
     */
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
