// Stand-in for firebase-auth FirebaseUser implementation: an in-memory account's user.
package l4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 extends k4.h {
    public final y_2 b;

    public d_2(y_2 info) {
        this.b = info;
    }

    @Override
    public Task<Void> p(auth.x_2 request) {
        if (request.a != null || request.c) {
            b.c = request.a;
        }
        if (request.b != null || request.d) {
            b.d = request.b;
            b.e = null;
        }
        return Tasks.forResult(null);
    }
}
