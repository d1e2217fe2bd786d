// Stand-in for DataStore CorruptionHandler; compile-only.
package datastore;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object rethrowCorruption(CorruptionException e);
}
