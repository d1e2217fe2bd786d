// Stand-in for firebase-database DatabaseReference: a location of the shared in-memory tree.
package C4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.ValueEventListener;

import java.util.Random;

public class c_2 {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] lastRandomChars = new int[12];
    private static long lastPushTime;

    public final H4.k_2 a;
    public final H4.h b;
    public final M4.f_2 c;

    public c_2(H4.k_2 repo, H4.h path, M4.f_2 params) {
        this.a = repo;
        this.b = path;
        this.c = params;
    }

    /** child */
    public c_2 c(String path) {
        return new c_2(a, b.child(path), c);
    }

    /** push: a child with a new key that sorts after every key pushed before it. */
    public c_2 e() {
        return c(nextPushKey());
    }

    /** getKey: the last segment, null at the root. */
    public String d() {
        return b.key();
    }

    /** setValue: null deletes. */
    public Task<Void> g(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        a.set(b, value);
        source.setResult(null);
        return source.getTask();
    }

    /** addListenerForSingleValueEvent */
    public void b(ValueEventListener listener) {
        a.once(b, listener);
    }

    /** addValueEventListener, with the registration already built. */
    public void a(H4.F_2 registration) {
        a.listen(registration);
    }

    public void removeListener(ValueEventListener listener) {
        a.remove(b, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        a.remove(b, listener);
    }

    private static synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i--] = 0;
            }
            if (i >= 0) {
                lastRandomChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        }
        return new String(key);
    }
}
