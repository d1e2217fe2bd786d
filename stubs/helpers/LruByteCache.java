// Stand-in for Glide LruCache; compile-only, nothing in the app constructs it.
package helpers;

/**
 * This stores nothing, while Glide's LruCache keeps entries up to its size.
 */
public class LruByteCache {
    public LruByteCache(long size) {
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
