// Stand-in for Glide BitmapPool; compile-only.
package pool;

public interface BitmapCache {
}
