// Stand-in for Glide Poolable key; compile-only.
package bitmaps;

public interface CacheKey {
    void release();
}
