// Stand-in for firebase-database ValueEventRegistration: a listener kept at one location until removed.
package H4;

import com.google.firebase.database.ValueEventListener;

public final class F_2 {
    public final k_2 a;
    public final ValueEventListener b;
    public final M4.g_2 c;

    public F_2(k_2 repo, ValueEventListener listener, M4.g_2 spec) {
        this.a = repo;
        this.b = listener;
        this.c = spec;
    }
}
