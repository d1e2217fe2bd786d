// Stand-in for firebase-auth FirebaseUser.
package k4;

import com.google.android.gms.tasks.Task;

public abstract class h {
    /** updateProfile */
    public abstract Task<Void> p(auth.x_2 request);
}
