// Stand-in for a library reference type (storage role); compile-only.
package pool;

public interface PoolHolder {
}
