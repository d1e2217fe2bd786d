// Stand-in for firebase-auth user info: uid, display name, photo and e-mail of an account.
package l4;

import android.net.Uri;

public final class y_2 {
    public String a;
    public String c;
    public String d;
    public Uri e;
    public String f;

    public y_2(String uid, String displayName, String email) {
        this.a = uid;
        this.c = displayName;
        this.f = email;
    }
}
