// Stand-in for Glide's disk-cache write lock; compile-only.
package locks;

import java.util.concurrent.locks.Lock;

public class SafeKeyLock {
    public int holds;
    public Lock mutex;
}
