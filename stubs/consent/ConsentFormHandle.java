// Stand-in for UMP ConsentForm.
package consent;

import android.app.Activity;

public interface ConsentFormHandle {
    void show(Activity activity, ConsentDismissListener listener);
}
