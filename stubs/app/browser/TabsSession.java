// Stand-in for androidx.browser CustomTabsSession; compile-only.
package app.browser;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.IInterface;

public class TabsSession {
    public ComponentName componentName;
    public IInterface callback;
    public PendingIntent sessionId;
}
