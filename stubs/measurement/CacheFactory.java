// Stand-in for a Glide FactoryPools.Factory (digest holders); compile-only.
package measurement;

public class CacheFactory {
    public CacheFactory(int kind) {
    }
}
