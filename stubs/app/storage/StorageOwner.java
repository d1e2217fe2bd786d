// Stand-in for an unidentified library type (AppBridge role 7); compile-only.
package app.storage;

public interface StorageOwner {
}
