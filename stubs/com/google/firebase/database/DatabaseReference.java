// Stand-in for firebase-database DatabaseReference: a location of the shared in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Random;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.ValueEventRegistration;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] lastRandomChars = new int[12];
    private static long lastPushTime;

    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public DatabaseReference(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    public DatabaseReference child(String pathString) {
        // The path characters are not checked, while the library throws DatabaseException for keys
        // containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(repo, path.child(pathString), params);
    }

    /** a child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** the last segment, null at the root. */
    public String getKey() {
        return path.key();
    }

    /** null deletes. */
    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The write and its events happen before the task is returned, already complete, while the
        // library completes it only once the server accepts the write.
        repo.set(path, value);
        source.setResult(null);
        return source.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.once(path, listener);
    }

    /** Adds a value listener whose registration is already built. */
    public void addEventRegistration(ValueEventRegistration registration) {
        repo.listen(registration);
    }

    public void removeListener(ValueEventListener listener) {
        repo.remove(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.remove(path, listener);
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
