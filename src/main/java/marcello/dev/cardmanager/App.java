/*
 * Keeps a static handle to the Application object, assigned as soon as the system attaches its
 * base context.
 */
package marcello.dev.cardmanager;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static App instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = App.this;
    }
}
