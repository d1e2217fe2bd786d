// Stand-in for firebase-auth FirebaseUser implementation: an in-memory account's user.
package l4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class d_2 extends FirebaseUser {
    public final y_2 b;

    public d_2(y_2 info) {
        this.b = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public String getEmail() {
        return b.f;
    }

    /**
     * This applies the change in memory and returns a finished task, while Firebase Auth sends it
     * to its backend first.
     */
    @Override
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayName != null || request.removeDisplayName) {
            b.c = request.displayName;
        }
        if (request.photoUri != null || request.removePhotoUri) {
            b.d = request.photoUri;
            b.e = null;
        }
        return Tasks.forResult(null);
    }
}
