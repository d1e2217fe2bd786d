// Stand-in for a Glide object pool (Pools.Pool); compile-only.
package pools;

public interface PoolHolder {
    Object acquire();

    boolean release(Object instance);
}
