// Stand-in for Glide FactoryPools; compile-only.
package factories;

import measurement.CacheFactory;
import pools.PoolHolder;

public final class PoolFactory {
    public static PoolHolder create(int size, CacheFactory factory) {
        return null;
    }
}
