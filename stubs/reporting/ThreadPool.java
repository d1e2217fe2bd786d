// Stand-in for Glide's write-lock pool; compile-only, nothing in the app constructs it.
package reporting;

import locks.SafeKeyLock;

public class ThreadPool {
    public ThreadPool(int kind) {
    }

    public void release(SafeKeyLock lock) {
    }
}
